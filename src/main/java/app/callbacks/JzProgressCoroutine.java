package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import base.UnitValue;
import kotlin.ResultKt;
import continuation.Resumable;
import coroutines.Scope;
import functions.BiCallable;
import suspending.SuspendBlock;

public final class JzProgressCoroutine extends SuspendBlock implements BiCallable {
    public final VideoJzActivity activity;
    public final int progress;

    public JzProgressCoroutine(VideoJzActivity videoJzActivity, int i, Resumable resumable) {
        super(resumable);
        this.activity = videoJzActivity;
        this.progress = i;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new JzProgressCoroutine(this.activity, this.progress, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        JzProgressCoroutine jzProgressCoroutine = (JzProgressCoroutine) create((Scope) obj, (Resumable) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        jzProgressCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.activity.showLoading("正在操作中(4)..." + this.progress + "%");
        return UnitValue.VALUE;
    }
}
