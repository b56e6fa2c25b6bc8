/*
 * Downloads AuditionActivity's two separated tracks one after the other and, when both arrive,
 * opens the player on the accompaniment. invokeSuspend is a resumable state machine: label records
 * which saveFile call is pending, so each resume continues after the step that suspended. The
 * accompaniment result is kept in a field so it outlives the suspension around the vocals
 * download. Both outcomes are posted to the UI thread.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * "Save all": downloads the accompaniment, then the vocals, through AuditionActivity.saveFile.
 * When both are saved the player opens on the accompaniment; otherwise the download failure is
 * shown.
 */
public final class AuditionSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuditionActivity activity;
    /**
     * Resume point: 0 before the first download, 1 while the accompaniment is pending, 2 while the
     * vocals are pending; any other value throws.
     */
    public int label;
    /**
     * Result of the first saveFile, kept across the second suspension; null is treated as a failed
     * download.
     */
    public Object accompanimentSaved;

    public AuditionSaveCoroutine(AuditionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuditionSaveCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuditionSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = AuditionActivity.saveFile(activity, activity.accompaniment, activity.accompanimentCachePath, this);
                // If saveFile suspends, the marker is returned and a later resume enters case 1
                // with the result; otherwise control falls through with the result already in
                // hand.
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                accompanimentSaved = result;
                label = 2;
                result = AuditionActivity.saveFile(activity, activity.vocals, activity.vocalsCachePath, this);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                // Both results must be non-null: for example, accompaniment saved but vocals null
                // takes the else branch, shows the failure hint and opens nothing.
                if (accompanimentSaved != null && result != null) {
                    activity.runOnUiThread(() -> {
                        activity.dismissLoading();
                        new AudioPlayCallback(activity, activity.accompanimentCachePath).onSaved();
                    });
                } else {
                    // SharedRunnable kind 7 closes the loading dialog and shows the
                    // download-failed hint.
                    activity.runOnUiThread(new SharedRunnable(activity, 7));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
