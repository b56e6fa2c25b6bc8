/*
 * Runnable for two VideoClearBenActivity outcomes, chosen by kind. Kind 0 reports a failed
 * download by hiding the loading view and showing a hint. Any other kind starts processing: it
 * builds an output .mp4 path into accompanimentPath, then builds a command from the media path,
 * downloadedPath and that output. It runs the command with the media duration and hands results to
 * ClearBenCallback kind 1.
 */
package app.callbacks;

import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import utils.CommandRunner;
import kotlin.jvm.internal.Intrinsics;
import utils.CommandBuilder;
import helpers.FileNameBuilder;
import media.MediaFileHelper;

public final class VideoClearRunnable implements Runnable {
    public final VideoClearBenActivity activity;
    public final int kind;

    public VideoClearRunnable(VideoClearBenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.dismissLoading();
                ((HintDialog) activity.hintDialog.getValue()).showHint("下载失败,请稍后重试！");
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.showLoading("正在操作中...1%");
                // accompanimentPath is assigned before the command is built, because the command
                // uses it as the output target.
                activity.accompanimentPath = String.valueOf(MediaFileHelper.getOutputFile(activity,
                        FileNameBuilder.buildFileName(activity, ".mp4", "去除背景音")));
                MediaInfo durationInfo = activity.mediaInfo;
                // mediaInfo must be set before this runs; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(durationInfo);
                long duration = durationInfo.getDuration();
                MediaInfo pathInfo = activity.mediaInfo;
                Intrinsics.checkNotNull(pathInfo);
                String command = CommandBuilder.buildCommand(pathInfo.getPath(), activity.downloadedPath, activity.accompanimentPath);

                String key = "TIMES_CLEAR_BEI";
                // The media duration goes to execute with the command under key
                // "TIMES_CLEAR_BEI". ClearBenCallback kind 1 receives the result.
                CommandRunner.execute(key, duration, command, new ClearBenCallback(activity, 1));
                break;
        }
    }
}
