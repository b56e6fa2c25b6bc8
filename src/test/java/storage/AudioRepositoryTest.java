package storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import a4.VideoRepository;

/** The repositories read the media store: which rows, from which folder, handed over on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class AudioRepositoryTest {
    /** A media store with two rows per table, recording what it was asked. */
    public static class FakeMediaStore extends ContentProvider {
        static final List<String> asked = new ArrayList<>();
        static String[] lastArgs;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            asked.add(uri.getPath() + " | " + selection + " | " + sortOrder);
            lastArgs = selectionArgs;
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/Music/new.mp3", "new.mp3", 3000L, 10L, 200L});
            cursor.addRow(new Object[]{"/sdcard/Music/old.mp3", "old.mp3", 4000L, 20L, 100L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        FakeMediaStore.asked.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper until flag[0] is set by a callback. */
    private static void waitFor(boolean[] flag) {
        long end = System.currentTimeMillis() + 10_000;
        while (!flag[0]) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("callback came in time", System.currentTimeMillis() < end);
            Thread.yield();
        }
    }

    @Test
    public void worksAudiosComeFromTheMusicFolderOnTheMainThread() {
        boolean[] done = {false};
        AudioRepository.INSTANCE.getApiHolder().loadAudioList(activity, () -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(done);
        assertEquals(2, AudioRepository.items.size());
        assertEquals("new.mp3", AudioRepository.items.get(0).getDisplayName());
        assertEquals(3000L, AudioRepository.items.get(0).getDuration());
        assertEquals(200L, AudioRepository.items.get(0).getLastModified());
        assertEquals("/external/audio/media | _data LIKE ? | date_modified DESC", FakeMediaStore.asked.get(0));
        assertArrayEquals(new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/%"},
                FakeMediaStore.lastArgs);
    }

    @Test
    public void deviceAudiosAreAllAudios() {
        boolean[] done = {false};
        AudioRepository.INSTANCE.loadAudio(activity, ok -> {
            assertEquals(Boolean.TRUE, ok);
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(done);
        assertEquals(2, AudioRepository.mediaStore.getList().size());
        assertEquals("/external/audio/media | null | date_modified DESC", FakeMediaStore.asked.get(0));
        assertNull(FakeMediaStore.lastArgs);
    }

    @Test
    public void videoWorksComeFromTheMoviesFolder() {
        boolean[] done = {false};
        VideoRepository.INSTANCE.requestAccess(activity, ok -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(done);
        assertEquals(2, VideoRepository.INSTANCE.getItems().size());
        assertEquals("/external/video/media | _data LIKE ? | date_modified DESC", FakeMediaStore.asked.get(0));
        assertArrayEquals(new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/%"},
                FakeMediaStore.lastArgs);
    }
}
