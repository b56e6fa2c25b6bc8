package com.solvalin.noiseeraser.audio;

import static com.solvalin.noiseeraser.Await.await;
import static com.solvalin.noiseeraser.Await.awaitStarted;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.clickExtract;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.hintShown;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.listWithRowTapped;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.probe;
import static com.solvalin.noiseeraser.audio.AudioToolsTest.tone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import java.nio.file.Files;
import java.util.Arrays;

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
import org.robolectric.shadows.util.DataSource;

/** The audio tools through the separation server (issue 6): denoise into two tracks, adjust their balance. */
@RunWith(RobolectricTestRunner.class)
public class AudioSeparationTest {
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

    @Test
    public void denoiseOpensBothTracksSavesEachAsItsButtonSaysAndRenamesTheBackground() throws Exception {
        tone("song.mp3");
        AudioListActivity list = listWithRowTapped("INTENT_AUDIO_CLEAR_NOISE", "song.mp3");
        clickExtract(list);
        Intent next = awaitStarted(list);
        assertEquals(AuditionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppPrefs.mmkv.b(0, "INTENT_AUDIO_CLEAR_NOISE"));

        // Back from a first audition (it releases the shared player), then the job again.
        Robolectric.buildActivity(AuditionActivity.class, next).setup().pause().stop().destroy();
        clickExtract(list);
        AuditionActivity audition = Robolectric.buildActivity(AuditionActivity.class, awaitStarted(list)).setup().get();
        assertTrue(audition.vocals.startsWith(server.baseUrl()));
        assertTrue(audition.accompaniment.startsWith(server.baseUrl()));
        audition.getBinding().viewTopPlay.performClick();
        await(() -> !audition.loadingDialog.isShowing() && AudioPlayer.player.getDuration() > 0
                && audition.getBinding().viewTopSeek.getMax() == AudioPlayer.player.getDuration());
        assertEquals(DataSource.toDataSource(audition.accompaniment), shadowOf(AudioPlayer.player).getDataSource());
        assertTrue(AudioPlayer.player.isPlaying());
        audition.getBinding().viewTopSave.performClick();
        Intent play = awaitStarted(audition);
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        File background = new File(play.getStringExtra("INTENT_KER"));
        assertEquals(audition.accompanimentCachePath, background.getPath());
        assertTrue(background.getName().contains("_纯背景音"));
        assertEquals("保存背景音", label(audition.getBinding().viewTopSave));
        assertTrue(background.length() > 0);
        assertEquals("audio", probe(background.getPath(), "stream=codec_type"));

        audition.getBinding().viewTopImg.performClick();
        AudioShareDialog share = (AudioShareDialog) audition.reNameDialog.getValue();
        share.binding.viewReName.performClick();
        ReNameDialog rename = (ReNameDialog) audition.reNameDialogLazy.getValue();
        assertTrue(rename.isShowing());
        rename.binding.inputText.setText("背景");
        rename.binding.viewConfirm.performClick();
        File renamed = new File(background.getParentFile(), "背景." + background.getName().replaceAll(".*\\.", ""));
        assertTrue(renamed.exists());
        assertFalse(background.exists());
        assertEquals(renamed.getPath(), audition.accompanimentCachePath);

        audition.getBinding().viewMiddleSave.performClick();
        File voice = new File(awaitStarted(audition).getStringExtra("INTENT_KER"));
        assertTrue(voice.getName().contains("_降噪人声") && voice.length() > 0);
        assertEquals("保存人声", label(audition.getBinding().viewMiddleSave));
    }

    private static String label(View saveButton) {
        return ((TextView) ((ViewGroup) saveButton).getChildAt(0)).getText().toString();
    }

    private static void click(View view, int times) {
        for (int i = 0; i < times; i++) view.performClick();
    }

    private static byte[] save(AdjustActivity adjust) throws Exception {
        adjust.getBinding().btSave.performClick();
        Intent play = awaitStarted(adjust);
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        String path = play.getStringExtra("INTENT_KER");
        assertEquals(adjust.outputPath, path);
        assertEquals("audio", probe(path, "stream=codec_type"));
        return Files.readAllBytes(new File(path).toPath());
    }

    @Test
    public void adjustMixesTheTwoTracksAtTheChosenVolumes() throws Exception {
        tone("duet.mp3");
        AudioListActivity list = listWithRowTapped("INTENT_AUDIO_ADJUST", "duet.mp3");
        clickExtract(list);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AdjustActivity.class.getName(), next.getComponent().getClassName());

        AdjustActivity adjust = Robolectric.buildActivity(AdjustActivity.class, next).setup().get();
        await(() -> adjust.originalPlayer != null && adjust.accompanimentPlayer != null
                && new File(adjust.vocalsOutputPath).length() > 0 && new File(adjust.accompanimentOutputPath).length() > 0
                && !adjust.loadingDialog.isShowing());
        assertEquals(1, AppPrefs.mmkv.b(0, "INTENT_AUDIO_ADJUST"));

        adjust.getBinding().imPlay.performClick();
        assertTrue(adjust.originalPlayer.isPlaying() && adjust.accompanimentPlayer.isPlaying());

        // Voice (V) at 0, background (A) at 100.
        click(adjust.getBinding().aSeekJia, 100);
        click(adjust.getBinding().vSeekJian, 1);
        assertEquals(100, adjust.getBinding().viewASeek.getProgress());
        byte[] backgroundOnly = save(adjust);

        click(adjust.getBinding().aSeekJian, 100);
        click(adjust.getBinding().vSeekJia, 100);
        byte[] voiceOnly = save(adjust);
        assertFalse(Arrays.equals(backgroundOnly, voiceOnly));
    }

    @Test
    public void aServerErrorShowsTheHintAndEndsTheLoadingOnBothScreens() throws Exception {
        tone("lost.mp3");
        AudioListActivity list = listWithRowTapped("INTENT_AUDIO_CLEAR_NOISE", "lost.mp3");
        server.stop();
        clickExtract(list);
        await(() -> hintShown() != null);
        assertTrue(hintShown(), hintShown().contains("******"));
        assertFalse(list.loadingDialog.isShowing());
        assertEquals(0, AppPrefs.mmkv.b(0, "INTENT_AUDIO_CLEAR_NOISE"));
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        AdjustActivity adjust = Robolectric.buildActivity(AdjustActivity.class,
                new Intent().putExtra("INTENT_AUDIO_PATH", list.getPlayingInfo())).setup().get();
        await(() -> !adjust.loadingDialog.isShowing());
        assertTrue(hintShown(), hintShown().contains("******"));
        assertEquals(0, AppPrefs.mmkv.b(0, "INTENT_AUDIO_ADJUST"));
        server = ReplacementServer.start(0);
    }
}
