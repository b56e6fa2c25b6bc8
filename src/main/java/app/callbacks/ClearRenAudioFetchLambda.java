package app.callbacks;

import app.network.ServiceHelper;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity$getAudios$1;
import continuations.ContinuationRef;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import kotlin.ResultKt;
import scopes.TaskScope;
import values.UnitValue;

/**
 * Suspend block launched by ClearRenActionCallback of type 0 on onFinish. It shows the
 * second-stage loading text and starts the separation upload for videoPath.
 */
public final class ClearRenAudioFetchLambda extends SuspendBlock implements TwoArgFunction {
    public final VideoClearRenActivity activity;

    public ClearRenAudioFetchLambda(VideoClearRenActivity videoClearRenActivity, ContinuationRef continuation) {
        super(continuation);
        this.activity = videoClearRenActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any UI work.
        ResultKt.throwOnFailure(obj);
        int i = VideoClearRenActivity.defaultCode;
        VideoClearRenActivity videoClearRenActivity = this.activity;
        videoClearRenActivity.showLoading("音频伴奏提取中(2)...");
        // The activity is both the observation owner and the target of the
        // VideoClearRenActivity$getAudios$1 observer.
        ServiceHelper.uploadAudioForSeparation(videoClearRenActivity.videoPath).observe(videoClearRenActivity, new VideoClearRenActivity$getAudios$1(videoClearRenActivity));
        return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new ClearRenAudioFetchLambda(this.activity, continuation);
    }

    @Override // TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ClearRenAudioFetchLambda clearRenAudioFetchLambda = (ClearRenAudioFetchLambda) create((TaskScope) obj, (ContinuationRef) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        clearRenAudioFetchLambda.invokeSuspend(unitValue);
        return unitValue;
    }
}
