/*
 * Hands out the IWXAPI held in BaseApplication.wxApi; all three getters read that same field at
 * call time, so they always return the same object.
 */
package wechat;

import com.solvalin.noiseeraser.base_raser.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The WeChat API object the application made at start.
 */
public final class WeChatApiHolder {
    private WeChatApiHolder() {
    }

    public static IWXAPI get() {
        return BaseApplication.wxApi;
    }

    public static IWXAPI getApi() {
        return BaseApplication.wxApi;
    }

    public static IWXAPI getWxApi() {
        return BaseApplication.wxApi;
    }
}
