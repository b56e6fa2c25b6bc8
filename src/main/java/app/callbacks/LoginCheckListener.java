/*
 * Copies a checkbox's state into LoginActivity.isAgreed on every change, so the field always holds
 * the last checked state delivered.
 */
package app.callbacks;

import android.widget.CompoundButton;

import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;

public final class LoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public LoginCheckListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.isAgreed = isChecked;
    }
}
