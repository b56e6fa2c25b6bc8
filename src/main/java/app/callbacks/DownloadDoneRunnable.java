/*
 * One Runnable that finishes a completed download for one of several screens, chosen by kind: 8
 * and 10 pass the downloaded file to FileRenamer with a follow-up callback, and 11 combines the
 * downloaded track with the VideoJz video. Unknown kinds do nothing. target must be the activity
 * the kind casts to, or run throws ClassCastException.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import helpers.FileNameBuilder;
import media.FileRenamer;
import media.MediaFileHelper;
import kotlin.jvm.internal.Intrinsics;
import utils.CommandBuilder;
import utils.CommandRunner;

/**
 * The app's shared runnable for a finished download; kind picks what it does for target, message
 * is the caller's: the downloaded file's path, or VideoJz's tag.
 */
public final class DownloadDoneRunnable implements Runnable {
    private final int kind;
    private final Object target;
    /**
     * For kinds 8 and 10 it is the downloaded file's path; for kind 11 it is the tag that both
     * names the output and is passed to CommandRunner.
     */
    private final String message;

    public DownloadDoneRunnable(int kind, Object target, String message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: { // Adjust: one separated track is on disk; the scan ends the loading
                AdjustActivity adjust = (AdjustActivity) target;
                new FileRenamer(adjust, message, new ActivityCallbacks(adjust, 0));
                break;
            }
            case 10: { // Audition: the saved track is scanned, then opened in the player
                AuditionActivity audition = (AuditionActivity) target;
                new FileRenamer(audition, message, new AudioPlayCallback(audition, message));
                break;
            }
            case 11: { // VideoJz: the downloaded track under the video's picture, into outputPath
                VideoJzActivity activity = (VideoJzActivity) target;
                activity.showLoading("正在操作中(4)...1%");
                // TAG_CLEAR_VIDEO_REN gives the vocals-removed label; every other tag gets the
                // background-removed label.
                String label = Intrinsics.areEqual(message, "TAG_CLEAR_VIDEO_REN") ? "去除人声" : "去除背景音";
                // The destination file is created first, named from the video suffix and that
                // label, and stored on the activity so the command below can write to it.
                activity.outputPath = String.valueOf(MediaFileHelper.createFile(activity, FileNameBuilder.buildVideoFileName(activity, "." + activity.videoSuffix, label)));
                // The command takes the original video at mediaInfo's path and the downloaded
                // audio at downloadPath and writes outputPath; VideoJzCallbacks kind 0 receives
                // the outcome.
                CommandRunner.execute(message, activity.mediaInfo.getDuration(), CommandBuilder.buildCommand(activity.mediaInfo.getPath(), activity.downloadPath, activity.outputPath), new VideoJzCallbacks(activity, message, 0));
                break;
            }
            default:
                break;
        }
    }
}
