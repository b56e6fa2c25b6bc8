package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;

import base.UnitValue;
import common.CoreUtils;
import continuation.Resumable;
import coroutines.Scope;
import functions.BiCallable;
import suspending.SuspendBlock;
import support.VideoSaver;

public final class ClearBenFetchCoroutine extends SuspendBlock implements BiCallable {
    public final VideoClearBenActivity activity;

    public ClearBenFetchCoroutine(VideoClearBenActivity videoClearBenActivity, Resumable resumable) {
        super(resumable);
        this.activity = videoClearBenActivity;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ClearBenFetchCoroutine(this.activity, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        ClearBenFetchCoroutine clearBenFetchCoroutine = (ClearBenFetchCoroutine) create((Scope) obj, (Resumable) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        clearBenFetchCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoreUtils.throwIfFailed(obj);
        VideoClearBenActivity videoClearBenActivity = this.activity;
        new VideoSaver(videoClearBenActivity, videoClearBenActivity.outputPath, new ClearBenPlayLauncher(videoClearBenActivity));
        return UnitValue.VALUE;
    }
}
