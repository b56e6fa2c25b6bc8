/*
 * This single-method callback can be written as a lambda and takes one allGranted flag.
 */
package callback;

/**
 * Told by BaseBindingFragment.requestStoragePermission when every storage permission is granted.
 */
public interface PermissionCallback {
    void onResult(boolean allGranted);
}
