/*
 * Any kind other than 0 closes the dialog without calling the listener. Confirm leaves the dialog
 * open and hands over the field's text as it stands.
 */
package listener;

import android.view.View;

import com.solvalin.noiseeraser.views_raser.ReNameDialog;

/**
 * ReNameDialog's buttons: 0 passes the typed name to the listener, which closes the dialog on
 * success; 1 closes the dialog.
 */
public final class ReNameClickListener implements View.OnClickListener {
    private final ReNameDialog dialog;
    private final int kind;

    public ReNameClickListener(ReNameDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The text is passed untrimmed and unchecked, so it may be empty; String.valueOf
                // turns a null text into "null".
                dialog.listener.renameFile(String.valueOf(dialog.binding.inputText.getText()));
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
