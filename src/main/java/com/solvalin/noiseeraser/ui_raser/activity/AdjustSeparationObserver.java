/*
 * Turns a separation reply into work for AdjustActivity. onSuccess writes the returned vocals and
 * accompaniment paths onto the activity and raises the INTENT_AUDIO_ADJUST counter. It then
 * creates two output files named from those paths, queues AdjustPlayerRunnable steps 1 and 2 on
 * the activity's executor, and posts step 3 to this thread's looper. onError only dismisses
 * loading and shows the error hint.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import android.os.Handler;

import app.callbacks.AdjustPlayerRunnable;

import com.solvalin.noiseeraser.bean_raser.AccompanyInfo;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import helpers.FileNameBuilder;
import media.MediaFileHelper;
import storage.AppPrefs;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Handles the separation result. It stores the two returned paths, reserves local output files,
 * then starts the follow-up tasks.
 */
public final class AdjustSeparationObserver extends ApiObserver<AccompanyInfo> {
    public final AdjustActivity activity;

    public AdjustSeparationObserver(AdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        AdjustActivity adjustActivity = this.activity;
        adjustActivity.dismissLoading();
        ((HintDialog) adjustActivity.hintDialog.getValue()).showHint(message + "******" + code);
    }

    @Override
    public final void onSuccess(ApiResponse response) {
        AccompanyInfo data = (AccompanyInfo) response.getData();
        String vocals = data != null ? data.getVocals() : null;
        AdjustActivity adjustActivity = this.activity;
        // This is null when the response has no data. The checkNotNull below then throws, so
        // onSuccess needs both paths.
        adjustActivity.vocalsPath = vocals;
        AccompanyInfo data1 = (AccompanyInfo) response.getData();
        // Both paths are stored on the activity, possibly null, before any check and before the
        // output files are made.
        adjustActivity.accompanimentPath = data1 != null ? data1.getAccompaniment() : null;
        AccompanyInfo data2 = (AccompanyInfo) response.getData();
        if (data2 != null) {
            data2.getVocalsName();
        }
        AccompanyInfo data3 = (AccompanyInfo) response.getData();
        if (data3 != null) {
            data3.getAccompanimentName();
        }
        // Count how many adjustments have been made
        MMKV kv = AppPrefs.mmkv;
        // When the MMKV instance is unavailable, the count starts again from 1 and is written
        // back.
        int count = (kv != null ? kv.decodeInt("INTENT_AUDIO_ADJUST", 0) : 0) + 1;
        // A stored 4 becomes 5. The count is saved before the null checks below, so it rises even
        // if onSuccess then throws.
        AppPrefs.put(count, "INTENT_AUDIO_ADJUST");
        String vocalsUrl = adjustActivity.vocalsPath;
        Intrinsics.checkNotNull(vocalsUrl);
        // The output file keeps the extension of the returned path and adds a fixed suffix to the
        // generated name.
        adjustActivity.vocalsOutputPath = String.valueOf(MediaFileHelper.createOutputFile(adjustActivity,
                FileNameBuilder.buildOutputName(adjustActivity, "." + FileNameBuilder.getExtension(vocalsUrl), "_人声分离")));
        String accompanimentUrl = adjustActivity.accompanimentPath;
        Intrinsics.checkNotNull(accompanimentUrl);
        // These are the same steps as for the vocals, applied to the accompaniment path with its
        // own suffix, and they give a second, separate output file.
        adjustActivity.accompanimentOutputPath = String.valueOf(MediaFileHelper.createOutputFile(adjustActivity,
                FileNameBuilder.buildOutputName(adjustActivity, "." + FileNameBuilder.getExtension(accompanimentUrl), "_伴奏提取")));
        // executor is read from the activity at each use and must be set before a reply arrives,
        // or checkNotNull throws.
        Executor executor = adjustActivity.executor;
        Intrinsics.checkNotNull(executor);
        // Tasks 1 and 2 run in this order on the single worker. shutdown lets queued tasks finish
        // but rejects any new one.
        executor.execute(new AdjustPlayerRunnable(adjustActivity, 1));
        Executor executor1 = adjustActivity.executor;
        Intrinsics.checkNotNull(executor1);
        executor1.execute(new AdjustPlayerRunnable(adjustActivity, 2));
        ExecutorService executor2 = adjustActivity.executor;
        Intrinsics.checkNotNull(executor2);
        executor2.shutdown();
        // Loading closes only after both tasks are queued. The Handler made next uses this
        // thread's looper, and LiveData calls observers on the main thread, so step 3 runs there,
        // unlike steps 1 and 2.
        adjustActivity.dismissLoading();
        // Task 3 runs after 500 ms whether or not tasks 1 and 2 have finished.
        new Handler().postDelayed(new AdjustPlayerRunnable(adjustActivity, 3), 500L);
    }
}
