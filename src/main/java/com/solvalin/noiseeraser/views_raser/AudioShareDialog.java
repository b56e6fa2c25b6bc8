/*
 * Bottom-anchored, full-width sheet for an AuditionActivity with two actions, rename and share,
 * each reported through an AudioShareClickListener that receives this dialog and an index.
 */
package com.solvalin.noiseeraser.views_raser;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import listener.AudioShareClickListener;
import listener.AudioShareListener;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogAudioShareBinding;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;

public final class AudioShareDialog extends BaseBindingDialog<DialogAudioShareBinding> {
    public final AudioShareListener listener;
    public int shareType;


    /**
     * The activity serves both as the dialog's context and, as the listener argument, as the
     * AudioShareListener kept in listener.
     */
    public AudioShareDialog(@NonNull AuditionActivity activity, @NonNull AuditionActivity listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
        // Stays -1 until something outside this class assigns a share type.
        shareType = -1;
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.BOTTOM);
        }
        // This later setLayout replaces the one above, so the window ends full width and 227 dp
        // tall.
        Window window3 = getWindow();
        if (window3 != null) {
            // 227 dp becomes pixels through the screen density, e.g. 681 px at density 3.0.
            window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (227 * activity.getResources().getDisplayMetrics().density));
        }

        // Rename reports index 0 and share index 1.
        binding.viewReName.setOnClickListener(new AudioShareClickListener(this,0));
        binding.viewShare.setOnClickListener(new AudioShareClickListener(this,1));
    }
}
