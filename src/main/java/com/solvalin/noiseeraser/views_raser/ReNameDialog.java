/*
 * Rename dialog with a text input and confirm/cancel buttons, both reporting through
 * ReNameClickListener with this dialog and 0 or 1.
 */
package com.solvalin.noiseeraser.views_raser;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import listener.ReNameClickListener;
import listener.RenameListener;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogRenameBinding;

public final class ReNameDialog extends BaseBindingDialog<DialogRenameBinding> {
    public final RenameListener listener;


    public ReNameDialog(@NonNull Context context, @NonNull RenameListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.viewConfirm.setOnClickListener(new ReNameClickListener(this,0));
        binding.viewCancel.setOnClickListener(new ReNameClickListener(this,1));
    }
    public final void showWithHint(int rawPosition,@NonNull String defaultStr) {
        // The text goes in as a hint, so the field looks filled but its content stays empty until
        // the user types.
        binding.inputText.setHint(defaultStr);
        show();
    }

    public final void showWithName(int rawPosition, @NonNull String name) {
        // Same as showWithHint: the current name shows only as a hint, not as editable text.
        showWithHint(rawPosition, name);
    }

    public final void clearInput() {
        // Empties the field with a zero-length range; the hint stays.
        binding.inputText.setText("".toCharArray(), 0, 0);
    }

    public final void reset() {
        clearInput();
    }
}
