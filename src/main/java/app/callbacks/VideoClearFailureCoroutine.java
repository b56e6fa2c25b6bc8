package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;

import functions.TwoArgFunction;
import lambdas.SuspendingBlock;
import lang.NoValue;
import resume.Resumable;
import scopes.TaskScope;
import kotlin.ResultKt;

/**
 * Suspending block run when video clearing fails: it hides the loading view and shows a retry
 * hint.
 */
public final class VideoClearFailureCoroutine extends SuspendingBlock implements TwoArgFunction {
    public final VideoClearRenActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation and runs its body once
        // with no input value.
        return ((VideoClearFailureCoroutine) this.create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.activity.dismissLoading();
        ((HintDialog) this.activity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        return NoValue.INSTANCE;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new VideoClearFailureCoroutine(this.activity, completion);
    }

    public VideoClearFailureCoroutine(VideoClearRenActivity activity, Resumable completion) {
        super(completion);
        this.activity = activity;
    }
}
