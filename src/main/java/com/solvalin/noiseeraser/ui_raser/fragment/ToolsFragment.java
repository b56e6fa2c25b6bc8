/*
 * Tools tab: shows a banner ad unless ads are switched off or the user is VIP, and gives the six
 * tool rows ToolsClickListener instances with indexes 0 to 5. As an OtherConfirmListener, one
 * callback dismisses the dialog held in confirmDialog and the other opens the system page for this
 * app's all-files access.
 */
package com.solvalin.noiseeraser.ui_raser.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import listener.OtherConfirmListener;

import com.solvalin.noiseeraser.base_raser.BaseBindingFragment;
import com.solvalin.noiseeraser.databinding.ToolLayoutBinding;
import com.solvalin.noiseeraser.views_raser.OtherConfimDialog;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Objects;

import helpers.FileNameBuilder;

import listeners.ToolsClickListener;
import app.listeners.ToolsDialogFactory;

import storage.AppPrefs;

import ads.BannerAds;

public final class ToolsFragment extends BaseBindingFragment<ToolLayoutBinding> implements OtherConfirmListener     {

    /**
     * Lazy that wraps the confirm dialog, cast to OtherConfimDialog when it is dismissed.
     */
    public final Lazy confirmDialog;

    public ToolsFragment() {
        FileNameBuilder.lazy(new ToolsDialogFactory(this, 1));
        confirmDialog = FileNameBuilder.lazy(new ToolsDialogFactory(this, 0));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MMKV mmkv = AppPrefs.mmkv;
        // Ads default to on when the showAdvert key is missing or MMKV is not set up.
        boolean showAdvert = mmkv != null ? mmkv.decodeBool("showAdvert", true) : true;
        String str = AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN");
        boolean showAd = true;
        // VIP users get no banner whatever the flag says.
        if (!showAdvert || Objects.equals(str, "USER_STATES_VIP")) {
            showAd = false;
        }
        if (showAd) {
            // requireActivity throws IllegalStateException if the fragment is not attached; the
            // same activity is passed as both arguments of showBanner.
            FragmentActivity context = this.requireActivity();
            FragmentActivity activity = this.requireActivity();
            FrameLayout adViewBox = this.getBinding().viewAd;
            //启动广告
            BannerAds.showBanner(context, activity, adViewBox);
        }
        this.getBinding().viewAudioBan.setOnClickListener(new ToolsClickListener(this, 0));
        //音频剪切
        this.getBinding().viewAudioCut.setOnClickListener(new ToolsClickListener(this, 1));
        //音频格式转换
        this.getBinding().viewAudioFormat.setOnClickListener(new ToolsClickListener(this, 2));
        //视频去噪
        this.getBinding().viewVideoNoise.setOnClickListener(new ToolsClickListener(this, 3));
        //视频转音频
        this.getBinding().viewVAudioTc.setOnClickListener(new ToolsClickListener(this, 4));
        //视频消除原声
        this.getBinding().viewVideoNoAudio.setOnClickListener(new ToolsClickListener(this, 5));

    }

    //确认弹窗
    @Override
    public final void dismissOtherConfirm() {
        ( (OtherConfimDialog) confirmDialog.getValue()).dismiss();
    }

    //跳转系统设置 开启文件管理
    @Override
    public final void onOtherConfirm() {
        // This action with a package: URI opens the all-files access setting for this app, a page
        // that exists from Android 11.
        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        intent.setData(Uri.parse("package:" + this.requireActivity().getPackageName()));
        // A negative request code asks for no result, so this works like a plain start.
        this.startActivityForResult(intent, -1);
    }
}
