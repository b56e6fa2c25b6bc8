package androidx.navigation;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The app's shared click handler; kind picks what a click on the view does for target.
 */
public final class b_2 implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: // toolbar back
                ((Activity) target).finish();
                break;
            case 11: // HintDialog confirm
            case 13: // showVipDialog close
                ((Dialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
