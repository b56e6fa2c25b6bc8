/*
 * Handles the review button of showVipDialog. Only kind 2 acts: it closes the dialog, tries to
 * open this app's store page and records BOOLEAN_COMMENT.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.app.Dialog;

import storage.AppPrefs;

/**
 * The app's click class for showVipDialog's review button (not part of the adapter library),
 * kind 2: opens the app's page in the store and remembers that the user reviewed (BOOLEAN_COMMENT,
 * so the button is not offered again). title is the counter key of the job the dialog was shown
 * for; no use is granted here, the job stays behind the limit.
 */
public final class VipDialogReviewListener implements View.OnClickListener {
    private final Dialog dialog;
    private final String title;
    private final int kind;
    /**
     * Starts the store page and supplies the package name for it.
     */
    private final Context context;

    public VipDialogReviewListener(Dialog dialog, String title, int kind, Context context) {
        this.dialog = dialog;
        this.title = title;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                dialog.dismiss();
                try {
                    // The package name of the context selects this app's store entry.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // The flag is set even when the store page failed to open, because the catch lets
                // control reach this line.
                AppPrefs.put(Boolean.TRUE, "BOOLEAN_COMMENT");
                break;
            default:
                break;
        }
    }
}
