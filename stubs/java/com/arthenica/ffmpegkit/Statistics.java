// Stand-in for ffmpeg-kit's Statistics: the time= ffmpeg has reached.
package com.arthenica.ffmpegkit;

public final class Statistics {
    private final double time;

    Statistics(double time) {
        this.time = time;
    }

    /** Media time processed so far, in milliseconds. */
    public double getTime() {
        return time;
    }
}
