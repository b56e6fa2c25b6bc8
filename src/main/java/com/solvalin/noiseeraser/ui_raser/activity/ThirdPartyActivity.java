/*
 * Handles files opened from another app. initView creates a single-thread executor. initData, only
 * for a VIEW intent, shows a loading message and submits a ThirdPartyRunnable to that thread.
 * onDestroy shuts the executor down.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import android.os.Bundle;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.databinding.ActivityThirdPartyBinding;

import app.callbacks.ThirdPartyRunnable;

import dialogs.HintDialogFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import helpers.FileNameBuilder;

public final class ThirdPartyActivity extends BaseActivityKt<ActivityThirdPartyBinding> {
    public ExecutorService executor;

    public ThirdPartyActivity() {
        FileNameBuilder.lazy(new HintDialogFactory(this, 8));
    }

    @Override
    public final void initView() {
        // initView has to run before initData. Otherwise the executor is still null and
        // checkNotNull throws.
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void initData() {
        // Any other action, or none at all, returns without showing the loading message or
        // starting any work.
        if (!Intrinsics.areEqual(
            getIntent().getAction(), "android.intent.action.VIEW")) {
            return;
        }
        showLoading("文件读取中...");
        ExecutorService executorService = this.executor;
        Intrinsics.checkNotNull(executorService);
        // The work runs off the main thread. Only one task is ever queued here, so the single
        // thread takes it in order.
        executorService.submit(new ThirdPartyRunnable(this, 0));
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A copy already queued still finishes; the thread ends after it.
        if (executor != null) {
            executor.shutdown();
        }
    }

}
