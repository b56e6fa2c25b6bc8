/*
 * Handles the result of an express banner load. On error it empties the container. On success it
 * takes the first ad and destroys the ad previously held in BannerAds.expressAd. It then attaches
 * interaction and dislike listeners, plus a download listener for download-type ads, and calls
 * render. The render result arrives in BannerExpressListener, which places the view.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import downloads.AdDownloadListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final FrameLayout container;

    public BannerLoadListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (BannerAds.bannerListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBannerListener");
            throw null;
        }

        container.removeAllViews();
    }


    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        // An empty list ends here, with no change to the container or to the held ad.
        if (ads.isEmpty()) {
            if (BannerAds.bannerListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBannerListener");
                throw null;
            }

            return;
        }
        // The old ad is destroyed before the static reference is replaced, so only the latest ad
        // is kept alive.
        TTNativeExpressAd previousAd = BannerAds.expressAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        // Only the first ad is used, matching the setAdCount(1) in the request.
        TTNativeExpressAd ad = ads.get(0);
        BannerAds.expressAd = ad;
        Intrinsics.checkNotNull(ad);
        ad.setExpressInteractionListener(new BannerExpressListener(container));
        Activity ownerActivity = BannerAds.activity;
        if (ownerActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        // The dislike dialog is bound to the activity stored by showBanner, and the guard throws
        // if it was never set.
        ad.setDislikeCallback(ownerActivity, new BannerDislikeListener(container));

        // interaction type 4: app download ad
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new AdDownloadListener(0));
        }
        // expressAd was set to the checked non-null ad just above, so render is reached on this
        // path.
        TTNativeExpressAd currentAd = BannerAds.expressAd;
        if (currentAd != null) {
            Intrinsics.checkNotNull(currentAd);
            currentAd.render();
        } else if (BannerAds.bannerListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBannerListener");
            throw null;
        }

    }

}
