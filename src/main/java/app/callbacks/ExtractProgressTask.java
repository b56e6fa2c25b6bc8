/*
 * A coroutine body that writes an extraction percentage into the loading text of
 * VideoAccompanyAudioActivity. create copies both the activity and percent, so every copy that
 * invoke runs shows the number fixed at construction. With percent 42 the text ends in "42%".
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoAccompanyAudioActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExtractProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int percent;
    public final VideoAccompanyAudioActivity activity;

    public ExtractProgressTask(VideoAccompanyAudioActivity videoAccompanyAudioActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = videoAccompanyAudioActivity;
        this.percent = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExtractProgressTask task = (ExtractProgressTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExtractProgressTask(this.activity, this.percent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The percent is concatenated without checks, so values below 0 or above 100 are shown as
        // they are.
        this.activity.showLoading("提取音频中..." + this.percent + '%');
        return Unit.INSTANCE;
    }
}
