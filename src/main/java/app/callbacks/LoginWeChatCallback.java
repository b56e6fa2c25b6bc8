/*
 * After agreement is given, marks the login screen as agreed and sends a WeChat authorization
 * request for the user-info scope through the shared API held by WeChatApiHolder.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import listener.LoginActionListener;
import wechat.WeChatApiHolder;

public final class LoginWeChatCallback implements LoginActionListener {
    public final LoginActivity activity;

    public LoginWeChatCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAgreed() {
        LoginActivity loginActivity = this.activity;
        loginActivity.getBinding().viewCheck.setChecked(true);
        loginActivity.isAgreed = true;
        // The checkbox and flag are set before the request is sent, in the same order as the QQ
        // path.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WeChatApiHolder.getApi().sendReq(req);
    }
}
