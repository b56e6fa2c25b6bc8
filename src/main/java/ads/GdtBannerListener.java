/*
 * Handles UnifiedBannerView events for one container. When no ad is available or the ad is closed,
 * it empties the container, destroys the view in BannerAds.gdtBanner and clears that field. This
 * lets the next showBanner call find an empty container and start fresh. Other events do nothing
 * apart from the listener check.
 */
package ads;

import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import kotlin.jvm.internal.Intrinsics;

public final class GdtBannerListener implements UnifiedBannerADListener {
    public final FrameLayout container;

    public GdtBannerListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onADReceive() {
        // This throws if BannerAds.bannerListener was never set, and showBanner sets it before
        // creating this listener.
        if (BannerAds.bannerListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBannerListener");
            throw null;
        }

    }

    @Override
    public final void onNoAD(AdError adError) {
        if (BannerAds.bannerListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBannerListener");
            throw null;
        }

        if (adError != null) {
            adError.getErrorMsg();
        }
        if (adError != null) {
            adError.getErrorCode();
        }

        // The view is taken out of the container before destroy, and the static reference is
        // dropped so a later showBanner does not destroy it again.
        container.removeAllViews();
        UnifiedBannerView unifiedBannerView = BannerAds.gdtBanner;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        BannerAds.gdtBanner = null;
    }

    @Override
    public final void onADClosed() {

        container.removeAllViews();
        UnifiedBannerView unifiedBannerView = BannerAds.gdtBanner;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        BannerAds.gdtBanner = null;
    }

    @Override
    public final void onADLeftApplication() {

    }

    @Override
    public final void onADClicked() {

    }

    @Override
    public final void onADExposure() {

    }
}
