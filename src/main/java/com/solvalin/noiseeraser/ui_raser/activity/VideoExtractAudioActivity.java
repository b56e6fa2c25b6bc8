/*
 * Plays a chosen video and extracts its audio track to a new file in the selected format. initView
 * stores the MediaInfo extra, and both initData and extractAudio read its path. The format radio
 * group gets a listener holding this activity, and audioSuffix stays mutable so that a chosen
 * extension can be stored on it. extractAudio creates the output file, then hands a built command,
 * the clip duration and an ActivityCallbacks handler to CommandRunner.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import app.callbacks.SharedClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.ActivityCallbacks;
import app.callbacks.ExtractFormatListener;
import app.callbacks.VideoLoopPreparedListener;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.databinding.ActivityVideoExtractAudioBinding;

import dialogs.HintDialogFactory;

import media.MediaFileHelper;

import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;
import utils.CommandBuilder;
import utils.CommandRunner;
import helpers.FileNameBuilder;

public final class VideoExtractAudioActivity extends BaseActivityKt<ActivityVideoExtractAudioBinding> {


    public final LazyValue hintDialog;
    public MediaInfo mediaInfo;
    /**
     * Defaults to mp3 with no leading dot; extractAudio prepends the dot, giving ".mp3".
     */
    public String audioSuffix;
    public String audioPath;

    public VideoExtractAudioActivity() {
        this.audioSuffix = "mp3";
        this.audioPath = "";
        this.hintDialog = FileNameBuilder.lazy(new HintDialogFactory(this, 13));
    }

    @Override
    public final void initListener() {
        ((ActivityVideoExtractAudioBinding) getBinding()).tvVideoAudio.setOnClickListener(new SharedClickListener(this, 9));
    }

    @Override
    public final void initView() {
        this.mediaInfo = (MediaInfo) getIntent().getParcelableExtra("INTENT_VIDEO_PATH");
    }

    @Override
    public final void initData() {
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "视频提取音频");
        getBinding().videoView.setVideoPath(this.mediaInfo.getPath());
        MediaController mediaController = new MediaController(this);
        getBinding().videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setMediaPlayer(getBinding().videoView);
        getBinding().videoView.start();
        getBinding().videoView.setOnPreparedListener(new VideoLoopPreparedListener(4));
        getBinding().rgVoice.setOnCheckedChangeListener(new ExtractFormatListener(this));
    }

    public final void extractAudio() {
        showLoading("正在操作中...1%");
        // audioPath must be set here, before the command is built, because the same path is passed
        // as the command's output target.
        this.audioPath = String.valueOf(MediaFileHelper.createFile(this, FileNameBuilder.buildFileName(this, "." + this.audioSuffix, "音频提取")));
        // The tag string, the duration and the callback go to CommandRunner together; the
        // ActivityCallbacks instance is the handler passed for this run.
        CommandRunner.execute("TIMES_AUDIO_EXTRACT", this.mediaInfo.getDuration(), CommandBuilder.extractAudio(this.mediaInfo.getPath(), this.audioSuffix, this.audioPath), new ActivityCallbacks(this, 5));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
