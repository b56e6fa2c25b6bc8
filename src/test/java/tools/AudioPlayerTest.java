package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The shared player: play starts once prepared and tells every prepared listener. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
    @After
    public void release() {
        AudioPlayer.release();
    }

    @Test
    public void playStartsWhenPreparedAndTellsEveryListener() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/a.mp3"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<String> told = new ArrayList<>();
        AudioPlayer player = AudioPlayer.getInstance();
        AudioPlayer.play("/music/a.mp3");
        player.setOnPreparedListener(mp -> told.add("first"));
        player.setOnPreparedListener(mp -> told.add("second"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "second"), told);
        assertTrue(AudioPlayer.player.isPlaying());

        AudioPlayer.pause();
        assertTrue(!AudioPlayer.player.isPlaying());
        AudioPlayer.release();
        assertNull(AudioPlayer.player);
        assertTrue(AudioPlayer.preparedListeners.isEmpty());
    }

    @Test
    public void theCompletionListenerFollowsToTheNextPlay() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/b.mp3"), new ShadowMediaPlayer.MediaInfo(100, 0));
        List<MediaPlayer> completed = new ArrayList<>();
        AudioPlayer.getInstance().setOnCompletionListener(completed::add);
        AudioPlayer.play("/music/b.mp3");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(AudioPlayer.player).setCurrentPosition(100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(1, completed.size());
    }
}
