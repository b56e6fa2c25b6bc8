/*
 * Finishes a separation request for VideoClearRenActivity. On success it creates an output file
 * with MediaFileHelper.createFile and downloads the accompaniment track into it through
 * Downloader, reporting to ActivityCallbacks in mode 1. On failure it shows the server message and
 * code.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import app.callbacks.ActivityCallbacks;

import com.solvalin.noiseeraser.bean_raser.AccompanyInfo;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import media.MediaFileHelper;

import helpers.FileNameBuilder;

import download.Downloader;

/**
 * Handles the server reply for VideoClearRenActivity. Both outcomes dismiss the loading indicator
 * before doing anything else.
 */
public final class ClearRenSeparationObserver extends ApiObserver<AccompanyInfo> {
    public final VideoClearRenActivity activity;

    public ClearRenSeparationObserver(VideoClearRenActivity videoClearRenActivity) {
        this.activity = videoClearRenActivity;
    }

    @Override
    public final void onError(int code, String message) {
        VideoClearRenActivity videoClearRenActivity = this.activity;
        videoClearRenActivity.dismissLoading();
        ((HintDialog) videoClearRenActivity.hintDialog.getValue()).showHint(message + "******" + code);
    }

    @Override
    public final void onSuccess(ApiResponse<AccompanyInfo> apiResponse) {
        VideoClearRenActivity videoClearRenActivity = this.activity;
        // Loading closes before the file is made and the download begins. Compared with
        // ClearBenSeparationObserver, this uses createFile rather than a cache file, takes the
        // accompaniment instead of the vocals, and stores the target in downloadPath.
        videoClearRenActivity.dismissLoading();
        // The target file is created before the download starts. Its extension comes from
        // audioSuffix, so it ends in ".mp3".
        videoClearRenActivity.downloadPath = String.valueOf(MediaFileHelper.createFile(videoClearRenActivity, FileNameBuilder.buildFileName(videoClearRenActivity, "." + videoClearRenActivity.audioSuffix, "下载")));
        // data is read once and reused, so the null check and the URL see the same value.
        AccompanyInfo data = apiResponse.getData();
        // A reply without data hands the downloader a null URL.
        Downloader.getInstance().download(data != null ? data.getAccompaniment() : null, videoClearRenActivity.downloadPath, new ActivityCallbacks(videoClearRenActivity, 1));
    }
}
