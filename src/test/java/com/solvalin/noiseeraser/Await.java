/*
 * Test helpers that poll a condition while advancing Robolectric's paused main looper, so
 * callbacks that background threads post to the main thread get to run.
 */
package com.solvalin.noiseeraser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting in tests for work on real threads (ffmpeg, HTTP, downloads) to reach the main thread. */
public final class Await {
    private Await() {
    }

    /** Idles the main looper, its clock moving with the wait, until done; 30 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Each pass moves the looper clock 20 ms and runs what is due, then sleeps 20 ms of
            // real time for the other threads. The done check comes first, so a condition that is
            // already true returns without idling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Idles the main looper for ms: time for work that must not come to show that it does not. */
    public static void idleFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        await(() -> System.currentTimeMillis() > end);
    }

    /** The next activity that from starts. */
    public static Intent awaitStarted(Activity from) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
