package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import h4.l_2;
import k4.g_2;
import kotlin.ResultKt;
import m4.h_2;
import s4.p_2;
import media.FileRenamer;
import z4.s_2;

/**
 * 启动协程
 * 启动 FileRenamer，完成后回调 VideoJzCompleteCallback
 */
public final class VideoJzStartCoroutine extends h_2 implements p_2 {
    public final VideoJzActivity activity;

    public VideoJzStartCoroutine(VideoJzActivity activity, g_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public g_2 create(Object obj, g_2 obj2) {
        return new VideoJzStartCoroutine(this.activity, obj2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VideoJzStartCoroutine) create((s_2) obj, (g_2) obj2)).invokeSuspend(l_2.a);
    }
    
    /**
     * 启动 FileRenamer 处理 mutedVideoPath
     * @param obj 协程挂起对象
     * @return Unit对象
     */
    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // mutedVideoPath is read when this runs, so it must already be set. The FileRenamer is not
        // kept, and VideoJzCompleteCallback takes over when it completes.
        VideoJzActivity activity = this.activity;
        new FileRenamer(activity, activity.mutedVideoPath, new VideoJzCompleteCallback(activity));
        return l_2.a;
    }
}
