/*
 * Shows stage-1 progress on VideoClearBenActivity. The percentage is fixed at construction, and
 * create carries it into each new instance that invoke builds. invokeSuspend then writes it into
 * the loading text.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VideoClearProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearBenActivity activity;
    public final int progress;

    public VideoClearProgressCoroutine(VideoClearBenActivity activity, int progress, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public Continuation create(Object obj, Continuation obj2) {
        return new VideoClearProgressCoroutine(this.activity, this.progress, obj2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VideoClearProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // For progress 30 the text reads 正在操作中(1)...30%. The value is shown unclamped.
        this.activity.showLoading("正在操作中(1)..." + this.progress + "%");
        return Unit.INSTANCE;
    }
}
