package com.solvalin.noiseeraser.ui_raser.activity;

import ads.BannerAd;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.databinding.ActivityFeedBackBinding;
import com.tencent.mmkv.MMKV;

import factory.DialogFactory;

import h4.i_2;

import l0.h_2;

import shared.SharedCompanion;

import storage.AppPrefs;

/**
 * Feedback screen that can show a banner ad above the form.
 */
public final class FeedBackActivity extends BaseActivityKt<ActivityFeedBackBinding> {
    
    public static final SharedCompanion Companion = new SharedCompanion(14, 0);

    public final i_2 feedbackDialog = helpers.FileNameBuilder.lazy(new DialogFactory(this,4));

    @Override
    public final void initView() {
        MMKV mmkv = AppPrefs.mmkv;
        // With no store available, and by default for the "showAdvert" key, ads are shown.
        boolean showAd = mmkv != null ? mmkv.a("showAdvert", true) : true;
        String userState = AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN");
        // The banner loads only when ads are enabled and the stored user state does not match the
        // VIP value; with no stored state, the not-logged-in value is checked.
        if (showAd && !h_2.q(userState,"USER_STATES_VIP")) {
            FrameLayout viewAd = getBinding().viewAd;
            BannerAd.load(this,this,viewAd);
        }
    }

    @Override
    public final void initListener() {
        getBinding().viewSubmit.setOnClickListener(new androidx.navigation.b_2(this,4));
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
