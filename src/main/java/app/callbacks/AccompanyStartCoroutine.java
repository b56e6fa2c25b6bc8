/*
 * Second stage of accompaniment extraction: once the audio is in the activity's outputPath, this
 * coroutine body shows the stage-two loading text and uploads that file for separation. The upload
 * result is observed with the activity as owner, and AccompanySeparationObserver handles the
 * reply. invoke creates a fresh copy and runs its body once; nothing here suspends.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoAccompanyAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AccompanySeparationObserver;
import app.network.ServiceHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run on the main thread once the audio is extracted: uploads it for separation. The reply goes
 * to AccompanySeparationObserver.
 */
public final class AccompanyStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both the outputPath to upload and the owner of the observation; create carries it
     * into each new copy.
     */
    public final VideoAccompanyAudioActivity activity;

    public AccompanyStartCoroutine(VideoAccompanyAudioActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccompanyStartCoroutine task = (AccompanyStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccompanyStartCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any UI or network step starts.
        ResultKt.throwOnFailure(obj);
        activity.showLoading("音频伴奏提取中(2)...");
        // outputPath must already name the extracted audio file when this runs; the activity is
        // the lifecycle owner for the reply.
        ServiceHelper.uploadAudioForSeparation(activity.outputPath).observe(activity, new AccompanySeparationObserver(activity));
        return Unit.INSTANCE;
    }
}
