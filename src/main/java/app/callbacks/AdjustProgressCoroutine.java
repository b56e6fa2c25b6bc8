package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;

import base.UnitValue;
import kotlin.ResultKt;
import continuation.Resumable;
import coroutines.Scope;
import functions.BiCallable;
import suspending.SuspendBlock;

public final class AdjustProgressCoroutine extends SuspendBlock implements BiCallable {
    public final AdjustActivity activity;
    public final int progress;

    public AdjustProgressCoroutine(AdjustActivity adjustActivity, int i, Resumable resumable) {
        super(resumable);
        this.activity = adjustActivity;
        this.progress = i;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new AdjustProgressCoroutine(this.activity, this.progress, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        AdjustProgressCoroutine adjustProgressCoroutine = (AdjustProgressCoroutine) create((Scope) obj, (Resumable) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        adjustProgressCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.activity.showLoading("正在操作中..." + this.progress + "%");
        return UnitValue.VALUE;
    }
}
