// Stand-in for the CSJ ad SDK's entry point (no ad network answers on this host): hands out the
// ad manager, and declares the init callbacks the app implements.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
