/*
 * Step that runs after the ClearBen job finishes. It passes the activity's accompanimentPath to
 * FileRenamer together with a ClearBenPlayLauncher, whose onSaved closes the loading view and
 * opens the result in VideoPlayActivity. ClearBenCallback launches it from onFinish for non-zero
 * kinds, on the main dispatcher.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import media.FileRenamer;

public final class ClearBenFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearBenActivity activity;

    public ClearBenFetchCoroutine(VideoClearBenActivity videoClearBenActivity, Continuation resumable) {
        super(2, resumable);
        this.activity = videoClearBenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ClearBenFetchCoroutine(this.activity, resumable);
    }

    @Override // functions.BiCallable
    public final Object invoke(Object obj, Object obj2) {
        ClearBenFetchCoroutine clearBenFetchCoroutine = (ClearBenFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        clearBenFetchCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoClearBenActivity videoClearBenActivity = this.activity;
        // accompanimentPath is read when the coroutine runs, so a value set after launch is still
        // picked up. ClearBenPlayLauncher reads the same field again later for the player intent.
        new FileRenamer(videoClearBenActivity, videoClearBenActivity.accompanimentPath, new ClearBenPlayLauncher(videoClearBenActivity));
        return Unit.INSTANCE;
    }
}
