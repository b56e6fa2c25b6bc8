/*
 * A coroutine block that shows first-stage progress in VideoJzActivity's loading text. The
 * percentage is captured when the block is built and passed on by create.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class VideoJzProgressLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoJzActivity activity;
    public final int progress;

    public VideoJzProgressLambda(VideoJzActivity videoJzActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = videoJzActivity;
        this.progress = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Progress 7 shows the prefix plus "7%". Nothing bounds the value, so it is displayed
        // exactly as passed in.
        this.activity.showLoading("正在操作中(1)..." + this.progress + '%');
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoJzProgressLambda(this.activity, this.progress, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy and runs it at once on the calling thread, returning Unit.
        // There is no suspension point.
        VideoJzProgressLambda videoJzProgressLambda = (VideoJzProgressLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        videoJzProgressLambda.invokeSuspend(unitValue);
        return unitValue;
    }
}
