/*
 * Begins the final save step on VideoJzActivity. It hands mutedVideoPath to a new FileRenamer
 * along with a VideoJzCompleteCallback, which on save refreshes the list and opens playback.
 * invoke builds a fresh instance from the scope and continuation each time.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import media.FileRenamer;
import kotlinx.coroutines.CoroutineScope;

/**
 * 启动协程
 * 启动 FileRenamer，完成后回调 VideoJzCompleteCallback
 */
public final class VideoJzStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoJzActivity activity;

    public VideoJzStartCoroutine(VideoJzActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object obj, Continuation obj2) {
        return new VideoJzStartCoroutine(this.activity, obj2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VideoJzStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    /**
     * 启动 FileRenamer 处理 mutedVideoPath
     * @param obj 协程挂起对象
     * @return Unit对象
     */
    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // mutedVideoPath is read when the coroutine runs, so it must be set beforehand. The
        // renamer object is not kept; only its callback carries the flow on.
        new FileRenamer(activity, activity.mutedVideoPath, new VideoJzCompleteCallback(activity));
        return Unit.INSTANCE;
    }
}
