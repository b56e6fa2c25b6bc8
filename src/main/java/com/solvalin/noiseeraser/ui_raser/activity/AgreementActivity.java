/*
 * Shows one agreement text in a WebView. Companion.open starts the screen with the agreement kind
 * in the INTENT_KER extra. initView maps that kind to one of three URLs, and initData uses the
 * kind as the toolbar title and loads the URL after passing it through ServiceHelper.toServer.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.BlockGoogleClient;
import app.network.ServiceHelper;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.databinding.ActivityAgreementBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementActivity extends BaseActivityKt<ActivityAgreementBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
        /** kind is the agreement's title: 用户协议, 隐私政策 or 支付协议. */
        public void open(Context context, String kind) {
            context.startActivity(new Intent(context, AgreementActivity.class).putExtra("INTENT_KER", kind));
        }
    }

    public String kind = "";

    public String url = "";

    @Override // com.solvalin.noiseeraser.base_raser.BaseActivityKt
    public void initListener() {
    }

    @Override // com.solvalin.noiseeraser.base_raser.BaseActivityKt
    public void initView() {
        // A missing extra becomes the text "null". That matches neither check below, so it falls
        // through to the privacy URL.
        String stringExtra = String.valueOf(getIntent().getStringExtra("INTENT_KER"));
        this.kind = stringExtra;
        // 用户协议 selects the user URL and 支付协议 selects the payment URL. Any other kind, 隐私政策
        // included, selects the privacy URL.
        this.url = Intrinsics.areEqual(stringExtra, "用户协议") ? "https://agreements.example/user.txt" : Intrinsics.areEqual(stringExtra, "支付协议") ? "https://payments.example/pay.txt" : "https://agreements.example/privacy.txt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // com.solvalin.noiseeraser.base_raser.BaseActivityKt
    public void initData() {
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, this.kind);
        WebSettings settings = getBinding().viewWeb.getSettings();
        // The page's JavaScript can reach this activity through the object named android.
        getBinding().viewWeb.addJavascriptInterface(this, "android");
        settings.setJavaScriptEnabled(true);
        // The text is always fetched from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDisplayZoomControls(false);
        getBinding().viewWeb.getSettings().setDisplayZoomControls(false);
        // Pinch zoom stays available, while the on-screen zoom buttons are hidden.
        getBinding().viewWeb.getSettings().setSupportZoom(true);
        getBinding().viewWeb.getSettings().setBuiltInZoomControls(true);
        getBinding().viewWeb.setWebViewClient(new BlockGoogleClient());
        getBinding().viewWeb.loadUrl(ServiceHelper.toServer(this.url));
    }
}
