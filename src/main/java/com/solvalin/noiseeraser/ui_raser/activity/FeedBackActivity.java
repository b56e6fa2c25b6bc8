/*
 * Feedback screen that shows a banner ad for non-VIP users when the showAdvert preference allows
 * it, sets the toolbar title and sends submit clicks to a shared listener.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import app.callbacks.SharedClickListener;

import ads.BannerAds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.databinding.ActivityFeedBackBinding;
import com.tencent.mmkv.MMKV;

import dialogs.HintDialogFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import storage.AppPrefs;

public final class FeedBackActivity extends BaseActivityKt<ActivityFeedBackBinding> {
    
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    public final Lazy feedbackDialog = LazyKt.lazy(new HintDialogFactory(this,4));

    @Override
    public final void initView() {
        MMKV mmkv = AppPrefs.mmkv;
        // When MMKV is not initialised, or the key is missing, ads default to shown.
        boolean showAd = mmkv != null ? mmkv.decodeBool("showAdvert", true) : true;
        String userState = AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN");
        // The user state defaults to not logged in, so only a stored VIP state hides the banner.
        if (showAd && !Intrinsics.areEqual(userState,"USER_STATES_VIP")) {
            FrameLayout viewAd = getBinding().viewAd;
            BannerAds.showBanner(this,this,viewAd);
        }
    }

    @Override
    public final void initListener() {
        // Tag 4 selects this screen's case in the shared listener.
        getBinding().viewSubmit.setOnClickListener(new SharedClickListener(this,4));
    }

    @Override
    public final void initData() {
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "意见反馈");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
