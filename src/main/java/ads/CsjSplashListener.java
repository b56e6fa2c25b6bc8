/*
 * Handles load and render results of a TTAdSdk splash ad shown in a given container. On render
 * success it stores the ad in SplashAds.csjSplashAd, shows it and attaches SplashCloseListener,
 * plus a download listener for download-type ads. On a load or render failure it asks the activity
 * held by SplashAds.openScreenListener to jump after 500 ms, so startup continues without an ad.
 * Both failure paths throw if openScreenListener was never set.
 */
package ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.callbacks.SplashHolder;

import downloads.AdDownloadListener;

import kotlin.jvm.internal.Intrinsics;

public final class CsjSplashListener implements TTAdNative.CSJSplashAdListener {
    public final ViewGroup container;

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        SplashAds.csjSplashAd = ad;
        ad.showSplashView(container);
        CSJSplashAd splashAd = SplashAds.csjSplashAd;
        Intrinsics.checkNotNull(splashAd);
        splashAd.setSplashAdListener(new SplashCloseListener(container));

        // interaction type 4: app download ad
        if (ad.getInteractionType() == 4) {
            CSJSplashAd splashAd2 = SplashAds.csjSplashAd;
            Intrinsics.checkNotNull(splashAd2);
            // The splash passes 1 to AdDownloadListener, where the banner passes 0.
            splashAd2.setDownloadListener(new AdDownloadListener(1));
        }
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "ad");
        Intrinsics.checkNotNullParameter(csjAdError, "csjAdError");
        SplashHolder openScreenListener = SplashAds.openScreenListener;
        if (openScreenListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOpenScreenListener");
            throw null;
        }
        // The failure handling is the same as in onSplashLoadFail: a jump after a 500 ms delay.
        csjAdError.getMsg();
        csjAdError.getCode();
        openScreenListener.activity.jumpAfterDelay(500L);
    }

    @Override
    public final void onSplashLoadFail(CSJAdError csjAdError) {
        Intrinsics.checkNotNullParameter(csjAdError, "error");
        SplashHolder openScreenListener = SplashAds.openScreenListener;
        if (openScreenListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOpenScreenListener");
            throw null;
        }
        csjAdError.getMsg();
        csjAdError.getCode();
        openScreenListener.activity.jumpAfterDelay(500L);
    }

    /**
     * Takes a FrameLayout but keeps it as a ViewGroup, which is all that showSplashView and
     * SplashCloseListener need.
     */
    public CsjSplashListener(FrameLayout container) {
        this.container = container;
    }
}
