/*
 * Walks the app's start the way a user would, under Robolectric with native graphics so that
 * drawing the window gives real pixels. After pointing ServiceHelper at a ReplacementServer, it
 * builds the launcher activity and clicks agree in the privacy dialog. It then lets the looper run
 * three seconds so the splash can start the next activity, builds that activity from the started
 * intent, prints its texts and writes the PNG. The server is stopped in finally, even when a step
 * throws.
 */
package com.solvalin.noiseeraser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvalin.noiseeraser.databinding.DialogSecrecyBinding;
import com.solvalin.noiseeraser.ui_raser.activity.SplashActivity;
import com.solvalin.noiseeraser.ui_raser.fragment.SecrecyDialogFragment;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.network.ServiceHelper;
import backend.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: the host's part of starting the app. It starts the backend
 * replacement, launches the launcher activity, agrees to the privacy dialog, follows the app to
 * its main screen, prints the texts on each screen and saves the main screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        host.Host.install();
        ReplacementServer server = ReplacementServer.start(0);
        System.setProperty(ServiceHelper.SERVER_PROPERTY, server.baseUrl());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The latest dialog Robolectric saw is the one shown while the splash was set up; the
            // cast fails if anything else opened after it.
            SecrecyDialogFragment consent = (SecrecyDialogFragment) ShadowDialog.getLatestDialog();
            System.out.println("== " + splash.getClass().getSimpleName() + " (privacy dialog)");
            printTexts(consent.getWindow().getDecorView());
            ((DialogSecrecyBinding) consent.binding).agreen.performClick();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The class comes from the started intent's component, so whatever the splash chose is
            // what gets built.
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            View root = main.getWindow().getDecorView();
            System.out.println("== " + main.getClass().getSimpleName());
            printTexts(root);
            // createBitmap rejects zero sizes, so a root that was never laid out still gets a 1×1
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, because FileOutputStream does not create
            // it.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved target/screen.png");
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Stops at any view that is not VISIBLE, so nothing inside a hidden or gone container is
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
