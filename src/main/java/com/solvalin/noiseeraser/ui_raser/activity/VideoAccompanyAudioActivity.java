/*
 * Lets the user preview a video and extract its audio to an mp3 file. initView reads the MediaInfo
 * from the intent, and initData plays it in the VideoView with a MediaController.
 * extractAccompaniment builds a cache output path, makes the extraction command with
 * CommandBuilder, and hands it to CommandRunner along with an ActivityCallbacks callback. The
 * result is then stored at outputPath.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import app.callbacks.SharedClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.widget.Toolbar;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.databinding.ActivityVideoAccAudioBinding;

import app.callbacks.ActivityCallbacks;
import app.callbacks.VideoLoopPreparedListener;

import dialogs.HintDialogFactory;

import java.io.File;

import lazy.LazyValue;

import utils.CommandRunner;
import kotlin.jvm.internal.Intrinsics;
import utils.CommandBuilder;
import helpers.FileNameBuilder;

import media.MediaFileHelper;

public final class VideoAccompanyAudioActivity extends BaseActivityKt<ActivityVideoAccAudioBinding> {

    /**
     * Null if the intent has no such extra. initData would then fail when it reads the path.
     */
    public MediaInfo mediaInfo;
    public final String format = "mp3";
    /**
     * Stays empty until extractAccompaniment runs. Each run replaces it with the new cache file
     * path.
     */
    public String outputPath = "";
    /**
     * Built lazily on first use, like the dialogs in the other activities.
     */
    public final LazyValue hintDialog = FileNameBuilder.lazy(new HintDialogFactory(this, 9));

    @Override
    public final void initView() {
        mediaInfo = getIntent().getParcelableExtra("INTENT_VIDEO_PATH");
    }

    @Override
    public final void initData() {
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "视频提取伴奏");
        // Playback starts right away. The prepared listener is set after start, using variant 0.
        getBinding().videoView.setVideoPath(mediaInfo.getPath());
        final MediaController mediaController = new MediaController(this);
        getBinding().videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setMediaPlayer(getBinding().videoView);
        getBinding().videoView.start();
        getBinding().videoView.setOnPreparedListener(new VideoLoopPreparedListener(0));
    }

    /**
     * Writes to a fresh cache file. The runner receives the duration, the built command and the
     * callback.
     */
    public final void extractAccompaniment() {
        // The loading message starts at 1% before the command runs.
        showLoading("提取音频中...1%");

        String originalFileName = "提取视频伴奏";
        String extension = "." + format;

        // The base name and ".mp3" extension go through FileNameBuilder, so the final name can
        // differ from the plain base name.
        String resolvedFileName = FileNameBuilder.buildName(this, extension, originalFileName);
        File cacheFile = MediaFileHelper.getCacheFile(this, resolvedFileName);
        // String.valueOf gives the file's path as text.
        this.outputPath = String.valueOf(cacheFile);

        // The duration goes to the runner together with the command.
        long duration = mediaInfo.getDuration();
        String command = CommandBuilder.extractAudio(mediaInfo.getPath(), format, this.outputPath);
        ActivityCallbacks callback = new ActivityCallbacks(this, 3);

        // The key the result observer increments and the free-use gate reads.
        String event = "INTENT_VIDEO_ACCOMPANY";

        CommandRunner.execute(event, duration, command, callback);
    }

    @Override
    public final void initListener() {
        ((ActivityVideoAccAudioBinding) getBinding()).tvVideoAudio.setOnClickListener(new SharedClickListener(this, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
