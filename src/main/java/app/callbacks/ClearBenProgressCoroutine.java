/*
 * Shows a ClearBen job's progress as the VideoClearBenActivity loading text. ClearBenCallback
 * launches one instance per onProgress call for non-zero kinds, on the main dispatcher. The body
 * never suspends, so each launch sets the text once and completes.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearBenProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearBenActivity activity;
    /**
     * Kept as a field so that create can copy it into the new instance the coroutine framework
     * actually runs.
     */
    public final int progress;

    public ClearBenProgressCoroutine(VideoClearBenActivity videoClearBenActivity, int i, Continuation resumable) {
        super(2, resumable);
        this.activity = videoClearBenActivity;
        this.progress = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ClearBenProgressCoroutine(this.activity, this.progress, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        ClearBenProgressCoroutine clearBenProgressCoroutine = (ClearBenProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        clearBenProgressCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A progress of 7 gives the base message followed by "7%"; values outside 0 to 100 are
        // shown exactly as given.
        this.activity.showLoading("正在操作中..." + this.progress + "%");
        return Unit.INSTANCE;
    }
}
