/*
 * Bottom-anchored, full-width, cancelable sheet whose two buttons report through
 * ShareClickListener with this dialog and their index.
 */
package com.solvalin.noiseeraser.views_raser;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import listener.ShareClickListener;
import listener.ShareListener;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogShareBinding;

/**
 * Bottom sheet with delete at index 0 and rename at index 1.
 */
public final class ShareDialog extends BaseBindingDialog<DialogShareBinding> {
    public final ShareListener listener;
    /**
     * Public and starts at -1; nothing in this class changes it, so any other value is set from
     * outside.
     */
    public int selectedIndex;

    /**
     * The listener is kept public and final for the click listeners, which get this dialog.
     */
    public ShareDialog(@NonNull Context context, @NonNull ShareListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
        selectedIndex = -1;
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The index passed here, not the view, tells the listener which action was tapped.
        binding.viewDelete.setOnClickListener(new ShareClickListener(this,0));
        binding.viewReName.setOnClickListener(new ShareClickListener(this,1));
    }
}
