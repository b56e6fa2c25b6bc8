/*
 * Main-thread coroutine body that reports a failed ClearBen job. It hides the activity's loading
 * view and then shows a failure hint through the HintDialog obtained from the activity's
 * hintDialog field. ClearBenCallback launches a new instance from onError for every non-zero kind.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearBenFailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearBenActivity activity;

    public ClearBenFailCoroutine(VideoClearBenActivity videoClearBenActivity, Continuation resumable) {
        super(2, resumable);
        this.activity = videoClearBenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ClearBenFailCoroutine(this.activity, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        ClearBenFailCoroutine clearBenFailCoroutine = (ClearBenFailCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        clearBenFailCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows only when the resume value is a failed Result. invoke always
        // passes Unit, so the launch path gets past this check.
        ResultKt.throwOnFailure(obj);
        VideoClearBenActivity videoClearBenActivity = this.activity;
        videoClearBenActivity.dismissLoading();
        ((HintDialog) videoClearBenActivity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
