/*
 * Sets VideoJzActivity's loading text to a base message with a fixed "(4)" marker and a
 * percentage. VideoJzCallbacks launches one instance per onProgress report for kind 0, on the main
 * dispatcher. The body never suspends, so it finishes in a single pass.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class JzProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoJzActivity activity;
    public final int progress;

    public JzProgressCoroutine(VideoJzActivity videoJzActivity, int i, Continuation resumable) {
        super(2, resumable);
        this.activity = videoJzActivity;
        this.progress = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new JzProgressCoroutine(this.activity, this.progress, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        JzProgressCoroutine jzProgressCoroutine = (JzProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        jzProgressCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A progress of 55 gives the marked base text followed by "55%"; the number is neither
        // clamped nor rounded.
        this.activity.showLoading("正在操作中(4)..." + this.progress + "%");
        return Unit.INSTANCE;
    }
}
