/*
 * Holds the main-thread failure handling for the clear step of VideoClearRenActivity as a
 * coroutine block. create copies the block for a new continuation. invokeSuspend does the work and
 * has no suspension point.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Suspend block run when ClearRenActionCallback of type 0 receives onError. It ends the loading
 * state and shows a try-again-later hint.
 */
public final class ClearRenFailureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearRenActivity activity;

    public ClearRenFailureLambda(VideoClearRenActivity videoClearRenActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoClearRenActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure result, so the UI
        // steps below run only on a normal start.
        ResultKt.throwOnFailure(obj);
        VideoClearRenActivity videoClearRenActivity = this.activity;
        // Loading is dismissed first, so the hint appears with no loading state still open.
        videoClearRenActivity.dismissLoading();
        ((HintDialog) videoClearRenActivity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create passes only the activity, so each copy is bound to the same screen but gets a
        // fresh continuation.
        return new ClearRenFailureLambda(this.activity, continuation);
    }

    /**
     * Creates the block and runs it at once, returning Unit.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ClearRenFailureLambda clearRenFailureLambda = (ClearRenFailureLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        clearRenFailureLambda.invokeSuspend(unitValue);
        return unitValue;
    }
}
