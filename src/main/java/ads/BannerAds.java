/*
 * Shows a banner ad in a given FrameLayout, picking one of two ad SDKs at random on each call. One
 * path is the TTAdSdk express banner, requested through loadCsjBanner. The other is a
 * UnifiedBannerView added to the container directly. Static fields hold the context, activity,
 * bannerListener and current UnifiedBannerView, and the listener classes read, destroy and clear
 * them. A call does nothing if the container already has children, so a banner that is present or
 * still loading is not replaced.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;

import events.AdEventListener;

import app.network.ServiceHelper;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAds {
    public static AdEventListener bannerListener;
    public static Context appContext;
    public static Activity activity;
    public static TTAdNative nativeAd;
    public static UnifiedBannerView gdtBanner;
    public  static TTNativeExpressAd expressAd;

    public static void showBanner(Context mContext, Activity mActivity, FrameLayout banner_container) {
        // nextBoolean gives an even split, and useCsj is true when it returns false, so each SDK
        // is chosen about half the time.
        boolean useCsj = !new Random().nextBoolean();

        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");

        // Only an empty container gets a new ad; otherwise the whole call is a no-op, including
        // the static field updates.
        if (banner_container.getChildCount() <= 0) {
            appContext = mContext;
            activity = mActivity;
            // A fresh listener is made on each showing call, and every banner listener class
            // throws if this field is still null when it fires.
            bannerListener = new AdEventListener();

            if (useCsj) {
                loadCsjBanner(banner_container);
            } else {

                // Any previous UnifiedBannerView is destroyed and the field cleared before a new
                // one is built, so at most one is held at a time.
                UnifiedBannerView unifiedBannerView = gdtBanner;
                if (unifiedBannerView != null) {
                    unifiedBannerView.destroy();
                }
                gdtBanner = null;

                banner_container.removeAllViews();

                Point size = new Point();
                Activity sizeActivity = activity;
                // activity was just set from mActivity, which was checked non-null above.
                if (sizeActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                sizeActivity.getWindowManager().getDefaultDisplay().getSize(size);
                // The height keeps a 6.4:1 ratio to the full screen width; for example, a 1080 px
                // wide display gives round(1080 / 6.4) = 169 px.
                int width = size.x,
                        height = Math.round(width / 6.4f);
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(width,height);

                Activity bannerActivity = activity;
                if (bannerActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                UnifiedBannerView banner = new UnifiedBannerView(bannerActivity, "YOUR_GDT_BANNER_POS_ID", new GdtBannerListener(banner_container));

                // The view is stored before addView and loadAD so that GdtBannerListener's onNoAD
                // and onADClosed can destroy and clear this same instance.
                gdtBanner = banner;

                banner_container.addView(banner, adParams);
                UnifiedBannerView storedBanner = gdtBanner;
                if (storedBanner != null) {
                    storedBanner.loadAD();
                }
            }
        }
    }

    /**
     * Builds a TTAdNative from appContext and requests one express banner at a 4:1 width-to-height
     * ratio in dp, and BannerLoadListener handles the result. It reads appContext and activity, so
     * showBanner, which sets them, must have run first or the guards throw.
     */
    public static void loadCsjBanner(FrameLayout container) {
        Context context;
        TTAdManager adManager = TTAdSdk.getAdManager();
        Intrinsics.checkNotNullExpressionValue(adManager, "getAdManager()");
        context = appContext;
        if (context != null) {
            nativeAd = adManager.createAdNative(context);
            // The container is emptied before the request, and the ad view only goes back in when
            // BannerExpressListener sees a successful render.
            container.removeAllViews();

            Point size = new Point();
            Activity activity = BannerAds.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }
            activity.getWindowManager().getDefaultDisplay().getSize(size);
            // Both sizes start in px and are converted; for example, a 1080 px wide screen asks
            // for pxToDp(1080) by pxToDp(270).
            float width = ServiceHelper.pxToDp(container.getContext(), size.x), height = ServiceHelper.pxToDp(container.getContext(), size.x / 4.0f);
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_CSJ_BANNER_CODE_ID")      //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(width, height)  //期望模板广告view的size,单位dp
                    .build();

            TTAdNative adNative = nativeAd;
            if (adNative != null) {
                // The load is asynchronous, and the listener carries the container so that results
                // are drawn into it.
                adNative.loadBannerExpressAd(adSlot, new BannerLoadListener(container));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

    }
}
