package androidx.navigation;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.network.ServiceHelper;
import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import listener.LoginActionListener;
import storage.AppPrefs;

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
            case 4: { // FeedBackActivity submit: sends the text; the server refuses an empty one
                FragmentActivity activity = (FragmentActivity) target;
                TextView feed = activity.findViewById(R.id.viewFeed);
                HintDialog hint = new HintDialog(activity);
                LoginBean loginBean = AppPrefs.mmkv != null ? AppPrefs.mmkv.d() : null;
                ServiceHelper.service().feedback(String.valueOf(loginBean != null ? loginBean.getMemberId() : null),
                                feed.getText().toString())
                        .observe(activity, new ApiObserver<Object>() {
                            @Override
                            public void onSuccess(ApiResponse<Object> result) {
                                feed.setText("");
                                hint.showHint("提交成功");
                            }

                            @Override
                            public void onError(int errorCode, String message) {
                                hint.showHint(message);
                            }
                        });
                break;
            }
            case 12: // selectXieYiDialog confirm: the dialog passes its listener's onAgreed on
                ((LoginActionListener) target).onAgreed();
                ((Dialog) target).dismiss();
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
