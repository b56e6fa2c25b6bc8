/*
 * Robolectric tests of the two server-backed audio tools: denoise (AuditionActivity, two tracks to
 * audition, save and rename) and adjust (AdjustActivity, two tracks mixed at chosen volumes).
 * Every test gets a fresh ReplacementServer, which splits a stereo file into a voice track and a
 * background track. Shared helpers from AudioToolsTest make inputs with ffmpeg, open the audio
 * list with one row tapped, and read outputs with ffprobe. The tests follow each started intent
 * with awaitStarted and build the target activity themselves. The mix is checked by comparing,
 * with a Goertzel filter, the power of the two tones that stand for voice and background.
 */
package com.solvalin.noiseeraser.audio;

import static com.solvalin.noiseeraser.Await.await;
import static com.solvalin.noiseeraser.Await.awaitStarted;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.clickExtract;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.ffmpeg;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.hintShown;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.listWithRowTapped;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.probe;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.tone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;
import com.solvalin.noiseeraser.views_raser.AudioShareDialog;
import com.solvalin.noiseeraser.views_raser.ReNameDialog;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.network.ServiceHelper;
import backend.ReplacementServer;
import storage.AppPrefs;
import tools.AudioPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.util.DataSource;

/** The audio tools through the separation server (issue 6): denoise into two tracks, adjust their balance. */
@RunWith(RobolectricTestRunner.class)
public class AudioSeparationTest {
    /**
     * Replaced inside the server-error test, so stopServer always stops the current instance.
     */
    private ReplacementServer server;

    @Before
    public void setUp() {
        host.Host.install();
        server = ReplacementServer.start(0);
        System.setProperty(ServiceHelper.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Fixing the density keeps the share dialog's window height, asserted in pixels, the same on
     * every run.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void denoiseOpensBothTracksSavesEachAsItsButtonSaysAndRenamesTheBackground() throws Exception {
        tone("song.mp3");
        AudioListActivity list = listWithRowTapped("INTENT_AUDIO_CLEAR_NOISE", "song.mp3");
        clickExtract(list);
        Intent next = awaitStarted(list);
        assertEquals(AuditionActivity.class.getName(), next.getComponent().getClassName());
        // The first successful job raised the denoise counter to 1.
        assertEquals(1, AppPrefs.mmkv.decodeInt("INTENT_AUDIO_CLEAR_NOISE", 0));

        // Back from a first audition (it releases the shared player), then the job again.
        Robolectric.buildActivity(AuditionActivity.class, next).setup().pause().stop().destroy();
        clickExtract(list);
        AuditionActivity audition = Robolectric.buildActivity(AuditionActivity.class, awaitStarted(list)).setup().get();
        // Both tracks are URLs on the local server, not local files.
        assertTrue(audition.vocals.startsWith(server.baseUrl()));
        assertTrue(audition.accompaniment.startsWith(server.baseUrl()));
        audition.getBinding().viewTopPlay.performClick();
        // Playback is ready when the loading dialog is gone, the player knows its duration, and
        // the top seek bar spans exactly that duration.
        await(() -> !audition.loadingDialog.isShowing() && AudioPlayer.player.getDuration() > 0
                && audition.getBinding().viewTopSeek.getMax() == AudioPlayer.player.getDuration());
        // The top row plays the accompaniment URL.
        assertEquals(DataSource.toDataSource(audition.accompaniment), shadowOf(AudioPlayer.player).getDataSource());
        assertTrue(AudioPlayer.player.isPlaying());
        audition.getBinding().viewTopSave.performClick();
        Intent play = awaitStarted(audition);
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        // The saved file is the accompaniment's cache file, and its name carries the same tag as
        // the button label.
        File background = new File(play.getStringExtra("INTENT_KER"));
        assertEquals(audition.accompanimentCachePath, background.getPath());
        assertTrue(background.getName().contains("_纯背景音"));
        assertEquals("保存背景音", label(audition.getBinding().viewTopSave));
        assertTrue(background.length() > 0);
        assertEquals("audio", probe(background.getPath(), "stream=codec_type"));

        audition.getBinding().viewTopImg.performClick();
        AudioShareDialog share = (AudioShareDialog) audition.shareDialog.getValue();
        assertEquals(454, share.getWindow().getAttributes().height);
        share.binding.viewReName.performClick();
        ReNameDialog rename = (ReNameDialog) audition.renameDialog.getValue();
        assertTrue(rename.isShowing());
        rename.binding.inputText.setText("背景");
        rename.binding.viewConfirm.performClick();
        // The new name keeps the old extension: the regex strips everything up to the last dot, so
        // "a.b.mp3" yields "mp3".
        File renamed = new File(background.getParentFile(), "背景." + background.getName().replaceAll(".*\\.", ""));
        assertTrue(renamed.exists());
        assertFalse(background.exists());
        // The cache path follows the rename, so a later save uses the renamed file.
        assertEquals(renamed.getPath(), audition.accompanimentCachePath);

        audition.getBinding().viewMiddleSave.performClick();
        File voice = new File(awaitStarted(audition).getStringExtra("INTENT_KER"));
        assertTrue(voice.getName().contains("_降噪人声") && voice.length() > 0);
        assertEquals("保存人声", label(audition.getBinding().viewMiddleSave));
    }

    private static String label(View saveButton) {
        // The button is a ViewGroup whose first child is the TextView holding its label.
        return ((TextView) ((ViewGroup) saveButton).getChildAt(0)).getText().toString();
    }

    private static void click(View view, int times) {
        for (int i = 0; i < times; i++) view.performClick();
    }

    /**
     * Saves the current mix and returns its path, after checking that the player opens on the
     * screen's outputPath and that the file has an audio stream.
     */
    private static String save(AdjustActivity adjust) throws Exception {
        adjust.getBinding().btSave.performClick();
        Intent play = awaitStarted(adjust);
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        String path = play.getStringExtra("INTENT_KER");
        assertEquals(adjust.outputPath, path);
        assertEquals("audio", probe(path, "stream=codec_type"));
        return path;
    }

    /** The power of one frequency in a recording, decoded to mono 8 kHz samples (Goertzel). */
    private static double power(String path, int hz) throws Exception {
        Process decode = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-ac", "1", "-ar", "8000", "-f", "s16le", "-").start();
        ByteBuffer samples = ByteBuffer.wrap(decode.getInputStream().readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
        decode.waitFor();
        double coefficient = 2 * Math.cos(2 * Math.PI * hz / 8000), s1 = 0, s2 = 0;
        while (samples.remaining() >= 2) {
            double s0 = samples.getShort() + coefficient * s1 - s2;
            s2 = s1;
            s1 = s0;
        }
        return s1 * s1 + s2 * s2 - coefficient * s1 * s2;
    }

    @Test
    public void adjustMixesTheTwoTracksAtTheChosenVolumes() throws Exception {
        // The sides' sum (the voice the server separates) is 440 Hz, their difference (background) 660 Hz.
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // Left is voice plus background and right is voice minus background, both at amplitude
        // 0.2, so their sum and difference give each tone at amplitude 0.4.
        music.mkdirs();
        ffmpeg("-f", "lavfi", "-i", "aevalsrc=0.2*sin(2*PI*440*t)+0.2*sin(2*PI*660*t)|0.2*sin(2*PI*440*t)-0.2*sin(2*PI*660*t):s=44100:d=2",
                new File(music, "duet.mp3").getPath());
        AudioListActivity list = listWithRowTapped("INTENT_AUDIO_ADJUST", "duet.mp3");
        clickExtract(list);
        // The adjust screen is started at once on the click, without a job first, so no wait is
        // needed.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AdjustActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<AdjustActivity> screen = Robolectric.buildActivity(AdjustActivity.class, next).setup();
        AdjustActivity adjust = screen.get();
        // Ready when both players exist, both separated files have content, and loading has ended.
        await(() -> adjust.originalPlayer != null && adjust.accompanimentPlayer != null
                && new File(adjust.vocalsOutputPath).length() > 0 && new File(adjust.accompanimentOutputPath).length() > 0
                && !adjust.loadingDialog.isShowing());
        assertEquals(1, AppPrefs.mmkv.decodeInt("INTENT_AUDIO_ADJUST", 0));

        adjust.getBinding().imPlay.performClick();
        assertTrue(adjust.originalPlayer.isPlaying() && adjust.accompanimentPlayer.isPlaying());

        // Voice (V) at 0, background (A) at 100.
        click(adjust.getBinding().aSeekJia, 100);
        click(adjust.getBinding().vSeekJian, 1);
        assertEquals(100, adjust.getBinding().viewASeek.getProgress());
        assertEquals(1f, adjust.accompanimentVolume, 0f);
        assertEquals(0f, adjust.vocalsVolume, 0f);
        String backgroundOnly = save(adjust);
        // A factor of 100 in power is 20 dB, so the background tone must clearly dominate.
        assertTrue(power(backgroundOnly, 660) > 100 * power(backgroundOnly, 440));

        // The bars are swapped so the second save has the voice alone.
        click(adjust.getBinding().aSeekJian, 100);
        click(adjust.getBinding().vSeekJia, 100);
        String voiceOnly = save(adjust);
        assertTrue(power(voiceOnly, 440) > 100 * power(voiceOnly, 660));

        // The separated tracks are the screen's own: gone when it closes.
        File vocals = new File(adjust.vocalsOutputPath), background = new File(adjust.accompanimentOutputPath);
        // Destroying the screen must delete both separated files.
        screen.pause().stop().destroy();
        assertFalse(vocals.exists() || background.exists());
    }

    @Test
    public void aServerErrorShowsTheHintAndEndsTheLoadingOnBothScreens() throws Exception {
        tone("lost.mp3");
        AudioListActivity list = listWithRowTapped("INTENT_AUDIO_CLEAR_NOISE", "lost.mp3");
        // With the server stopped, the job's request fails.
        server.stop();
        clickExtract(list);
        await(() -> hintShown() != null);
        // The hint text is the message, so a failure shows what was displayed.
        assertTrue(hintShown(), hintShown().contains("******"));
        assertFalse(list.loadingDialog.isShowing());
        // A failed job does not count as a use, and no next screen starts.
        assertEquals(0, AppPrefs.mmkv.decodeInt("INTENT_AUDIO_CLEAR_NOISE", 0));
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        // The adjust screen opened directly on the same file meets the same failure and must also
        // end its loading.
        AdjustActivity adjust = Robolectric.buildActivity(AdjustActivity.class,
                new Intent().putExtra("INTENT_AUDIO_PATH", list.getPlayingInfo())).setup().get();
        await(() -> !adjust.loadingDialog.isShowing());
        assertTrue(hintShown(), hintShown().contains("******"));
        assertEquals(0, AppPrefs.mmkv.decodeInt("INTENT_AUDIO_ADJUST", 0));
        // A new server, so the @After stop has a running one to stop.
        server = ReplacementServer.start(0);
    }
}
