package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.HjAudioActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import media.FileRenamer;
import kotlinx.coroutines.CoroutineScope;

/**
 * 启动协程
 * 启动 FileRenamer，完成后回调 ActivityCallbacks
 */
public final class HjAudioStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HjAudioActivity activity;

    public HjAudioStartCoroutine(HjAudioActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object obj, Continuation obj2) {
        return new HjAudioStartCoroutine(this.activity, obj2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((HjAudioStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    /**
     * 启动 FileRenamer 处理 outputPath
     * @param obj 协程挂起对象
     * @return Unit对象
     */
    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // outputPath is read when this runs and handed to FileRenamer. ActivityCallbacks
        // kind 1 is the callback that follows, and the renamer itself is not kept.
        new FileRenamer(activity, activity.outputPath, new ActivityCallbacks(activity, 1));
        return Unit.INSTANCE;
    }
}
