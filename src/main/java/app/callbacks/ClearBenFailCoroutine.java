package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import base.UnitValue;
import kotlin.ResultKt;
import continuation.Resumable;
import coroutines.Scope;
import functions.BiCallable;
import suspending.SuspendBlock;

public final class ClearBenFailCoroutine extends SuspendBlock implements BiCallable {
    public final VideoClearBenActivity activity;

    public ClearBenFailCoroutine(VideoClearBenActivity videoClearBenActivity, Resumable resumable) {
        super(resumable);
        this.activity = videoClearBenActivity;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ClearBenFailCoroutine(this.activity, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        ClearBenFailCoroutine clearBenFailCoroutine = (ClearBenFailCoroutine) create((Scope) obj, (Resumable) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        clearBenFailCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoClearBenActivity videoClearBenActivity = this.activity;
        videoClearBenActivity.dismissLoading();
        ((HintDialog) videoClearBenActivity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        return UnitValue.VALUE;
    }
}
