/*
 * VideoWorkClickListener makes the call, passing the item it was constructed with.
 */
package listener;

import com.solvalin.noiseeraser.bean_raser.MediaInfo;

/**
 * Called by WorkVideoAdapter when the edit area of a row is tapped, with that row's item.
 */
public interface VideoEditListener {
    void onEdit(MediaInfo item);
}
