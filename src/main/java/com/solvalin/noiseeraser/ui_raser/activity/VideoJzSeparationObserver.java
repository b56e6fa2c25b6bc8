/*
 * Turns the server's answer to a request that returns separate accompaniment and vocals tracks
 * into a file download for VideoJzActivity. Both callbacks hide the activity's loading first. An
 * error shows a hint. Success names a new output file, keeps its path in the activity's
 * downloadPath field, and hands one track's URL to the shared Downloader with an
 * ActivityUiCallback that carries the same tag.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import app.callbacks.ActivityUiCallback;

import com.solvalin.noiseeraser.bean_raser.AccompanyInfo;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;

import media.MediaFileHelper;

import kotlin.jvm.internal.Intrinsics;
import helpers.FileNameBuilder;

import download.Downloader;

/**
 * Handles the server reply for the denoise flow. The tag given at construction decides which
 * returned track is downloaded.
 */
public final class VideoJzSeparationObserver extends ApiObserver<AccompanyInfo> {
    public final VideoJzActivity activity;
    public final String tag;

    public VideoJzSeparationObserver(VideoJzActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onError(int code, String message) {
        VideoJzActivity videoJzActivity = this.activity;
        videoJzActivity.dismissLoading();
        // The server's message and code are joined by a fixed separator, e.g. message "timeout"
        // and code 500 show as "timeout******500".
        VideoJzActivity.getHintDialog(videoJzActivity).showHint(message + "******" + code);
    }

    @Override
    public final void onSuccess(ApiResponse<AccompanyInfo> apiResponse) {
        VideoJzActivity videoJzActivity = this.activity;
        videoJzActivity.dismissLoading();
        // buildFileName wants the extension with its dot, hence "." + audioSuffix below: "mp3"
        // gives a name ending in ".mp3", with a counter added when that name is already taken.
        String str = this.tag;
        // Created before branching on the tag. Both branches download into this same path.
        videoJzActivity.downloadPath = String.valueOf(MediaFileHelper.createFile(videoJzActivity, FileNameBuilder.buildFileName(videoJzActivity, "." + videoJzActivity.audioSuffix, "下载")));
        // "TAG_CLEAR_VIDEO_REN" downloads the accompaniment track and "TAG_CLEAR_VIDEO_BEI" the
        // vocals track. Any other tag starts no download.
        if (Intrinsics.areEqual(str, "TAG_CLEAR_VIDEO_REN")) {
            AccompanyInfo data = apiResponse.getData();
            // Missing data passes a null URL. The tag is forwarded so the download callback can
            // tell the two modes apart.
            Downloader.getInstance().download(data != null ? data.getAccompaniment() : null, videoJzActivity.downloadPath, new ActivityUiCallback(videoJzActivity, str, 2));
        } else if (Intrinsics.areEqual(str, "TAG_CLEAR_VIDEO_BEI")) {
            AccompanyInfo data2 = apiResponse.getData();
            Downloader.getInstance().download(data2 != null ? data2.getVocals() : null, videoJzActivity.downloadPath, new ActivityUiCallback(videoJzActivity, str, 2));
        }
    }
}
