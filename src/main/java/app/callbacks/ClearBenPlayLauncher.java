/*
 * Final step of the ClearBen flow, called through AudioSaveListener once FileRenamer reports that
 * the file is saved. It hides the loading view, posts on the REFRESH_VIDEO_LIST channel so list
 * observers can reload, opens VideoPlayActivity on accompanimentPath and then closes the current
 * activity.
 */
package app.callbacks;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;

import kotlin.Pair;
import media.AudioSaveListener;

public final class ClearBenPlayLauncher implements AudioSaveListener {

    public final VideoClearBenActivity activity;

    public ClearBenPlayLauncher(VideoClearBenActivity videoClearBenActivity) {
        this.activity = videoClearBenActivity;
    }

    @Override // media.AudioSaveListener
    public final void onSaved() {
        VideoClearBenActivity videoClearBenActivity = this.activity;
        videoClearBenActivity.dismissLoading();
        LiveDataBus.INSTANCE.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST");
        Intent intent = new Intent(videoClearBenActivity, VideoPlayActivity.class);
        intent.putExtras(BundleKt.bundleOf(new Pair("INTENT_VIDEO_PATH", videoClearBenActivity.accompanimentPath)));
        videoClearBenActivity.startActivity(intent);
        // finish runs after startActivity, so this screen leaves the back stack and pressing back
        // in the player does not return to it.
        videoClearBenActivity.finish();
    }
}
