/*
 * Receives playback events for a TTAdSdk reward video. onRewardArrived records in
 * RewardAds.rewarded whether the reward is valid. onAdClose hands that flag and the caller's
 * IncentiveListener to ServiceHelper.reportReward. A video error reports failure directly with
 * code 4343. The reported result therefore depends on the reward callback arriving before close.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import app.network.ServiceHelper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.jvm.internal.Intrinsics;

public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * The activity is checked non-null but not kept.
     */
    public RewardInteractionListener(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onAdClose() {
        // On close, ServiceHelper.reportReward receives the listener and the current
        // RewardAds.rewarded flag.
        IncentiveListener incentiveListener = RewardAds.incentiveListener;
        if (incentiveListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            throw null;
        }
        // If onRewardArrived never fired, rewarded is still the false set by loadRewardAd.
        ServiceHelper.reportReward(incentiveListener, RewardAds.rewarded);

    }

    @Override
    public final void onAdShow() {

    }

    @Override
    public final void onAdVideoBarClick() {

    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        Intrinsics.checkNotNullParameter(rewardName, "rewardName");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");

    }

    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        // Overwrites the flag rather than combining it, so a later invalid report clears an
        // earlier valid one.
        RewardAds.rewarded = isRewardValid;

    }

    @Override
    public final void onSkippedVideo() {

    }

    @Override
    public final void onVideoComplete() {

    }

    @Override
    public final void onVideoError() {
        IncentiveListener incentiveListener = RewardAds.incentiveListener;
        if (incentiveListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            throw null;
        }
        // Reports failure without going through reportReward, so rewarded is not consulted.
        incentiveListener.onResult(false, "展示出错", 4343);
    }
}
