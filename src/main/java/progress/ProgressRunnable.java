/*
 * Refreshes one player screen's position display every 500 ms by posting itself again on that
 * screen's handler. The activity is held as an Object and cast by kind on each run, so a kind that
 * does not match the activity's class throws ClassCastException on the first run. Any kind other
 * than 6 or 7 is treated as AuditionActivity.
 */
package progress;

import android.media.MediaPlayer;

import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;

import media.MediaFileHelper;
import tools.AudioPlayer;

/**
 * A player screen's progress ticker: it shows the playing position on the seek bar and the time
 * labels, then posts itself again on the screen's handler. kind 6 is AdjustActivity (the vocals
 * player leads), 7 AudioPlayActivity, 8 AuditionActivity (the row whose track plays).
 */
public final class ProgressRunnable implements Runnable {
    /**
     * The delay before the next post, which sets how often the seek bar and the labels move.
     */
    private static final long INTERVAL_MS = 500L;

    public final Object activity;
    public final int kind;

    public ProgressRunnable(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                // The position here comes from originalPlayer; progress and time values are in
                // milliseconds, as the player reports them.
                AdjustActivity adjust = (AdjustActivity) activity;
                MediaPlayer player = adjust.originalPlayer;
                if (player != null) {
                    adjust.getBinding().seekBar.setProgress(player.getCurrentPosition());
                    adjust.getBinding().playingTime.setText(adjust.timeFormat.format(player.getCurrentPosition()));
                    adjust.getBinding().totalTime.setText(adjust.timeFormat.format(player.getDuration()));
                }
                // Setting progressHandler to null ends the loop after the current tick, because
                // nothing is posted again.
                if (adjust.progressHandler != null) {
                    adjust.progressHandler.postDelayed(this, INTERVAL_MS);
                }
                break;
            }
            case 7: {
                AudioPlayActivity play = (AudioPlayActivity) activity;
                MediaPlayer player = play.player;
                if (player != null) {
                    play.getBinding().seekBar.setProgress(player.getCurrentPosition());
                    play.getBinding().playingTime.setText(play.timeFormat.format(player.getCurrentPosition()));
                    play.getBinding().totalTime.setText(play.timeFormat.format(player.getDuration()));
                }
                if (play.progressHandler != null) {
                    play.progressHandler.postDelayed(this, INTERVAL_MS);
                }
                break;
            }
            default: {
                AuditionActivity audition = (AuditionActivity) activity;
                // This case uses the shared AudioPlayer, not a player held by the activity.
                MediaPlayer player = AudioPlayer.player;
                // Paused or stopped playback leaves the bar and the labels at their last values
                // while the loop keeps ticking.
                if (player != null && player.isPlaying()) {
                    int position = player.getCurrentPosition();
                    int duration = player.getDuration();
                    // isVocalsSource picks which row shows the playing track: the top row when
                    // true, the bottom row otherwise.
                    if (audition.isVocalsSource) {
                        // The max is set from the duration on every tick, so a track change
                        // rescales the bar; for example, 65000 of 130000 ms puts it halfway, with
                        // the labels showing "01:05" and "02:10".
                        audition.getBinding().viewTopSeek.setMax(duration);
                        audition.getBinding().viewTopSeek.setProgress(position);
                        audition.getBinding().viewTopStartTime.setText(MediaFileHelper.formatDuration(position));
                        audition.getBinding().viewTopEndTime.setText(MediaFileHelper.formatDuration(duration));
                    } else {
                        audition.getBinding().viewBottomSeek.setMax(duration);
                        audition.getBinding().viewBottomSeek.setProgress(position);
                        audition.getBinding().viewBottomStartTime.setText(MediaFileHelper.formatDuration(position));
                        audition.getBinding().viewBottomEndTime.setText(MediaFileHelper.formatDuration(duration));
                    }
                }
                // The runnable is posted again unconditionally, so this loop runs until something
                // removes it from audition.handler.
                audition.handler.postDelayed(this, INTERVAL_MS);
                break;
            }
        }
    }
}
