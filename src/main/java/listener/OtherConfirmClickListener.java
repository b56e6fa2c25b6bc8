/*
 * Any kind other than 0 acts as cancel. Neither button closes the dialog here; it stays open until
 * the listener closes it.
 */
package listener;

import android.view.View;

import com.solvalin.noiseeraser.views_raser.OtherConfimDialog;

/**
 * OtherConfimDialog's buttons: 0 confirm, 1 cancel; the listener decides whether the dialog closes.
 */
public final class OtherConfirmClickListener implements View.OnClickListener {
    private final OtherConfimDialog dialog;
    private final int kind;

    public OtherConfirmClickListener(OtherConfimDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * dialog.listener is read at tap time, so a listener set after this object was made is still
     * used.
     */
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.listener.onOtherConfirm();
                break;
            default:
                dialog.listener.dismissOtherConfirm();
                break;
        }
    }
}
