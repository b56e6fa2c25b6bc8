package app.callbacks;

import app.network.ServiceHelper;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity$getAudios$1;
import continuations.ContinuationRef;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import kotlin.ResultKt;
import scopes.TaskScope;
import values.UnitValue;

/**
 * Suspend block that shows the second-stage loading text, then starts the separation upload for
 * videoPath. Results go to a VideoJzActivity$getAudios$1 observer that carries key.
 */
public final class VideoJzAudioFetchLambda extends SuspendBlock implements TwoArgFunction {
    public final VideoJzActivity activity;
    public final String key;

    public VideoJzAudioFetchLambda(VideoJzActivity videoJzActivity, String str, ContinuationRef continuation) {
        super(continuation);
        this.activity = videoJzActivity;
        this.key = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        int i = VideoJzActivity.defaultCode;
        VideoJzActivity videoJzActivity = this.activity;
        videoJzActivity.showLoading("音频伴奏提取中(2)...");
        // The activity is passed as the owner of this observation, as well as to the observer.
        ServiceHelper.uploadAudioForSeparation(videoJzActivity.videoPath).observe(videoJzActivity, new VideoJzActivity$getAudios$1(videoJzActivity, this.key));
        return UnitValue.INSTANCE;
    }

    /**
     * Makes a fresh instance with the same activity and key for each launch.
     */
    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new VideoJzAudioFetchLambda(this.activity, this.key, continuation);
    }

    /**
     * Creates the block and runs it straight away. The result is always UnitValue.
     */
    @Override // TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        VideoJzAudioFetchLambda videoJzAudioFetchLambda = (VideoJzAudioFetchLambda) create((TaskScope) obj, (ContinuationRef) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        videoJzAudioFetchLambda.invokeSuspend(unitValue);
        return unitValue;
    }
}
