/*
 * Final result step of BaseBindingFragment's storage permission request. Only when every requested
 * permission is granted does it record TAG_PERMISSION and report true to the callback. Any denial
 * shows a hint instead, and the callback is not called.
 */
package app.callbacks;

import com.solvalin.noiseeraser.views_raser.HintDialog;

import java.util.List;

import callback.PermissionCallback;
import lazy.LazyValue;
import request.PermissionBuilder;
import storage.AppPrefs;

/**
 * The result of BaseBindingFragment's storage request: all granted is stored as TAG_PERMISSION (the
 * works lists load at start from then on) and goes to the callback, anything else shows a hint.
 */
public final class StoragePermissionResult implements PermissionBuilder.RequestCallback {
    private final PermissionCallback callback;
    private final LazyValue hintDialog;

    public StoragePermissionResult(PermissionCallback callback, LazyValue hintDialog) {
        this.callback = callback;
        this.hintDialog = hintDialog;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // The flag is stored before the callback runs, so it is already set during the
            // callback's work.
            AppPrefs.put(true, "TAG_PERMISSION");
            // Only true is ever passed; a denial never reaches the callback.
            callback.onResult(true);
        } else {
            ((HintDialog) hintDialog.getValue()).showHint("未获得文件访问权限，无法读取本地媒体文件");
        }
    }
}
