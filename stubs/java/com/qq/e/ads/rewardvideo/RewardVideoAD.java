// Stand-in for the GDT ad SDK's reward video. Loading reports it loaded; it plays nothing: showing
// it reports the ad shown, then closed. The reward is earned only when a test has called
// setNextRewardGranted(true) before the show (used up by that show). Answers come later on the
// main thread, as the SDK's do.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class RewardVideoAD {
    private static boolean nextRewardGranted;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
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

    public void loadAD() {
        post(listener::onADLoad);
    }

    public void showAD() {
        boolean granted = takeRewardGranted();
        // The SDK plays a video first; here show, the hook-chosen reward and close all come in one
        // posted task.
        post(() -> {
            listener.onADShow();
            if (granted) {
                listener.onReward(new HashMap<>());
            }
            listener.onADClose();
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
