package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import continuations.ContinuationRef;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import kotlin.ResultKt;
import scopes.TaskScope;
import values.UnitValue;

public final class ClearRenProgressLambda extends SuspendBlock implements TwoArgFunction {
    public final VideoClearRenActivity activity;
    public final int progress;

    public ClearRenProgressLambda(VideoClearRenActivity videoClearRenActivity, int i, ContinuationRef continuation) {
        super(continuation);
        this.activity = videoClearRenActivity;
        this.progress = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.activity.showLoading("正在操作中(1)..." + this.progress + '%');
        return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new ClearRenProgressLambda(this.activity, this.progress, continuation);
    }

    @Override // TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ClearRenProgressLambda clearRenProgressLambda = (ClearRenProgressLambda) create((TaskScope) obj, (ContinuationRef) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        clearRenProgressLambda.invokeSuspend(unitValue);
        return unitValue;
    }
}
