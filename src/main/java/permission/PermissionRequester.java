/*
 * Keeps either a fragment or an activity, with exactly one of the two fields non-null, and opens a
 * PermissionBuilder on the activity behind it.
 */
package permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import request.PermissionBuilder;

/**
 * Starts a permission request for a screen; the returned builder takes the options and runs it.
 */
public final class PermissionRequester {
    private final Fragment fragment;
    private final FragmentActivity activity;

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public PermissionRequester(FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    public PermissionBuilder createBuilder(List<String> permissions) {
        // A fragment that is not attached to an activity makes requireActivity throw
        // IllegalStateException.
        return new PermissionBuilder(activity != null ? activity : fragment.requireActivity(), permissions);
    }

    /**
     * Gives the same builder as createBuilder.
     */
    public PermissionBuilder permissions(List<String> permissions) {
        return createBuilder(permissions);
    }
}
