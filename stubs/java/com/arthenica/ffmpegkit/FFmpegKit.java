// Stand-in for ffmpeg-kit's FFmpegKit: runs Debian's /usr/bin/ffmpeg with the same arguments.
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs an ffmpeg command on a worker thread. The callbacks are called on that thread: statistics
 * while ffmpeg runs, then completion once it has exited.
 */
public final class FFmpegKit {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg");
        thread.setDaemon(true);
        return thread;
    });

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(FFmpegKitConfig.parseArguments(command));
        EXECUTOR.execute(() -> {
            session.run(logCallback, statisticsCallback);
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        });
        return session;
    }
}
