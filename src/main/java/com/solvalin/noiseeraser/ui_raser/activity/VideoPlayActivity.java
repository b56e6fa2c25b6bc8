/*
 * Plays one stored video file whose path comes from the intent, and lets the user delete, share or
 * rename it through three clicks handled by VideoPlayClickListener. As a ConfirmListener it gets
 * the delete confirmation in deleteItem. As a RenameListener it gets the new name in renameFile.
 * Three dialogs are built lazily by VideoPlayDialogFactory on first use. Both file changes rescan
 * the old path and post REFRESH_VIDEO_LIST on LiveDataBus, so any list screen observing that key
 * can reload.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.VideoLoopPreparedListener;
import app.callbacks.VideoPlayClickListener;
import app.callbacks.VideoPlayDialogFactory;

import listener.RenameListener;
import listener.ConfirmListener;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.databinding.ActivityVideoPlayBinding;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.solvalin.noiseeraser.views_raser.ReNameDialog;

import events.AdEventListener;

import media.MediaFileHelper;

import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;
import helpers.FileNameBuilder;

import media.FileRenamer;

public final class VideoPlayActivity extends BaseActivityKt<ActivityVideoPlayBinding> implements ConfirmListener, RenameListener {


    public String filePath;
    public final LazyValue deleteDialog = FileNameBuilder.lazy(new VideoPlayDialogFactory(this, 0));
    public final LazyValue reNameDialog = FileNameBuilder.lazy(new VideoPlayDialogFactory(this, 2));
    public final LazyValue hintDialog = FileNameBuilder.lazy(new VideoPlayDialogFactory(this, 1));
    /**
     * Defaults to -1, the same fallback initView uses when the intent has no position extra.
     */
    public int position;

    public VideoPlayActivity() {
        this.position = -1;
    }

    @Override
    public final void deleteItem(int index) {
        // Deletes first and then scans the now-missing path so the media index drops it. It then
        // posts the refresh event and closes the screen, since nothing is left to play.
        FileNameBuilder.deleteFile(this.filePath);
        String str = this.filePath;
        Intrinsics.checkNotNull(str);
        FileNameBuilder.scanFile(this, str);
        LiveDataBus.INSTANCE.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST");
        finish();
    }

    @Override
    public final void renameFile(String name) {
        // Any exception from the copy, delete or scan steps jumps to the failure hint, which skips
        // the success hint and the refresh post.
        try {
            String oldPath = this.filePath;
            Intrinsics.checkNotNull(oldPath);
            // The new file keeps the old extension: if getExtension returns mp4, the name becomes
            // the typed name plus ".mp4".
            String newPath = String.valueOf(MediaFileHelper.createFile(this, FileNameBuilder.buildRenamedFileName(this, "." + FileNameBuilder.getExtension(oldPath), name)));
            // Renaming is done as a copy and then a delete. filePath moves to the new path only
            // after both return and the old path has been rescanned.
            FileNameBuilder.copyFile(this.filePath, newPath);
            FileNameBuilder.deleteFile(this.filePath);
            String str = this.filePath;
            Intrinsics.checkNotNull(str);
            FileNameBuilder.scanFile(this, str);
            this.filePath = newPath;
            // Constructed for its side effects with the new path; the instance itself is not kept.
            new FileRenamer(this, newPath, new AdEventListener(5));
            ((HintDialog) this.hintDialog.getValue()).showHint("重命名成功！");
            ((ReNameDialog) this.reNameDialog.getValue()).clearInput();
            LiveDataBus.INSTANCE.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST");
        } catch (Exception e) {
            ((HintDialog) this.hintDialog.getValue()).showHint("重命名失败！请重新命名");
        }
    }

    @Override
    public final void initListener() {
        getBinding().viewDelete.setOnClickListener(new VideoPlayClickListener(this, 0));
        getBinding().viewShare.setOnClickListener(new VideoPlayClickListener(this, 1));
        getBinding().viewReName.setOnClickListener(new VideoPlayClickListener(this, 2));
    }

    @Override
    public final void initView() {
        this.filePath = getIntent().getStringExtra("INTENT_VIDEO_PATH");
        this.position = getIntent().getIntExtra("INTENT_VIDEO_POSITION", -1);
    }

    @Override
    public final void initData() {
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "视频播放");
        String str = this.filePath;
        // Throws if the intent carried no path, so this screen must be opened with
        // INTENT_VIDEO_PATH set.
        Intrinsics.checkNotNull(str);
        getBinding().videoView.setVideoPath(str);
        MediaController mediaController = new MediaController(this);
        getBinding().videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setMediaPlayer(getBinding().videoView);
        getBinding().videoView.start();
        getBinding().videoView.setOnPreparedListener(new VideoLoopPreparedListener(6));
    }

    /**
     * Dismissing the delete confirmation needs no action here.
     */
    @Override
    public final void dismissConfirm() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
