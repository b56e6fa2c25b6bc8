/*
 * Robolectric tests of the local audio jobs (accompaniment and ambient noise reduction), the audio
 * list, and the result player, together with static helpers that AudioSeparationTest reuses.
 * Inputs are made with the ffmpeg executable in the public Music folder, where AudioListActivity
 * finds them. A job starts when a row is tapped and then the extract button. Its result opens
 * AudioPlayActivity with the output path in the INTENT_KER extra. Each tool counts its uses in
 * AppPrefs.mmkv under the key it was opened with, and tests read those counters to see whether a
 * job counted.
 */
package com.solvalin.noiseeraser.audio;

import static com.solvalin.noiseeraser.Await.await;
import static com.solvalin.noiseeraser.Await.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.ui_raser.activity.HjAudioActivity;
import com.solvalin.noiseeraser.views_raser.ConfirmDialog;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.solvalin.noiseeraser.views_raser.ReNameDialog;
import com.solvalin.noiseeraser.views_raser.showVipDialog;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import storage.AppPrefs;
import tools.AudioPlayer;

/** The local audio tools (issue 5): accompaniment, ambient noise reduction, the result player. */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {
    @Before
    public void setUp() {
        host.Host.install();
    }


    /**
     * Every call gets -nostdin, -y to overwrite and -v error; inheritIO sends ffmpeg's errors to
     * the test output, and a non-zero exit fails the test.
     */
    static void ffmpeg(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-nostdin", "-y", "-v", "error"));
        command.addAll(List.of(args));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    /** A 2 s stereo tone with noise (a different tone on each side) in the public Music folder. */
    static File tone(String name) throws Exception {
        // ffmpeg chooses the output format from the file name's extension; random(0) and random(1)
        // keep separate states, so the two sides carry different noise.
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        File file = new File(music, name);
        ffmpeg("-f", "lavfi", "-i", "aevalsrc=0.4*sin(2*PI*440*t)+0.1*random(0)|0.4*sin(2*PI*660*t)+0.1*random(1):s=44100:d=2",
                file.getPath());
        return file;
    }

    /** ffprobe's first line for what = e.g. "stream=codec_type" or "format=duration". */
    static String probe(String path, String what) throws Exception {
        // csv=p=0 drops the section prefix, leaving only the bare value; no output gives an empty
        // string.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", what, "-of", "csv=p=0", path).start();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line = out.readLine();
            process.waitFor();
            return line == null ? "" : line.trim();
        }
    }

    /** The audio list for ker, loaded from the media store, with the row named name tapped. */
    static AudioListActivity listWithRowTapped(String ker, String name) throws Exception {
        // The list is filled asynchronously, so the rows are searched only after it is non-empty.
        Intent intent = new Intent().putExtra("INTENT_KER", ker);
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, intent).setup().get();
        await(() -> !list.getAudioList().isEmpty());
        int position = -1;
        for (int i = 0; i < list.getAudioAdapter().getData().size(); i++) {
            // Keeps the last matching row; if no row matches, position stays -1 and the wait below
            // cannot succeed.
            if (list.getAudioAdapter().getData().get(i).getDisplayName().equals(name)) position = i;
        }
        int row = position;
        // Scrolling binds the row, since findViewHolderForAdapterPosition returns only bound rows;
        // row is a final copy for the lambda.
        list.getBinding().viewList.scrollToPosition(row);
        await(() -> list.getBinding().viewList.findViewHolderForAdapterPosition(row) != null);
        RecyclerView.ViewHolder holder = list.getBinding().viewList.findViewHolderForAdapterPosition(row);
        holder.itemView.performClick();
        return list;
    }

    static void clickExtract(AudioListActivity list) {
        // The extract button lives in the included bottom layout, not in the activity's own
        // binding.
        list.getBinding().audioListbLay.getRoot().findViewById(R.id.viewExtract).performClick();
    }


    static String hintShown() {
        // Null unless the latest dialog is a HintDialog that is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof HintDialog && dialog.isShowing() ? ((HintDialog) dialog).binding.viewMsg.getText().toString() : null;
    }

    /**
     * Searching narrows the list and clearing restores it; the accompaniment job then writes a
     * mono file in Music and opens it in the player.
     */
    @Test
    public void searchThenAccompanimentOpensTheNewAudioInThePlayer() throws Exception {
        File tone = tone("tone.mp3");
        tone("other.mp3");
        AudioListActivity list = listWithRowTapped("INTENT_AUDIO_ACCOMPANY", "tone.mp3");
        assertEquals(tone.getPath(), list.audioPath);
        assertEquals("tone.mp3", list.getPlayingInfo().getDisplayName());
        assertEquals(DataSource.toDataSource(tone.getPath()), shadowOf(AudioPlayer.player).getDataSource());

        SearchView search = (SearchView) list.getBinding().toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("oth", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAudioAdapter().getData().size());
        assertEquals("other.mp3", list.getAudioAdapter().getData().get(0).getDisplayName());
        // Clearing the query restores both rows without idling the looper.
        search.setQuery("", false);
        assertEquals(2, list.getAudioAdapter().getData().size());

        clickExtract(list);
        Intent play = awaitStarted(list);
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        File out = new File(play.getStringExtra("INTENT_KER"));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), out.getParentFile());
        assertTrue(out.getName(), out.getName().endsWith("音频伴奏.mp3"));
        assertEquals("audio", probe(out.getPath(), "stream=codec_type"));
        // The centre (what both sides share) cancels in left minus right, down to one channel.
        assertEquals("1", probe(out.getPath(), "stream=channels"));
        assertEquals(1, AppPrefs.mmkv.decodeInt("INTENT_AUDIO_ACCOMPANY", 0));
        // Once the result is open, the list closes itself.
        assertTrue(list.isFinishing());
    }

    @Test
    public void pastTheFreeUsesTheJobRunsOnlyAfterARewardedAd() throws Exception {
        tone("gated.mp3");
        AppPrefs.put(2, "INTENT_AUDIO_ACCOMPANY");
        AppPrefs.put(true, "showAdvert");
        AudioListActivity list = listWithRowTapped("INTENT_AUDIO_ACCOMPANY", "gated.mp3");
        clickExtract(list);
        showVipDialog vip = (showVipDialog) ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        assertEquals(View.VISIBLE, vip.binding.viewWatch.getVisibility());
        vip.binding.viewWatch.performClick();
        await(() -> hintShown() != null);
        assertEquals("广告未加载！请重新操作", hintShown());
        assertNull(shadowOf(list).getNextStartedActivity());

        clickExtract(list);
        vip = (showVipDialog) ShadowDialog.getLatestDialog();
        TTRewardVideoAd.setNextRewardGranted(true);
        RewardVideoAD.setNextRewardGranted(true);
        // This class has no @After, so finally resets the grant flags even if an assert fails.
        try {
            vip.binding.viewWatch.performClick();
            Intent play = awaitStarted(list);
            assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(1, AppPrefs.mmkv.decodeInt("INTENT_AUDIO_ACCOMPANY_TV", 0));
        } finally {
            TTRewardVideoAd.setNextRewardGranted(false);
            RewardVideoAD.setNextRewardGranted(false);
        }
    }

    @Test
    public void aJobOnAMissingFileEndsInTheErrorHint() throws Exception {
        File tone = tone("gone.mp3");
        AudioListActivity list = listWithRowTapped("INTENT_AUDIO_ACCOMPANY", "gone.mp3");
        // Deleted after the list loaded, so the row still points at a file that is gone.
        assertTrue(tone.delete());
        clickExtract(list);
        await(() -> hintShown() != null);
        assertEquals("操作失败,请稍后重试！", hintShown());
        assertFalse(list.loadingDialog.isShowing());
        // A failed job leaves the counter at 0.
        assertEquals(0, AppPrefs.mmkv.decodeInt("INTENT_AUDIO_ACCOMPANY", 0));
    }

    @Test
    public void ambientNoiseReductionWritesADenoisedFileAndOpensIt() throws Exception {
        File tone = tone("noisy.mp3");
        AudioListActivity list = listWithRowTapped("INTENT_AUDIO_AMBIENT", "noisy.mp3");
        clickExtract(list);
        // The noise-reduction screen starts at once on the click, so no wait is needed.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HjAudioActivity.class.getName(), next.getComponent().getClassName());
        HjAudioActivity hj = Robolectric.buildActivity(HjAudioActivity.class, next).setup().get();
        assertEquals("noisy", hj.getBinding().audioName.getText().toString().replace(".mp3", ""));
        hj.getBinding().btSave.performClick();
        Intent play = awaitStarted(hj);
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        File out = new File(play.getStringExtra("INTENT_KER"));
        assertTrue(out.getName(), out.getName().endsWith("环境降噪.mp3"));
        assertEquals("audio", probe(out.getPath(), "stream=codec_type"));
        assertTrue(hj.isFinishing());
        // Saving writes a new file and leaves the source in place.
        assertTrue(tone.exists());

        // The NR bar sets the strength: stepped to its top (and past it), the result is another one.
        byte[] atStart = Files.readAllBytes(out.toPath());
        // A second screen from the same intent; 130 steps go past the bar's top, and the output
        // must differ byte for byte from the default strength.
        HjAudioActivity strongest = Robolectric.buildActivity(HjAudioActivity.class, next).setup().get();
        for (int i = 0; i < 130; i++) strongest.getBinding().aSeekJia.performClick();
        strongest.getBinding().btSave.performClick();
        File stronger = new File(awaitStarted(strongest).getStringExtra("INTENT_KER"));
        assertFalse(Arrays.equals(atStart, Files.readAllBytes(stronger.toPath())));
    }

    @Test
    public void theAudioListLoadsOnceAllFilesAccessIsGranted() throws Exception {
        tone("late.mp3");
        Application app = RuntimeEnvironment.getApplication();
        // With the app op at its default mode and the permission denied, the list starts without
        // all-files access and asks for it through settings.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class,
                new Intent().putExtra("INTENT_KER", "INTENT_AUDIO_ACCOMPANY")).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Granting, then returning RESULT_OK, makes the list load; one row means only late.mp3 was
        // found.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, null);
        await(() -> list.getAudioList().size() == 1);
    }

    @Test
    public void aFileThePlayerCannotOpenIsReportedAndNoBrokenPlayerKept() throws Exception {
        File broken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "broken.mp3");
        broken.getParentFile().mkdirs();
        // Three bytes are no audio; the registered IOException makes the player reject this data
        // source.
        Files.write(broken.toPath(), new byte[] {1, 2, 3});
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getPath()), new IOException("unreadable"));
        AudioPlayActivity play = Robolectric.buildActivity(AudioPlayActivity.class,
                new Intent().putExtra("INTENT_KER", broken.getPath())).setup().get();
        // The failed player is dropped rather than kept, and the error hint is shown.
        assertNull(play.player);
        assertEquals("操作失败,请稍后重试！", hintShown());
    }

    @Test
    public void thePlayerRenamesAndDeletesItsFile() throws Exception {
        File tone = tone("take.mp3");
        AudioPlayActivity play = Robolectric.buildActivity(AudioPlayActivity.class,
                new Intent().putExtra("INTENT_KER", tone.getPath())).setup().get();
        assertEquals("take", play.getBinding().audioName.getText().toString());
        assertTrue(play.player.isPlaying());
        // The seek bar's maximum is the duration in milliseconds, about 2000 for the 2 s tone.
        assertEquals(2000, play.getBinding().seekBar.getMax(), 100);

        play.getBinding().audioShare.performClick();
        Intent chooser = shadowOf(play).getNextStartedActivity();
        // The share action starts a chooser that wraps an ACTION_SEND intent carrying the content
        // URI of the file.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(play.fileUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("content", play.fileUri.getScheme());

        play.getBinding().audioRename.performClick();
        ReNameDialog rename = (ReNameDialog) play.renameDialog.getValue();
        assertTrue(rename.isShowing());
        rename.binding.inputText.setText("final take");
        rename.binding.viewConfirm.performClick();
        // The rename keeps the .mp3 extension, and the screen shows the new name.
        File renamed = new File(tone.getParentFile(), "final take.mp3");
        assertTrue(renamed.exists());
        assertFalse(tone.exists());
        assertEquals("final take", play.getBinding().audioName.getText().toString());

        play.getBinding().audioDeldet.performClick();
        ConfirmDialog confirm = (ConfirmDialog) play.confirmDialog.getValue();
        assertTrue(confirm.isShowing());
        // Confirming deletes the file and closes the player.
        confirm.binding.viewConfirm.performClick();
        assertFalse(renamed.exists());
        assertTrue(play.isFinishing());
    }
}
