/*
 * Login screen with two routes. Results posted under WX_CODE_FAIL and WX_CODE_SUCCESS arrive over
 * LiveDataBus. loginQQ starts a login through the Tencent SDK, whose result comes back through
 * onActivityResult to qqListener. initData builds the agreement sentence with two tappable spans.
 * isAgreed starts false and sits beside the checkbox listener.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.base_raser.BaseApplication;
import com.solvalin.noiseeraser.databinding.ActivityLoginBinding;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.tencent.tauth.Tencent;

import statusbar.StatusBarHelper;

import dialogs.HintDialogFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.callbacks.FunctionObserver;
import app.callbacks.LoginCheckListener;
import app.callbacks.LoginClickListener;
import app.callbacks.AgreementLinkSpan;
import app.callbacks.QQAuthListener;
import handlers.WxCodeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity extends BaseActivityKt<ActivityLoginBinding> {
    /**
     * Companion.start only forwards to the static start, so callers can use either form.
     */
    public static final Companion companion = new Companion();

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static final class Companion {
        public void start(Context context) {
            LoginActivity.start(context);
        }
    }

    public boolean isAgreed = false;

    public final Lazy hintDialog = LazyKt.lazy(new HintDialogFactory(this,6));

    public final HintDialog getHintDialog() {
        return (HintDialog) hintDialog.getValue();
    }
    /**
     * One listener instance is passed both to login and to onActivityResultData, so the SDK
     * reports the outcome to the same object.
     */
    public final QQAuthListener qqListener = new QQAuthListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setImmersive(this,true);
    }


    @Override
    public final void initView() {
        // Both subscriptions use this activity as owner. Tag 0 and tag 1 on WxCodeObserver
        // separate failure from success.
        LiveDataBus.INSTANCE.with("WX_CODE_FAIL").observeSticky(this, new FunctionObserver(0,new WxCodeObserver(this, 0)));
        LiveDataBus.INSTANCE.with("WX_CODE_SUCCESS").observeSticky(this, new FunctionObserver(0,new WxCodeObserver(this, 1)));
    }

    @Override
    public final void initListener() {
        getBinding().viewBack.setOnClickListener(new LoginClickListener(this,0));

        getBinding().viewLogin.setOnClickListener(new LoginClickListener(this,1));

        getBinding().viewCheck.setOnCheckedChangeListener(new LoginCheckListener(this));

        getBinding().viewLoginQQ.setOnClickListener(new LoginClickListener(this,2));
    }

    @Override
    public final void initData() {
        // In this 20-character sentence, indices 7 to 12 hold the first bracketed title and 14 to
        // 19 hold the second. The spans use exclusive ends of 13 and 20.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        AgreementLinkSpan clickableSpan1 = new AgreementLinkSpan(this, 1);
        AgreementLinkSpan clickableSpan2 = new AgreementLinkSpan(this, 0);
        // The white color covers the whole text, and the link spans are added over it.
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), 0);
        spannableString.setSpan(clickableSpan1, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().viewPolicy.setText(spannableString);
        // LinkMovementMethod is what lets taps reach the clickable spans.
        getBinding().viewPolicy.setMovementMethod(LinkMovementMethod.getInstance());

    }


    public final void loginQQ() {
        // checkNotNull throws if the application has not created the Tencent instance.
        Intrinsics.checkNotNull(BaseApplication.tencent);
        // With a session that is still valid, nothing happens and no login starts.
        if (!BaseApplication.tencent.isSessionValid()){
            // The permission flag is set before login is called.
            Tencent.setIsPermissionGranted(true);
            Intrinsics.checkNotNull(BaseApplication.tencent);
            BaseApplication.tencent.login(this, "all",qqListener);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on to the SDK is what delivers the login outcome to qqListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }
}
