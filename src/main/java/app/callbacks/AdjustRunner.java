/*
 * Coroutine body that hands the activity's outputPath to FileRenamer along with an
 * AdjustCompleteCallback, so the follow-up work continues through that listener. It holds only the
 * activity and captures nothing else.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import media.FileRenamer;

public final class AdjustRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdjustActivity activity;

    public AdjustRunner(AdjustActivity adjustActivity, Continuation resumable) {
        super(2, resumable);
        this.activity = adjustActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new AdjustRunner(this.activity, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        AdjustRunner adjustRunner = (AdjustRunner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit is returned; this holds because the
        // body never suspends.
        adjustRunner.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdjustActivity adjustActivity = this.activity;
        // outputPath is read when the coroutine runs, not when it is built, so the activity must
        // have set it by then. The FileRenamer object is not stored anywhere.
        new FileRenamer(adjustActivity, adjustActivity.outputPath, new AdjustCompleteCallback(adjustActivity));
        return Unit.INSTANCE;
    }
}
