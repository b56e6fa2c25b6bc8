/*
 * Runs one of four jobs on AdjustActivity, picked by type. Type 0 hides loading and shows a
 * download-failure hint. Types 1 and 2 download the accompaniment and the vocals into their output
 * paths. Any other type builds and prepares the two MediaPlayers from those output paths, sets up
 * the seek bar and duration label, starts progress updates and attaches completion listeners.
 * Playback setup reads the files the downloads wrote, so it has to run after both are in place.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.TextView;

import com.solvalin.noiseeraser.databinding.ActivityAudioAdjustBinding;
import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import download.Downloader;
import kotlin.jvm.internal.Intrinsics;
import media.MediaFileHelper;

public final class AdjustPlayerRunnable implements Runnable {
    public final AdjustActivity activity;
    public final int type;

    public AdjustPlayerRunnable(AdjustActivity adjustActivity, int i) {
        this.type = i;
        this.activity = adjustActivity;
    }

    @Override
    public final void run() {
        AdjustActivity this$0 = this.activity;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismissLoading();
                ((HintDialog) this$0.hintDialog.getValue()).showHint("下载失败,请稍后重试！");
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String url = this$0.accompanimentPath;
                String path = this$0.accompanimentOutputPath;
                // Both downloads report to ActivityUiCallback kind 0, each with its own
                // destination path.
                Downloader.getInstance().download(url, path, new ActivityUiCallback(this$0, path, 0));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String url = this$0.vocalsPath;
                String path = this$0.vocalsOutputPath;
                Downloader.getInstance().download(url, path, new ActivityUiCallback(this$0, path, 0));
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    // Each player is built only when its field is null, so a repeat run reuses
                    // players already prepared and only re-attaches the listeners.
                    if (this$0.originalPlayer == null) {
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        this$0.originalPlayer = mediaPlayer;
                        // originalPlayer is loaded from vocalsOutputPath, so the player that
                        // drives the play icon and seek bar plays the vocals file.
                        mediaPlayer.setDataSource(this$0.vocalsOutputPath);
                        MediaPlayer mediaPlayer2 = this$0.originalPlayer;
                        Intrinsics.checkNotNull(mediaPlayer2);
                        // prepare() is synchronous and blocks the calling thread until the file is
                        // ready or it throws.
                        mediaPlayer2.prepare();
                        ActivityAudioAdjustBinding activityAudioAdjustBinding = this$0.getBinding();
                        MediaPlayer mediaPlayer3 = this$0.originalPlayer;
                        Intrinsics.checkNotNull(mediaPlayer3);
                        // Right after prepare the position is 0, and the max is the duration in
                        // milliseconds, so the seek bar works in milliseconds. A 3-minute file
                        // gives a max of 180000.
                        activityAudioAdjustBinding.seekBar.setProgress(mediaPlayer3.getCurrentPosition());
                        ActivityAudioAdjustBinding activityAudioAdjustBinding2 = this$0.getBinding();
                        MediaPlayer mediaPlayer4 = this$0.originalPlayer;
                        Intrinsics.checkNotNull(mediaPlayer4);
                        activityAudioAdjustBinding2.seekBar.setMax(mediaPlayer4.getDuration());
                        TextView textView = this$0.getBinding().audioTime;
                        MediaPlayer mediaPlayer5 = this$0.originalPlayer;
                        Intrinsics.checkNotNull(mediaPlayer5);
                        textView.setText(MediaFileHelper.formatDuration(mediaPlayer5.getDuration()));
                        Handler handler = this$0.progressHandler;
                        Intrinsics.checkNotNull(handler);
                        // Progress polling is posted only when originalPlayer is first created,
                        // and progressHandler must already exist or checkNotNull throws.
                        handler.post(this$0.progressRunnable);
                    }
                    if (this$0.accompanimentPlayer == null) {
                        MediaPlayer mediaPlayer6 = new MediaPlayer();
                        this$0.accompanimentPlayer = mediaPlayer6;
                        mediaPlayer6.setDataSource(this$0.accompanimentOutputPath);
                        MediaPlayer mediaPlayer7 = this$0.accompanimentPlayer;
                        Intrinsics.checkNotNull(mediaPlayer7);
                        mediaPlayer7.prepare();
                    }
                    // Listeners are set on every run, replacing any earlier ones, even when both
                    // players already existed.
                    MediaPlayer mediaPlayer8 = this$0.originalPlayer;
                    Intrinsics.checkNotNull(mediaPlayer8);
                    mediaPlayer8.setOnCompletionListener(new AdjustCompletionListener(this$0, 0));
                    MediaPlayer mediaPlayer9 = this$0.accompanimentPlayer;
                    Intrinsics.checkNotNull(mediaPlayer9);
                    mediaPlayer9.setOnCompletionListener(new AdjustCompletionListener(this$0, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
