// Stand-in for the WeChat OpenSDK's API object (sign-in and pay go through the WeChat app, which
// no host here has): the calls the app makes on it.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
