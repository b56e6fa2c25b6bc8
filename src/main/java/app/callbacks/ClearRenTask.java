/*
 * Runnable that continues VideoClearRenActivity's work once a download step ends. Kind 0 processes
 * the downloaded file, and any other kind reports a download failure. For kind 0 it creates a new
 * output file, builds a command from the source video, the downloaded file and that output, and
 * runs it through CommandRunner. Progress and results from that run go to ClearRenActionCallback
 * with kind 1.
 */
package app.callbacks;

import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import utils.CommandRunner;
import utils.CommandBuilder;
import helpers.FileNameBuilder;
import kotlin.jvm.internal.Intrinsics;
import media.MediaFileHelper;

public final class ClearRenTask implements Runnable {
    public final int kind;
    public final VideoClearRenActivity activity;

    public ClearRenTask(VideoClearRenActivity videoClearRenActivity, int i) {
        this.kind = i;
        this.activity = videoClearRenActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoClearRenActivity videoClearRenActivity = this.activity;
        switch (kind) {
            case 0:
                videoClearRenActivity.showLoading("正在操作中(4)...1%");
                // outputPath has to be assigned here, because buildCommand reads it below. The
                // file name gets a .mp4 extension and a fixed suffix from FileNameBuilder.
                videoClearRenActivity.outputPath = String.valueOf(MediaFileHelper.createOutputFile(videoClearRenActivity, FileNameBuilder.buildName(videoClearRenActivity, ".mp4", "去除人声")));
                MediaInfo mediaInfo = videoClearRenActivity.mediaInfo;
                // checkNotNull throws if mediaInfo is null, so it must be set before this task
                // runs.
                Intrinsics.checkNotNull(mediaInfo);
                long duration = mediaInfo.getDuration();
                MediaInfo mediaInfo2 = videoClearRenActivity.mediaInfo;
                Intrinsics.checkNotNull(mediaInfo2);
                // The media duration is handed to CommandRunner together with the TIMES_CLEAR_REN
                // label and the command built from the input path, downloadPath and outputPath.
                CommandRunner.execute("TIMES_CLEAR_REN", duration, CommandBuilder.buildCommand(mediaInfo2.getPath(), videoClearRenActivity.downloadPath, videoClearRenActivity.outputPath), new ClearRenActionCallback(videoClearRenActivity, 1));
                return;
            default:
                videoClearRenActivity.dismissLoading();
                ((HintDialog) videoClearRenActivity.hintDialog.getValue()).showHint("下载失败,请稍后重试！");
                return;
        }
    }
}
