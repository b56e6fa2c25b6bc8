/*
 * Makes part of a dialog's text clickable, so that a tap opens AgreementActivity on one of two
 * agreement documents chosen by kind.
 */
package listeners;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.solvalin.noiseeraser.ui_raser.activity.AgreementActivity;

/**
 * A link to an agreement in a dialog's text. kinds 0 and 3 open the user agreement (用户协议),
 * 1 and 2 the privacy policy (隐私政策): the privacy dialog uses 0/1, the login sheet 3/2.
 */
public final class PolicySpan extends ClickableSpan {
    private final Context context;
    private final int kind;

    public PolicySpan(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kinds 0 and 3 pick the user agreement; every other value, unknown ones included,
        // falls through to the privacy policy.
        switch (kind) {
            case 0:
            case 3:
                AgreementActivity.companion.open(context, "用户协议");
                break;
            default:
                AgreementActivity.companion.open(context, "隐私政策");
                break;
        }
    }
}
