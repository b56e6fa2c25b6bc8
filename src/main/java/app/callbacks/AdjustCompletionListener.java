/*
 * Handles playback reaching the end on AdjustActivity's two players, picked by type.
 * AdjustPlayerRunnable registers type 0 on originalPlayer and type 1 on accompanimentPlayer. Type
 * 0 restores the play icon and rewinds originalPlayer, and every other type only rewinds
 * accompanimentPlayer. Each branch works on the activity's fields rather than on the MediaPlayer
 * argument.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final AdjustActivity activity;

    public AdjustCompletionListener(AdjustActivity adjustActivity, int i) {
        this.type = i;
        this.activity = adjustActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AdjustActivity adjustActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(adjustActivity, "this$0");
                adjustActivity.getBinding().imPlay.setImageDrawable(adjustActivity.getResources().getDrawable(R.mipmap.bf));
                MediaPlayer mediaPlayer2 = adjustActivity.originalPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                // Rewinding to 0 lets the next play click start from the beginning.
                mediaPlayer2.seekTo(0);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adjustActivity, "this$0");
                MediaPlayer mediaPlayer2 = adjustActivity.accompanimentPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                mediaPlayer2.seekTo(0);
                return;
            }
        }
    }
}
