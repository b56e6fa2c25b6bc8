/*
 * Puts a reward ad in front of three audio actions on AudioListActivity. onRetry loads an ad with
 * a fresh callback for the same action. onResult then either runs the action or shows a hint. On
 * success, each action also raises its own MMKV counter through AppPrefs by reading the current
 * count and writing it back plus one.
 */
package app.callbacks;

import ads.IncentiveListener;
import ads.RewardAds;
import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.tencent.mmkv.MMKV;
import storage.AppPrefs;
import listener.ResultListener;

/**
 * Has two roles for one action code. As ResultListener it loads a reward ad. As IncentiveListener
 * it handles that ad's outcome.
 */
public final class AudioListAdCallback implements IncentiveListener, ResultListener {
    // 0: clear noise, 1: extract accompaniment, otherwise: adjust audio
    public final int action;
    public final AudioListActivity activity;

    public AudioListAdCallback(AudioListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Any action other than 0 or 1 becomes 2 in the new callback, and 2 still falls into the
     * default branch of onResult.
     */
    @Override // listener.ResultListener
    public void onRetry() {
        switch (action) {
            case 0:
                RewardAds.loadRewardAd(activity, activity, new AudioListAdCallback(activity, 0));
                break;
            case 1:
                RewardAds.loadRewardAd(activity, activity, new AudioListAdCallback(activity, 1));
                break;
            default:
                RewardAds.loadRewardAd(activity, activity, new AudioListAdCallback(activity, 2));
                break;
        }
    }

    @Override // ads.IncentiveListener
    public void onResult(boolean success, String desc, Integer code) {
        // i stays 0 when AppPrefs.mmkv is null, so a missing store writes a count of 1 instead of
        // failing. With a stored 3, the new value is 4.
        int i = 0;
        switch (action) {
            case 0:
                if (success) {
                    MMKV mmkv = AppPrefs.mmkv;
                    if (mmkv != null) {
                        i = mmkv.decodeInt("INTENT_AUDIO_CLEAR_NOISE_TV", 0);
                    }
                    AppPrefs.put(i + 1, "INTENT_AUDIO_CLEAR_NOISE_TV");
                    // For action 0 the counter is raised before getAudios runs, whereas action 1
                    // extracts first and counts afterwards.
                    activity.getAudios(activity.audioPath, "INTENT_AUDIO_CLEAR_NOISE");
                } else {
                    // The hint is desc followed directly by code. For example, desc "timeout" and
                    // code 5 give "timeout5", and a null code is printed as "null".
                    new HintDialog(activity).showHint(desc + code);
                }
                break;
            case 1:
                if (success) {
                    activity.extractAccompaniment();
                    MMKV mmkv2 = AppPrefs.mmkv;
                    if (mmkv2 != null) {
                        i = mmkv2.decodeInt("INTENT_AUDIO_ACCOMPANY_TV", 0);
                    }
                    AppPrefs.put(i + 1, "INTENT_AUDIO_ACCOMPANY_TV");
                } else {
                    new HintDialog(activity).showHint("广告未加载！请重新操作");
                }
                break;
            default:
                if (success) {
                    MMKV mmkv3 = AppPrefs.mmkv;
                    if (mmkv3 != null) {
                        i = mmkv3.decodeInt("INTENT_AUDIO_ADJUST_TV", 0);
                    }
                    AppPrefs.put(i + 1, "INTENT_AUDIO_ADJUST_TV");
                    // The adjust job itself: AdjustActivity uploads and counts INTENT_AUDIO_ADJUST.
                    activity.openAdjust();
                } else {
                    new HintDialog(activity).showHint("广告未加载！请重新操作");
                }
                break;
        }
    }
}
