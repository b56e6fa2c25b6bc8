package app.callbacks;

import app.network.ServiceHelper;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzSeparationObserver;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Suspend block that shows the second-stage loading text, then starts the separation upload for
 * audioPath. Results go to a VideoJzSeparationObserver observer that carries key.
 */
public final class VideoJzAudioFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoJzActivity activity;
    public final String key;

    public VideoJzAudioFetchLambda(VideoJzActivity videoJzActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = videoJzActivity;
        this.key = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        VideoJzActivity videoJzActivity = this.activity;
        videoJzActivity.showLoading("音频伴奏提取中(2)...");
        // The activity is passed as the owner of this observation, as well as to the observer.
        ServiceHelper.uploadAudioForSeparation(videoJzActivity.audioPath).observe(videoJzActivity, new VideoJzSeparationObserver(videoJzActivity, this.key));
        return Unit.INSTANCE;
    }

    /**
     * Makes a fresh instance with the same activity and key for each launch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoJzAudioFetchLambda(this.activity, this.key, continuation);
    }

    /**
     * Creates the block and runs it straight away. The result is always Unit.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        VideoJzAudioFetchLambda videoJzAudioFetchLambda = (VideoJzAudioFetchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        videoJzAudioFetchLambda.invokeSuspend(unitValue);
        return unitValue;
    }
}
