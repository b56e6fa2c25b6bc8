package app.callbacks;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import runtime.Checks;
import kotlinx.coroutines.Dispatchers;
import processing.ProcessCallback;

public final class VideoJzCallbacks implements ProcessCallback {
    public final int kind;
    public final VideoJzActivity activity;
    public final String path;

    public VideoJzCallbacks(VideoJzActivity videoJzActivity, String str, int i) {
        this.kind = i;
        this.activity = videoJzActivity;
        this.path = str;
    }

    @Override // processing.ProcessCallback
    public final void runTask() {
        VideoJzActivity videoJzActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new VideoJzErrorCoroutine(videoJzActivity, null), 2);
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new VideoJzFailureCoroutine(videoJzActivity, null), 2);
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
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new JzProgressCoroutine(videoJzActivity, i, null), 2);
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new VideoJzProgressLambda(videoJzActivity, i, null), 2);
                    return;
                }
        }
    }

    @Override // processing.ProcessCallback
    public final void onFinish() {
        String str = this.path;
        VideoJzActivity videoJzActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new VideoJzFetchCoroutine(videoJzActivity, str, null), 2);
                    return;
                }
            default:
                {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoJzActivity);
                    Checks.launch(lifecycleScope, Dispatchers.getMain(), new VideoJzAudioFetchLambda(videoJzActivity, str, null), 2);
                    return;
                }
        }
    }
}
