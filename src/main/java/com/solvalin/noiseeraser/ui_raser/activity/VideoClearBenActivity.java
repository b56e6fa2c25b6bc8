/*
 * Previews a video from the intent and can show a banner ad. initView reads the MediaInfo and
 * shows a banner only when adverts are on and the user is not VIP. initData then plays the video
 * with a MediaController. The click on tvVideoAudio goes to SharedClickListener variant 7. Three
 * output paths start empty, with mp3 as the format.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import app.callbacks.SharedClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.appcompat.widget.Toolbar;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.databinding.ActivityVideoCbeiBinding;
import com.tencent.mmkv.MMKV;

import app.callbacks.VideoLoopPreparedListener;

import ads.BannerAds;

import dialogs.HintDialogFactory;

import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;
import helpers.FileNameBuilder;

import storage.AppPrefs;

public final class VideoClearBenActivity extends BaseActivityKt<ActivityVideoCbeiBinding> {

    public MediaInfo mediaInfo;
    public final String format;
    /**
     * The vocal, accompaniment and downloaded paths all start as empty strings. Nothing in this
     * class sets them.
     */
    public String vocalPath;
    public String accompanimentPath;
    public String downloadedPath;
    public final LazyValue hintDialog;

    public VideoClearBenActivity() {
        this.format = "mp3";
        this.vocalPath = "";
        this.accompanimentPath = "";
        this.downloadedPath = "";
        this.hintDialog = FileNameBuilder.lazy(new HintDialogFactory(this, 11));
    }

    @Override
    public final void initView() {
        this.mediaInfo = getIntent().getParcelableExtra("INTENT_VIDEO_PATH");
        MMKV prefs = AppPrefs.mmkv;
        // As in the splash screen, a missing MMKV instance counts as adverts on.
        boolean showAdvert = prefs != null ? prefs.decodeBool("showAdvert", true) : true;
        // A missing state defaults to "USER_STATES_NOTLOGIN", which is not VIP, so such users
        // still see the banner.
        String userStates = AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN");
        // VIP users and disabled adverts get no banner
        if (!showAdvert || Intrinsics.areEqual(userStates, "USER_STATES_VIP")) {
            return;
        }
        FrameLayout viewAd = this.getBinding().viewAd;
        Intrinsics.checkNotNullExpressionValue(viewAd, "binding.viewAd");
        // The activity is passed twice, as context and as owner, and the banner goes into the
        // viewAd container.
        BannerAds.showBanner(this, this, viewAd);
    }

    @Override
    public final void initData() {
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "视频去除背景音");
        // initView must have set the MediaInfo first. A missing intent extra leaves it null and
        // fails here.
        getBinding().videoView.setVideoPath(mediaInfo.getPath());
        final MediaController mediaController = new MediaController(this);
        getBinding().videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setMediaPlayer(getBinding().videoView);
        getBinding().videoView.start();
        getBinding().videoView.setOnPreparedListener(new VideoLoopPreparedListener(2));
    }

    @Override
    public final void initListener() {
        ((ActivityVideoCbeiBinding) this.getBinding()).tvVideoAudio.setOnClickListener(new SharedClickListener(this, 7));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
