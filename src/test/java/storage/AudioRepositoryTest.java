/*
 * Creates empty files in the public Music, Downloads and DCIM folders under Robolectric, then runs
 * each repository's asynchronous load and idles the main looper until its callback arrives. The
 * works list takes audio only from Music and video only from DCIM, while the device audio list
 * takes audio from every folder. Names are sorted before comparing, so the order in which items
 * load doesn't matter.
 */
package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;

import com.solvalin.noiseeraser.bean_raser.MediaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The repositories read the media store: works from their public folder, device audios from anywhere. */
@RunWith(RobolectricTestRunner.class)
public class AudioRepositoryTest {
    /**
     * Empty files are enough, since only display names are compared; createNewFile returns false
     * if the name already exists, so a leftover file fails the test here.
     */
    private static void file(String folder, String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        assertTrue(new File(dir, name).createNewFile());
    }

    /** Runs the main looper until flag[0] is set by a callback. */
    private static void waitFor(boolean[] flag) throws InterruptedException {
        // The callbacks are posted to the main looper, which Robolectric runs only when idled, so
        // this loop idles, enforces the ten-second limit, then sleeps briefly before trying again.
        long end = System.currentTimeMillis() + 10_000;
        while (!flag[0]) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("callback came in time", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    private static List<String> names(List<MediaInfo> infos) {
        List<String> names = new ArrayList<>();
        for (MediaInfo info : infos) names.add(info.getDisplayName());
        // A null comparator sorts the strings in natural order.
        names.sort(null);
        return names;
    }

    @Test
    public void worksComeFromTheirPublicFolderAndDeviceAudiosFromAnywhere() throws Exception {
        host.Host.install();
        file(Environment.DIRECTORY_MUSIC, "work.mp3");
        file(Environment.DIRECTORY_DOWNLOADS, "other.mp3");
        file(Environment.DIRECTORY_DCIM, "work.mp4");
        file(Environment.DIRECTORY_DOWNLOADS, "other.mp4");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        boolean[] works = {false}, audios = {false}, videos = {false};
        AudioRepository.INSTANCE.loadAudioList(activity, () -> {
            // Each callback must arrive on the main thread.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            works[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(works);
        assertEquals(List.of("work.mp3"), names(AudioRepository.items));

        AudioRepository.INSTANCE.loadAudio(activity, ok -> {
            audios[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(audios);
        // audioCache also holds other.mp3 from Downloads, which the works list left out.
        assertEquals(List.of("other.mp3", "work.mp3"), names(AudioRepository.audioCache.getList()));

        VideoRepository.INSTANCE.requestAccess(activity, ok -> {
            videos[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(videos);
        // Only the DCIM video is listed; other.mp4 in Downloads is skipped.
        assertEquals(List.of("work.mp4"), names(VideoRepository.INSTANCE.getItems()));
    }
}
