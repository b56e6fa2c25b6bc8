/*
 * Makes a screen's status bar transparent, lets the content extend under it, and sets the icon
 * contrast to suit the background.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Status bar of a screen: transparent, with the content drawn under it.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /**
     * light true gives dark status-bar icons for a light screen, false light icons for a dark one.
     */
    public static void setImmersive(Activity activity, boolean light) {
        Window window = activity.getWindow();
        // Content now starts at the top edge of the screen, so views that must not sit under the
        // status bar have to apply its inset themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
