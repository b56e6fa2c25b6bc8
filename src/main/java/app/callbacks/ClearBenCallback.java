package app.callbacks;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;

import common.LangSupport;
import coroutines.DispatcherRegistry;
import dispatch.MainDispatchers;
import processing.ProcessCallback;
import scheduling.BackgroundScheduler;

public final class ClearBenCallback implements ProcessCallback {
    public final int kind;
    public final VideoClearBenActivity activity;

    @Override // processing.ProcessCallback
    public final void runTask() {
        int i = this.kind;
        VideoClearBenActivity videoClearBenActivity = this.activity;
        switch (i) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    // Reading the static field makes sure the dispatcher holder is initialised.
                    BackgroundScheduler unused = DispatcherRegistry.defaultDispatcher;
                    LangSupport.launch(lifecycleScope, MainDispatchers.main, new VideoClearErrorCoroutine(videoClearBenActivity, null), 2);
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    BackgroundScheduler unused = DispatcherRegistry.defaultDispatcher;
                    LangSupport.launch(lifecycleScope, MainDispatchers.main, new ClearBenFailCoroutine(videoClearBenActivity, null), 2);
                    return;
                }
        }
    }

    @Override // processing.ProcessCallback
    public final void onProgress(int i) {
        int i2 = this.kind;
        VideoClearBenActivity videoClearBenActivity = this.activity;
        switch (i2) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    BackgroundScheduler unused = DispatcherRegistry.defaultDispatcher;
                    LangSupport.launch(lifecycleScope, MainDispatchers.main, new VideoClearProgressCoroutine(videoClearBenActivity, i, null), 2);
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    BackgroundScheduler unused = DispatcherRegistry.defaultDispatcher;
                    LangSupport.launch(lifecycleScope, MainDispatchers.main, new ClearBenProgressCoroutine(videoClearBenActivity, i, null), 2);
                    return;
                }
        }
    }

    @Override // processing.ProcessCallback
    public final void onFinish() {
        int i = this.kind;
        VideoClearBenActivity videoClearBenActivity = this.activity;
        switch (i) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    BackgroundScheduler unused = DispatcherRegistry.defaultDispatcher;
                    LangSupport.launch(lifecycleScope, MainDispatchers.main, new VideoClearAudioCoroutine(videoClearBenActivity, null), 2);
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    BackgroundScheduler unused = DispatcherRegistry.defaultDispatcher;
                    LangSupport.launch(lifecycleScope, MainDispatchers.main, new ClearBenFetchCoroutine(videoClearBenActivity, null), 2);
                    return;
                }
        }
    }

    public ClearBenCallback(VideoClearBenActivity videoClearBenActivity, int i) {
        this.kind = i;
        this.activity = videoClearBenActivity;
    }
}
