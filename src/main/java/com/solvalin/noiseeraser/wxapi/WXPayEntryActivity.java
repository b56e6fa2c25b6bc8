/*
 * Receives WeChat's payment result and reduces it to one LiveDataBus event. The post is plain, so
 * a screen must already be observing the key to learn the outcome.
 */
package com.solvalin.noiseeraser.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechat.WeChatApiHolder;

/**
 * WeChat hands the payment answer to this activity: WECHAT_PAY_SUCCESS gets "1" when paid and
 * "2" otherwise. It shows nothing and closes at once.
 */
public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatApiHolder.getApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every non-zero code maps to "2", so the receiver cannot tell one kind of failure from
        // another.
        LiveDataBus.INSTANCE.with("WECHAT_PAY_SUCCESS").post(resp.errCode == 0 ? "1" : "2");
    }
}
