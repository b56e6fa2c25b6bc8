/*
 * Runs the video tools that send audio to the separation server and checks their results by
 * decoding each output's audio to a checksum. Each test starts a fresh ReplacementServer, points
 * ServiceHelper at it and writes a two-second stereo test video to DCIM with
 * VideoToolsTest.makeVideo. Screens are opened with VideoToolsTest.open, and playedVideo waits for
 * the player launch and probes the output with streams. Two failure paths are driven directly: a
 * stopped server, and an observer given a response whose download link has no file behind it.
 */
package com.solvalin.noiseeraser.video;

import static com.solvalin.noiseeraser.Await.await;
import static com.solvalin.noiseeraser.Await.awaitStarted;
import static com.solvalin.noiseeraser.video.VideoToolsTest.open;
import static com.solvalin.noiseeraser.video.VideoToolsTest.run;
import static com.solvalin.noiseeraser.video.VideoToolsTest.streams;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solvalin.noiseeraser.bean_raser.AccompanyInfo;
import com.solvalin.noiseeraser.databinding.ActivityVideoAccAudioBinding;
import com.solvalin.noiseeraser.databinding.ActivityVideoCbeiBinding;
import com.solvalin.noiseeraser.databinding.ActivityVideoCrenBinding;
import com.solvalin.noiseeraser.databinding.ActivityVideoJzLayBinding;
import com.solvalin.noiseeraser.databinding.DialogHintBinding;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoAccompanyAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzSeparationObserver;
import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.network.ServiceHelper;
import backend.ReplacementServer;
import host.Host;
import storage.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 8: the video tools that go through the separation server. */
@RunWith(RobolectricTestRunner.class)
public class VideoSeparationTest {
    private ReplacementServer server;
    private File video;

    @Before
    public void setUp() throws Exception {
        Host.install();
        server = ReplacementServer.start(0);
        System.setProperty(ServiceHelper.SERVER_PROPERTY, server.baseUrl());
        // Rewritten with -y for every test, so no test depends on another's output.
        video = VideoToolsTest.makeVideo("stereo.mp4");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The decoded audio's checksum. */
    static String audioHash(String path) throws Exception {
        // Decodes only the audio, converts it to two channels at 44100 Hz and writes the md5
        // muxer's single line to stdout; normalising first makes two files compare equal when
        // their decoded sound matches, whatever their container. The result is one line of the
        // form MD5=<hex>, trimmed.
        return run("ffmpeg", "-nostdin", "-v", "error", "-i", path, "-map", "0:a", "-ac", "2", "-ar", "44100",
                "-f", "md5", "-").trim();
    }

    /** Waits for the player the screen opens and checks it got an mp4 with picture and sound. */
    static String playedVideo(Activity screen) throws Exception {
        Intent next = awaitStarted(screen);
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        String out = next.getStringExtra("INTENT_VIDEO_PATH");
        List<String> probe = streams(out);
        // The entries read codec then type, e.g. h264,video, with the container's format names
        // last; an mp4 output has "mp4" in that last entry.
        assertTrue(out + " " + probe, probe.contains("h264,video") && probe.get(probe.size() - 1).contains("mp4"));
        // Exactly one video stream and one audio stream plus the format line, with the audio
        // stream second.
        assertEquals(3, probe.size());
        assertTrue(probe.get(1).endsWith(",audio"));
        return out;
    }

    @Test
    public void removeVoiceAndRemoveBackgroundEachMuxADifferentTrackUnderThePicture() throws Exception {
        VideoJzActivity voice = open(VideoJzActivity.class, video);
        ((ActivityVideoJzLayBinding) voice.getBinding()).viewRemoveVocals.performClick();
        String noVoice = playedVideo(voice);
        // The screen keeps the path it wrote, and that is the file handed to the player.
        assertEquals(voice.outputPath, noVoice);
        // Each successful run adds one to its tool's counter in AppPrefs.mmkv.
        assertEquals(1, AppPrefs.mmkv.decodeInt("TAG_CLEAR_VIDEO_REN", 0));

        VideoJzActivity back = open(VideoJzActivity.class, video);
        ((ActivityVideoJzLayBinding) back.getBinding()).viewRemoveBack.performClick();
        String noBack = playedVideo(back);
        assertEquals(1, AppPrefs.mmkv.decodeInt("TAG_CLEAR_VIDEO_BEI", 0));

        VideoClearRenActivity ren = open(VideoClearRenActivity.class, video);
        ((ActivityVideoCrenBinding) ren.getBinding()).tvVideoAudio.performClick();
        String renOut = playedVideo(ren);

        VideoClearBenActivity ben = open(VideoClearBenActivity.class, video);
        ((ActivityVideoCbeiBinding) ben.getBinding()).tvVideoAudio.performClick();
        String benOut = playedVideo(ben);

        String source = audioHash(video.getPath());
        String voiceless = audioHash(noVoice);
        String vocalsOnly = audioHash(noBack);
        // Three distinct hashes show that both tools changed the sound and that they changed it
        // differently.
        assertEquals(3, new HashSet<>(Arrays.asList(source, voiceless, vocalsOnly)).size());
        // VideoClearRenActivity gives the same sound as remove-vocals, and VideoClearBenActivity
        // the same as remove-background.
        assertEquals(voiceless, audioHash(renOut));
        assertEquals(vocalsOnly, audioHash(benOut));
    }

    @Test
    public void accompanimentOpensTheAuditionWithTwoPlayableTracks() throws Exception {
        VideoAccompanyAudioActivity screen = open(VideoAccompanyAudioActivity.class, video);
        ((ActivityVideoAccAudioBinding) screen.getBinding()).tvVideoAudio.performClick();
        Intent next = awaitStarted(screen);
        assertEquals(AuditionActivity.class.getName(), next.getComponent().getClassName());
        String vocals = next.getStringExtra("vocals");
        String accompaniment = next.getStringExtra("accompaniment");
        assertNotEquals(vocals, accompaniment);
        // Both tracks must last longer than 1000 ms, i.e. more than half of the 2000 ms source.
        assertTrue(vocals, Host.durationMs(vocals) > 1000);
        assertTrue(accompaniment, Host.durationMs(accompaniment) > 1000);
        assertEquals(1, AppPrefs.mmkv.decodeInt("INTENT_VIDEO_ACCOMPANY", 0));
        AuditionActivity audition = Robolectric.buildActivity(AuditionActivity.class, next).setup().get();
        // The audition screen's title carries a fixed prefix.
        assertTrue(audition.getBinding().viewTopName.getText().toString().startsWith("纯背景音_"));
    }

    @Test
    public void anUnreachableServerShowsTheErrorHintAndDismissesLoading() throws Exception {
        // Stopped before the screen opens, so the request cannot connect.
        server.stop();
        VideoJzActivity screen = open(VideoJzActivity.class, video);
        ((ActivityVideoJzLayBinding) screen.getBinding()).viewRemoveVocals.performClick();
        HintDialog hint = VideoJzActivity.getHintDialog(screen);
        await(hint::isShowing);
        assertTrue(((DialogHintBinding) hint.binding).viewMsg.getText().toString().contains("******"));
        assertFalse(screen.loadingDialog.isShowing());
        // A failed run leaves the counter at 0.
        assertEquals(0, AppPrefs.mmkv.decodeInt("TAG_CLEAR_VIDEO_REN", 0));
        // Restarted so the @After stop has a running server to stop.
        server = ReplacementServer.start(0);
    }

    @Test
    public void aFailedDownloadShowsTheHintAndDismissesLoading() throws Exception {
        VideoJzActivity screen = open(VideoJzActivity.class, video);
        // Loading is shown by hand, as during a real run, so its dismissal can be checked.
        screen.showLoading("音频伴奏提取中(2)...");
        AccompanyInfo info = new AccompanyInfo();
        // The link points at the running server but at a path with no file, so only the download
        // step fails.
        info.setAccompaniment(server.baseUrl() + "/noiseeraser/files/missing.mp3");
        ApiResponse<AccompanyInfo> response = new ApiResponse<>();
        response.setData(info);
        // Calling onSuccess directly skips the upload and separation requests and goes straight to
        // the download.
        new VideoJzSeparationObserver(screen, "TAG_CLEAR_VIDEO_REN").onSuccess(response);
        HintDialog hint = VideoJzActivity.getHintDialog(screen);
        await(hint::isShowing);
        assertEquals("下载失败,请稍后重试！", ((DialogHintBinding) hint.binding).viewMsg.getText().toString());
        assertFalse(screen.loadingDialog.isShowing());
        // Passes when no file exists at outputPath or the file there is empty.
        assertFalse(new File(screen.outputPath).isFile() && new File(screen.outputPath).length() > 0);
    }
}
