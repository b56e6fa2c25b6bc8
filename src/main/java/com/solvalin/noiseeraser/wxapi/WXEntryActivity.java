/*
 * Receives WeChat's sign-in result and turns it into a LiveDataBus event that WxCodeObserver
 * handles on the login screen. The posts are plain, not sticky, so only observers registered at
 * that moment receive them.
 */
package com.solvalin.noiseeraser.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechat.WeChatApiHolder;

/**
 * WeChat hands the sign-in answer to this activity: a code posts WX_CODE_SUCCESS (the code),
 * anything else WX_CODE_FAIL (the message). It shows nothing and closes at once.
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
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
        // A zero code on a response that is not SendAuth.Resp also takes the fail branch.
        if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
            LiveDataBus.INSTANCE.with("WX_CODE_SUCCESS").post(((SendAuth.Resp) resp).code);
        } else {
            // The fallback text is used when WeChat gives no error string.
            LiveDataBus.INSTANCE.with("WX_CODE_FAIL").post(resp.errStr != null ? resp.errStr : "登陆失败！");
        }
    }
}
