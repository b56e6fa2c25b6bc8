package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import helpers.FileNameBuilder;

/** Output names and folders, the rename copy, and the scan-then-listener step. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaFilesTest.CallingBackScanner.class)
public class MediaFilesTest {
    /** A media scanner that answers from another thread, as the platform's does. */
    @Implements(MediaScannerConnection.class)
    public static class CallingBackScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            Thread thread = new Thread(() -> {
                for (String path : paths) {
                    callback.onScanCompleted(path, null);
                }
            });
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void outputsGoToMusicOrMoviesWithUniqueNamesFromTheLabel() throws Exception {
        String audioName = FileNameBuilder.buildFileName(context, ".mp3", "音频伴奏");
        assertTrue(audioName, audioName.matches("\\d{14}音频伴奏\\.mp3"));
        File audio = MediaFileHelper.createOutputFile(context, audioName);
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), audio.getParentFile());
        File video = MediaFileHelper.createFile(context, FileNameBuilder.buildVideoFileName(context, ".mp4", "视频消音"));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), video.getParentFile());

        new FileOutputStream(MediaFileHelper.createOutputFile(context, "song.mp3")).close();
        assertEquals("song(1).mp3", FileNameBuilder.buildRenamedPath(context, ".mp3", "song"));
        assertEquals("tune.mp3", FileNameBuilder.buildAudioPath(context, ".mp3", "tune"));
        assertNotEquals(context.getCacheDir(), audio.getParentFile());
        assertEquals(context.getCacheDir(), MediaFileHelper.getCacheFile(context, "x.mp3").getParentFile());
    }

    @Test
    public void renameCopiesThenTheCallerDeletes() throws Exception {
        File from = MediaFileHelper.createOutputFile(context, "a.wav");
        try (FileOutputStream out = new FileOutputStream(from)) {
            out.write(new byte[]{1, 2, 3});
        }
        File to = MediaFileHelper.createOutputFile(context, FileNameBuilder.buildRenamedFileName(context,
                "." + FileNameBuilder.getExtension(from.getPath()), "b"));
        FileNameBuilder.copyFile(from.getPath(), to.getPath());
        FileNameBuilder.deleteFileIfExists(from.getPath());
        assertFalse(from.exists());
        assertEquals(3, to.length());
        assertEquals("b.wav", to.getName());
        assertEquals("", FileNameBuilder.getExtension("/music.dir/noext"));
    }

    @Test
    public void durationsAndDates() {
        assertEquals("00:00", MediaFileHelper.formatDuration(999));
        assertEquals("03:05", MediaFileHelper.formatDuration(185_000));
        assertEquals("75:00", MediaFileHelper.formatDuration(4_500_000));
        assertTrue(MediaFileHelper.formatTime(0).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void fileRenamerCallsTheListenerOnTheMainThreadAfterTheScan() {
        AtomicReference<Looper> calledOn = new AtomicReference<>();
        new FileRenamer(context, "/sdcard/Music/x.mp3", () -> calledOn.set(Looper.myLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper(), calledOn.get());
    }
}
