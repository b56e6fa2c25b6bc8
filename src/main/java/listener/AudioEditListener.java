/*
 * AudioWorkClickListener skips the call when the adapter has no listener set.
 */
package listener;

import com.solvalin.noiseeraser.bean_raser.MediaInfo;

/**
 * Called by WorkAudioAdapter when the edit area of a row is tapped, with that row's item.
 */
public interface AudioEditListener {
    void onEdit(MediaInfo item);
}
