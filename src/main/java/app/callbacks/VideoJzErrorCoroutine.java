package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import h4.l_2;
import k4.g_2;
import kotlin.ResultKt;
import m4.h_2;
import s4.p_2;
import z4.s_2;

/**
 * Closes loading and shows the generic failure hint for VideoJzActivity.
 */
public final class VideoJzErrorCoroutine extends h_2 implements p_2 {
    public final VideoJzActivity activity;

    public VideoJzErrorCoroutine(VideoJzActivity activity, g_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public g_2 create(Object obj, g_2 continuation) {
        return new VideoJzErrorCoroutine(this.activity, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VideoJzErrorCoroutine) create((s_2) obj, (g_2) obj2)).invokeSuspend(l_2.a);
    }
    
    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.activity.dismissLoading();
        // The dialog comes from the static getHintDialog accessor, not from a hintDialog field.
        VideoJzActivity.getHintDialog(this.activity).showHint("操作失败,请稍后重试！");
        return l_2.a;
    }
}
