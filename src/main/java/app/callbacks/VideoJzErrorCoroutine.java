/*
 * Runs when video muting fails on VideoJzActivity. It hides the loading view and shows a retry
 * hint through the activity's static hint-dialog accessor. invoke creates a fresh instance from
 * the scope and continuation before running it.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VideoJzErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoJzActivity activity;

    public VideoJzErrorCoroutine(VideoJzActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new VideoJzErrorCoroutine(this.activity, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VideoJzErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, throwOnFailure rethrows it and the hint is
        // not shown.
        ResultKt.throwOnFailure(obj);
        this.activity.dismissLoading();
        VideoJzActivity.getHintDialog(this.activity).showHint("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
