/*
 * Handles events from the com.qq.e splash SDK for one container. Both dismissal and a missing ad
 * end the splash by asking the activity in SplashAds.openScreenListener to jump after 500 ms.
 * Dismissal also empties the container. All other events are ignored, and both handled events
 * throw if openScreenListener was never set.
 */
package ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.callbacks.SplashHolder;

import kotlin.jvm.internal.Intrinsics;

public final class GdtSplashListener implements SplashADListener {
    public final ViewGroup container;

    @Override
    public final void onADExposure() {

    }

    @Override
    public final void onADPresent() {

    }

    @Override
    public final void onADClicked() {

    }

    @Override
    public final void onADTick(long remaining) {

    }

    @Override
    public final void onADDismissed() {
        SplashHolder openScreenListener = SplashAds.openScreenListener;
        if (openScreenListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOpenScreenListener");
            throw null;
        }
        // The jump is scheduled before the container is cleared, using the same 500 ms delay as
        // the TTAdSdk splash paths.
        openScreenListener.activity.jumpAfterDelay(500L);
        container.removeAllViews();
    }

    @Override
    public final void onADLoaded(long expireTime) {

    }

    @Override
    public final void onNoAD(AdError adError) {
        SplashHolder openScreenListener = SplashAds.openScreenListener;
        if (openScreenListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOpenScreenListener");
            throw null;
        }
        // Error details are read only when present, and a null error still leads to the jump.
        if (adError != null) {
            adError.getErrorMsg();
        }
        if (adError != null) {
            adError.getErrorCode();
        }
        openScreenListener.activity.jumpAfterDelay(500L);
    }

    /**
     * Accepts a FrameLayout, kept as a ViewGroup because only removeAllViews is called on it.
     */
    public GdtSplashListener(FrameLayout container) {
        this.container = container;
    }
}
