/*
 * Handles the TTAdSdk reward video load for one request and shows the ad from the activity given
 * at construction once it is cached. A load error reaches RewardAds.incentiveListener with the
 * SDK's message and code. The rewardVideoAd field lets each listener show at most one ad: the
 * first cached ad is stored and shown, and any later call is refused with code 9999.
 */
package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final Activity activity;
    /**
     * Null until the first cached ad arrives; after that it is set once and never cleared.
     */
    public TTRewardVideoAd rewardVideoAd;

    @Override
    public final void onError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        IncentiveListener incentiveListener = RewardAds.incentiveListener;
        if (incentiveListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            throw null;
        }
        incentiveListener.onResult(false, message, code);
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Shown once, from the cached callback that follows.
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // This cached callback, the one that carries the ad, is the one that triggers display.
        showRewardAd(ad);
    }

    @Override
    public final void onRewardVideoCached() {

    }

    public RewardVideoLoadListener(Activity activity) {
        this.activity = activity;
    }

    public final void showRewardAd(TTRewardVideoAd ad) {
        Integer errorCode = 9999;
        // A second call on the same listener reports failure with 9999 instead of showing the ad
        // again.
        if (this.rewardVideoAd != null) {
            IncentiveListener incentiveListener = RewardAds.incentiveListener;
            if (incentiveListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                throw null;
            }
            incentiveListener.onResult(false, "未加载到广告", errorCode);
            return;
        }
        this.rewardVideoAd = ad;
        Intrinsics.checkNotNull(ad);
        // The interaction listener is attached before showRewardVideoAd so that reward and close
        // events reach RewardAds.
        ad.setRewardAdInteractionListener(new RewardInteractionListener(this.activity));
        TTRewardVideoAd loadedAd = this.rewardVideoAd;
        // rewardVideoAd was just set from a checked non-null ad, so this branch is not reached
        // within a single call.
        if (loadedAd == null) {
            IncentiveListener incentiveListener = RewardAds.incentiveListener;
            if (incentiveListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                throw null;
            }
            incentiveListener.onResult(false, "广告未加载", errorCode);
        } else {
            // Kept after showing, so a second callback for this load is refused by the guard above.
            loadedAd.showRewardVideoAd(this.activity);
        }
    }
}
