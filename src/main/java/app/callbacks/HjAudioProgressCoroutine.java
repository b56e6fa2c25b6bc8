package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.HjAudioActivity;

import h4.l_2;
import k4.g_2;
import kotlin.ResultKt;
import m4.h_2;
import s4.p_2;
import z4.s_2;

/**
 * 进度显示协程
 * 负责更新处理进度显示
 */
public final class HjAudioProgressCoroutine extends h_2 implements p_2 {
    public final HjAudioActivity activity;
    public final int progress;

    public HjAudioProgressCoroutine(HjAudioActivity activity, int progress, g_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public g_2 create(Object obj, g_2 obj2) {
        // progress carries into the new instance, so the label shows the value this coroutine was
        // built with.
        return new HjAudioProgressCoroutine(this.activity, this.progress, obj2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((HjAudioProgressCoroutine) create((s_2) obj, (g_2) obj2)).invokeSuspend(l_2.a);
    }
    
    /**
     * 更新处理进度
     * @param obj 协程挂起对象
     * @return Unit对象
     */
    @Override
    public Object invokeSuspend(Object obj) {
        // No range check happens here: progress 42 gives a label ending in 42%, and any int is
        // shown as is.
        ResultKt.throwOnFailure(obj);
        // 显示当前处理进度
        activity.showLoading("正在操作中..." + this.progress + "%");
        return l_2.a;
    }
}
