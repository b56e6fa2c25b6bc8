/*
 * Drives the app's dialogs under Robolectric by clicking their bound views, and records every
 * listener call as a string in one shared list so each test can compare the exact calls and their
 * order. The storage tests build a permission request the same way the app does. That request
 * pairs an explain callback holding a lazily built hint dialog with a settings-forward callback
 * and a result callback that appends "granted" plus the flag. Whether the lazy hint was ever built
 * shows which branch the request took.
 */
package com.solvalin.noiseeraser.views_raser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.PermissionExplainCallback;
import app.callbacks.PermissionSettingsCallback;
import app.callbacks.StoragePermissionResult;

import com.solvalin.noiseeraser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import helpers.FileNameBuilder;
import lazy.LazyValue;
import listener.OtherConfirmListener;
import listener.RenameListener;
import listener.ShareListener;
import listener.ConfirmListener;
import permission.PermissionRequester;
import request.PermissionBuilder;

/** The dialogs' buttons reach their listeners; the storage request answers through the app's steps. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Rebuilt before each test through the full setup cycle, so the dialogs built in a test have a
     * live activity to attach to.
     */
    private AppCompatActivity activity;
    /**
     * Ordered log written by the Recorder and by the permission result callback; JUnit makes a new
     * instance per test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * One object for all four listener interfaces, so any dialog can be handed the same recorder;
     * each method logs its name and argument, e.g. deleteItem with 3 becomes "deleteItem 3".
     */
    private final class Recorder implements ConfirmListener, RenameListener, ShareListener, OtherConfirmListener {
        @Override public void deleteItem(int position) { calls.add("deleteItem " + position); }
        @Override public void dismissConfirm() { calls.add("dismissConfirm"); }
        @Override public void renameFile(String fileName) { calls.add("renameFile " + fileName); }
        @Override public void showDeleteConfirm(int position) { calls.add("showDeleteConfirm " + position); }
        @Override public void showRename(int position) { calls.add("showRename " + position); }
        @Override public void onOtherConfirm() { calls.add("onOtherConfirm"); }
        @Override public void dismissOtherConfirm() { calls.add("dismissOtherConfirm"); }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before any dialog is built, so dialogs created from this activity inflate with the
        // app's theme.
        activity.setTheme(R.style.AppTheme);
        // Environment.isExternalStorageManager() asks about the first external volume, which
        // Robolectric has none of until one is added.
        ShadowEnvironment.addExternalDir("external");
        // Robolectric allows every app op unless told otherwise; the default mode leaves
        // all-files access to the MANAGE_EXTERNAL_STORAGE grant, as on a device.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_DEFAULT);
    }

    @Test
    public void confirmReportsTheShownIndexAndCloses() {
        ConfirmDialog dialog = new ConfirmDialog(activity, new Recorder());
        dialog.showConfirm("删除提示", "删除后将无法恢复", "确认", 3);
        assertEquals("删除后将无法恢复", dialog.binding.tvMsg.getText().toString());
        // Confirm passes the index given to showConfirm, here 3, to deleteItem and closes the
        // dialog.
        dialog.binding.viewConfirm.performClick();
        assertFalse(dialog.isShowing());
        // performClick still works on the views of the hidden dialog, so this only checks that
        // cancel reports dismissConfirm after the confirm call.
        dialog.binding.viewCancel.performClick();
        assertEquals(Arrays.asList("deleteItem 3", "dismissConfirm"), calls);
    }

    @Test
    public void renameSendsTheTypedNameAndResetClearsIt() {
        ReNameDialog dialog = new ReNameDialog(activity, new Recorder());
        // The old name is shown as the hint; the text typed below is what confirm sends.
        dialog.showWithName(0, "old");
        assertEquals("old", dialog.binding.inputText.getHint().toString());
        dialog.binding.inputText.setText("new name");
        dialog.binding.viewConfirm.performClick();
        // Confirm sends renameFile but leaves the dialog open; cancel closes it and adds nothing
        // to the log, as the final list shows.
        assertTrue(dialog.isShowing());
        dialog.reset();
        assertEquals("", dialog.binding.inputText.getText().toString());
        dialog.binding.viewCancel.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("renameFile new name"), calls);
    }

    @Test
    public void otherConfirmAndShareReachTheirListeners() {
        OtherConfimDialog other = new OtherConfimDialog(activity, new Recorder());
        other.show("温馨提示", "需要开启所有文件访问权限才能读取本地所有媒体文件", null, null, "去开启", 0);
        assertTrue(other.isShowing());
        // The fifth argument of show becomes the confirm button's label.
        assertEquals("去开启", other.binding.viewConfirm.getText().toString());
        other.binding.viewConfirm.performClick();
        other.binding.viewCancel.performClick();
        ShareDialog share = new ShareDialog(activity, new Recorder());
        // selectedIndex is set directly rather than through a show call, and both delete and
        // rename report it, here 2.
        share.selectedIndex = 2;
        share.binding.viewDelete.performClick();
        share.binding.viewReName.performClick();
        // Both dialogs write to the same list, so the order across them is checked too: the other
        // dialog's confirm and cancel come first, then the share dialog's delete and rename.
        assertEquals(Arrays.asList("onOtherConfirm", "dismissOtherConfirm", "showDeleteConfirm 2", "showRename 2"), calls);
    }

    @Test
    public void grantedStorageGoesStraightToTheCallback() {
        // With all-files access already granted, the request answers at once: "granted true" is
        // logged and the lazy hint is never built.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        LazyValue hint = FileNameBuilder.lazy(() -> new HintDialog(activity));
        request(Manifest.permission.MANAGE_EXTERNAL_STORAGE, hint);
        assertEquals(Arrays.asList("granted true"), calls);
        // isInitialized stays false only if nothing asked for the value, which shows no
        // explanation was given.
        assertFalse(hint.isInitialized());
    }

    @Test
    public void allFilesAccessIsAskedOnItsSettingsPage() {
        // Without the grant, setup leaves the app op at its default, so access is off and the
        // request explains first; that builds the hint, which carries the explain message checked
        // below.
        LazyValue hint = FileNameBuilder.lazy(() -> new HintDialog(activity));
        request(Manifest.permission.MANAGE_EXTERNAL_STORAGE, hint);
        HintDialog dialog = (HintDialog) hint.getValue();
        assertEquals("需要开启文件访问权限才能读取本地媒体文件", dialog.binding.viewMsg.getText().toString());
        // All-files access has no runtime prompt; the request opens the all-files settings page
        // for a result, addressed to this app by a package: URI.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());

        // The grant is added before the result arrives, so the check that runs when the result
        // returns sees access on and reports granted true.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("granted true"), calls);
    }

    @Test
    public void deniedForGoodForwardsToSettingsAndShowsAHint() {
        LazyValue hint = FileNameBuilder.lazy(() -> new HintDialog(activity));
        // READ_EXTERNAL_STORAGE goes through the normal runtime request, which the shadow records
        // instead of showing a prompt.
        request(Manifest.permission.READ_EXTERNAL_STORAGE, hint);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        // The denial is fed in by hand; the test expects it to be treated as final, so the forward
        // callback opens the app details settings and the hint shows the denied message.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("未获得文件访问权限，无法读取本地媒体文件",
                ((HintDialog) hint.getValue()).binding.viewMsg.getText().toString());
        // Nothing is logged, not even "granted false": this denial ends at the settings step.
        assertTrue(calls.isEmpty());
    }

    /** The same steps BaseBindingFragment.requestStoragePermission sets up. */
    private void request(String permission, LazyValue hint) {
        // The list holds one permission, and that permission decides between the settings-page
        // branch and the runtime-request branch seen in the tests.
        PermissionBuilder builder = new PermissionRequester(activity).createBuilder(Arrays.asList(permission));
        builder.explainReasonBeforeRequest = true;
        builder.explainCallback = new PermissionExplainCallback(hint, 3);
        builder.forwardCallback = new PermissionSettingsCallback(8);
        // The same lazy hint goes to both the explain callback and the result callback, so they
        // share the one dialog it creates.
        builder.build(new StoragePermissionResult(granted -> calls.add("granted " + granted), hint));
    }
}
