/*
 * Handles the buy and watch-ad buttons of showVipDialog; kind selects the button and decides which
 * type target must be. Any other kind does nothing.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.solvalin.noiseeraser.ui_raser.activity.VipActivity;
import android.app.Dialog;

import listener.ResultListener;

/**
 * The app's click class for showVipDialog's buttons (not part of the adapter library): kind 5
 * (buy VIP) opens VipActivity from target, a Context; kind 6 (watch an ad) hands over to target,
 * the ResultListener, once the dialog is closed.
 */
public final class VipDialogClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;
    /**
     * The showVipDialog instance; both kinds close it.
     */
    private final Dialog dialog;

    public VipDialogClickListener(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                VipActivity.start((Context) target);
                // The dialog is closed after VipActivity has been started from target.
                dialog.dismiss();
                break;
            case 6:
                // The dialog is closed before onRetry runs, so it is gone by the time the listener
                // continues.
                dialog.dismiss();
                ((ResultListener) target).onRetry();
                break;
            default:
                break;
        }
    }
}
