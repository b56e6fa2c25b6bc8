/*
 * Turns a tap on one of ShareDialog's entries into a call on the dialog's listener, passing the
 * dialog's selectedIndex as it is at the moment of the tap.
 */
package listener;

import android.view.View;

import com.solvalin.noiseeraser.views_raser.ShareDialog;

/**
 * ShareDialog's entries: 0 delete, 1 rename, each for the dialog's selectedIndex.
 */
public final class ShareClickListener implements View.OnClickListener {
    private final ShareDialog dialog;
    private final int kind;

    public ShareClickListener(ShareDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 deletes; every other kind, not just 1, goes to rename.
        switch (kind) {
            case 0:
                dialog.listener.showDeleteConfirm(dialog.selectedIndex);
                break;
            default:
                dialog.listener.showRename(dialog.selectedIndex);
                break;
        }
    }
}
