package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;

import base.UnitValue;
import kotlin.ResultKt;
import continuation.Resumable;
import coroutines.Scope;
import functions.BiCallable;
import suspending.SuspendBlock;
import media.FileRenamer;

public final class AdjustRunner extends SuspendBlock implements BiCallable {
    public final AdjustActivity activity;

    public AdjustRunner(AdjustActivity adjustActivity, Resumable resumable) {
        super(resumable);
        this.activity = adjustActivity;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new AdjustRunner(this.activity, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        AdjustRunner adjustRunner = (AdjustRunner) create((Scope) obj, (Resumable) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        adjustRunner.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdjustActivity adjustActivity = this.activity;
        new FileRenamer(adjustActivity, adjustActivity.displayText, new AdjustCompleteCallback(adjustActivity));
        return UnitValue.VALUE;
    }
}
