/*
 * Opens the app: initView starts two ServiceHelper requests whose results arrive in observers
 * bound to this activity, and initData then picks one of three paths. On first launch it shows the
 * privacy dialog, and agree() records the choice and reruns initData. Otherwise, with adverts on,
 * it loads a full-screen splash ad from one of two ad SDKs chosen at random, with SplashHolder as
 * the listener. With adverts off it waits 1.5 s and runs SharedRunnable. SplashAds' static fields
 * are set before either ad branch reads them.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import app.callbacks.SharedRunnable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.splash.SplashAD;
import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.databinding.ActivitySplashBinding;
import com.solvalin.noiseeraser.ui_raser.fragment.SecrecyDialogFragment;
import com.tencent.mmkv.MMKV;

import app.callbacks.SplashHolder;
import listeners.SecrecyDialogListener;
import app.network.ServiceHelper;

import ads.CsjSplashListener;
import ads.GdtSplashListener;
import ads.SplashAds;

import dialogs.HintDialogFactory;

import lazy.LazyValue;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import helpers.FileNameBuilder;

import statusbar.StatusBarHelper;

import storage.AppPrefs;

public final class SplashActivity extends BaseActivityKt<ActivitySplashBinding> implements SecrecyDialogListener {

    /**
     * Built on the first getValue, so no dialog fragment is made unless the first-launch path,
     * agree() or disagree() asks for it.
     */
    public final LazyValue secrecyDialog;

    public SplashActivity() {
        this.secrecyDialog = FileNameBuilder.lazy(new HintDialogFactory(this, 7));
    }

    @Override
    public final void initView() {
        // Both requests start at once and neither waits for the other.
        ServiceHelper.getInstance().fetchAppInfo("com.solvalin.noiseeraser", "yingyongbao", "12").observe(this, new SplashAppInfoObserver());
        ServiceHelper.getInstance().fetchTimes("com.solvalin.noiseeraser").observe(this, new SplashTimesObserver());
    }

    @Override
    public final void initData() {
        MMKV prefs = AppPrefs.mmkv;
        // A missing MMKV instance counts as a first launch, and the same default also counts
        // adverts as on.
        if (prefs != null ? prefs.decodeBool("TAG_FIRST_LAUNCH", true) : true) {
            ((SecrecyDialogFragment) this.secrecyDialog.getValue()).show();
        } else if (prefs != null ? prefs.decodeBool("showAdvert", true) : true) {
            FrameLayout splashContainer = getBinding().splashContainer;
            Intrinsics.checkNotNullExpressionValue(splashContainer, "binding.splashContainer");
            SplashHolder splashHolder = new SplashHolder(this);
            // Pick one of the two splash ad networks at random
            boolean useGdt = new Random().nextBoolean();
            // 0 selects the SplashAD branch and 1 the TTAdSdk branch. The value is never null, so
            // the null checks below always pass.
            Integer selectedRandom = useGdt ? 0 : 1;
            // These statics must be set before the branches read them. If a read finds null, it
            // throws an uninitialized-property exception rather than a plain null-pointer error.
            SplashAds.appContext = this;
            SplashAds.activity = this;
            SplashAds.openScreenListener = splashHolder;
            if (selectedRandom != null && selectedRandom == 0) {
                Activity activity = SplashAds.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                GdtSplashListener callback = new GdtSplashListener(splashContainer);
                // The last argument is a 3000 ms fetch timeout, and the ad is shown inside the
                // layout's splash container.
                new SplashAD(activity, "YOUR_GDT_SPLASH_POS_ID", callback, 3000).fetchFullScreenAndShowIn(splashContainer);
            } else if (selectedRandom != null && selectedRandom == 1) {
                TTAdNative adNative;
                TTAdManager adManager = TTAdSdk.getAdManager();
                Intrinsics.checkNotNullExpressionValue(adManager, "getAdManager()");
                Context context = SplashAds.appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The TTAdNative is kept in SplashAds.nativeAd and read back before loadSplashAd.
                SplashAds.nativeAd = adManager.createAdNative(context);
                Context context2 = SplashAds.appContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                float screenDensity = context2.getResources().getDisplayMetrics().density;
                // Dividing the width in pixels by density gives dp.
                // For example, 1080 px at density 3.0 becomes 360 + 0.5 = 360.5.
                float widthPixels = (float) context2.getResources().getDisplayMetrics().widthPixels;
                // A zero or negative density is replaced by 1 so the division cannot fail. A
                // density of 0 therefore leaves 1080 px as 1080.5 dp.
                float density = screenDensity <= 0.0f ? 1.0f : screenDensity;
                float widthDp = widthPixels / density + 0.5f;
                Context context3 = SplashAds.appContext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The image size is given in raw pixels, while the express view size is given in
                // dp.
                int screenWidthPx = context3.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                Context context4 = SplashAds.appContext;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The status bar is added to the pixel height so the
                // requested image covers the whole screen, for example 2340 + 80 = 2420 px.
                float heightPixels = (float) context4.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                int resourceId = context4.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                // getIdentifier returns 0 when the resource does not exist, and then the status
                // bar adds nothing.
                float statusBarHeight = resourceId > 0 ? (float) context4.getApplicationContext().getResources().getDimensionPixelSize(resourceId) : 0.0f;
                // The sum is truncated, so 2340 + 80.7 would give 2420.
                int screenHeightPx = (int) (heightPixels + statusBarHeight);
                Context context5 = SplashAds.appContext;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The express width is the rounded dp width, and the height is the full pixel
                // height converted by ServiceHelper.pxToDp.
                AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_CSJ_SPLASH_CODE_ID").setExpressViewAcceptedSize(widthDp, ServiceHelper.pxToDp(context5, screenHeightPx)).setImageAcceptedSize(screenWidthPx, screenHeightPx).build();
                adNative = SplashAds.nativeAd;
                Intrinsics.checkNotNull(adNative);
                CsjSplashListener callback = new CsjSplashListener(splashContainer);
                // The last argument is a 3000 ms load timeout. CsjSplashListener gets the same
                // container as the other branch.
                adNative.loadSplashAd(adSlot, callback, 3000);
            }
        } else {
            // Adverts are off but the privacy step is done, so the splash waits 1500 ms before
            // moving on.
            jumpAfterDelay(1500L);
        }
    }

    /**
     * Posting to the root view runs the runnable on the main thread after the delay.
     */
    public final void jumpAfterDelay(long delay) {
        ((ActivitySplashBinding) getBinding()).getRoot().postDelayed(new SharedRunnable(this, 8), delay);
    }

    @Override
    public final void initListener() {
    }

    /** Privacy dialog agreed: it is not shown again, and the launch goes on. */
    @Override
    public final void agree() {
        // The flag is written as false before initData runs again, so the rerun skips the dialog
        // and reaches the advert check.
        AppPrefs.put(false, "TAG_FIRST_LAUNCH");
        ((SecrecyDialogFragment) this.secrecyDialog.getValue()).dismiss();
        initData();
    }

    /** Privacy dialog refused: the app closes. */
    @Override
    public final void disagree() {
        ((SecrecyDialogFragment) this.secrecyDialog.getValue()).dismiss();
        // The first-launch flag stays unwritten, so the dialog shows again on the next launch.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the activity exists before the status bar is changed.
        StatusBarHelper.setImmersive(this, true);
    }
}
