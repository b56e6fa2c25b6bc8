/*
 * Previews the video passed in the intent under the same extra key as the other video screens. The
 * preview plays in a VideoView with a MediaController, and its output format is mp4 rather than
 * mp3. The tvVideoAudio click is handled by SharedClickListener variant 6. The preview pauses in
 * onPause and starts again in onResume.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import app.callbacks.SharedClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.widget.Toolbar;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.databinding.ActivityVideoClearAudioBinding;

import app.callbacks.VideoLoopPreparedListener;

import dialogs.HintDialogFactory;

import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;
import helpers.FileNameBuilder;

public final class VideoClearAudioActivity extends BaseActivityKt<ActivityVideoClearAudioBinding> {


    public MediaInfo mediaInfo;
    public final String format = "mp4";
    /**
     * Starts empty. Nothing in this class assigns it.
     */
    public String outputPath = "";
    public final LazyValue hintDialog;


    public VideoClearAudioActivity() {
        this.hintDialog = FileNameBuilder.lazy(new HintDialogFactory(this, 10));
    }

    @Override
    public final void initView() {
        // The MediaInfo must be set here before initData reads its path. A missing extra leaves it
        // null.
        this.mediaInfo = getIntent().getParcelableExtra("INTENT_VIDEO_PATH");
    }

    @Override
    public final void initData() {
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "视频去除音频");
        getBinding().videoView.setVideoPath(mediaInfo.getPath());
        final MediaController mediaController = new MediaController(this);
        getBinding().videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setMediaPlayer(getBinding().videoView);
        getBinding().videoView.start();
        // Prepared-listener variant 1 sets how this screen's preview behaves once it is ready.
        getBinding().videoView.setOnPreparedListener(new VideoLoopPreparedListener(1));
    }

    @Override
    public final void initListener() {
        ((ActivityVideoClearAudioBinding) getBinding()).tvVideoAudio.setOnClickListener(new SharedClickListener(this, 6));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops playback while the screen is hidden.
        getBinding().videoView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts playback whenever the screen comes back. This also covers the first resume
        // after creation.
        getBinding().videoView.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
