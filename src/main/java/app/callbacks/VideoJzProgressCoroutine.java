package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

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
public final class VideoJzProgressCoroutine extends h_2 implements p_2 {
    public final VideoJzActivity activity;
    public final int progress;

    public VideoJzProgressCoroutine(VideoJzActivity activity, int progress, g_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public g_2 create(Object obj, g_2 obj2) {
        // progress is copied into the new instance so the recreated coroutine shows the same
        // value.
        return new VideoJzProgressCoroutine(this.activity, this.progress, obj2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VideoJzProgressCoroutine) create((s_2) obj, (g_2) obj2)).invokeSuspend(l_2.a);
    }
    
    @Override
    public Object invokeSuspend(Object obj) {
        // The value is shown as given, e.g. 42 gives a label ending in 42%. Nothing here clamps
        // it.
        ResultKt.throwOnFailure(obj);
        // 更新进度显示，显示百分比
        this.activity.showLoading("正在操作中..." + this.progress + "%");
        return l_2.a;
    }
}
