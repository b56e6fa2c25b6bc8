/*
 * Blocking loading dialog: neither back nor an outside touch dismisses it, so whoever shows it
 * must dismiss it in code.
 */
package com.solvalin.noiseeraser.views_raser;

import android.content.Context;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogLoadBinding;

public final class LoadingDialog extends BaseBindingDialog<DialogLoadBinding> {
    public LoadingDialog(Context context) {
        super(context, R.style.DialogTheme);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

}
