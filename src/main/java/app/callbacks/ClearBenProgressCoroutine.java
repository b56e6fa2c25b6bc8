package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;

import base.UnitValue;
import kotlin.ResultKt;
import continuation.Resumable;
import coroutines.Scope;
import functions.BiCallable;
import suspending.SuspendBlock;

public final class ClearBenProgressCoroutine extends SuspendBlock implements BiCallable {
    public final VideoClearBenActivity activity;
    public final int progress;

    public ClearBenProgressCoroutine(VideoClearBenActivity videoClearBenActivity, int i, Resumable resumable) {
        super(resumable);
        this.activity = videoClearBenActivity;
        this.progress = i;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ClearBenProgressCoroutine(this.activity, this.progress, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        ClearBenProgressCoroutine clearBenProgressCoroutine = (ClearBenProgressCoroutine) create((Scope) obj, (Resumable) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        clearBenProgressCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.activity.showLoading("正在操作中..." + this.progress + "%");
        return UnitValue.VALUE;
    }
}
