/*
 * Routes clicks on the login screen by kind. Kind 0 closes the screen, kind 1 starts WeChat
 * authorization, and any other value starts QQ login. Both login paths require activity.isAgreed;
 * without it they open the agreement dialog, passing a callback that resumes afterwards. WeChat
 * login also checks that the client is installed and shows a hint if it is not.
 */
package app.callbacks;

import android.view.View;

import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import com.solvalin.noiseeraser.views_raser.selectXieYiDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import kotlin.jvm.internal.Intrinsics;
import wechat.WeChatApiHolder;

/**
 * 实现 View.OnClickListener
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int kind;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0 -> {
                // Each branch checks activity for null before using it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
            // 微信授权登录
            case 1 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Consent is checked first, so neither the install check nor the auth request runs
                // until the user agrees.
                if(activity.isAgreed){
                    Boolean isInstalled = WeChatApiHolder.getWxApi().isWXAppInstalled();
                    Intrinsics.checkNotNull(isInstalled);
                    if(!isInstalled) {
                        // 没有安装微信
                        activity.getHintDialog().showHint("您还未安装微信客户端！");
                    } else {
                        SendAuth.Req req = new SendAuth.Req();
                        // snsapi_userinfo requests the user's profile scope. The state string is
                        // sent with the request and returned in the response, where it can be
                        // compared.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        WeChatApiHolder.getWxApi().sendReq(req);
                    }
                } else {
                    // 未同意协议时弹出协议弹窗
                    new selectXieYiDialog(activity, new LoginWeChatCallback(activity)).show();
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without consent a dialog opens instead. Its callback is LoginAgreedCallback
                // here but LoginWeChatCallback in the WeChat branch.
                if(activity.isAgreed){
                    // 已同意协议，开始登录
                    activity.loginQQ();
                } else {
                    // 未同意协议时弹出协议弹窗
                    new selectXieYiDialog(activity, new LoginAgreedCallback(activity)).show();
                }
            }
        }
    }
}
