/*
 * Handles errors for VideoJzActivity, launched by ActivityCallbacks.onError for kinds outside 0–5
 * on the main dispatcher inside the activity's lifecycleScope. It closes the loading dialog and
 * then shows a failure hint.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class JzErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoJzActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JzErrorCoroutine errorCoroutine = (JzErrorCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        VideoJzActivity videoJzActivity = activity;
        videoJzActivity.dismissLoading();
        // The hint dialog comes from a static accessor on VideoJzActivity that takes the activity
        // as its argument.
        VideoJzActivity.getHintDialog(videoJzActivity).showHint("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity is copied because the body needs nothing else; the launch-time
        // instance with a null continuation never runs its own body.
        return new JzErrorCoroutine(activity, continuation);
    }

    public JzErrorCoroutine(VideoJzActivity videoJzActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoJzActivity;
    }
}
