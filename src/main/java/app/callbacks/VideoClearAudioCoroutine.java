package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity$getAudios$1;

import app.network.ServiceHelper;
import h4.l_2;
import k4.g_2;
import kotlin.ResultKt;
import m4.h_2;
import s4.p_2;
import z4.s_2;

/**
 * Shows the stage (2) loading text, then uploads vocalPath through uploadAudioForSeparation.
 */
public final class VideoClearAudioCoroutine extends h_2 implements p_2 {
    public final VideoClearBenActivity activity;

    public VideoClearAudioCoroutine(VideoClearBenActivity activity, g_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public g_2 create(Object obj, g_2 completion) {
        return new VideoClearAudioCoroutine(this.activity, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VideoClearAudioCoroutine) create((s_2) obj, (g_2) obj2)).invokeSuspend(l_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        int defaultValue = VideoClearBenActivity.defaultValue;
        VideoClearBenActivity activity = this.activity;

        activity.showLoading("音频伴奏提取中(2)...");
        // vocalPath must be set before this runs. The result is observed with the activity as
        // owner, so it arrives only while the activity is active.
        ServiceHelper.uploadAudioForSeparation(activity.vocalPath).observe(activity, new VideoClearBenActivity$getAudios$1(activity));

        return l_2.a;
    }

}
