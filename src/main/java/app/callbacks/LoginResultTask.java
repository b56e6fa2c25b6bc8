package app.callbacks;

import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;
import com.tencent.mmkv.MMKV;

import runtime.Checks;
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
                MMKV unused = AppPrefs.mmkv;
                AppPrefs.saveLoginBean(apiResponse != null ? (LoginBean) apiResponse.getData() : null);
                LoginBean loginBean = apiResponse != null ? (LoginBean) apiResponse.getData() : null;
                Checks.checkNotNull(loginBean);
                if (Checks.isEqual(loginBean.isVIP(), Boolean.TRUE)) {
                    AppPrefs.putString("USER_STATES_VIP", "USER_STATES");
                    Object data = apiResponse.getData();
                    Checks.checkNotNull(data);
                    AppPrefs.putString(String.valueOf(((LoginBean) data).getV_t()), "USER_VIP_TIME");
                } else {
                    AppPrefs.putString("USER_STATES_LOGIN", "USER_STATES");
                }
                loginActivity.dismissLoading();
                LiveDataBus bus = LiveDataBus.INSTANCE;
                bus.with("LOGIN_SUCCESS").send((Object) "LOGIN_SUCCESS");
                bus.with("LOGIN_SUCCESS_PERSON").send((Object) "LOGIN_SUCCESS_PERSON");
                loginActivity.finish();
                return;
            default:
                MMKV unused2 = AppPrefs.mmkv;
                AppPrefs.saveLoginBean(apiResponse != null ? (LoginBean) apiResponse.getData() : null);
                LoginBean loginBean2 = apiResponse != null ? (LoginBean) apiResponse.getData() : null;
                Checks.checkNotNull(loginBean2);
                if (Checks.isEqual(loginBean2.isVIP(), Boolean.TRUE)) {
                    AppPrefs.putString("USER_STATES_VIP", "USER_STATES");
                    Object data2 = apiResponse.getData();
                    Checks.checkNotNull(data2);
                    AppPrefs.putString(String.valueOf(((LoginBean) data2).getV_t()), "USER_VIP_TIME");
                } else {
                    AppPrefs.putString("USER_STATES_LOGIN", "USER_STATES");
                }
                loginActivity.dismissLoading();
                LiveDataBus bus2 = LiveDataBus.INSTANCE;
                bus2.with("LOGIN_SUCCESS").send((Object) "LOGIN_SUCCESS");
                bus2.with("LOGIN_SUCCESS_PERSON").send((Object) "LOGIN_SUCCESS_PERSON");
                loginActivity.finish();
                return;
        }
    }
}
