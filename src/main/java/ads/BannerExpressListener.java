/*
 * Receives render and interaction callbacks for one express banner. On a successful render it puts
 * the rendered view into the container it was built with. Click, show and render-failure events do
 * nothing beyond the argument and listener checks.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import kotlin.jvm.internal.Intrinsics;

public final class BannerExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final FrameLayout container;

    public BannerExpressListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        Intrinsics.checkNotNullParameter(view, "view");

    }

    @Override
    public final void onAdShow(View view, int type) {
        Intrinsics.checkNotNullParameter(view, "view");

    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // This throws if showBanner never set the static listener; otherwise a failed render
        // leaves the container as loadCsjBanner left it, which is empty.
        if (BannerAds.bannerListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBannerListener");
            throw null;
        }

    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (BannerAds.bannerListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBannerListener");
            throw null;
        }

        // Clearing first keeps only the newest rendered view in the container.
        container.removeAllViews();
        container.addView(view);
    }
}
