// Stand-in for ffmpeg-kit's FFmpegSessionCompleteCallback.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
