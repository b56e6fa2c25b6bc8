/*
 * Wraps FFmpegKit's asynchronous run in one ProcessCallback. onFinish or onError comes from the
 * session's return code, and onProgress comes from each statistics update.
 */
package utils;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;

import processing.ProcessCallback;

/**
 * Runs the app's ffmpeg commands.
 */
public final class CommandRunner {
    private CommandRunner() {
    }

    /**
     * Runs command asynchronously. Progress is the media time reached over durationMs, in percent,
     * and is not reported when durationMs is 0. key is the caller's usage tag; the caller counts
     * the use itself once the result is saved. The callbacks arrive on the ffmpeg worker thread.
     */
    public static void execute(String key, long durationMs, String command, ProcessCallback callback) {
        FFmpegKit.executeAsync(command, session -> {
            if (ReturnCode.isSuccess(session.getReturnCode())) {
                callback.onFinish();
            } else {
                callback.onError();
            }
        }, null, statistics -> {
            if (durationMs > 0) {
                // Example: a statistics time of 4500 against a durationMs of 9000 gives 4500 * 100
                // / 9000 = 50, and the result is cast to an int before it is reported.
                callback.onProgress((int) (statistics.getTime() * 100 / durationMs));
            }
        });
    }
}
