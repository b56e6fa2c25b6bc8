/*
 * Once the user accepts the terms, this ticks the login screen's agreement checkbox, sets
 * isAgreed, and then starts QQ login. The flag is therefore already true when loginQQ runs.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import listener.LoginActionListener;

public final class LoginAgreedCallback implements LoginActionListener {
    public final LoginActivity activity;

    public LoginAgreedCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAgreed() {
        LoginActivity loginActivity = this.activity;
        loginActivity.getBinding().viewCheck.setChecked(true);
        loginActivity.isAgreed = true;
        loginActivity.loginQQ();
    }
}
