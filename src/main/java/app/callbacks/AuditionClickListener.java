/*
 * One click handler serves every button of the audition screen, and caseIndex picks the action.
 * Cases 0 and 3 play or pause the top and bottom tracks, and 1 and 2 open the share dialog in two
 * modes. Case 4 starts the combined save in a background coroutine, 5 downloads the accompaniment,
 * and any other value downloads the vocals. Both play buttons share AudioPlayer's single
 * MediaPlayer, and activity.isVocalsSource records which track it holds; AuditionPreparedListener
 * later reads that flag to set the icons. Each save path first pauses playback and resets both
 * buttons to the bf icon.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;
import com.solvalin.noiseeraser.views_raser.AudioShareDialog;
import com.umeng.analytics.MobclickAgent;

import download.Downloader;
import tools.AudioPlayer;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AuditionClickListener implements View.OnClickListener {
    public final AuditionActivity activity;
    public final int caseIndex;

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(activity.player);
                MediaPlayer player = AudioPlayer.player;
                Intrinsics.checkNotNull(player);
                // Pause only when the shared player is running the top track. If the bottom track
                // is playing, the flag is false, so a tap here switches sources: it sets the flag
                // and prepares the top track instead of pausing.
                if (player.isPlaying() && activity.isVocalsSource) {
                    Intrinsics.checkNotNull(activity.player);
                    AudioPlayer.pause();
                    activity.getBinding().viewTopPlay.setImageResource(R.mipmap.bf);
                } else {
                    activity.isVocalsSource = true;
                    activity.preparePlayback();
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AudioShareDialog dialog = (AudioShareDialog) activity.shareDialog.getValue();
                // shareType is set on the dialog before show(), so it selects the mode for this
                // button.
                dialog.shareType = 1;
                dialog.show();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AudioShareDialog dialog = (AudioShareDialog) activity.shareDialog.getValue();
                dialog.shareType = 0;
                dialog.show();
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(activity.player);
                MediaPlayer player = AudioPlayer.player;
                Intrinsics.checkNotNull(player);
                // Mirror of case 0: pauses only when the bottom track is playing (flag false);
                // otherwise it switches the player to the bottom track.
                if (player.isPlaying() && !activity.isVocalsSource) {
                    Intrinsics.checkNotNull(activity.player);
                    AudioPlayer.pause();
                    activity.getBinding().viewBottomPlay.setImageResource(R.mipmap.bf);
                } else {
                    activity.isVocalsSource = false;
                    activity.preparePlayback();
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MobclickAgent.onEvent(activity, "SAVE_AUDIO_ALL", "SAVE_AUDIO_ALL");
                // Here the player may be null, so the pause is guarded; the play cases instead
                // require it to be non-null and throw otherwise.
                if (activity.player != null) {
                    AudioPlayer.pause();
                }

                activity.getBinding().viewTopPlay.setImageResource(R.mipmap.bf);
                activity.getBinding().viewBottomPlay.setImageResource(R.mipmap.bf);
                activity.showLoading("正在下载中....");
                // The save runs on the IO dispatcher inside the activity's lifecycle scope, so it
                // is cancelled if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AuditionSaveCoroutine(activity, null));
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MobclickAgent.onEvent(activity, "SAVE_AUDIO_ACCOMPANIMENT", "SAVE_AUDIO_ACCOMPANIMENT");
                if (activity.player != null) {
                    AudioPlayer.pause();
                }

                activity.getBinding().viewTopPlay.setImageResource(R.mipmap.bf);
                activity.getBinding().viewBottomPlay.setImageResource(R.mipmap.bf);
                String accompaniment = activity.accompaniment;
                String cachePath = activity.accompanimentCachePath;
                Downloader.getInstance().download(accompaniment, cachePath, new ActivityUiCallback(activity, cachePath, 1));
                break;
            }
            // Any caseIndex other than 0–5 lands here and saves the vocals track.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MobclickAgent.onEvent(activity, "SAVE_AUDIO_VOICE", "SAVE_AUDIO_VOICE");
                if (activity.player != null) {
                    AudioPlayer.pause();
                }

                activity.getBinding().viewTopPlay.setImageResource(R.mipmap.bf);
                activity.getBinding().viewBottomPlay.setImageResource(R.mipmap.bf);
                String vocals = activity.vocals;
                String cachePath = activity.vocalsCachePath;
                Downloader.getInstance().download(vocals, cachePath, new ActivityUiCallback(activity, cachePath, 1));
            }
        }
    }

    public AuditionClickListener(AuditionActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
