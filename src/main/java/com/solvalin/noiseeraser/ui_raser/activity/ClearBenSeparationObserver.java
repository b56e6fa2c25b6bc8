/*
 * Completes a separation request for VideoClearBenActivity. Success dismisses loading, names a
 * fresh cache file from the activity's format, and hands the download to Downloader with an
 * ActivityCallbacks in mode 0. Failure dismisses loading and shows the error hint.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import com.solvalin.noiseeraser.bean_raser.AccompanyInfo;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import app.callbacks.ActivityCallbacks;

import helpers.FileNameBuilder;

import download.Downloader;

import media.MediaFileHelper;

/**
 * On success, downloads the vocals track into a new cache file.
 */
public final class ClearBenSeparationObserver extends ApiObserver<AccompanyInfo> {
    public final VideoClearBenActivity activity;

    public ClearBenSeparationObserver(VideoClearBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ApiResponse<AccompanyInfo> accompanyInfoApiResponse) {
        // Loading closes before the download starts, and the download's outcome is left to
        // ActivityCallbacks. String.valueOf stores the cache file as text in downloadedPath.
        activity.dismissLoading();
        // The path is stored on the activity before the download starts. Each success replaces the
        // earlier path.
        activity.downloadedPath = String.valueOf(MediaFileHelper.getCacheFile(activity, FileNameBuilder.buildName(activity, "." + activity.format, "下载")));
        // Only the vocals URL is downloaded. A response without data passes null as the URL.
        String vocals = accompanyInfoApiResponse.getData() != null ? accompanyInfoApiResponse.getData().getVocals() : null;
        // This screen passes mode 0 to ActivityCallbacks, while ClearRenSeparationObserver passes
        // 1.
        Downloader.getInstance().download(vocals, activity.downloadedPath, new ActivityCallbacks(activity, 0));
    }

    @Override
    public final void onError(int code, String message) {
        // The hint reads as message, six asterisks, then code.
        activity.dismissLoading();
        ((HintDialog) activity.hintDialog.getValue()).showHint(message + "******" + code);
    }
}
