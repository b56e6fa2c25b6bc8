/*
 * A coroutine body that reports a failed video-clearing run: it hides the loading and shows a
 * retry hint in the activity's hint dialog. invoke builds a fresh copy bound to the given
 * continuation through create, then runs it with Unit. The body has no suspension points, so it
 * finishes in that one call. throwOnFailure rethrows if the coroutine is resumed with a failure.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class VideoClearFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearRenActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoClearFailureCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.activity.dismissLoading();
        ((HintDialog) this.activity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VideoClearFailureCoroutine(this.activity, completion);
    }

    public VideoClearFailureCoroutine(VideoClearRenActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }
}
