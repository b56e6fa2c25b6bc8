/*
 * A coroutine body that passes VideoExtractAudioActivity's audioPath to a new FileRenamer,
 * together with an ExtractAudioCallback. invoke builds a fresh copy through create and runs
 * invokeSuspend directly with Unit. The FileRenamer instance is not kept after construction, so
 * the result reaches the activity through the callback.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoExtractAudioActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import media.FileRenamer;

public final class ExtractAudioTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoExtractAudioActivity activity;

    public ExtractAudioTask(VideoExtractAudioActivity videoExtractAudioActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoExtractAudioActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExtractAudioTask task = (ExtractAudioTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExtractAudioTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoExtractAudioActivity videoExtractAudioActivity = this.activity;
        // audioPath is read at run time, so it must be set before this task is launched.
        new FileRenamer(videoExtractAudioActivity, videoExtractAudioActivity.audioPath, new ExtractAudioCallback(videoExtractAudioActivity));
        return Unit.INSTANCE;
    }
}
