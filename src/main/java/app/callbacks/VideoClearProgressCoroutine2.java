package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;

import functions.TwoArgFunction;
import lambdas.SuspendingBlock;
import lang.NoValue;
import resume.Resumable;
import scopes.TaskScope;
import kotlin.ResultKt;

/**
 * Suspending block that updates the loading text. For progress 42 it shows "正在操作中(4)...42%", with
 * "(4)" fixed in the text.
 */
public final class VideoClearProgressCoroutine2 extends SuspendingBlock implements TwoArgFunction {
    public final VideoClearRenActivity activity;
    public final int progress;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoClearProgressCoroutine2) this.create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String message = "正在操作中(4)..." + this.progress + "%";
        this.activity.showLoading(message);
        return NoValue.INSTANCE;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        // The progress value is copied into the new instance so the resumed block shows the same
        // number.
        return new VideoClearProgressCoroutine2(this.activity, this.progress, completion);
    }

    public VideoClearProgressCoroutine2(VideoClearRenActivity activity, int progress, Resumable completion) {
        super(completion);
        this.activity = activity;
        this.progress = progress;
    }
}
