/*
 * Receives the outcome of the quota dialog or reward ad for VideoJzActivity, with type matching
 * the VideoJzClickListener branch that created it. On success onResult raises that branch's _TV
 * counter by one and then runs the action. onRetry loads a reward ad again with a fresh callback
 * of the same type.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.tencent.mmkv.MMKV;

import ads.IncentiveListener;
import ads.RewardAds;
import listener.ResultListener;
import storage.AppPrefs;

// 广告回调
public final class VideoJzDialogCallback implements IncentiveListener, ResultListener {
    /**
     * Selects the action: 0 mutes, 1 runs REN extraction and any other value runs BEI extraction.
     */
    public final int type;
    public final VideoJzActivity activity;

    public VideoJzDialogCallback(VideoJzActivity videoJzActivity, int i) {
        this.type = i;
        this.activity = videoJzActivity;
    }

    /**
     * When success is true, the matching _TV counter goes up by one and the action for this type runs.
     * When success is false, only a hint is shown and nothing is counted.
     */
    @Override
    public void onResult(boolean success, String message, Integer num) {
        // Holds the stored _TV count. It stays 0 when mmkv is null, so 1 is then passed to put.
        int i = 0;
        VideoJzActivity videoJzActivity = this.activity;
        switch (this.type) {
            case 0:
                if (success) {
                    MMKV mmkv = AppPrefs.mmkv;
                    if (mmkv != null) {
                        i = mmkv.decodeInt("TIMES_CLEAR_AUDIO_TV", 0);
                    }
                    // put takes the value first and then the key. A stored 3 gives put(4,
                    // "TIMES_CLEAR_AUDIO_TV").
                    AppPrefs.put(i + 1, "TIMES_CLEAR_AUDIO_TV");
                    videoJzActivity.muteVideo();
                    return;
                }
                // A failure uses a new HintDialog rather than the activity's shared one and
                // changes no counter.
                new HintDialog(videoJzActivity).showHint("广告未加载！请重新操作");
                return;
            case 1:
                if (success) {
                    MMKV mmkv2 = AppPrefs.mmkv;
                    if (mmkv2 != null) {
                        i = mmkv2.decodeInt("TAG_CLEAR_VIDEO_REN_TV", 0);
                    }
                    AppPrefs.put(i + 1, "TAG_CLEAR_VIDEO_REN_TV");
                    videoJzActivity.extractAudio("TAG_CLEAR_VIDEO_REN");
                    return;
                }
                new HintDialog(videoJzActivity).showHint("广告未加载！请重新操作");
                return;
            default:
                if (success) {
                    MMKV mmkv3 = AppPrefs.mmkv;
                    if (mmkv3 != null) {
                        i = mmkv3.decodeInt("TAG_CLEAR_VIDEO_BEI_TV", 0);
                    }
                    AppPrefs.put(i + 1, "TAG_CLEAR_VIDEO_BEI_TV");
                    videoJzActivity.extractAudio("TAG_CLEAR_VIDEO_BEI");
                    return;
                }
                new HintDialog(videoJzActivity).showHint("广告未加载！请重新操作");
                return;
        }
    }

    @Override
    public void onRetry() {
        VideoJzActivity videoJzActivity = this.activity;
        switch (this.type) {
            case 0:
                // Each retry creates a new callback instead of reusing this one, with the type
                // kept the same.
                RewardAds.loadRewardAd(videoJzActivity, videoJzActivity, new VideoJzDialogCallback(videoJzActivity, 0));
                return;
            case 1:
                RewardAds.loadRewardAd(videoJzActivity, videoJzActivity, new VideoJzDialogCallback(videoJzActivity, 1));
                return;
            default:
                RewardAds.loadRewardAd(videoJzActivity, videoJzActivity, new VideoJzDialogCallback(videoJzActivity, 2));
                return;
        }
    }
}
