/*
 * Starts a rewarded video, choosing one of two SDKs at random on each call. It keeps the static
 * state that its callback classes read: the caller's IncentiveListener, the activity and the
 * rewarded flag. The com.qq.e path builds a RewardVideoAD with a fresh AdEventListener and loads
 * it. The TTAdSdk path requests a reward video with RewardVideoLoadListener, which shows the video
 * once it is cached.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.solvalin.noiseeraser.base_raser.BaseActivityKt;

import events.AdEventListener;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAds {
    /**
     * 是否已记录激励点
     */
    public static boolean rewarded;
    /**
     * Replaced on every loadRewardAd call, and the reward listeners throw if it is still null when
     * they fire.
     */
    public static IncentiveListener incentiveListener;
    public static Activity activity;
    public static RewardVideoAD gdtRewardAd;
    public static TTAdNative nativeAd;
    public static Context appContext;

    public static void loadRewardAd(BaseActivityKt mContext, BaseActivityKt mActivity,
                                    IncentiveListener incentiveListener) {
        // When useGdt is true, currAd is 0 and the GDT ad loads; when false, currAd is 1 and the
        // CSJ ad loads.
        boolean useGdt = new Random().nextBoolean();
        // currAd is boxed from 0 or 1, so it is never null and the null checks below always pass.
        Integer currAd = useGdt ? 0 : 1;
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");

        appContext = mContext;
        activity = mActivity;
        RewardAds.incentiveListener = incentiveListener;
        // Reset before any load starts, since onRewardArrived may later set it to true; a flag
        // from an earlier ad therefore never reaches this ad's report.
        rewarded = false;
        if (currAd != null && currAd == 0) {

            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Kept in a static field so the ad object outlives this call while it loads.
            gdtRewardAd = new RewardVideoAD(context, "YOUR_GDT_REWARD_POS_ID", new AdEventListener(), false);
            RewardVideoAD rewardVideoAD = gdtRewardAd;
            if (rewardVideoAD != null) {
                rewardVideoAD.loadAD();
            }

        } else if (currAd != null && currAd == 1) {
            TTAdManager adManager = TTAdSdk.getAdManager();
            Intrinsics.checkNotNullExpressionValue(adManager, "getAdManager()");
            Context context = appContext;
            if (context != null) {
                nativeAd = adManager.createAdNative(context);
                // The reward amount 123 and the reward name are sent with the slot, while
                // onRewardArrived records only the SDK's validity flag.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId("YOUR_CSJ_REWARD_CODE_ID")
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .setRewardAmount(123)   //设置奖励数量
                        .setRewardName("金币") //奖励名称
                        .build();
                Activity ownerActivity = activity;
                if (ownerActivity != null) {
                    // A new load listener per request, bound to the stored activity, which it
                    // later uses to show the ad.
                    RewardVideoLoadListener loadListener = new RewardVideoLoadListener(ownerActivity);
                    TTAdNative adNative = nativeAd;
                    if (adNative != null) {
                        adNative.loadRewardVideoAd(adSlot, loadListener);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }

        }
    }
}
