/*
 * Checks, after host.Host.install() under Robolectric, how output file names are built and which
 * public or cache folder each kind of file is placed in.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helpers.FileNameBuilder;

/** Output names and folders: the rules every job's result file rests on. */
@RunWith(RobolectricTestRunner.class)
public class MediaFilesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        host.Host.install();
    }

    @Test
    public void outputsGoToMusicOrDcimWithUniqueNamesFromTheLabel() throws Exception {
        // Names are fourteen digits, then the label, then the extension; the regex checks only
        // that the prefix is digits, not what they hold.
        String audioName = FileNameBuilder.buildFileName(context, ".mp3", "音频伴奏");
        assertTrue(audioName, audioName.matches("\\d{14}音频伴奏\\.mp3"));
        File audio = MediaFileHelper.createOutputFile(context, audioName);
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), audio.getParentFile());
        File video = MediaFileHelper.createFile(context, FileNameBuilder.buildVideoFileName(context, ".mp4", "视频消音"));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), video.getParentFile());

        // Because song.mp3 now exists, the renamed path gains (1) before the extension, while
        // tune.mp3, never created, is kept unchanged.
        new FileOutputStream(MediaFileHelper.createOutputFile(context, "song.mp3")).close();
        assertEquals("song(1).mp3", FileNameBuilder.buildRenamedPath(context, ".mp3", "song"));
        assertEquals("tune.mp3", FileNameBuilder.buildAudioPath(context, ".mp3", "tune"));
        assertNotEquals(context.getCacheDir(), audio.getParentFile());
        // getCacheFile places its file in the app cache dir, unlike the audio output above.
        assertEquals(context.getCacheDir(), MediaFileHelper.getCacheFile(context, "x.mp3").getParentFile());
    }
}
