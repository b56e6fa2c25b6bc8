package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import base.UnitValue;
import kotlin.ResultKt;
import continuation.Resumable;
import coroutines.Scope;
import functions.BiCallable;
import suspending.SuspendBlock;
import media.FileRenamer;

public final class VideoJzFetchCoroutine extends SuspendBlock implements BiCallable {
    public final VideoJzActivity activity;
    public final String path;

    public VideoJzFetchCoroutine(VideoJzActivity videoJzActivity, String str, Resumable resumable) {
        super(resumable);
        this.activity = videoJzActivity;
        this.path = str;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new VideoJzFetchCoroutine(this.activity, this.path, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        VideoJzFetchCoroutine videoJzFetchCoroutine = (VideoJzFetchCoroutine) create((Scope) obj, (Resumable) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        videoJzFetchCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoJzActivity videoJzActivity = this.activity;
        new FileRenamer(videoJzActivity, videoJzActivity.pendingPath, new VideoPlayLauncher(videoJzActivity, this.path));
        return UnitValue.VALUE;
    }
}
