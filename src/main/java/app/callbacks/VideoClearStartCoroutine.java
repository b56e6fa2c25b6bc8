/*
 * A coroutine body that hands the activity's output file to FileRenamer together with a
 * VideoClearDoneCallback, whose onSaved opens the player on that file. invoke builds a fresh copy
 * through create and runs it once with Unit. There are no suspension points, and outputPath is
 * read when the body runs, not when the coroutine is built.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import media.FileRenamer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class VideoClearStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearRenActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoClearStartCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new FileRenamer(this.activity, this.activity.outputPath, new VideoClearDoneCallback(activity));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VideoClearStartCoroutine(this.activity, completion);
    }

    public VideoClearStartCoroutine(VideoClearRenActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }
}
