// Stand-in for the QQ SDK's entry point (sign-in goes through the QQ app, which no host here has).
package com.tencent.tauth;

import android.content.Context;

public final class Tencent {
    private static boolean permissionGranted;
    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
