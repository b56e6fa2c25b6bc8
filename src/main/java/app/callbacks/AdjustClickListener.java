/*
 * Runs the two buttons of AdjustActivity, picked by type: 0 toggles play and pause of the two
 * players together and swaps the play icon, and any other type mixes the two downloaded tracks
 * into a new MP3. The playback branch does nothing until the activity's originalPlayer exists. The
 * save branch reads the activity's accompaniment and vocals output paths, both volumes and a fresh
 * outputPath. It joins them into one ffmpeg-style command string and hands it to CommandRunner
 * with an ActivityCallbacks for the result.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.view.View;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import utils.CommandRunner;
import utils.CommandBuilder;
import helpers.FileNameBuilder;
import kotlin.jvm.internal.Intrinsics;
import media.MediaFileHelper;

public final class AdjustClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is play/pause, and every other value is save.
     */
    public final int type;
    public final AdjustActivity activity;

    public AdjustClickListener(AdjustActivity adjustActivity, int i) {
        this.type = i;
        this.activity = adjustActivity;
    }

    @Override
    public final void onClick(View view) {
        AdjustActivity adjustActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(adjustActivity, "this$0");
                MediaPlayer mediaPlayer = adjustActivity.originalPlayer;
                // With no originalPlayer the click is ignored and the icon stays as it is. Whether
                // audio is playing is judged from originalPlayer alone, and accompanimentPlayer
                // simply follows it.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        // While paused the button shows the bf icon, and while playing it shows
                        // zt.
                        adjustActivity.getBinding().imPlay.setImageDrawable(adjustActivity.getResources().getDrawable(R.mipmap.bf));
                        MediaPlayer mediaPlayer2 = adjustActivity.originalPlayer;
                        Intrinsics.checkNotNull(mediaPlayer2);
                        mediaPlayer2.pause();
                        // checkNotNull throws if originalPlayer exists but accompanimentPlayer
                        // does not, so both players must have been created together.
                        MediaPlayer mediaPlayer3 = adjustActivity.accompanimentPlayer;
                        Intrinsics.checkNotNull(mediaPlayer3);
                        mediaPlayer3.pause();
                    } else {
                        adjustActivity.getBinding().imPlay.setImageDrawable(adjustActivity.getResources().getDrawable(R.mipmap.zt));
                        // The pause icon is set before start is called. An IllegalStateException
                        // is logged and puts the play icon back, since nothing plays.
                        try {
                            MediaPlayer mediaPlayer2 = adjustActivity.originalPlayer;
                            Intrinsics.checkNotNull(mediaPlayer2);
                            mediaPlayer2.start();
                            MediaPlayer mediaPlayer3 = adjustActivity.accompanimentPlayer;
                            Intrinsics.checkNotNull(mediaPlayer3);
                            mediaPlayer3.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            adjustActivity.getBinding().imPlay.setImageDrawable(adjustActivity.getResources().getDrawable(R.mipmap.bf));
                        }
                        MediaPlayer mediaPlayer4 = adjustActivity.originalPlayer;
                        Intrinsics.checkNotNull(mediaPlayer4);
                        mediaPlayer4.isPlaying();
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adjustActivity, "this$0");
                MobclickAgent.onEvent(adjustActivity, "SAVE_ADJUST", "SAVE_ADJUST");
                // The loading text starts at 1% before any work is queued.
                adjustActivity.showLoading("正在操作中...1%");
                // The new .mp3 path is stored on the activity first, and dstPath below reads it
                // back from there.
                adjustActivity.outputPath = String.valueOf(MediaFileHelper.createOutputFile(adjustActivity, FileNameBuilder.buildName(adjustActivity, ".mp3", "调整")));
                String accompanimentPath = adjustActivity.accompanimentOutputPath;
                // Both downloaded track paths must be set; a null throws here, before any command
                // is built or run.
                Intrinsics.checkNotNull(accompanimentPath);
                String vocalsPath = adjustActivity.vocalsOutputPath;
                Intrinsics.checkNotNull(vocalsPath);
                // Input 0 is the accompaniment and input 1 the vocals, each at its own bar's volume.
                float accompanimentVolume = adjustActivity.accompanimentVolume;
                float vocalsVolume = adjustActivity.vocalsVolume;
                String dstPath = adjustActivity.outputPath;
                Intrinsics.checkNotNullParameter(dstPath, "dstPath");
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("-i");
                // Paths go through CommandBuilder.quote because the list is joined with single
                // spaces into one string below.
                arrayList.add(CommandBuilder.quote(accompanimentPath));
                arrayList.add("-i");
                arrayList.add(CommandBuilder.quote(vocalsPath));
                arrayList.add("-filter_complex");
                // amix with duration=first makes the output as long as input 0, the accompaniment.
                // With volumes 0.5 and 1.2 the filter reads
                // "[0:a]volume=0.5[a1];[1:a]volume=1.2[a2];[a1][a2]amix=inputs=2:duration=first[out]".
                arrayList.add("[0:a]volume=" + accompanimentVolume + "[a1];[1:a]volume=" + vocalsVolume + "[a2];[a1][a2]amix=inputs=2:duration=first[out]");
                arrayList.add("-map");
                arrayList.add("[out]");
                // The mix is encoded with libmp3lame as two channels, and -vn keeps any video
                // stream out of the output.
                arrayList.add("-acodec");
                arrayList.add("libmp3lame");
                arrayList.add("-ac");
                arrayList.add("2");
                arrayList.add("-vn");
                arrayList.add("-preset");
                arrayList.add("superfast");
                // The destination is added last because the joined string keeps the list order and
                // the output path must close the command.
                arrayList.add(CommandBuilder.quote(dstPath));
                String command = String.join(" ", arrayList);
                Intrinsics.checkNotNullExpressionValue(command, "join(\" \", cmdList)");
                // The result is handled by ActivityCallbacks of type 0.
                CommandRunner.execute("TIMES_AUDIO_ADJUST", 0L, command, new ActivityCallbacks(adjustActivity, 0));
                return;
            }
        }
    }
}
