/*
 * Checks a list of permissions and, when some are missing, asks for them once and reports the
 * outcome through a RequestCallback. build registers a one-shot result launcher under a unique key
 * and launches either the all-files Settings page or the system permission dialog. On return it
 * unregisters the launcher and tells forwardCallback about permissions refused for good. It then
 * calls finish, which recounts the grants from the current state rather than from the dialog's
 * result.
 */
package request;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One permission request. Runtime permissions go through the system request; all-files access
 * (MANAGE_EXTERNAL_STORAGE, API 30 on) through its Settings page, and counts as granted when
 * Environment.isExternalStorageManager() says so.
 */
public final class PermissionBuilder {
    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    /**
     * Gives each request its own registry key, so that two requests in flight never collide; being
     * atomic, it also gives distinct keys to builds running at the same time.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public final FragmentActivity activity;
    private final List<String> permissions;
    /**
     * When true, explainCallback is told the missing permissions before they are requested.
     */
    public boolean explainReasonBeforeRequest;
    public ExplainReasonCallback explainCallback;
    /**
     * Told the permissions that were denied for good ("don't ask again"), after the request.
     */
    public ForwardToSettingsCallback forwardCallback;

    public interface ExplainReasonCallback {
        void onExplainReason(PermissionBuilder scope, List<String> deniedList);
    }

    public interface ForwardToSettingsCallback {
        void onForwardToSettings(PermissionBuilder scope, List<String> deniedList);
    }

    public interface RequestCallback {
        void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
    }

    public PermissionBuilder(FragmentActivity activity, List<String> permissions) {
        this.activity = activity;
        // The list is copied, so later changes to the caller's list do not alter this request.
        this.permissions = new ArrayList<>(permissions);
    }

    public PermissionBuilder explainReasonBeforeRequest() {
        explainReasonBeforeRequest = true;
        return this;
    }

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallback callback) {
        explainCallback = callback;
        return this;
    }

    public PermissionBuilder onForwardToSettings(ForwardToSettingsCallback callback) {
        forwardCallback = callback;
        return this;
    }

    public void request(RequestCallback callback) {
        build(callback);
    }

    /**
     * Answers at once when everything is granted; otherwise asks, then answers with the result.
     */
    public void build(RequestCallback callback) {
        // With nothing missing, the callback runs synchronously inside build and nothing is
        // launched.
        List<String> denied = denied();
        if (denied.isEmpty()) {
            finish(callback);
            return;
        }
        // Both explainReasonBeforeRequest() and a callback are needed. The callback gets only a
        // copy of the missing list, and the request carries on as soon as it returns, so it cannot
        // cancel or delay the request.
        if (explainReasonBeforeRequest && explainCallback != null) {
            explainCallback.onExplainReason(this, new ArrayList<>(denied));
        }
        String key = "permission_request#" + NEXT_KEY.getAndIncrement();
        if (denied.contains(MANAGE_EXTERNAL_STORAGE)) {
            // The one-element array lets the result lambda reach the launcher, which is assigned
            // only after register returns. Unregistering inside the lambda frees the key, which a
            // register call without a lifecycle owner never does on its own.
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        finish(callback);
                    });
            // When all-files access is missing, only the Settings page opens; the other missing
            // permissions are not asked in this run, and finish reports them as denied.
            launcher[0].launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        List<String> deniedForGood = new ArrayList<>();
                        // Rechecks what is still missing after the dialog; a still-missing
                        // permission whose rationale is not to be shown counts as refused for
                        // good.
                        for (String permission : denied()) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                deniedForGood.add(permission);
                            }
                        }
                        if (!deniedForGood.isEmpty() && forwardCallback != null) {
                            forwardCallback.onForwardToSettings(this, deniedForGood);
                        }
                        finish(callback);
                    });
            launcher[0].launch(denied.toArray(new String[0]));
        }
    }

    private void finish(RequestCallback callback) {
        // Example: permissions [A, B, C] with B still missing give granted [A, C], denied [B] and
        // allGranted false; removeAll also strips every duplicate of a denied entry.
        List<String> granted = new ArrayList<>(permissions);
        List<String> denied = denied();
        granted.removeAll(denied);
        callback.onResult(denied.isEmpty(), granted, denied);
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted;
            // Below API 30, all-files access goes through checkSelfPermission like a runtime
            // permission.
            if (MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
                granted = Environment.isExternalStorageManager();
            } else {
                granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
