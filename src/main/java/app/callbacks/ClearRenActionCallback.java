/*
 * Turns the progress, finish and error events of a processing job into coroutines launched on the
 * main dispatcher in VideoClearRenActivity's lifecycle scope. As a result the UI work runs on the
 * main thread and is cancelled when the activity is destroyed. type picks one of two sets of
 * blocks: type 0 uses the ClearRen progress, audio-fetch and failure lambdas, and any other type
 * uses the VideoClear progress, start and failure coroutines.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import kotlinx.coroutines.Dispatchers;
import processing.ProcessCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClearRenActionCallback implements ProcessCallback {
    // Selects which set of coroutines this instance launches
    public final int type;
    public final VideoClearRenActivity activity;

    public ClearRenActionCallback(VideoClearRenActivity videoClearRenActivity, int i) {
        this.type = i;
        this.activity = videoClearRenActivity;
    }

    /**
     * For type 0, finishing hands over to ClearRenAudioFetchLambda, which starts the second stage:
     * the separation upload of the activity's audioPath.
     */
    @Override
    public final void onFinish() {
        VideoClearRenActivity videoClearRenActivity = this.activity;
        switch (type) {
            case 0: {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearRenActivity);
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearRenAudioFetchLambda(videoClearRenActivity, null));
                break;
            }
            default: {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearRenActivity);
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoClearStartCoroutine(videoClearRenActivity, null));
                break;
            }
        }
    }

    /**
     * Each progress call launches its own coroutine carrying i, so a burst of updates queues one
     * main-thread task per value; nothing merges them. For type 0 the loading text ends with i and
     * a percent sign, so 42 gives "...42%".
     */
    @Override
    public final void onProgress(int i) {
        VideoClearRenActivity videoClearRenActivity = this.activity;
        switch (type) {
            case 0: {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearRenActivity);
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearRenProgressLambda(videoClearRenActivity, i, null));
                break;
            }
            default: {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearRenActivity);
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoClearProgressCoroutine2(videoClearRenActivity, i, null));
                break;
            }
        }
    }

    /**
     * For type 0, an error ends the loading state and shows a retry-later hint through
     * ClearRenFailureLambda.
     */
    @Override
    public final void onError() {
        VideoClearRenActivity videoClearRenActivity = this.activity;
        switch (type) {
            case 0: {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearRenActivity);
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearRenFailureLambda(videoClearRenActivity, null));
                break;
            }
            default: {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearRenActivity);
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoClearFailureCoroutine(videoClearRenActivity, null));
                break;
            }
        }
    }
}
