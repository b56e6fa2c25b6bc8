/*
 * Last step of the VideoJz flow, called as an AudioSaveListener once FileRenamer reports the file
 * saved. It hides the loading view, posts so the video list refreshes, increments a per-tag
 * counter in MMKV storage, and opens VideoPlayActivity on outputPath before finishing the
 * activity.
 */
package app.callbacks;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.tencent.mmkv.MMKV;

import kotlin.Pair;
import storage.AppPrefs;
import media.AudioSaveListener;

public final class VideoPlayLauncher implements AudioSaveListener {

    public final VideoJzActivity activity;

    public final String tag;

    public VideoPlayLauncher(VideoJzActivity videoJzActivity, String str) {
        this.activity = videoJzActivity;
        this.tag = str;
    }

    @Override // media.AudioSaveListener
    public final void onSaved() {
        VideoJzActivity videoJzActivity = this.activity;
        videoJzActivity.dismissLoading();
        LiveDataBus.INSTANCE.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST");
        String str = this.tag;
        // If the MMKV instance is null, the old count is taken as 0 and the first write stores 1;
        // a stored 2 becomes 3. The read goes straight to mmkv, while the write goes through
        // AppPrefs.put with the value first and the key second.
        MMKV mmkv = AppPrefs.mmkv;
        // Increments the counter stored under this tag.
        AppPrefs.put((mmkv != null ? mmkv.decodeInt(str, 0) : 0) + 1, str);
        Intent intent = new Intent(videoJzActivity, VideoPlayActivity.class);
        intent.putExtras(BundleKt.bundleOf(new Pair("INTENT_VIDEO_PATH", videoJzActivity.outputPath)));
        videoJzActivity.startActivity(intent);
        // finish after startActivity drops this screen from the back stack, so pressing back in
        // the player skips it.
        videoJzActivity.finish();
    }
}
