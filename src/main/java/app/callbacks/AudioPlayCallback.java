/*
 * When a save finishes, asks listeners on the "REFRESH_AUDIO_LIST" bus channel to reload, opens
 * the player screen for the saved file, and closes the audition screen. The path is fixed at
 * construction and travels in the intent extras under "INTENT_KER".
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;

import java.util.Arrays;

import kotlin.Pair;
import media.AudioSaveListener;

public final class AudioPlayCallback implements AudioSaveListener {
    public final AuditionActivity activity;
    public final String path;

    public AudioPlayCallback(AuditionActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onSaved() {
        LiveDataBus.INSTANCE.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST");
        Pair[] extras = new Pair[]{new Pair("INTENT_KER", path)};
        Intent intent = new Intent(activity, AudioPlayActivity.class);
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(extras, extras.length));
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Finishing after startActivity keeps the audition screen off the back stack, so Back from
        // the player does not return to it.
        activity.finish();
    }
}
