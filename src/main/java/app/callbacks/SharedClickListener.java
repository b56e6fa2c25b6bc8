/*
 * One click listener shared by many screens and dialogs; kind picks the action, and target must be
 * the type that kind casts to. The video kinds pause the preview, show a loading text, create a
 * destination file and start a command through CommandRunner, whose outcome goes to a per-screen
 * callback. The accompaniment and extract-audio kinds first check the free-use counter and show
 * the VIP dialog instead when it is spent. Other kinds finish an activity, send feedback or close
 * a dialog, and unknown kinds do nothing.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.network.ServiceHelper;
import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import listener.LoginActionListener;
import storage.AppPrefs;

import com.solvalin.noiseeraser.databinding.ActivityVideoAccAudioBinding;
import com.solvalin.noiseeraser.databinding.ActivityVideoCbeiBinding;
import com.solvalin.noiseeraser.databinding.ActivityVideoClearAudioBinding;
import com.solvalin.noiseeraser.databinding.ActivityVideoCrenBinding;
import com.solvalin.noiseeraser.databinding.ActivityVideoExtractAudioBinding;
import com.solvalin.noiseeraser.ui_raser.activity.VideoAccompanyAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoExtractAudioActivity;
import com.solvalin.noiseeraser.views_raser.showVipDialog;
import com.tencent.mmkv.MMKV;

import helpers.FileNameBuilder;
import media.MediaFileHelper;
import utils.CommandBuilder;
import utils.CommandRunner;

/**
 * The app's shared click handler; kind picks what a click on the view does for target.
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * Cast per kind in onClick; a target of the wrong type throws ClassCastException only when
     * clicked.
     */
    private final Object target;
    private final int kind;

    public SharedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Whether the free uses counted under key are used up; a VIP never runs out. */
    private static boolean usedUp(String key) {
        MMKV mmkv = AppPrefs.mmkv;
        // Count and limit both default when MMKV is null or the key is absent: with no count and
        // the default limit of 2, 0 >= 2 is false, so uses remain; a stored count of 2 makes this
        // true.
        boolean usedUp = (mmkv != null ? mmkv.decodeInt(key, 0) : 0) >= (mmkv != null ? mmkv.decodeInt("MAX_TIMES", 2) : 2);
        // Only the USER_STATES value USER_STATES_VIP lifts the limit; a missing value reads as not
        // logged in.
        return usedUp && !"USER_STATES_VIP".equals(AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN"));
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: // toolbar back
                ((Activity) target).finish();
                break;
            case 4: { // FeedBackActivity submit: sends the text; the server refuses an empty one
                FragmentActivity activity = (FragmentActivity) target;
                TextView feed = activity.findViewById(R.id.viewFeed);
                HintDialog hint = new HintDialog(activity);
                LoginBean loginBean = AppPrefs.getLoginBean();
                // With no stored login, String.valueOf of null sends the text "null" as the member
                // id.
                ServiceHelper.service().feedback(String.valueOf(loginBean != null ? loginBean.getMemberId() : null),
                                feed.getText().toString())
                        .observe(activity, new ApiObserver<Object>() {
                            @Override
                            public void onSuccess(ApiResponse<Object> result) {
                                // The field is cleared only on success, so after an error the text
                                // is still there to resend.
                                feed.setText("");
                                hint.showHint("提交成功");
                            }

                            @Override
                            public void onError(int errorCode, String message) {
                                hint.showHint(message);
                            }
                        });
                break;
            }
            case 5: { // VideoAccompanyAudio: extract the accompaniment, within the free uses
                VideoAccompanyAudioActivity activity = (VideoAccompanyAudioActivity) target;
                ((ActivityVideoAccAudioBinding) activity.getBinding()).videoView.pause();
                if (usedUp("INTENT_VIDEO_ACCOMPANY")) {
                    // When spent, the VIP dialog gets the counter key, a second key and
                    // ActivityCallbacks kind 0, and the extraction does not start.
                    new showVipDialog(activity, "INTENT_VIDEO_ACCOMPANY", "INTENT_VIDEO_ACCOMPANY_TV", new ActivityCallbacks(activity, 0)).show();
                    break;
                }
                activity.extractAccompaniment();
                break;
            }
            case 6: { // VideoClearAudio: the video without its audio track
                VideoClearAudioActivity activity = (VideoClearAudioActivity) target;
                ((ActivityVideoClearAudioBinding) activity.getBinding()).videoView.pause();
                activity.showLoading("正在操作中...1%");
                // The destination is a new media file named from the format and the mute label,
                // stored on the activity before the command is built.
                activity.outputPath = String.valueOf(MediaFileHelper.createFile(activity, FileNameBuilder.buildVideoFileName(activity, "." + activity.format, "视频去除音频")));
                // TIMES_CLEAR_AUDIO is the run's tag; ActivityCallbacks kind 4 receives the
                // result.
                CommandRunner.execute("TIMES_CLEAR_AUDIO", activity.mediaInfo.getDuration(), CommandBuilder.muteVideo(activity.mediaInfo.getPath(), activity.outputPath), new ActivityCallbacks(activity, 4));
                break;
            }
            case 7: { // VideoClearBen: extract the audio, whose vocals are then kept
                VideoClearBenActivity activity = (VideoClearBenActivity) target;
                ((ActivityVideoCbeiBinding) activity.getBinding()).videoView.pause();
                activity.showLoading("正在操作中(1)...1%");
                // The extracted audio goes to a cache file rather than a media file, since only
                // its vocals are kept later; the path is stored in vocalPath.
                activity.vocalPath = String.valueOf(MediaFileHelper.getCacheFile(activity, FileNameBuilder.buildName(activity, "." + activity.format, "音频提取")));
                // TIMES_CLEAR_BEI tags the run, and ClearBenCallback kind 0 takes the next step.
                CommandRunner.execute("TIMES_CLEAR_BEI", activity.mediaInfo.getDuration(), CommandBuilder.extractAudio(activity.mediaInfo.getPath(), activity.format, activity.vocalPath), new ClearBenCallback(activity, 0));
                break;
            }
            case 8: { // VideoClearRen: extract the audio, whose accompaniment is then kept
                VideoClearRenActivity activity = (VideoClearRenActivity) target;
                ((ActivityVideoCrenBinding) activity.getBinding()).videoView.pause();
                activity.showLoading("正在操作中(1)...1%");
                // As in kind 7, the intermediate audio goes to a cache file, named with
                // audioSuffix and kept in audioPath.
                activity.audioPath = String.valueOf(MediaFileHelper.getCacheFile(activity, FileNameBuilder.buildName(activity, "." + activity.audioSuffix, "音频提取")));
                // ClearRenActionCallback kind 0 receives the extraction result under the
                // TIMES_CLEAR_REN tag.
                CommandRunner.execute("TIMES_CLEAR_REN", activity.mediaInfo.getDuration(), CommandBuilder.extractAudio(activity.mediaInfo.getPath(), activity.audioSuffix, activity.audioPath), new ClearRenActionCallback(activity, 0));
                break;
            }
            case 9: { // VideoExtractAudio: extract the audio, within the free uses
                VideoExtractAudioActivity activity = (VideoExtractAudioActivity) target;
                ((ActivityVideoExtractAudioBinding) activity.getBinding()).videoView.pause();
                if (usedUp("INTENT_VIDEO_TO_AUDIO")) {
                    // When spent, the VIP dialog gets this screen's keys and ActivityCallbacks
                    // kind 1, and extractAudio is not called.
                    new showVipDialog(activity, "INTENT_VIDEO_TO_AUDIO", "INTENT_VIDEO_TO_AUDIO_TV", new ActivityCallbacks(activity, 1)).show();
                    break;
                }
                activity.extractAudio();
                break;
            }
            // target must be both a LoginActionListener and a Dialog; onAgreed runs before the
            // dialog closes.
            case 12: // selectXieYiDialog confirm: the dialog passes its listener's onAgreed on
                ((LoginActionListener) target).onAgreed();
                ((Dialog) target).dismiss();
                break;
            // Both kinds only close the dialog given as target.
            case 11: // HintDialog confirm
            case 13: // showVipDialog close
                ((Dialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
