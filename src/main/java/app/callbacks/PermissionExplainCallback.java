/*
 * Explain-reason step of a permission request. Only kind 3 does anything: it shows the storage
 * explanation in a HintDialog. Other kinds stay silent.
 */
package app.callbacks;

import com.solvalin.noiseeraser.views_raser.HintDialog;

import java.util.List;

import lazy.LazyValue;
import request.PermissionBuilder;

/**
 * The app's explain-reason step of a permission request; kind picks what it does.
 */
public final class PermissionExplainCallback implements PermissionBuilder.ExplainReasonCallback {
    /**
     * Read through getValue only inside kind 3.
     */
    private final LazyValue hintDialog;
    private final int kind;

    public PermissionExplainCallback(LazyValue hintDialog, int kind) {
        this.hintDialog = hintDialog;
        this.kind = kind;
    }

    @Override
    public void onExplainReason(PermissionBuilder scope, List<String> deniedList) {
        // Any kind other than 3 shows nothing, and deniedList is not read.
        switch (kind) {
            case 3: // BaseBindingFragment: storage
                ((HintDialog) hintDialog.getValue()).showHint("需要开启文件访问权限才能读取本地媒体文件");
                break;
            default:
                break;
        }
    }
}
