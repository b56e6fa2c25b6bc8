/*
 * When a TTAdSdk splash ad closes, whatever the close type, empties the container and asks the
 * activity in SplashAds.openScreenListener to jump after 500 ms; show and click events are
 * ignored.
 */
package ads;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import app.callbacks.SplashHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SplashCloseListener implements CSJSplashAd.SplashAdListener {
    public final ViewGroup container;

    @Override
    public final void onSplashAdShow(CSJSplashAd csjSplashAd) {

    }

    @Override
    public final void onSplashAdClick(CSJSplashAd csjSplashAd) {

    }

    @Override
    public final void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        container.removeAllViews();
        SplashHolder openScreenListener = SplashAds.openScreenListener;
        // Throws if openScreenListener was never set, and by then the container is already
        // cleared.
        if (openScreenListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOpenScreenListener");
            throw null;
        }
        openScreenListener.activity.jumpAfterDelay(500L);
    }

    public SplashCloseListener(ViewGroup container) {
        this.container = container;
    }
}
