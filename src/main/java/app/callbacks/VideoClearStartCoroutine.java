package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;

import functions.TwoArgFunction;
import lambdas.SuspendingBlock;
import lang.NoValue;
import media.FileRenamer;
import resume.Resumable;
import scopes.TaskScope;
import kotlin.ResultKt;

/**
 * Suspending block that saves activity.outputPath through FileRenamer. When that finishes,
 * VideoClearDoneCallback opens the player.
 */
public final class VideoClearStartCoroutine extends SuspendingBlock implements TwoArgFunction {
    public final VideoClearRenActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoClearStartCoroutine) this.create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The FileRenamer is built only for its effect. The instance is not kept, and no result is
        // awaited here.
        new FileRenamer(this.activity, this.activity.outputPath, new VideoClearDoneCallback(activity));
        return NoValue.INSTANCE;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new VideoClearStartCoroutine(this.activity, completion);
    }

    public VideoClearStartCoroutine(VideoClearRenActivity activity, Resumable completion) {
        super(completion);
        this.activity = activity;
    }
}
