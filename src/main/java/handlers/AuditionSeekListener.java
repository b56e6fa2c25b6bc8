/*
 * Acts only when a drag ends, not while it moves. kind 0 seeks when activity.isVocalsSource is
 * true, and kind 1 when it is false. With no player, nothing happens.
 */
package handlers;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;

import tools.AudioPlayer;

/**
 * AuditionActivity's two seek bars: kind 0 the top row (the accompaniment), 1 the bottom row (the
 * vocals). Releasing a bar seeks the shared player when that row's track is the one playing.
 */
public final class AuditionSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AuditionActivity activity;
    public final int kind;

    public AuditionSeekListener(AuditionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayer player = AudioPlayer.player;
        if (player != null && activity.isVocalsSource == (kind == 0)) {
            // seekTo takes milliseconds, so the bar's progress is read as a position in ms.
            player.seekTo(seekBar.getProgress());
        }
    }
}
