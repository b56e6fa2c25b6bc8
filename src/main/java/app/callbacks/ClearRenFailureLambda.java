package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import continuations.ContinuationRef;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import kotlin.ResultKt;
import scopes.TaskScope;
import values.UnitValue;

/**
 * Suspend block run when ClearRenActionCallback of type 0 receives onRetry. It ends the loading
 * state and shows a try-again-later hint.
 */
public final class ClearRenFailureLambda extends SuspendBlock implements TwoArgFunction {
    public final VideoClearRenActivity activity;

    public ClearRenFailureLambda(VideoClearRenActivity videoClearRenActivity, ContinuationRef continuation) {
        super(continuation);
        this.activity = videoClearRenActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoClearRenActivity videoClearRenActivity = this.activity;
        // Loading is dismissed before the hint appears. The hint dialog comes from
        // hintDialog.getValue().
        videoClearRenActivity.dismissLoading();
        ((HintDialog) videoClearRenActivity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        return UnitValue.INSTANCE;
    }

    /**
     * Each launch gets its own instance bound to the same activity.
     */
    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new ClearRenFailureLambda(this.activity, continuation);
    }

    /**
     * Creates the block and runs it at once, returning UnitValue.
     */
    @Override // TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ClearRenFailureLambda clearRenFailureLambda = (ClearRenFailureLambda) create((TaskScope) obj, (ContinuationRef) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        clearRenFailureLambda.invokeSuspend(unitValue);
        return unitValue;
    }
}
