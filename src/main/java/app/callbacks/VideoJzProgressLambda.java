package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import continuations.ContinuationRef;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import kotlin.ResultKt;
import scopes.TaskScope;
import values.UnitValue;

/**
 * Suspend block that puts one progress report into the loading text. A new instance is made for
 * every report.
 */
public final class VideoJzProgressLambda extends SuspendBlock implements TwoArgFunction {
    public final VideoJzActivity activity;
    public final int progress;

    public VideoJzProgressLambda(VideoJzActivity videoJzActivity, int i, ContinuationRef continuation) {
        super(continuation);
        this.activity = videoJzActivity;
        this.progress = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value is not clamped. For example, progress 42 shows "正在操作中(1)...42%".
        this.activity.showLoading("正在操作中(1)..." + this.progress + '%');
        return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new VideoJzProgressLambda(this.activity, this.progress, continuation);
    }

    @Override // TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        VideoJzProgressLambda videoJzProgressLambda = (VideoJzProgressLambda) create((TaskScope) obj, (ContinuationRef) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        videoJzProgressLambda.invokeSuspend(unitValue);
        return unitValue;
    }
}
