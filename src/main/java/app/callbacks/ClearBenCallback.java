/*
 * Bridges a processing job's error, progress and finish events to VideoClearBenActivity by
 * launching one coroutine per event. The kind given at construction picks one of two coroutine
 * sets: 0 for one set, and any other value for the ClearBen fail, progress and fetch coroutines.
 * Every launch goes through the activity's lifecycleScope on the main dispatcher, so the UI work
 * runs on the main thread whatever thread reports the event, and it is cancelled with the scope
 * when the lifecycle ends. A burst of progress reports queues one coroutine per report.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import processing.ProcessCallback;

public final class ClearBenCallback implements ProcessCallback {
    /**
     * Selects the coroutine set. Only 0 is tested, so 1, 2 or -1 all behave alike.
     */
    public final int kind;
    public final VideoClearBenActivity activity;

    @Override // processing.ProcessCallback
    public final void onError() {
        // For non-zero kinds a failure ends in ClearBenFailCoroutine, which hides the loading view
        // and then shows a hint.
        VideoClearBenActivity videoClearBenActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoClearErrorCoroutine(videoClearBenActivity, null));
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearBenFailCoroutine(videoClearBenActivity, null));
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
                    // The raw progress value is passed into the coroutine, which does the
                    // formatting.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoClearProgressCoroutine(videoClearBenActivity, i, null));
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    // ClearBenProgressCoroutine turns a report of 42 into loading text ending in
                    // "42%".
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearBenProgressCoroutine(videoClearBenActivity, i, null));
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
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoClearAudioCoroutine(videoClearBenActivity, null));
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearBenActivity);
                    // The default finish step is ClearBenFetchCoroutine, which hands
                    // accompanimentPath to FileRenamer and, through ClearBenPlayLauncher, then
                    // opens the player.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearBenFetchCoroutine(videoClearBenActivity, null));
                    return;
                }
        }
    }

    public ClearBenCallback(VideoClearBenActivity videoClearBenActivity, int i) {
        this.kind = i;
        this.activity = videoClearBenActivity;
    }
}
