/*
 * Coroutine body for a failed audio extraction in VideoExtractAudioActivity: it closes the loading
 * dialog and shows a retry hint from the activity's HintDialog. invoke builds a fresh copy through
 * create and runs it to completion at once, since nothing in the body suspends.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoExtractAudioActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run on the main thread when the extraction failed: closes the loading dialog and says so.
 */
public final class ExtractErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the loading dialog and hint dialog; create passes it into each new copy.
     */
    public final VideoExtractAudioActivity activity;

    public ExtractErrorCoroutine(VideoExtractAudioActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExtractErrorCoroutine task = (ExtractErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped, and invoke always returns Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExtractErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown before the dialogs are touched.
        ResultKt.throwOnFailure(obj);
        activity.dismissLoading();
        ((HintDialog) activity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
