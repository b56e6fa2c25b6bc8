/*
 * A coroutine body that hands VideoClearAudioActivity's outputPath to a new FileRenamer, together
 * with a ClearAudioResultCallback as its AudioSaveListener. invoke builds a fresh copy through
 * create and runs invokeSuspend directly with Unit. Only the constructor is called and the
 * instance is not kept, so the success step reaches the activity through that callback.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearAudioActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import media.FileRenamer;

// 处理数据
public final class ClearAudioTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearAudioActivity activity;

    public ClearAudioTask(VideoClearAudioActivity videoClearAudioActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoClearAudioActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearAudioTask task = (ClearAudioTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAudioTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoClearAudioActivity videoClearAudioActivity = this.activity;
        // outputPath is read when this body runs, not when the task is created, so it must already
        // hold the final file path.
        new FileRenamer(videoClearAudioActivity, videoClearAudioActivity.outputPath, new ClearAudioResultCallback(videoClearAudioActivity));
        return Unit.INSTANCE;
    }
}
