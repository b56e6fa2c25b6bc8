package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;

import base.UnitValue;
import kotlin.ResultKt;
import continuation.Resumable;
import coroutines.Scope;
import functions.BiCallable;
import suspending.SuspendBlock;
import media.FileRenamer;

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
        ResultKt.throwOnFailure(obj);
        VideoClearBenActivity videoClearBenActivity = this.activity;
        new FileRenamer(videoClearBenActivity, videoClearBenActivity.outputPath, new ClearBenPlayLauncher(videoClearBenActivity));
        return UnitValue.VALUE;
    }
}
