/*
 * Drives the Home and Tools tabs, the works lists and the share-to-app entry through real
 * activities under Robolectric, checking which screen each tap starts and what lands on disk. Each
 * test builds MainActivity fully with main(), taps views through their bindings, and reads
 * launches back with nextStarted, which idles the main looper first so posted work has run. Media
 * files are made by a local ffmpeg process in the emulated public folders, so the lists and share
 * copies see real audio and video. setUp starts a fresh ReplacementServer and points ServiceHelper
 * at it through a system property, and tearDown stops it.
 */
package com.solvalin.noiseeraser.home;

import static com.solvalin.noiseeraser.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.noiseeraser.databinding.DialogConfirmBinding;
import com.solvalin.noiseeraser.databinding.DialogHintBinding;
import com.solvalin.noiseeraser.databinding.DialogRenameBinding;
import com.solvalin.noiseeraser.databinding.DialogShareBinding;
import com.solvalin.noiseeraser.databinding.ItemAudioWorkBinding;
import com.solvalin.noiseeraser.base_raser.BaseBindingQuickAdapter;
import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.ui_raser.activity.MainActivity;
import com.solvalin.noiseeraser.ui_raser.activity.ThirdPartyActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoListActivity;
import com.solvalin.noiseeraser.ui_raser.adapter.WorkAudioAdapter;
import com.solvalin.noiseeraser.ui_raser.adapter.WorkVideoAdapter;
import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity;
import com.solvalin.noiseeraser.ui_raser.fragment.VideoListFragment;
import com.solvalin.noiseeraser.ui_raser.fragment.HomeFragment;
import com.solvalin.noiseeraser.ui_raser.fragment.MediaListFragment;
import com.solvalin.noiseeraser.ui_raser.fragment.ToolsFragment;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.solvalin.noiseeraser.views_raser.ConfirmDialog;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.solvalin.noiseeraser.views_raser.OtherConfimDialog;
import com.solvalin.noiseeraser.views_raser.ReNameDialog;
import com.solvalin.noiseeraser.views_raser.ShareDialog;

import java.io.File;

import ads.BannerAds;
import app.network.ServiceHelper;
import backend.ReplacementServer;
import storage.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Home and Tools tabs and a file shared from another app, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {
    /**
     * Started anew for every test; the app reaches it only through the system property set in
     * setUp.
     */
    private ReplacementServer server;

    @Before
    public void setUp() {
        host.Host.install();
        // Started before the property is set, because the property's value is read from its
        // baseUrl().
        server = ReplacementServer.start(0);
        System.setProperty(ServiceHelper.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so no server is left running into the next
        // test.
        server.stop();
    }


    /**
     * Runs ffmpeg once to write dir/name, reading each input string as a lavfi source graph, so no
     * media files need to be kept with the tests. The command is ffmpeg -nostdin -y -v error, then
     * "-f lavfi -i <input>" for each input, then -ac 2 -shortest and the path: two channels, any
     * earlier file overwritten, output ending with the shortest input. The container follows the
     * file extension, and a non-zero exit fails the test.
     */
    private static File ffmpeg(File dir, String name, String... inputs) throws Exception {
        // ffmpeg does not create missing folders, so the folder is made here; an existing one is
        // left as it is.
        dir.mkdirs();
        File file = new File(dir, name);
        java.util.List<String> cmd = new java.util.ArrayList<>(java.util.Arrays.asList("ffmpeg", "-nostdin", "-y", "-v", "error"));
        for (String input : inputs) cmd.addAll(java.util.Arrays.asList("-f", "lavfi", "-i", input));
        cmd.addAll(java.util.Arrays.asList("-ac", "2", "-shortest", file.getPath()));
        // inheritIO sends ffmpeg's own messages to the test console, and waitFor blocks until the
        // process exits.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return file;
    }

    private static File tone(File dir, String name) throws Exception {
        // One second of a 440 Hz sine with 0.05 times a random value in 0..1 added to every
        // sample, so the file is not a pure tone.
        return ffmpeg(dir, name, "sine=frequency=440:duration=1,aeval=val(0)+0.05*random(0)");
    }

    private static MainActivity main() {
        // setup() runs create, start, resume and visible, so the bottom bar and the tab fragments
        // exist when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent nextStarted(MainActivity main) {
        // Idling first lets the work a click posted run before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the oldest intent passed to startActivity off the shadow's queue; each intent is
        // returned once, and null comes back when nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void toolTilesOpenTheMatchingListWithTheirKer() {
        MainActivity main = main();
        // Bottom bar tab 1 is the Tools page, which is also index 1 in getFragments().
        main.getBinding().bottomNavigationBar.mBottomNavigationTabs.get(1).performClick();
        ToolsFragment tools = (ToolsFragment) main.getFragments().get(1);

        tools.getBinding().viewAudioFormat.performClick();
        Intent audio = nextStarted(main);
        assertEquals(AudioListActivity.class.getName(), audio.getComponent().getClassName());
        // The list screen learns which tool opened it only from INTENT_KER, so each tile's value
        // is checked.
        assertEquals("INTENT_AUDIO_ADJUST", audio.getStringExtra("INTENT_KER"));

        // The audio launch was already taken off the queue, so the next read returns only this
        // tile's launch.
        tools.getBinding().viewVAudioTc.performClick();
        Intent video = nextStarted(main);
        assertEquals(VideoListActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("INTENT_VIDEO_TO_AUDIO", video.getStringExtra("INTENT_KER"));
    }

    @Test
    public void theHomeEntriesOpenTheAudioToolAndTheAllFilesAccessPage() {
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.getFragments().get(0);
        home.getBinding().audioClearLay.performClick();
        Intent audio = nextStarted(main);
        assertEquals(AudioListActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("INTENT_AUDIO_CLEAR_NOISE", audio.getStringExtra("INTENT_KER"));

        home.getBinding().allClearLay.performClick();
        // allClearLay first shows a confirm dialog; the settings page opens only when it is
        // confirmed.
        OtherConfimDialog prompt = (OtherConfimDialog) ShadowDialog.getLatestDialog();
        ((DialogConfirmBinding) prompt.binding).viewConfirm.performClick();
        // The settings page is started for a result, so it is read from the for-result queue.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The data URI carries this app's package name, so the settings page opens on this app's
        // own entry.
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }

    @Test
    public void withoutAllFilesAccessATileAsksForItAndOpensItsListOnlyOnceGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app op and the permission are both cleared before the screen is built, so the app
        // starts without all-files access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MainActivity main = main();
        main.getBinding().bottomNavigationBar.mBottomNavigationTabs.get(1).performClick();
        ToolsFragment tools = (ToolsFragment) main.getFragments().get(1);

        tools.getBinding().viewVideoNoise.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The handle is kept so a result can be delivered to this exact request later.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // The same launch also sits in the plain started queue; taking it off here means the null
        // check after the result sees only what the result itself caused.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, nextStarted(main).getAction());
        // A cancelled result with no data, as when the user leaves the settings page without
        // granting.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertNull(nextStarted(main));
        HintDialog hint = (HintDialog) ShadowDialog.getLatestDialog();
        assertEquals("未获得文件访问权限，无法读取本地媒体文件", ((DialogHintBinding) hint.binding).viewMsg.getText().toString());
        // A refusal leaves the TAG_PERMISSION flag false.
        assertFalse(AppPrefs.mmkv.decodeBool("TAG_PERMISSION", false));

        tools.getBinding().viewVideoNoise.performClick();
        // The second tap's request replaces the first handle.
        asked = shadowOf(main).getNextStartedActivityForResult();
        // Drains the plain-queue copy of this settings launch, as on the first attempt.
        nextStarted(main);
        // Granted before the result arrives, so access is already in place when the result is
        // handled.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Intent video = nextStarted(main);
        assertEquals(VideoListActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("INTENT_VIDEO_NOISE", video.getStringExtra("INTENT_KER"));

        // Granted once: from then on a launch lists the works at once.
        assertTrue(AppPrefs.mmkv.decodeBool("TAG_PERMISSION", false));
        // The works are written before the next MainActivity is built, so the lists of that launch
        // can find them.
        tone(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "work.mp3");
        ffmpeg(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4",
                "testsrc=size=160x120:rate=10:duration=1", "sine=frequency=440:duration=1");
        MainActivity later = main();
        // Polls until the audio list holds exactly one work and the Home video page holds exactly
        // one.
        await(() -> ((WorkAudioAdapter) audioList(later).getBinding().viewList.getAdapter()).getData().size() == 1
                && homePage(later, VideoListFragment.class).getVideoAdapter().getData().size() == 1);
    }

    @Test
    public void theToolsBannerIsNotForVipsNorWithAdvertsOff() {
        // BannerAds.activity is static and survives earlier launches and tests, so it is cleared
        // before the launch whose effect is read.
        BannerAds.activity = null;
        MainActivity main = main();
        // A default user with adverts on gets the banner, which records the activity.
        assertSame(main, BannerAds.activity);

        BannerAds.activity = null;
        // The VIP case needs a saved login as well as the USER_STATES value; AppPrefs.put takes
        // the value first and the key second.
        AppPrefs.saveLoginBean(new LoginBean());
        AppPrefs.put("USER_STATES_VIP", "USER_STATES");
        main();
        assertNull(BannerAds.activity);

        // activity is still null from the VIP check, so null after this launch shows that a
        // non-VIP gets no banner once showAdvert is false.
        AppPrefs.put("USER_STATES_NOTLOGIN", "USER_STATES");
        AppPrefs.put(false, "showAdvert");
        main();
        assertNull(BannerAds.activity);
    }

    /** The Home tab's video list, its tab selected. */
    private static VideoListFragment videoTab(MainActivity main) {
        ((HomeFragment) main.getFragments().get(0)).getBinding().tabLayoutMain.getTabAt(1).select();
        return homePage(main, VideoListFragment.class);
    }

    /** The Home tab's page of the given type (the audio or the video works list). */
    private static <T extends Fragment> T homePage(MainActivity main, Class<T> type) {
        // Returns the first child of the Home fragment that is of the requested type; the
        // AssertionError names the type, so a failing test says which page was absent.
        HomeFragment home = (HomeFragment) main.getFragments().get(0);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static MediaListFragment audioList(MainActivity main) {
        return homePage(main, MediaListFragment.class);
    }

    /** Taps the edit area of the list's row at position and returns the share sheet it opens. */
    private static ShareDialog editRow(RecyclerView view, int position) {
        // A measure and layout pass at 1080x1920 binds the visible rows; without it
        // findViewHolderForAdapterPosition returns null.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        ((ItemAudioWorkBinding) ((BaseBindingQuickAdapter.BaseBindingHolder)
                view.findViewHolderForAdapterPosition(position)).binding).lineEdit.performClick();
        // The edit tap is expected to leave the share sheet as the latest dialog.
        return (ShareDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Goes share sheet, rename entry, new name, confirm. The name is typed without an extension,
     * and the dialog is returned so callers can tell a closed dialog (success) from one left open
     * (failure).
     */
    private static ReNameDialog rename(RecyclerView view, int position, String name) {
        ((DialogShareBinding) editRow(view, position).binding).viewReName.performClick();
        ReNameDialog rename = (ReNameDialog) ShadowDialog.getLatestDialog();
        ((DialogRenameBinding) rename.binding).inputText.setText(name);
        ((DialogRenameBinding) rename.binding).viewConfirm.performClick();
        return rename;
    }

    @Test
    public void anAudioWorkIsListedPlayedRenamedAndDeleted() throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        MainActivity main = main();
        RecyclerView view = audioList(main).getBinding().viewList;
        WorkAudioAdapter adapter = (WorkAudioAdapter) view.getAdapter();

        // An audio job writes its output into Music and posts the refresh.
        File work = tone(music, "work.mp3");
        // The refresh an audio job would post is posted here by hand, and the list then rescans
        // Music.
        LiveDataBus.INSTANCE.with("REFRESH_AUDIO_LIST").postSticky("REFRESH_AUDIO_LIST");
        await(() -> adapter.getData().size() == 1);
        assertEquals(work.getPath(), adapter.getData().get(0).getPath());
        // Lays the list out so row 0 has a view holder to click.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);

        view.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = nextStarted(main);
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        // The audio player is given the file's path itself under INTENT_KER.
        assertEquals(work.getPath(), play.getStringExtra("INTENT_KER"));

        // The closed dialog means success: the file in Music now has the new name with its .mp3
        // extension, and the old path is gone.
        assertFalse(rename(view, 0, "renamed").isShowing());
        File renamed = new File(music, "renamed.mp3");
        assertTrue(renamed.exists());
        assertFalse(work.exists());
        // The list shows the new path only after its refresh, hence the wait.
        await(() -> adapter.getData().size() == 1 && adapter.getData().get(0).getPath().equals(renamed.getPath()));

        ((DialogShareBinding) editRow(view, 0).binding).viewDelete.performClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        ((DialogConfirmBinding) confirm.binding).viewConfirm.performClick();
        assertFalse(renamed.exists());
        // Read without waiting: confirming the delete has already emptied the list.
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void renameKeepsAnotherWorksNameAndAFailedCopyLeavesTheDialogOpen() throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        File older = tone(music, "older.mp3");
        // Backdated by a minute so newer.mp3 is row 0; the list puts the most recently modified
        // work first.
        older.setLastModified(System.currentTimeMillis() - 60000);
        File newer = tone(music, "newer.mp3");
        MainActivity main = main();
        RecyclerView view = audioList(main).getBinding().viewList;
        WorkAudioAdapter adapter = (WorkAudioAdapter) view.getAdapter();
        LiveDataBus.INSTANCE.with("REFRESH_AUDIO_LIST").postSticky("REFRESH_AUDIO_LIST");
        await(() -> adapter.getData().size() == 2);
        assertEquals(newer.getPath(), adapter.getData().get(0).getPath());

        // The name of an existing work is asked for, so the renamed copy becomes older(1).mp3 and
        // older.mp3 stays untouched.
        rename(view, 0, "older");
        assertTrue(new File(music, "older(1).mp3").exists());
        assertTrue(older.exists());
        // Waits until the list has moved past newer.mp3, so the next rename on row 0 works on the
        // renamed entry.
        await(() -> !new File(adapter.getData().get(0).getPath()).getName().equals("newer.mp3"));

        // The work went from disk behind the list's back: the copy fails and the name can be tried again.
        new File(music, "older(1).mp3").delete();
        // The rename fails: the dialog stays open for another try, a hint reports it, and no
        // again.mp3 is written.
        ReNameDialog dialog = rename(view, 0, "again");
        assertTrue(dialog.isShowing());
        HintDialog hint = (HintDialog) ShadowDialog.getLatestDialog();
        assertEquals("重命名失败！请重新命名", ((DialogHintBinding) hint.binding).viewMsg.getText().toString());
        assertFalse(new File(music, "again.mp3").exists());
    }

    @Test
    public void theVideoTabListsTheVideoWorksAndPlaysOne() throws Exception {
        // Video works are read from DCIM; the clip written there is listed without any refresh
        // post.
        File video = ffmpeg(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4",
                "testsrc=size=160x120:rate=10:duration=1", "sine=frequency=440:duration=1");
        MainActivity main = main();
        VideoListFragment list = videoTab(main);
        WorkVideoAdapter adapter = list.getVideoAdapter();
        await(() -> adapter.getData().size() == 1);
        RecyclerView view = list.getBinding().viewList;
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        view.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = nextStarted(main);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The video player takes the path under INTENT_VIDEO_PATH, not INTENT_KER as the audio
        // player does.
        assertEquals(video.getPath(), play.getStringExtra("INTENT_VIDEO_PATH"));
    }

    @Test
    public void aSharedMp3LandsInMusicAndOpensTheMainScreen() throws Exception {
        // The shared file sits in Downloads, outside the folders the works lists read.
        File shared = tone(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "song.mp3");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(shared));
        // Only create() runs at first, so the loading dialog is checked while the activity is
        // still in its first lifecycle step.
        ActivityController<ThirdPartyActivity> controller = Robolectric.buildActivity(ThirdPartyActivity.class, view).create();
        ThirdPartyActivity activity = controller.get();
        assertTrue(activity.loadingDialog.isShowing());
        controller.start().resume().visible();
        // The activity finishes itself once it has handled the share.
        await(activity::isFinishing);
        // The copy goes to Music under the original name with a fixed prefix, and equal lengths
        // are the check that the whole file was copied.
        File landed = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "文件分享_song.mp3");
        assertEquals(shared.length(), landed.length());
        assertFalse(activity.loadingDialog.isShowing());
        // Once done it opens the main screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSharedVideoLandsInDcimAndIsListedOnTheVideoTab() throws Exception {
        File shared = ffmpeg(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "clip.mp4",
                "testsrc=size=160x120:rate=10:duration=1", "sine=duration=1");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(shared));
        ThirdPartyActivity activity = Robolectric.buildActivity(ThirdPartyActivity.class, view).setup().get();
        await(activity::isFinishing);
        File landed = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "文件分享_clip.mp4");
        assertEquals(shared.length(), landed.length());

        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The intent the share screen started is used to build MainActivity, so the main screen
        // opens exactly as the share flow leaves it.
        WorkVideoAdapter adapter = videoTab(Robolectric.buildActivity(MainActivity.class, opened).setup().get()).getVideoAdapter();
        await(() -> adapter.getData().size() == 1);
        assertEquals(landed.getPath(), adapter.getData().get(0).getPath());
    }

    @Test
    public void anUnreadableSharedUriEndsTheLoading() throws Exception {
        // A content URI for an authority with no provider, so the file cannot be opened.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("content://nowhere/missing.mp3"));
        ActivityController<ThirdPartyActivity> controller = Robolectric.buildActivity(ThirdPartyActivity.class, view).create();
        ThirdPartyActivity activity = controller.get();
        assertTrue(activity.loadingDialog.isShowing());
        controller.start().resume().visible();
        await(() -> !activity.loadingDialog.isShowing());
        // On failure the loading ends but the activity does not finish itself.
        assertFalse(activity.isFinishing());
    }
}
