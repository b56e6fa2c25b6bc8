package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;

import h4.l_2;
import k4.g_2;
import kotlin.ResultKt;
import m4.h_2;
import s4.p_2;
import z4.s_2;

/**
 * Loading text for stage (1). VideoClearAudioCoroutine shows stage (2).
 */
public final class VideoClearProgressCoroutine extends h_2 implements p_2 {
    public final VideoClearBenActivity activity;
    public final int progress;

    public VideoClearProgressCoroutine(VideoClearBenActivity activity, int progress, g_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public g_2 create(Object obj, g_2 obj2) {
        return new VideoClearProgressCoroutine(this.activity, this.progress, obj2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VideoClearProgressCoroutine) create((s_2) obj, (g_2) obj2)).invokeSuspend(l_2.a);
    }
    
    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // progress is shown unchanged, e.g. 30 gives a label ending in 30%.
        this.activity.showLoading("正在操作中(1)..." + this.progress + "%");
        return l_2.a;
    }
}
