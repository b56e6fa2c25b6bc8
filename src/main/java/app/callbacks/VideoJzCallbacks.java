/*
 * Forwards a processing job's error, progress and finish events to VideoJzActivity by launching
 * one coroutine per event in the activity's lifecycleScope on the main dispatcher. UI updates
 * therefore run on the main thread and stop when the lifecycle ends. kind picks one of two
 * coroutine sets: 0, or anything else. The path given at construction goes only to the finish
 * step. For kind 0 it reaches VideoJzFetchCoroutine and then VideoPlayLauncher, which uses it as
 * the key of a stored counter.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import processing.ProcessCallback;

public final class VideoJzCallbacks implements ProcessCallback {
    public final int kind;
    public final VideoJzActivity activity;
    /**
     * Passed unchanged to the onFinish coroutine; error and progress events do not use it.
     */
    public final String path;

    public VideoJzCallbacks(VideoJzActivity videoJzActivity, String str, int i) {
        this.kind = i;
        this.activity = videoJzActivity;
        this.path = str;
    }

    @Override // processing.ProcessCallback
    public final void onError() {
        VideoJzActivity videoJzActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoJzErrorCoroutine(videoJzActivity, null));
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    // For non-zero kinds an error launches VideoJzFailureCoroutine, which hides
                    // the loading view and shows a failure hint.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoJzFailureCoroutine(videoJzActivity, null));
                    return;
                }
        }
    }

    @Override // processing.ProcessCallback
    public final void onProgress(int i) {
        VideoJzActivity videoJzActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    // JzProgressCoroutine formats this value, so a report of 30 shows loading text
                    // ending in "30%".
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new JzProgressCoroutine(videoJzActivity, i, null));
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoJzProgressLambda(videoJzActivity, i, null));
                    return;
                }
        }
    }

    @Override // processing.ProcessCallback
    public final void onFinish() {
        // path is captured in the new coroutine's field, and create copies it again when the
        // coroutine starts.
        String str = this.path;
        VideoJzActivity videoJzActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    // Kind 0 continues to VideoJzFetchCoroutine, which hands outputPath to
                    // FileRenamer and then, through VideoPlayLauncher, opens the player.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoJzFetchCoroutine(videoJzActivity, str, null));
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoJzAudioFetchLambda(videoJzActivity, str, null));
                    return;
                }
        }
    }
}
