/*
 * A coroutine body that puts an operation percentage into VideoExtractAudioActivity's loading
 * text. create carries over the activity and percent, and invoke runs the new copy at once with
 * Unit. With percent 7 the text ends in "7%".
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoExtractAudioActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int percent;
    public final VideoExtractAudioActivity activity;

    public ProgressUpdateTask(VideoExtractAudioActivity videoExtractAudioActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = videoExtractAudioActivity;
        this.percent = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressUpdateTask task = (ProgressUpdateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressUpdateTask(this.activity, this.percent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The char '%' is appended as a single character after the number.
        this.activity.showLoading("正在操作中..." + this.percent + '%');
        return Unit.INSTANCE;
    }
}
