/*
 * A coroutine block that writes first-stage progress into VideoClearRenActivity's loading text.
 * The progress value is fixed at construction and carried over by create, so every launch shows
 * the number it was built with.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ClearRenProgressLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearRenActivity activity;
    public final int progress;

    public ClearRenProgressLambda(VideoClearRenActivity videoClearRenActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = videoClearRenActivity;
        this.progress = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // No clamping or formatting is applied. Progress 42 gives the prefix followed by "42%",
        // and a negative value or one over 100 is shown as is.
        this.activity.showLoading("正在操作中(1)..." + this.progress + '%');
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearRenProgressLambda(this.activity, this.progress, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the block synchronously on the calling thread and always returns Unit.
        ClearRenProgressLambda clearRenProgressLambda = (ClearRenProgressLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        clearRenProgressLambda.invokeSuspend(unitValue);
        return unitValue;
    }
}
