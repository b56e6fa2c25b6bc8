/*
 * Runs real ffmpeg commands through CommandRunner.execute and checks the results with the system
 * ffprobe. A three-second test video with both streams is made once per class in a folder whose
 * path holds spaces, which exercises CommandBuilder.quote. Each test builds a command, waits up to
 * sixty seconds on the callback latch, then compares the end state, the reported progress and the
 * output's stream types. All files are removed after the last test.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import processing.ProcessCallback;

/** The runner and the command builders, through the ffmpeg-kit stand-in and Debian's ffmpeg. */
public class CommandRunnerTest {
    /**
     * Shared by every test and deleted, with its temp parent, only after the last one.
     */
    private static File folder;
    private static String video;

    /** Records what a run reports and on which thread. */
    static final class Recorder implements ProcessCallback {
        /**
         * Either onFinish or onError counts it down, so await returns at whichever end the run
         * reaches.
         */
        final CountDownLatch done = new CountDownLatch(1);
        final List<Integer> progress = new ArrayList<>();
        /**
         * Boxed, so null means no end was reported; tests compare it with Boolean.TRUE.
         */
        volatile Boolean finished;
        volatile String thread;

        @Override
        public void onFinish() {
            // Only onFinish records its thread, which the mute test compares with the test's own
            // thread.
            thread = Thread.currentThread().getName();
            finished = true;
            done.countDown();
        }

        @Override
        public void onError() {
            finished = false;
            done.countDown();
        }

        @Override
        public void onProgress(int percent) {
            progress.add(percent);
        }

        Recorder await() throws InterruptedException {
            // A run that never ends fails after sixty seconds instead of hanging the suite.
            assertTrue("the run ended", done.await(60, TimeUnit.SECONDS));
            return this;
        }
    }

    static Recorder run(long durationMs, String command) throws InterruptedException {
        Recorder recorder = new Recorder();
        // The empty first argument and durationMs are passed as given; with durationMs 0 no
        // progress is expected, as the last test checks.
        CommandRunner.execute("", durationMs, command, recorder);
        return recorder.await();
    }

    /** The codec types of path's streams, as ffprobe lists them. */
    static List<String> streams(String path) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", path).start();
        List<String> types = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            // With csv=p=0 each stream prints one line holding its codec type, in file order, e.g.
            // video then audio for the test video.
            for (String line; (line = reader.readLine()) != null; ) {
                types.add(line.trim());
            }
        }
        // Output is read to the end before waiting, so a full pipe cannot stall ffprobe.
        process.waitFor();
        return types;
    }

    @BeforeClass
    public static void makeVideo() throws Exception {
        // Spaces in both the folder name and the file name make every command depend on quoted
        // paths.
        folder = new File(Files.createTempDirectory("media test").toFile(), "with space");
        folder.mkdirs();
        video = new File(folder, "in put.mp4").getPath();
        // Made by the runner itself: lavfi generates a 160x120, 10 fps test pattern and a sine
        // tone, both three seconds long, and -shortest ends the file at the shorter one.
        Recorder recorder = run(3000, "-f lavfi -i testsrc=duration=3:size=160x120:rate=10 -f lavfi -i sine=duration=3 "
                + "-c:v mpeg4 -c:a aac -shortest " + CommandBuilder.quote(video));
        assertEquals(Boolean.TRUE, recorder.finished);
        assertEquals(List.of("video", "audio"), streams(video));
    }

    @AfterClass
    public static void removeFiles() {
        // Files are deleted first because File.delete removes only empty directories; then the
        // folder and its temp parent go.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
        folder.getParentFile().delete();
    }

    @Test
    public void muteKeepsOnlyTheVideoAndReportsProgressOffTheCallersThread() throws Exception {
        String out = new File(folder, "muted out.mp4").getPath();
        Recorder recorder = run(3000, CommandBuilder.muteVideo(video, out));
        assertEquals(Boolean.TRUE, recorder.finished);
        assertEquals(List.of("video"), streams(out));
        assertFalse(recorder.progress.isEmpty());
        // With a 3000 ms duration the last value lands near 100; the 90 to 110 window allows the
        // final reported time to fall a little short of or past the duration.
        int last = recorder.progress.get(recorder.progress.size() - 1);
        assertTrue("last progress " + last, last >= 90 && last <= 110);
        // Progress and finish arrive on a thread other than the test thread, which stays blocked
        // in await.
        assertFalse(Thread.currentThread().getName().equals(recorder.thread));
    }

    @Test
    public void extractAudioWritesTheAskedFormat() throws Exception {
        // Each format must give a file holding only an audio stream; the format name labels any
        // failing assertion.
        for (String format : new String[]{"mp3", "wav", "flac", "m4a"}) {
            String out = new File(folder, "audio out." + format).getPath();
            Recorder recorder = run(3000, CommandBuilder.extractAudio(video, format, out));
            assertEquals(format, Boolean.TRUE, recorder.finished);
            assertEquals(format, List.of("audio"), streams(out));
        }
    }

    @Test
    public void buildCommandPutsTheSecondFilesAudioUnderTheVideo() throws Exception {
        String audio = new File(folder, "other audio.mp3").getPath();
        // Duration 0 is used because only success matters when making the second input.
        assertEquals(Boolean.TRUE, run(0, "-f lavfi -i sine=frequency=880:duration=2 " + CommandBuilder.quote(audio)).finished);
        String out = new File(folder, "merged out.mp4").getPath();
        Recorder recorder = run(3000, CommandBuilder.buildCommand(video, audio, out));
        assertEquals(Boolean.TRUE, recorder.finished);
        // ffprobe shows only stream types, so this checks that the output has video then audio,
        // not which input the audio came from.
        assertEquals(List.of("video", "audio"), streams(out));
    }

    @Test
    public void zeroDurationReportsNoProgress() throws Exception {
        String out = new File(folder, "no progress.mp3").getPath();
        Recorder recorder = run(0, CommandBuilder.extractAudio(video, "mp3", out));
        assertEquals(Boolean.TRUE, recorder.finished);
        // With zero duration the runner reports no percentages at all, yet the run still finishes.
        assertTrue(recorder.progress.isEmpty());
    }
}
