package app.callbacks;

import android.media.MediaPlayer;

/**
 * Shared by several video screens. Every caseIndex behaves the same way: start playback and loop
 * it.
 */
public final class VideoLoopPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int caseIndex;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {

        switch (caseIndex) {
            case 0: {
                // Playback starts as soon as the media is prepared. setLooping afterwards still
                // applies to the clip already playing.
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            case 1: {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            case 2: {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            case 3: {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            case 4: {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            case 5: {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                break;
            }
            default: {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        }
    }

    /**
     * caseIndex names the screen that set this listener; any value, including unknown ones,
     * starts looping playback.
     */
    public VideoLoopPreparedListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

}
