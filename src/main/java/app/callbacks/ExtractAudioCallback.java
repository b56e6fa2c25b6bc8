/*
 * Final step of video-to-audio extraction, called once the audio is saved. It closes the loading
 * dialog, adds one to the free-use counter, posts a refresh to the audio lists through
 * LiveDataBus, then opens the player on the audio and closes the extraction screen.
 */
package app.callbacks;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoExtractAudioActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.tencent.mmkv.MMKV;

import kotlin.Pair;
import media.AudioSaveListener;
import storage.AppPrefs;

/**
 * Told that the extracted audio is in the media store: counts the use, asks the audio lists to
 * refresh and opens the audio in the player.
 */
public final class ExtractAudioCallback implements AudioSaveListener {
    public final VideoExtractAudioActivity activity;

    public ExtractAudioCallback(VideoExtractAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSaved() {
        activity.dismissLoading();
        MMKV mmkv = AppPrefs.mmkv;
        // A null MMKV or a missing key counts as 0, so the first use stores 1; SharedClickListener
        // compares this same key against MAX_TIMES.
        AppPrefs.put((mmkv != null ? mmkv.decodeInt("INTENT_VIDEO_TO_AUDIO", 0) : 0) + 1, "INTENT_VIDEO_TO_AUDIO");
        LiveDataBus.INSTANCE.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST");
        // AudioPlayActivity reads the path under the "INTENT_KER" key.
        Intent intent = new Intent(activity, AudioPlayActivity.class);
        intent.putExtras(BundleKt.bundleOf(new Pair("INTENT_KER", activity.audioPath)));
        activity.startActivity(intent);
        // Finishing after the start keeps the extraction screen off the back stack, so going back
        // from the player skips it.
        activity.finish();
    }
}
