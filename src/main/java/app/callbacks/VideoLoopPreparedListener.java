package app.callbacks;

import android.media.MediaPlayer;

import com.solvalin.noiseeraser.ui_raser.activity.VideoAccompanyAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoExtractAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity;

/**
 * Shared by several video screens. Every caseIndex behaves the same way: start playback and loop
 * it. The per-case defaultValue and defaultCode reads do not affect playback.
 */
public final class VideoLoopPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int caseIndex;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {

        switch (caseIndex) {
            case 0: {
                int code = VideoAccompanyAudioActivity.defaultValue;
                // Playback starts as soon as the media is prepared. setLooping afterwards still
                // applies to the clip already playing.
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            case 1: {
                int code = VideoClearAudioActivity.defaultValue;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            case 2: {
                int code = VideoClearBenActivity.defaultValue;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            case 3: {
                int code = VideoClearRenActivity.defaultCode;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            case 4: {
                int code = VideoExtractAudioActivity.defaultCode;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            case 5: {
                int code = VideoJzActivity.defaultCode;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            default: {
                int code = VideoPlayActivity.defaultCode;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        }
    }

    /**
     * caseIndex only selects which screen's constant is read; any value, including unknown ones,
     * starts looping playback.
     */
    public VideoLoopPreparedListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

}
