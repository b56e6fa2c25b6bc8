/*
 * Handles seek-bar events for two screens, chosen by kind. Kind 0 is the accompaniment bar of
 * AdjustActivity, kind 1 is its vocals bar, and any other value is the position bar of
 * AudioPlayActivity. While dragging, only the labels change. On release, kinds 0 and 1 set the
 * matching player's volume and store the same factor on the activity; the default case seeks the
 * player. The activity is cast inside each branch, so a kind that does not match the activity's
 * class throws ClassCastException.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 实现 OnSeekBarChangeListener
 */
public final class AdjustSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BaseActivityKt activity;
    public final int kind;

    public AdjustSeekListener(BaseActivityKt activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The default case only checks its argument, so the playback bar gets no label text here.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // 更新伴奏音量显示
                ((AdjustActivity) activity).getBinding().viewVoiceA.setText("伴奏音量：" + progress);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // 更新人声音量显示
                ((AdjustActivity) activity).getBinding().viewVoiceV.setText("人声音量：" + progress);
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        BaseActivityKt baseActivityKt;
        switch (kind) {
            case 0:
                baseActivityKt = activity;
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                MediaPlayer accompanimentPlayer = ((AdjustActivity) baseActivityKt).accompanimentPlayer;
                // checkNotNull throws if the accompaniment player has not been created yet.
                Intrinsics.checkNotNull(accompanimentPlayer);
                // Progress divided by 100 becomes the volume factor for both the left and right
                // channels. For example, progress 75 gives 0.75. A progress above 100 would give a
                // factor above 1.
                accompanimentPlayer.setVolume((float) seekBar.getProgress() / 100.0f, (float) seekBar.getProgress() / 100.0f);
                seekBar.getProgress();
                ((AdjustActivity) baseActivityKt).accompanimentVolume = (float) seekBar.getProgress() / 100.0f;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                baseActivityKt = activity;
                MediaPlayer originalPlayer = ((AdjustActivity) baseActivityKt).originalPlayer;
                Intrinsics.checkNotNull(originalPlayer);
                originalPlayer.setVolume((float) seekBar.getProgress() / 100.0f, (float) seekBar.getProgress() / 100.0f);
                ((AdjustActivity) baseActivityKt).vocalsVolume = (float) seekBar.getProgress() / 100.0f;
                break;
            default:
                baseActivityKt = activity;
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                MediaPlayer player = ((AudioPlayActivity) baseActivityKt).player;
                Intrinsics.checkNotNull(player);
                // Unlike the volume branches, progress is passed straight to seekTo as a position
                // in milliseconds, so the bar's range must be in those units.
                player.seekTo(seekBar.getProgress());
                break;
        }
    }
}
