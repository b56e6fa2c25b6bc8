// Stand-in for the CSJ ad SDK's reward video. It plays nothing: showing it reports the ad shown,
// then closed. The reward is earned only when a test has called setNextRewardGranted(true) before
// the show (used up by that show); otherwise the viewer is taken to have left before the reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class TTRewardVideoAd {
    private static boolean nextRewardGranted;
    private final int rewardAmount;
    private final String rewardName;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    /** Test hook: whether the next reward video shown earns its reward. */
    public static synchronized void setNextRewardGranted(boolean granted) {
        nextRewardGranted = granted;
    }

    private static synchronized boolean takeRewardGranted() {
        boolean granted = nextRewardGranted;
        nextRewardGranted = false;
        return granted;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener shown = listener;
        boolean granted = takeRewardGranted();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown == null) {
                return;
            }
            shown.onAdShow();
            if (granted) {
                shown.onRewardVerify(true, rewardAmount, rewardName, 0, "");
                shown.onRewardArrived(true, 0, new Bundle());
            }
            shown.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
