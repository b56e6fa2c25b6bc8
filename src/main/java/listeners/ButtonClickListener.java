/*
 * Forwards a tap on one of the privacy dialog's buttons to that dialog's listener.
 */
package listeners;

import android.view.View;

import com.solvalin.noiseeraser.ui_raser.fragment.SecrecyDialogFragment;

/**
 * The privacy dialog's buttons: 0 agrees, 1 disagrees, both told to the dialog's listener.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final SecrecyDialogFragment dialog;
    private final int kind;

    public ButtonClickListener(SecrecyDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 counts as disagree; dialog.listener is read at tap time, so it has
        // to be set before a button is pressed.
        if (kind == 0) {
            dialog.listener.agree();
        } else {
            dialog.listener.disagree();
        }
    }
}
