/*
 * When an accompaniment save completes, this ends the list screen's loading state and posts a
 * refresh on the REFRESH_AUDIO_LIST bus channel. It then opens AudioPlayActivity on the saved
 * outputPath, passed under INTENT_KER, logs an analytics event and finishes the list activity.
 */
package app.callbacks;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import media.AudioSaveListener;
import kotlin.Pair;

public final class AudioSaveCallback implements AudioSaveListener {
    public final AudioListActivity activity;

    public AudioSaveCallback(AudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSaved() {
        AudioListActivity audioListActivity = this.activity;
        audioListActivity.dismissLoading();
        LiveDataBus.INSTANCE.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST");
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair("INTENT_KER", audioListActivity.outputPath);
        Intent intent = new Intent(audioListActivity, AudioPlayActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
        audioListActivity.startActivity(intent);
        MobclickAgent.onEvent(audioListActivity, "SAVE_ACCOMPANIMENT", "SAVE_ACCOMPANIMENT");
        // finish comes after startActivity, so the player screen replaces the list instead of
        // stacking above it.
        audioListActivity.finish();
    }
}
