/*
 * Plays a chosen video and offers three actions, whose clicks all go through VideoJzClickListener
 * with indexes 0 to 2. muteVideo writes a new mp4 file through a mute command. extractAudio writes
 * an mp3 file and passes a caller-supplied tag on to VideoJzCallbacks. Both read the MediaInfo
 * that initView stores from the intent. The banner ad is shown in initData under the same
 * preference and VIP-state rules as the other screens.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.ActivityCallbacks;
import app.callbacks.VideoJzCallbacks;
import app.callbacks.VideoJzClickListener;
import app.callbacks.VideoLoopPreparedListener;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.databinding.ActivityVideoJzLayBinding;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.tencent.mmkv.MMKV;

import ads.BannerAds;

import dialogs.HintDialogFactory;

import media.MediaFileHelper;

import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;
import utils.CommandBuilder;
import utils.CommandRunner;
import helpers.FileNameBuilder;

import storage.AppPrefs;

public final class VideoJzActivity extends BaseActivityKt<ActivityVideoJzLayBinding> {


    /**
     * muteVideo and extractAudio require this to be non-null, since they read its duration and
     * path without a check.
     */
    public MediaInfo mediaInfo;
    public final String audioSuffix;
    public final String videoSuffix;
    public final LazyValue hintDialog;
    public String audioPath;
    public String outputPath;
    public String downloadPath;
    /**
     * Holds the output location of the latest muteVideo run, in a public field that callback code
     * holding this activity can read.
     */
    public String mutedVideoPath;

    public VideoJzActivity() {
        this.audioSuffix = "mp3";
        this.videoSuffix = "mp4";
        this.hintDialog = FileNameBuilder.lazy(new HintDialogFactory(this, 14));
        this.audioPath = "";
        this.outputPath = "";
        this.downloadPath = "";
        this.mutedVideoPath = "";
    }

    /**
     * Static accessor VideoJzSeparationObserver uses to show errors through this screen's hint
     * dialog.
     */
    public static final HintDialog getHintDialog(VideoJzActivity activity) {
        return (HintDialog) activity.hintDialog.getValue();
    }

    @Override
    public final void initListener() {
        // All three buttons share one listener class, and the second constructor argument tells
        // the instances apart.
        getBinding().viewMuffling.setOnClickListener(new VideoJzClickListener(this, 0));
        getBinding().viewRemoveVocals.setOnClickListener(new VideoJzClickListener(this, 1));
        getBinding().viewRemoveBack.setOnClickListener(new VideoJzClickListener(this, 2));
    }

    @Override
    public final void initView() {
        this.mediaInfo = (MediaInfo) getIntent().getParcelableExtra("INTENT_VIDEO_PATH");
    }

    @Override
    public final void initData() {
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "视频降噪");
        // This call passes null through when no MediaInfo arrived, instead of dereferencing it.
        getBinding().videoView.setVideoPath(this.mediaInfo != null ? this.mediaInfo.getPath() : null);
        MediaController mediaController = new MediaController(this);
        getBinding().videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setMediaPlayer(getBinding().videoView);
        getBinding().videoView.start();
        getBinding().videoView.setOnPreparedListener(new VideoLoopPreparedListener(5));
        MMKV mmkv = AppPrefs.mmkv;
        boolean shouldShowAd = true;
        boolean showAdvert = mmkv != null ? mmkv.decodeBool("showAdvert", true) : true;
        String string = AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN");
        String str = string;
        // Banner ad unless adverts are switched off or the user is a VIP
        if (!showAdvert || Intrinsics.areEqual(str, "USER_STATES_VIP")) {
            shouldShowAd = false;
        }
        if (shouldShowAd) {
            FrameLayout frameLayout = getBinding().viewAd;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.viewAd");
            BannerAds.showBanner(this, this, frameLayout);
        }
    }

    public final void muteVideo() {
        showLoading("正在操作中...1%");
        this.mutedVideoPath = String.valueOf(MediaFileHelper.createFile(this, FileNameBuilder.buildVideoFileName(this, "." + this.videoSuffix, "视频消音")));
        // An empty tag is passed here, while extractAudio uses INTENT_CLEAR_REN. The output file
        // is created before the command so that the command can name it as its target.
        CommandRunner.execute("", this.mediaInfo.getDuration(), CommandBuilder.muteVideo(this.mediaInfo.getPath(), this.mutedVideoPath), new ActivityCallbacks(this, 6));
    }

    public final void extractAudio(String tag) {
        showLoading("正在操作中(1)...1%");
        // One local copy of the suffix feeds both the file name and the command, so the created
        // file's extension matches the requested format.
        String suffix = this.audioSuffix;
        this.audioPath = String.valueOf(MediaFileHelper.createFile(this, FileNameBuilder.buildFileName(this, "." + suffix, "音频提取")));
        // The tag argument goes to VideoJzCallbacks along with this activity, not to
        // CommandRunner, whose tag here is fixed.
        CommandRunner.execute("INTENT_CLEAR_REN", this.mediaInfo.getDuration(), CommandBuilder.extractAudio(this.mediaInfo.getPath(), suffix, this.audioPath), new VideoJzCallbacks(this, tag, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
