/*
 * Handles a successful login response. It stores the returned LoginBean, records whether the user
 * is a VIP and, if so, the VIP time value. It then closes the loading view, posts LOGIN_SUCCESS
 * and LOGIN_SUCCESS_PERSON on LiveDataBus and finishes LoginActivity. Both kind values run
 * identical steps. Preferences are written before the events are posted, so listeners that react
 * to the events read the new state.
 */
package app.callbacks;

import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;

import kotlin.jvm.internal.Intrinsics;
import storage.AppPrefs;

public final class LoginResultTask implements Runnable {
    public final int kind;
    public final LoginActivity activity;
    public final ApiResponse response;

    public LoginResultTask(ApiResponse apiResponse, LoginActivity loginActivity, int i) {
        this.kind = i;
        this.response = apiResponse;
        this.activity = loginActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoginActivity loginActivity = this.activity;
        ApiResponse apiResponse = this.response;
        switch (kind) {
            case 0:
                // saveLoginBean runs first and may receive null. If the response or its data is
                // null, the checkNotNull right after it throws, and nothing below runs.
                AppPrefs.saveLoginBean(apiResponse != null ? (LoginBean) apiResponse.getData() : null);
                LoginBean loginBean = apiResponse != null ? (LoginBean) apiResponse.getData() : null;
                Intrinsics.checkNotNull(loginBean);
                // isVIP is compared with Boolean.TRUE, so a null flag counts as not VIP and the
                // plain login state is written instead.
                if (Intrinsics.areEqual(loginBean.isVIP(), Boolean.TRUE)) {
                    AppPrefs.put("USER_STATES_VIP", "USER_STATES");
                    Object data = apiResponse.getData();
                    Intrinsics.checkNotNull(data);
                    // AppPrefs.put takes the value first and the key second; here the getV_t value
                    // is saved in string form under USER_VIP_TIME.
                    AppPrefs.put(String.valueOf(((LoginBean) data).getV_t()), "USER_VIP_TIME");
                } else {
                    AppPrefs.put("USER_STATES_LOGIN", "USER_STATES");
                }
                loginActivity.dismissLoading();
                LiveDataBus.INSTANCE.with("LOGIN_SUCCESS").post("LOGIN_SUCCESS");
                LiveDataBus.INSTANCE.with("LOGIN_SUCCESS_PERSON").post("LOGIN_SUCCESS_PERSON");
                // finish runs last, so the activity is still alive while the events are being
                // posted.
                loginActivity.finish();
                return;
            default:
                // Same steps as kind 0.
                AppPrefs.saveLoginBean(apiResponse != null ? (LoginBean) apiResponse.getData() : null);
                LoginBean loginBean2 = apiResponse != null ? (LoginBean) apiResponse.getData() : null;
                Intrinsics.checkNotNull(loginBean2);
                if (Intrinsics.areEqual(loginBean2.isVIP(), Boolean.TRUE)) {
                    AppPrefs.put("USER_STATES_VIP", "USER_STATES");
                    Object data2 = apiResponse.getData();
                    Intrinsics.checkNotNull(data2);
                    AppPrefs.put(String.valueOf(((LoginBean) data2).getV_t()), "USER_VIP_TIME");
                } else {
                    AppPrefs.put("USER_STATES_LOGIN", "USER_STATES");
                }
                loginActivity.dismissLoading();
                LiveDataBus.INSTANCE.with("LOGIN_SUCCESS").post("LOGIN_SUCCESS");
                LiveDataBus.INSTANCE.with("LOGIN_SUCCESS_PERSON").post("LOGIN_SUCCESS_PERSON");
                loginActivity.finish();
                return;
        }
    }
}
