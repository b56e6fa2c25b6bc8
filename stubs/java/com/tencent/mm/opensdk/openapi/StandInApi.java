// Stand-in for the WeChat OpenSDK's API object: remembers the registered app id.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

final class StandInApi implements IWXAPI {
    final Context context;
    String appId;

    StandInApi(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }
}
