/*
 * A coroutine body that, when run, hides the loading view of VideoClearAudioActivity and shows a
 * failure hint. invoke builds a fresh copy through create and runs invokeSuspend directly with
 * Unit, so each run gets its own instance bound to the same activity. The body has no suspension
 * point, so it finishes in one step and returns Unit.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearAudioActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// 失败任务
public final class ClearAudioFailureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearAudioActivity activity;

    public ClearAudioFailureTask(VideoClearAudioActivity videoClearAudioActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoClearAudioActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearAudioFailureTask task = (ClearAudioFailureTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAudioFailureTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows the error if obj is a failed Result. The Unit that invoke passes
        // goes straight through.
        ResultKt.throwOnFailure(obj);
        VideoClearAudioActivity videoClearAudioActivity = this.activity;
        videoClearAudioActivity.dismissLoading();
        ((HintDialog) videoClearAudioActivity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
