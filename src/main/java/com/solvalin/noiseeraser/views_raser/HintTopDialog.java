/*
 * Cancelable hint dialog that adds no text and no click handling, so it shows the
 * DialogHintTopBinding layout as defined.
 */
package com.solvalin.noiseeraser.views_raser;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogHintTopBinding;

/**
 * Full-width, content-height dialog pinned to the top of the screen.
 */
public final class HintTopDialog extends BaseBindingDialog<DialogHintTopBinding> {


    /**
     * Gravity and size are set on the window right after the base constructor, before any show
     * call.
     */
    public HintTopDialog(Context context) {
        super(context, R.style.DialogTheme);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

}
