/*
 * A coroutine body that shows video-clearing progress in the activity's loading indicator,
 * appending the percentage to a fixed message: progress 30 ends it with "30%". invoke makes a
 * fresh copy through create, carrying the same activity and progress, and runs it once with Unit.
 * With no suspension points, it completes in that one call.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class VideoClearProgressCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearRenActivity activity;
    public final int progress;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoClearProgressCoroutine2) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before any text is shown.
        ResultKt.throwOnFailure(result);
        String message = "正在操作中(4)..." + this.progress + "%";
        this.activity.showLoading(message);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VideoClearProgressCoroutine2(this.activity, this.progress, completion);
    }

    public VideoClearProgressCoroutine2(VideoClearRenActivity activity, int progress, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.progress = progress;
    }
}
