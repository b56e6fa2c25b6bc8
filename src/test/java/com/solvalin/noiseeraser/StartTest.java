/*
 * Checks the three ways the launcher activity can go, each against a ReplacementServer that
 * ServiceHelper is pointed at per test. On a first launch the consent dialog decides: agreeing
 * stores TAG_FIRST_LAUNCH as false and starts MainActivity, while disagreeing finishes the splash.
 * Once the flag is false, the splash starts MainActivity with no dialog. launchedFrom is the
 * shared step that lets the splash's delayed work run and takes the activity it started.
 */
package com.solvalin.noiseeraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solvalin.noiseeraser.databinding.ActivityMainBinding;
import com.solvalin.noiseeraser.databinding.DialogSecrecyBinding;
import com.solvalin.noiseeraser.ui_raser.activity.MainActivity;
import com.solvalin.noiseeraser.ui_raser.activity.SplashActivity;
import com.solvalin.noiseeraser.ui_raser.fragment.SecrecyDialogFragment;
import com.solvalin.noiseeraser.ui_raser.fragment.ToolsFragment;

import java.time.Duration;

import app.network.ServiceHelper;
import backend.ReplacementServer;
import storage.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Launcher → first-launch consent → splash → the three-tab main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ReplacementServer server;

    @Before
    public void startServer() {
        server = ReplacementServer.start(0);
        System.setProperty(ServiceHelper.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent launchedFrom(ActivityController<SplashActivity> splash) {
        // The main looper clock moves three seconds here without any real waiting.
        // getNextStartedActivity also takes the intent off the queue, so each launch reads its
        // own.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void agreeingOpensTheMainScreenWhoseToolsTabShowsTheTools() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SecrecyDialogFragment consent = (SecrecyDialogFragment) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        ((DialogSecrecyBinding) consent.binding).agreen.performClick();
        // decodeBool defaults to true, so false proves the agree click wrote the flag.
        assertFalse(AppPrefs.mmkv.decodeBool("TAG_FIRST_LAUNCH", true));

        Intent next = launchedFrom(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so MainActivity gets whatever extras the splash put in
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ActivityMainBinding binding = main.getBinding();
        assertEquals(3, binding.bottomNavigationBar.mBottomNavigationTabs.size());
        // Index 1 is the tools tab; the pager and the fragment list use the same index, as the
        // asserts below check.
        binding.bottomNavigationBar.mBottomNavigationTabs.get(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, binding.viewPager.getCurrentItem());
        ToolsFragment tools = (ToolsFragment) main.getFragments().get(1);
        assertEquals(View.VISIBLE, tools.getBinding().viewAudioBan.getVisibility());
        assertTrue(tools.getBinding().getRoot().isShown());
    }

    @Test
    public void disagreeingLeavesTheApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SecrecyDialogFragment consent = (SecrecyDialogFragment) ShadowDialog.getLatestDialog();
        ((DialogSecrecyBinding) consent.binding).unagreen.performClick();
        assertTrue(splash.get().isFinishing());
        // True here means the flag is either still stored as true or was never written, since the
        // default is true as well.
        assertTrue(AppPrefs.mmkv.decodeBool("TAG_FIRST_LAUNCH", true));
    }

    @Test
    public void aLaterLaunchGoesThroughTheSplashAdToTheMainScreen() {
        // Marks the consent as already given, so the splash skips the dialog.
        AppPrefs.put(false, "TAG_FIRST_LAUNCH");
        // Each launch picks one of the two ad networks at random: enough launches to meet both.
        for (int i = 0; i < 8; i++) {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            // A dialog left from an earlier test may still be the latest, so only a showing one
            // fails.
            assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            Intent next = launchedFrom(splash);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.get().isFinishing());
        }
    }
}
