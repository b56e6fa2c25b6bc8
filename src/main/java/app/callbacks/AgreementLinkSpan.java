/*
 * A clickable text span on the login screen that opens AgreementActivity with one of two fixed
 * titles, chosen by type. Every click goes to the same activity; only the title passed to it
 * differs.
 */
package app.callbacks;

import android.text.style.ClickableSpan;
import android.view.View;

import com.solvalin.noiseeraser.ui_raser.activity.AgreementActivity;
import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementLinkSpan extends ClickableSpan {
    // 0 opens the privacy policy, anything else the user agreement
    public final int type;
    public final LoginActivity activity;

    /**
     * The activity is kept so that each click can use it as the context for
     * AgreementActivity.companion.open.
     */
    public AgreementLinkSpan(LoginActivity loginActivity, int i) {
        this.type = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The view is only null-checked and plays no part in which page opens.
                Intrinsics.checkNotNullParameter(view, "view");
                AgreementActivity.companion.open(activity, "隐私政策");
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                AgreementActivity.companion.open(activity, "用户协议");
                return;
        }
    }
}
