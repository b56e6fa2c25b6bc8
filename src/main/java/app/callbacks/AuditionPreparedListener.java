/*
 * Handles MediaPlayer prepared events for two kinds of target, chosen by caseIndex. With 0 the
 * target is the audition screen, whose buttons are updated. With any other value it is an
 * AudioPlayer, and each of its registered prepared listeners is notified. A caseIndex that does
 * not match the target's type fails with ClassCastException at the cast.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;

import java.util.ArrayList;

import tools.AudioPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class AuditionPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Object target;
    public final int caseIndex;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (caseIndex) {
            case 0:
                AuditionActivity activity = (AuditionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dismissLoading();
                // The flag set by the tapped button decides which button shows zt; the other is
                // reset to bf, so a source switch updates both.
                if (activity.isVocalsSource) {
                    activity.getBinding().viewTopPlay.setImageResource(R.mipmap.zt);
                    activity.getBinding().viewBottomPlay.setImageResource(R.mipmap.bf);
                } else {
                    activity.getBinding().viewTopPlay.setImageResource(R.mipmap.bf);
                    activity.getBinding().viewBottomPlay.setImageResource(R.mipmap.zt);
                }
                break;
            default:
                AudioPlayer audioPlayer = (AudioPlayer) target;
                Intrinsics.checkNotNullParameter(audioPlayer, "this$0");
                ArrayList listeners = audioPlayer.preparedListeners;
                if (listeners.size() > 0) {
                    // The count is read once, so listeners added during dispatch are not called
                    // until the next prepare.
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaPlayer.OnPreparedListener) listeners.get(i)).onPrepared(mediaPlayer);
                    }
                }

        }
    }

    public AuditionPreparedListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
