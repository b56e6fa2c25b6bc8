/*
 * Shows the clear-audio progress in the loading dialog; ActivityCallbacks.onProgress launches it
 * for kind 4 on the main dispatcher. The instance built there with a null continuation is only a
 * template: invoke calls create to copy activity and progress into a fresh instance, then runs
 * that instance's body once.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearAudioActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearAudioProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoClearAudioActivity activity;
    public final int progress;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearAudioProgressCoroutine progressCoroutine = (ClearAudioProgressCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        progressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed Result; the body has no suspension
        // point, so it finishes within this call.
        kotlin.ResultKt.throwOnFailure(obj);
        VideoClearAudioActivity videoClearAudioActivity = activity;
        // With progress 37 the loading text is this prefix followed by "37%".
        StringBuilder sb = new StringBuilder("正在操作中...");
        sb.append(progress);
        sb.append('%');
        videoClearAudioActivity.showLoading(sb.toString());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAudioProgressCoroutine(activity, progress, continuation);
    }

    public ClearAudioProgressCoroutine(VideoClearAudioActivity videoClearAudioActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = videoClearAudioActivity;
        this.progress = i;
    }
}
