package app.callbacks;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;

import runtime.Checks;
import kotlinx.coroutines.Dispatchers;
import processing.ProcessCallback;

public final class ClearBenCallback implements ProcessCallback {
    public final int kind;
    public final VideoClearBenActivity activity;

    @Override // processing.ProcessCallback
    public final void runTask() {
        VideoClearBenActivity videoClearBenActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new VideoClearErrorCoroutine(videoClearBenActivity, null), 2);
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new ClearBenFailCoroutine(videoClearBenActivity, null), 2);
                    return;
                }
        }
    }

    @Override // processing.ProcessCallback
    public final void onProgress(int i) {
        VideoClearBenActivity videoClearBenActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new VideoClearProgressCoroutine(videoClearBenActivity, i, null), 2);
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new ClearBenProgressCoroutine(videoClearBenActivity, i, null), 2);
                    return;
                }
        }
    }

    @Override // processing.ProcessCallback
    public final void onFinish() {
        VideoClearBenActivity videoClearBenActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new VideoClearAudioCoroutine(videoClearBenActivity, null), 2);
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new ClearBenFetchCoroutine(videoClearBenActivity, null), 2);
                    return;
                }
        }
    }

    public ClearBenCallback(VideoClearBenActivity videoClearBenActivity, int i) {
        this.kind = i;
        this.activity = videoClearBenActivity;
    }
}
