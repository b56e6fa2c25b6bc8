/*
 * Forward-to-settings step of a permission request. Kind 8 opens the system details page for this
 * app, so the user can grant a denied permission there; other kinds do nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

import request.PermissionBuilder;

/**
 * The app's forward-to-settings step of a permission request; kind picks what it does.
 */
public final class PermissionSettingsCallback implements PermissionBuilder.ForwardToSettingsCallback {
    private final int kind;

    public PermissionSettingsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onForwardToSettings(PermissionBuilder scope, List<String> deniedList) {
        switch (kind) {
            case 8: // BaseBindingFragment: open the app's settings page
                // The Activity held by the PermissionBuilder starts the settings screen.
                scope.activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + scope.activity.getPackageName())));
                break;
            default:
                break;
        }
    }
}
