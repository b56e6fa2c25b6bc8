/*
 * Any kind other than 0 acts as cancel. Cancel does not close the dialog; the listener's
 * dismissConfirm decides that.
 */
package listener;

import android.view.View;

import com.solvalin.noiseeraser.views_raser.ConfirmDialog;

/**
 * ConfirmDialog's buttons: 0 confirm (closes the dialog, then reports selectedIndex), 1 cancel.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    private final int kind;

    public ConfirmClickListener(ConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Closing first means deleteItem runs with the dialog already gone.
                dialog.dismiss();
                dialog.listener.deleteItem(dialog.selectedIndex);
                break;
            default:
                dialog.listener.dismissConfirm();
                break;
        }
    }
}
