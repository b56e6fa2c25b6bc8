package app.callbacks;

import app.network.ServiceHelper;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.ClearRenSeparationObserver;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Suspend block launched by ClearRenActionCallback of type 0 on onFinish. It shows the
 * second-stage loading text and starts the separation upload for audioPath.
 */
public final class ClearRenAudioFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearRenActivity activity;

    public ClearRenAudioFetchLambda(VideoClearRenActivity videoClearRenActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoClearRenActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any UI work.
        ResultKt.throwOnFailure(obj);
        VideoClearRenActivity videoClearRenActivity = this.activity;
        videoClearRenActivity.showLoading("音频伴奏提取中(2)...");
        // The activity is both the observation owner and the target of the
        // ClearRenSeparationObserver observer.
        ServiceHelper.uploadAudioForSeparation(videoClearRenActivity.audioPath).observe(videoClearRenActivity, new ClearRenSeparationObserver(videoClearRenActivity));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearRenAudioFetchLambda(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ClearRenAudioFetchLambda clearRenAudioFetchLambda = (ClearRenAudioFetchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        clearRenAudioFetchLambda.invokeSuspend(unitValue);
        return unitValue;
    }
}
