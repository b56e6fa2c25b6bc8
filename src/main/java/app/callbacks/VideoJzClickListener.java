/*
 * Handles the three save buttons of VideoJzActivity, picked by type. Each branch logs an analytics
 * event, pauses the video and compares its own MMKV usage count with MAX_TIMES, where a VIP user
 * state overrides the limit. When the quota is used up, a showVipDialog is shown with the count
 * key, its _TV key and a VideoJzDialogCallback of the same type, which runs the action later. This
 * class only reads the counters and never writes them.
 */
package app.callbacks;

import kotlin.text.StringsKt;
import android.view.View;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import com.solvalin.noiseeraser.views_raser.showVipDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;
import storage.AppPrefs;

/**
 * Type 0 mutes the video, and types 1 and 2 run extractAudio with their own counter key. Each type
 * pauses playback and checks its quota before acting.
 */
public final class VideoJzClickListener implements View.OnClickListener {
    public final VideoJzActivity activity;
    /**
     * 0 mutes, 1 uses TAG_CLEAR_VIDEO_REN, and any other value uses TAG_CLEAR_VIDEO_BEI.
     */
    public final int type;

    public VideoJzClickListener(VideoJzActivity videoJzActivity, int i) {
        this.type = i;
        this.activity = videoJzActivity;
    }

    @Override
    public final void onClick(View view) {
        // Starts false and is set only by the branch that runs.
        boolean quotaUsedUp = false;
        VideoJzActivity videoJzActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(videoJzActivity, "this$0");
                MobclickAgent.onEvent(videoJzActivity, "SAVE_NO_AUDIO", "SAVE_NO_AUDIO");
                videoJzActivity.getBinding().videoView.pause();
                // When mmkv is null both reads fall back to their defaults, so 0 >= 2 is false and
                // the action runs.
                MMKV mmkv = AppPrefs.mmkv;
                // the free quota is used up once the count reaches the allowed maximum
                if ((mmkv != null ? mmkv.decodeInt("TIMES_CLEAR_AUDIO", 0) : 0) >= (mmkv != null ? mmkv.decodeInt("MAX_TIMES", 2) : 2)) {
                    // With a count of 2 and a max of 2 this becomes true and the dialog appears,
                    // while a count of 1 lets the action run.
                    quotaUsedUp = true;
                }
                // When this USER_STATES check holds, quotaUsedUp is cleared and the action runs without the
                // dialog, whatever the count.
                if (StringsKt.equals(AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN"), "USER_STATES_VIP", false)) {
                    quotaUsedUp = false;
                }
                if (quotaUsedUp) {
                    // The callback of type 0 is the one that calls muteVideo after a successful
                    // result.
                    new showVipDialog(videoJzActivity, "TIMES_CLEAR_AUDIO", "TIMES_CLEAR_AUDIO_TV", new VideoJzDialogCallback(videoJzActivity, 0)).show();
                    return;
                }
                videoJzActivity.muteVideo();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(videoJzActivity, "this$0");
                MobclickAgent.onEvent(videoJzActivity, "SAVE_VIDEO_ACCOMPANIMENT", "SAVE_VIDEO_ACCOMPANIMENT");
                videoJzActivity.getBinding().videoView.pause();
                MMKV mmkv = AppPrefs.mmkv;
                // The same quota test is applied to the TAG_CLEAR_VIDEO_REN counter.
                if ((mmkv != null ? mmkv.decodeInt("TAG_CLEAR_VIDEO_REN", 0) : 0) >= (mmkv != null ? mmkv.decodeInt("MAX_TIMES", 2) : 2)) {
                    quotaUsedUp = true;
                }
                if (StringsKt.equals(AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN"), "USER_STATES_VIP", false)) {
                    quotaUsedUp = false;
                }
                if (quotaUsedUp) {
                    new showVipDialog(videoJzActivity, "TAG_CLEAR_VIDEO_REN", "TAG_CLEAR_VIDEO_REN_TV", new VideoJzDialogCallback(videoJzActivity, 1)).show();
                    return;
                }
                // The counter key is passed on so that extractAudio knows which variant it is
                // running.
                videoJzActivity.extractAudio("TAG_CLEAR_VIDEO_REN");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(videoJzActivity, "this$0");
                MobclickAgent.onEvent(videoJzActivity, "SAVE_VIDEO_VOICE", "SAVE_VIDEO_VOICE");
                videoJzActivity.getBinding().videoView.pause();
                MMKV mmkv = AppPrefs.mmkv;
                // The same test is applied to the TAG_CLEAR_VIDEO_BEI counter.
                if ((mmkv != null ? mmkv.decodeInt("TAG_CLEAR_VIDEO_BEI", 0) : 0) >= (mmkv != null ? mmkv.decodeInt("MAX_TIMES", 2) : 2)) {
                    quotaUsedUp = true;
                }
                if (StringsKt.equals(AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN"), "USER_STATES_VIP", false)) {
                    quotaUsedUp = false;
                }
                if (quotaUsedUp) {
                    new showVipDialog(videoJzActivity, "TAG_CLEAR_VIDEO_BEI", "TAG_CLEAR_VIDEO_BEI_TV", new VideoJzDialogCallback(videoJzActivity, 2)).show();
                    return;
                }
                // Runs the BEI extraction with its own key.
                videoJzActivity.extractAudio("TAG_CLEAR_VIDEO_BEI");
                return;
            }
        }
    }
}
