/*
 * Generates a one-second sine tone with the system ffmpeg in the public Music folder, then drives
 * the static AudioPlayer through play, pause and release under Robolectric. Prepared and
 * completion events are delivered only when the main looper is idled. release runs after every
 * test, so the next test starts with no player and no listeners.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared player: play starts once prepared, tells every prepared listener, and keeps its completion listener. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
    private String tone;

    @Before
    public void setUp() throws Exception {
        host.Host.install();
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        tone = new File(music, "a.mp3").getPath();
        // ffmpeg must be on the path; -y overwrites the tone left by an earlier test, and any
        // nonzero exit code fails setup.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=d=1", tone)
                .inheritIO().start().waitFor());
    }

    @After
    public void release() {
        AudioPlayer.release();
    }

    @Test
    public void playStartsWhenPreparedAndTellsEveryListener() {
        List<String> told = new ArrayList<>();
        AudioPlayer player = AudioPlayer.getInstance();
        // Listeners are added after play but before the looper idles, so both still hear the
        // prepared event, in the order they were added.
        AudioPlayer.play(tone);
        player.setOnPreparedListener(mp -> told.add("first"));
        player.setOnPreparedListener(mp -> told.add("second"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "second"), told);
        assertTrue(AudioPlayer.player.isPlaying());

        AudioPlayer.pause();
        assertTrue(!AudioPlayer.player.isPlaying());
        AudioPlayer.release();
        assertNull(AudioPlayer.player);
        // release clears both the player and the listener list, so nothing carries over to a later
        // play.
        assertTrue(AudioPlayer.preparedListeners.isEmpty());
    }

    @Test
    public void theCompletionListenerFollowsToTheNextPlay() {
        List<MediaPlayer> completed = new ArrayList<>();
        AudioPlayer.getInstance().setOnCompletionListener(completed::add);
        AudioPlayer.play(tone);
        // Two seconds of looper time covers the one-second tone, so completion fires once, through
        // the listener that was set before play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, completed.size());
    }
}
