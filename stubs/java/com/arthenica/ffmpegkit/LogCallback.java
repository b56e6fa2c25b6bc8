// Stand-in for ffmpeg-kit's LogCallback.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface LogCallback {
    void apply(Log log);
}
