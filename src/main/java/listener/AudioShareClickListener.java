/*
 * Any kind other than 0 acts as share. Both buttons pass the same dialog.shareType, so the
 * listener tells the dialog's uses apart by that number.
 */
package listener;

import android.view.View;

import com.solvalin.noiseeraser.views_raser.AudioShareDialog;

/**
 * AudioShareDialog's buttons: 0 rename, 1 share, each for the dialog's shareType; the dialog then
 * closes.
 */
public final class AudioShareClickListener implements View.OnClickListener {
    private final AudioShareDialog dialog;
    private final int kind;

    public AudioShareClickListener(AudioShareDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the listener runs, so anything the listener shows next is not
        // under this dialog.
        dialog.dismiss();
        switch (kind) {
            case 0:
                dialog.listener.showRename(dialog.shareType);
                break;
            default:
                dialog.listener.share(dialog.shareType);
                break;
        }
    }
}
