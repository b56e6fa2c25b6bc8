/*
 * Runs after a VideoJz job finishes. It passes the activity's outputPath to FileRenamer with a
 * VideoPlayLauncher; once the file is saved, that launcher opens the result in the player and
 * increments a counter keyed by path. VideoJzCallbacks launches it from onFinish for kind 0, on
 * the main dispatcher.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import media.FileRenamer;

public final class VideoJzFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoJzActivity activity;
    /**
     * Key of the counter that VideoPlayLauncher increments. This class only carries it, and create
     * copies it into each new instance.
     */
    public final String path;

    public VideoJzFetchCoroutine(VideoJzActivity videoJzActivity, String str, Continuation resumable) {
        super(2, resumable);
        this.activity = videoJzActivity;
        this.path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new VideoJzFetchCoroutine(this.activity, this.path, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        VideoJzFetchCoroutine videoJzFetchCoroutine = (VideoJzFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        videoJzFetchCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoJzActivity videoJzActivity = this.activity;
        // outputPath is read when this coroutine runs, so it must already be set.
        // VideoPlayLauncher reads the same field again for the player intent.
        new FileRenamer(videoJzActivity, videoJzActivity.outputPath, new VideoPlayLauncher(videoJzActivity, this.path));
        return Unit.INSTANCE;
    }
}
