/*
 * Reports a failed VideoJz job on the main thread. It hides the activity's loading view and then
 * shows a failure hint through the dialog returned by VideoJzActivity.getHintDialog.
 * VideoJzCallbacks launches a new instance from onError for every non-zero kind.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VideoJzFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoJzActivity activity;

    public VideoJzFailureCoroutine(VideoJzActivity videoJzActivity, Continuation resumable) {
        super(2, resumable);
        this.activity = videoJzActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new VideoJzFailureCoroutine(this.activity, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        VideoJzFailureCoroutine videoJzFailureCoroutine = (VideoJzFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        videoJzFailureCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when resumed with a failed Result. invoke always passes Unit, so the
        // launch path gets past this check.
        ResultKt.throwOnFailure(obj);
        VideoJzActivity videoJzActivity = this.activity;
        videoJzActivity.dismissLoading();
        VideoJzActivity.getHintDialog(videoJzActivity).showHint("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
