/*
 * Reacts to a finished save on VideoClearAudioActivity. It hides loading and posts on the
 * REFRESH_VIDEO_LIST channel of LiveDataBus. It then opens VideoPlayActivity with the activity's
 * outputPath under INTENT_VIDEO_PATH and finishes the current screen.
 */
package app.callbacks;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;

import kotlin.Pair;
import media.AudioSaveListener;

// 成功任务
public final class ClearAudioResultCallback implements AudioSaveListener {
    public final VideoClearAudioActivity activity;

    public ClearAudioResultCallback(VideoClearAudioActivity videoClearAudioActivity) {
        this.activity = videoClearAudioActivity;
    }

    @Override
    public final void onSaved() {
        VideoClearAudioActivity videoClearAudioActivity = this.activity;
        videoClearAudioActivity.dismissLoading();
        LiveDataBus.INSTANCE.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST");
        Pair pair = new Pair("INTENT_VIDEO_PATH", videoClearAudioActivity.outputPath);
        Intent intent = new Intent(videoClearAudioActivity, VideoPlayActivity.class);
        intent.putExtras(BundleKt.bundleOf(pair));
        videoClearAudioActivity.startActivity(intent);
        // finish runs after startActivity, so the player screen opens and this activity leaves the
        // back stack.
        videoClearAudioActivity.finish();
    }
}
