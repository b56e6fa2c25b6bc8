/*
 * Runs the video tools that work on the device alone, namely mute, clear-audio, audio extraction
 * and the player's rename, share and delete, on a short clip that ffmpeg writes to DCIM before
 * each test. The static helpers are shared with VideoSeparationTest: makeVideo writes a clip, run
 * executes a command and returns its output, streams summarises a file with ffprobe, and open
 * starts a tool screen with the clip's MediaInfo under INTENT_VIDEO_PATH. Results are checked
 * through the activity that gets launched, the file on disk and the usage counters in
 * AppPrefs.mmkv.
 */
package com.solvalin.noiseeraser.video;

import static com.solvalin.noiseeraser.Await.await;
import static com.solvalin.noiseeraser.Await.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.databinding.ActivityVideoExtractAudioBinding;
import com.solvalin.noiseeraser.databinding.ActivityVideoJzLayBinding;
import com.solvalin.noiseeraser.databinding.ActivityVideoPlayBinding;
import com.solvalin.noiseeraser.databinding.DialogConfirmBinding;
import com.solvalin.noiseeraser.databinding.DialogRenameBinding;
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoAccompanyAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoExtractAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoListActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity;
import com.solvalin.noiseeraser.views_raser.ConfirmDialog;
import com.solvalin.noiseeraser.views_raser.ReNameDialog;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.solvalin.noiseeraser.views_raser.showVipDialog;
import com.solvalin.noiseeraser.databinding.ActivityVideoClearAudioBinding;
import com.solvalin.noiseeraser.databinding.DialogHintBinding;
import com.solvalin.noiseeraser.databinding.DialogVipBinding;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearAudioActivity;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Host;
import storage.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 7: the local video tools on a short video made with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    private File video;

    @Before
    public void makeVideo() throws Exception {
        Host.install();
        video = makeVideo("clip.mp4");
    }

    static File makeVideo(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File file = new File(dir, name);
        // Two seconds of a 160x120 test pattern at 10 fps, with a 440 Hz sine and low-amplitude
        // noise joined by amerge into one audio stream and made stereo by -ac 2, encoded as H.264
        // in yuv420p with AAC sound. -y overwrites, so a second call with the same name replaces
        // the file.
        run("ffmpeg", "-nostdin", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=2",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-f", "lavfi", "-i", "anoisesrc=d=2:a=0.1",
                "-filter_complex", "[1][2]amerge=inputs=2[a]", "-map", "0:v", "-map", "[a]", "-ac", "2",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
        return file;
    }

    static String run(String... command) throws Exception {
        // stderr is merged into stdout, so one reader drains both and the process cannot stall on
        // a full error pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            // All output is read before waitFor; waiting first could hang if the process filled
            // its pipe.
            for (String line; (line = reader.readLine()) != null; ) out.append(line).append('\n');
        }
        // A non-zero exit fails the test, with the collected output as the message.
        assertEquals(out.toString(), 0, process.waitFor());
        return out.toString();
    }

    /** "codec_type,codec_name" of each stream, and the container's format name last. */
    static List<String> streams(String path) throws Exception {
        // The first ffprobe prints one csv line per stream without a section name; the second adds
        // the bare format name. A video-only mp4 gives [h264,video, mov,mp4,m4a,3gp,3g2,mj2]. A
        // file with no streams yields an empty first entry, since splitting "" gives one element.
        List<String> lines = new ArrayList<>(Arrays.asList(run("ffprobe", "-v", "error", "-show_entries",
                "stream=codec_type,codec_name", "-of", "csv=p=0", path).trim().split("\n")));
        lines.add(run("ffprobe", "-v", "error", "-show_entries", "format=format_name", "-of", "default=nw=1:nk=1", path).trim());
        return lines;
    }


    static MediaInfo info(File file) {
        // lastModified is in milliseconds and is passed on in seconds, e.g. 61500 becomes 61.
        return new MediaInfo(file.getPath(), file.getName(), Host.durationMs(file.getPath()), file.length(),
                file.lastModified() / 1000);
    }

    static <T extends Activity> T open(Class<T> screen, File file) {
        // Tool screens take a MediaInfo under INTENT_VIDEO_PATH, while the player takes a plain
        // path string under the same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("INTENT_VIDEO_PATH", info(file));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }


    @Test
    public void theListShowsTheVideoAndATapOpensTheScreenOfItsMode() throws Exception {
        // Each pair is a list mode and the screen a tap in that mode should open.
        String[][] modes = {{"INTENT_VIDEO_NOISE", VideoJzActivity.class.getName()},
                {"INTENT_VIDEO_TO_AUDIO", VideoExtractAudioActivity.class.getName()},
                {"INTENT_VIDEO_ACCOMPANY", VideoAccompanyAudioActivity.class.getName()}};
        for (String[] mode : modes) {
            // A bare activity serves as the caller, since VideoListActivity.open starts the list
            // from it.
            Activity app = Robolectric.buildActivity(Activity.class).setup().get();
            VideoListActivity.open(app, mode[0]);
            Intent listIntent = shadowOf(app).getNextStartedActivity();
            VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, listIntent).setup().get();
            // The list finds the clip written in setUp.
            await(() -> list.videoAdapter.getData().size() == 1);
            MediaInfo shown = (MediaInfo) list.videoAdapter.getData().get(0);
            assertEquals(video.getPath(), shown.getPath());
            list.getBinding().viewList.measure(0, 0);
            // A layout pass so child 0 exists to tap.
            list.getBinding().viewList.layout(0, 0, 480, 800);
            list.getBinding().viewList.getChildAt(0).performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(mode[1], next.getComponent().getClassName());
            // The next screen gets a MediaInfo for the same file.
            assertEquals(video.getPath(), ((MediaInfo) next.getParcelableExtra("INTENT_VIDEO_PATH")).getPath());
        }
    }

    @Test
    public void muteWritesAnMp4WithoutAudioAndOpensThePlayer() throws Exception {
        VideoJzActivity screen = open(VideoJzActivity.class, video);
        ((ActivityVideoJzLayBinding) screen.getBinding()).viewMuffling.performClick();
        Intent next = awaitStarted(screen);
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        String out = next.getStringExtra("INTENT_VIDEO_PATH");
        assertEquals(screen.mutedVideoPath, out);
        // Only the h264 stream and the mp4 format are left, so the audio track was dropped.
        assertEquals(Arrays.asList("h264,video", "mov,mp4,m4a,3gp,3g2,mj2"), streams(out));
        // A successful mute adds one to TIMES_CLEAR_AUDIO.
        assertEquals(1, AppPrefs.mmkv.decodeInt("TIMES_CLEAR_AUDIO", 0));

        VideoClearAudioActivity clear = open(VideoClearAudioActivity.class, video);
        ((ActivityVideoClearAudioBinding) clear.getBinding()).tvVideoAudio.performClick();
        next = awaitStarted(clear);
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        // VideoClearAudioActivity writes the same kind of silent output.
        assertEquals(Arrays.asList("h264,video", "mov,mp4,m4a,3gp,3g2,mj2"), streams(next.getStringExtra("INTENT_VIDEO_PATH")));
    }

    @Test
    public void usedUpFreeUsesAskForVipOrAnAdAndAWatchedAdRunsTheExtraction() throws Exception {
        AppPrefs.put(true, "showAdvert");
        // The extraction count is preset to 2 with adverts on, so the tap shows the VIP gate
        // instead of extracting.
        AppPrefs.put(2, "INTENT_VIDEO_TO_AUDIO");
        VideoExtractAudioActivity screen = open(VideoExtractAudioActivity.class, video);
        ((ActivityVideoExtractAudioBinding) screen.getBinding()).tvVideoAudio.performClick();
        showVipDialog gate = (showVipDialog) ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // An empty audioPath shows that no extraction was started.
        assertEquals("", screen.audioPath);

        // Both reward-ad classes are set to grant the reward, so the gate is rewarded whichever of
        // them it uses.
        RewardVideoAD.setNextRewardGranted(true);
        TTRewardVideoAd.setNextRewardGranted(true);
        ((DialogVipBinding) gate.binding).viewWatch.performClick();
        assertEquals(AudioPlayActivity.class.getName(), awaitStarted(screen).getComponent().getClassName());
        assertEquals(1, AppPrefs.mmkv.decodeInt("INTENT_VIDEO_TO_AUDIO_TV", 0));
        // The watched ad adds one to the ad counter and the use still counts, so 2 becomes 3.
        assertEquals(3, AppPrefs.mmkv.decodeInt("INTENT_VIDEO_TO_AUDIO", 0));

        // As a VIP the same tap skips the gate and goes straight to the player.
        AppPrefs.put("USER_STATES_VIP", "USER_STATES");
        VideoExtractAudioActivity vip = open(VideoExtractAudioActivity.class, video);
        ((ActivityVideoExtractAudioBinding) vip.getBinding()).tvVideoAudio.performClick();
        assertEquals(AudioPlayActivity.class.getName(), awaitStarted(vip).getComponent().getClassName());
    }

    @Test
    public void aFailedFfmpegRunShowsTheHintAndDismissesLoading() throws Exception {
        File silent = new File(video.getParent(), "silent.mp4");
        // Stream copy with -an keeps only the picture, so extraction has no audio to read and
        // fails.
        run("ffmpeg", "-nostdin", "-y", "-v", "error", "-i", video.getPath(), "-an", "-c", "copy", silent.getPath());
        VideoExtractAudioActivity screen = open(VideoExtractAudioActivity.class, silent);
        ((ActivityVideoExtractAudioBinding) screen.getBinding()).tvVideoAudio.performClick();
        // hintDialog is created lazily; getValue returns the instance the screen shows.
        HintDialog hint = (HintDialog) screen.hintDialog.getValue();
        await(hint::isShowing);
        assertEquals("操作失败,请稍后重试！", ((DialogHintBinding) hint.binding).viewMsg.getText().toString());
        assertFalse(screen.loadingDialog.isShowing());
        // No player opens after a failure.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void extractWritesAnAudioOnlyFileInTheChosenFormat() throws Exception {
        // Each row gives the radio to check, the expected stream line and the expected format
        // name.
        String[][] formats = {{"wav", "pcm_s16le,audio", "wav"}, {"mp3", "mp3,audio", "mp3"}};
        for (String[] format : formats) {
            VideoExtractAudioActivity screen = open(VideoExtractAudioActivity.class, video);
            ActivityVideoExtractAudioBinding binding = (ActivityVideoExtractAudioBinding) screen.getBinding();
            binding.rgVoice.check(format[0].equals("wav") ? com.solvalin.noiseeraser.R.id.wav : com.solvalin.noiseeraser.R.id.mp3);
            binding.tvVideoAudio.performClick();
            Intent next = awaitStarted(screen);
            assertEquals(AudioPlayActivity.class.getName(), next.getComponent().getClassName());
            String out = screen.audioPath;
            // The file extension follows the chosen format.
            assertTrue(out, out.endsWith("." + format[0]));
            assertEquals(Arrays.asList(format[1], format[2]), streams(out));
        }
    }

    @Test
    public void renameShareAndDeleteActOnTheFileOnDisk() throws Exception {
        // A separate file, so the clip from setUp is left alone.
        File copy = makeVideo("result.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("INTENT_VIDEO_PATH", copy.getPath());
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        ActivityVideoPlayBinding binding = player.getBinding();

        binding.viewReName.performClick();
        ReNameDialog rename = (ReNameDialog) player.reNameDialog.getValue();
        assertTrue(rename.isShowing());
        ((DialogRenameBinding) rename.binding).inputText.setText("trip");
        ((DialogRenameBinding) rename.binding).viewConfirm.performClick();
        // Idling lets the rename's posted work finish before filePath is read.
        shadowOf(Looper.getMainLooper()).idle();
        File renamed = new File(player.filePath);
        // filePath now follows the renamed file, which keeps its .mp4 extension.
        assertEquals("trip.mp4", renamed.getName());
        assertTrue(renamed.exists());
        assertFalse(copy.exists());

        binding.viewShare.performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        // Share starts a chooser whose wrapped intent carries a FileProvider URI ending in the new
        // name, so sharing uses the renamed file.
        android.net.Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.solvalin.noiseeraser.fileprovider", shared.getAuthority());
        assertEquals("trip.mp4", shared.getLastPathSegment());

        binding.viewDelete.performClick();
        ConfirmDialog confirm = (ConfirmDialog) player.deleteDialog.getValue();
        assertTrue(confirm.isShowing());
        ((DialogConfirmBinding) confirm.binding).viewConfirm.performClick();
        // After idling, the file is gone and the player has finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(renamed.exists());
        assertTrue(player.isFinishing());
    }
}
