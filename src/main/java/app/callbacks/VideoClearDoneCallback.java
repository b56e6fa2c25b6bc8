/*
 * When the cleaned video is saved, hides the loading, asks "REFRESH_VIDEO_LIST" listeners to
 * reload, opens the video player on the output file and closes the clearing screen.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;

import java.util.Arrays;

import kotlin.Pair;
import media.AudioSaveListener;

public final class VideoClearDoneCallback implements AudioSaveListener {
    public final VideoClearRenActivity activity;

    public VideoClearDoneCallback(VideoClearRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSaved() {
        this.activity.dismissLoading();
        LiveDataBus.INSTANCE.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST");
        // outputPath is read from the activity now, not at construction, so the player gets
        // whatever path the activity holds when saving ends.
        Pair[] extras = new Pair[]{new Pair("INTENT_VIDEO_PATH", activity.outputPath)};
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(extras, extras.length));
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }
}
