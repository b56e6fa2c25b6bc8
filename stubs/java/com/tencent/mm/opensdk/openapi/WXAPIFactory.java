// Stand-in for the WeChat OpenSDK's factory: hands out the stand-in API object.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // Ignores appId and checkSignature, which the SDK uses.
        return new StandInApi(context.getApplicationContext());
    }
}
