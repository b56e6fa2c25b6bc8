/*
 * This single-method callback can be written as a lambda. The two lists arrive as separate
 * ArrayLists of MediaInfo.
 */
package callback;

import com.solvalin.noiseeraser.bean_raser.MediaInfo;

import java.util.ArrayList;

/**
 * Told when a media load ends: whether it succeeded, with the audio and video lists it found.
 */
public interface AudioLoadCallback {
    void onLoaded(boolean ok, ArrayList<MediaInfo> audios, ArrayList<MediaInfo> videos);
}
