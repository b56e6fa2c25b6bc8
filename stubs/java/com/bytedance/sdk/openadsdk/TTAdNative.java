// Stand-in for the CSJ ad SDK's ad loader. No ad network answers here, so splash and banner loads
// report that no ad came, and a reward video load delivers an ad that plays nothing (see
// TTRewardVideoAd). Every answer comes later on the main thread, as the SDK's do.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class TTAdNative {
    static final int NO_AD = -1;
    static final String NO_AD_MESSAGE = "no ad";

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MESSAGE)));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.rewardAmount, adSlot.rewardName);
        post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
