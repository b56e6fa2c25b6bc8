/*
 * Plays a video passed in through the launching intent, offers one action button whose click goes
 * to a shared listener, and decides whether to show a banner ad. initView reads the MediaInfo
 * extra and the ad and user-state preferences. initData plays the video from that MediaInfo's
 * path, so it depends on initView having stored it first. The path fields and the lazily built
 * hint dialog are public, which lets the listener and callback classes that receive this activity
 * reach them.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import app.callbacks.SharedClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.VideoLoopPreparedListener;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.databinding.ActivityVideoCrenBinding;
import com.tencent.mmkv.MMKV;

import ads.BannerAds;

import dialogs.HintDialogFactory;

import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;
import helpers.FileNameBuilder;

import storage.AppPrefs;

public final class VideoClearRenActivity extends BaseActivityKt<ActivityVideoCrenBinding> {


    /**
     * Built by HintDialogFactory on first use, so no dialog is constructed unless something asks
     * for it.
     */
    public final LazyValue hintDialog;
    public MediaInfo mediaInfo;
    public final String audioSuffix;
    public String audioPath;
    public String outputPath;
    public String downloadPath;

    public VideoClearRenActivity() {
        this.audioSuffix = "mp3";
        this.audioPath = "";
        this.outputPath = "";
        this.downloadPath = "";
        this.hintDialog = FileNameBuilder.lazy(new HintDialogFactory(this, 12));
    }

    @Override
    public final void initListener() {
        ((ActivityVideoCrenBinding) getBinding()).tvVideoAudio.setOnClickListener(new SharedClickListener(this, 8));
    }

    @Override
    public final void initView() {
        // initData reads getPath from this value without a check, so the launching intent must
        // carry this extra.
        this.mediaInfo = (MediaInfo) getIntent().getParcelableExtra("INTENT_VIDEO_PATH");
        MMKV mmkv = AppPrefs.mmkv;
        // When MMKV is not initialised the default is true, so ads are shown unless a stored flag
        // turns them off.
        boolean showAdvert = mmkv != null ? mmkv.decodeBool("showAdvert", true) : true;
        // A missing user state falls back to the not-logged-in value, which never equals the VIP
        // value, so the banner stays eligible.
        String string = AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN");
        // Banner ad unless adverts are switched off or the user is a VIP
        boolean shouldShowAd = showAdvert && !Intrinsics.areEqual(string, "USER_STATES_VIP");
        if (shouldShowAd) {
            FrameLayout viewAd = getBinding().viewAd;
            Intrinsics.checkNotNullExpressionValue(viewAd, "binding.viewAd");
            BannerAds.showBanner(this, this, viewAd);
        }
    }

    @Override
    public final void initData() {
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "视频去除人声");
        getBinding().videoView.setVideoPath(this.mediaInfo.getPath());
        MediaController mediaController = new MediaController(this);
        getBinding().videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setMediaPlayer(getBinding().videoView);
        getBinding().videoView.start();
        getBinding().videoView.setOnPreparedListener(new VideoLoopPreparedListener(3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
