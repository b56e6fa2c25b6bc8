package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.HjAudioActivity;

import h4.l_2;
import k4.g_2;
import kotlin.ResultKt;
import m4.h_2;
import s4.p_2;
import media.FileRenamer;
import z4.s_2;

/**
 * 启动协程
 * 启动 FileRenamer，完成后回调 ActivityCallbacks
 */
public final class HjAudioStartCoroutine extends h_2 implements p_2 {
    public final HjAudioActivity activity;

    public HjAudioStartCoroutine(HjAudioActivity activity, g_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public g_2 create(Object obj, g_2 obj2) {
        return new HjAudioStartCoroutine(this.activity, obj2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((HjAudioStartCoroutine) create((s_2) obj, (g_2) obj2)).invokeSuspend(l_2.a);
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
        HjAudioActivity activity = this.activity;
        new FileRenamer(activity, activity.outputPath, new ActivityCallbacks(activity, 1));
        return l_2.a;
    }
}
