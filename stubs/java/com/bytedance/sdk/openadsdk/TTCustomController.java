// Stand-in for the CSJ ad SDK's privacy controller: the answers the app gives it.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public abstract String getDevOaid();

    public abstract String getDevImei();

    public abstract boolean alist();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUsePhoneState();
}
