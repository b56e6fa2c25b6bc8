package app.callbacks;

import kotlin.text.StringsKt;
import android.view.View;

import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.ui_raser.activity.HjAudioActivity;

import helpers.FileNameBuilder;
import media.MediaFileHelper;
import utils.CommandRunner;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Kinds 0–3 step the A and V gain seek bars by one. Any other kind starts the denoise job.
 */
public final class HjAudioClickListener implements View.OnClickListener {
    public final int kind;
    public final HjAudioActivity activity;

    public HjAudioClickListener(HjAudioActivity hjAudioActivity, int i) {
        this.kind = i;
        this.activity = hjAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HjAudioActivity hjAudioActivity = this.activity;
                // The bar steps by one and its change listener sets aGain to progress minus the
                // offset, so the field and the label move together; a step past either end changes
                // neither. Kind 1 is the same step downward.
                int aUp = hjAudioActivity.getBinding().viewASeek.getProgress() + 1;
                this.activity.getBinding().viewASeek.setProgress(aUp);
                return;
            case 1:
                int aDown = this.activity.getBinding().viewASeek.getProgress() - 1;
                this.activity.getBinding().viewASeek.setProgress(aDown);
                return;
            case 2:
                // Kind 2 decreases vGain and kind 3 increases it. Note the order is opposite to
                // the A-gain pair.
                int vDown = this.activity.getBinding().viewVSeek.getProgress() - 1;
                this.activity.getBinding().viewVSeek.setProgress(vDown);
                return;
            case 3:
                int vUp = this.activity.getBinding().viewVSeek.getProgress() + 1;
                this.activity.getBinding().viewVSeek.setProgress(vUp);
                return;
            default:
                hjAudioActivity = this.activity;

                // Loading appears before the output path and command are built, so the user sees
                // it at once.
                hjAudioActivity.showLoading("正在操作中...1%");

                hjAudioActivity.outputPath = String.valueOf(MediaFileHelper.resolveFile(hjAudioActivity, FileNameBuilder.buildFileName(hjAudioActivity, "." + hjAudioActivity.format, "环境降噪")));

                hjAudioActivity.mediaInfo.getPath();
                MediaInfo audioInfo = hjAudioActivity.mediaInfo;

                final String sourcePath = audioInfo.getPath();
                final long duration = audioInfo.getDuration();
                final String dstPath    = hjAudioActivity.outputPath;

                // ffmpeg denoise command; paths containing spaces are wrapped in quotes
                ArrayList<String> cmdList = new ArrayList<>();
                cmdList.add("-i");

                cmdList.add(StringsKt.contains(sourcePath, " ", false) ? "\"" + sourcePath + "\"" : sourcePath);

                cmdList.add("-af");
                // anlmdn is ffmpeg's non-local means denoiser. Its strength is the NR bar's value in
                // dB (ffmpeg reads "-80dB" as 10^(-80/20)); p and r give the patch and research
                // window in seconds, here 2 ms and 6 ms.
                cmdList.add("anlmdn=s=" + hjAudioActivity.aGain + "dB:p=0.002:r=0.006:o=1:m=11");
                cmdList.add(StringsKt.contains(dstPath, " ", false) ? "\"" + dstPath + "\"" : dstPath);
                // This key goes to the runner together with the source duration and the command.
                String key = "TIMES_HJ_AUDIO";

                // Joins with single spaces and no trailing space, e.g. ["-i", "in", "-af", "f",
                // "out"] gives "-i in -af f out". An empty list gives "".
                StringBuilder builder = new StringBuilder();
                Iterator<String> iterator = cmdList.iterator();
                if (iterator.hasNext()) {
                    while (true) {
                        builder.append(iterator.next());
                        if (!iterator.hasNext()) {
                            break;
                        }
                        builder.append(" ");
                    }
                }
                String cmd = builder.toString();

                // Kind 2 routes onFinish, onError and onProgress to the HjAudioActivity branches.
                // Any other kind would fail the cast.
                CommandRunner.execute(key, duration, cmd, new ActivityCallbacks(hjAudioActivity, 2));

                return;
        }
    }

}
