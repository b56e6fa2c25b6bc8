/*
 * Starts the second stage of accompaniment extraction on VideoClearBenActivity. It shows a stage-2
 * loading message, then uploads activity.vocalPath for separation through ServiceHelper. The
 * result is observed with ClearBenSeparationObserver, which is bound to the activity.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.ClearBenSeparationObserver;

import app.network.ServiceHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VideoClearAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearBenActivity activity;

    public VideoClearAudioCoroutine(VideoClearBenActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new VideoClearAudioCoroutine(this.activity, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VideoClearAudioCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so nothing below
        // runs in that case.
        ResultKt.throwOnFailure(obj);


        activity.showLoading("音频伴奏提取中(2)...");
        // vocalPath is read when this step runs, so it must already hold the file to send. Passing
        // the activity as owner ties the observation to its lifecycle.
        ServiceHelper.uploadAudioForSeparation(activity.vocalPath).observe(activity, new ClearBenSeparationObserver(activity));

        return Unit.INSTANCE;
    }

}
