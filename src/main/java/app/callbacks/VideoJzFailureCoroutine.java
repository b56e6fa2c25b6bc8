package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import base.UnitValue;
import kotlin.ResultKt;
import continuation.Resumable;
import coroutines.Scope;
import functions.BiCallable;
import suspending.SuspendBlock;

public final class VideoJzFailureCoroutine extends SuspendBlock implements BiCallable {
    public final VideoJzActivity activity;

    public VideoJzFailureCoroutine(VideoJzActivity videoJzActivity, Resumable resumable) {
        super(resumable);
        this.activity = videoJzActivity;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new VideoJzFailureCoroutine(this.activity, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        VideoJzFailureCoroutine videoJzFailureCoroutine = (VideoJzFailureCoroutine) create((Scope) obj, (Resumable) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        videoJzFailureCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoJzActivity videoJzActivity = this.activity;
        videoJzActivity.dismissLoading();
        VideoJzActivity.getHintDialog(videoJzActivity).showHint("操作失败,请稍后重试！");
        return UnitValue.VALUE;
    }
}
