/*
 * Ties one row's MediaInfo to a click handler and forwards each tap to the adapter's edit
 * listener.
 */
package listener;

import android.view.View;

import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.ui_raser.adapter.WorkVideoAdapter;

/**
 * A tap on a work's edit area: the adapter's edit listener gets the work.
 */
public final class VideoWorkClickListener implements View.OnClickListener {
    private final WorkVideoAdapter adapter;
    private final MediaInfo item;

    public VideoWorkClickListener(WorkVideoAdapter adapter, MediaInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The listener is looked up on each tap, so one set after the row was built is still used;
        // with none set the tap does nothing.
        if (adapter.getMEditLister() != null) {
            adapter.getMEditLister().onEdit(item);
        }
    }
}
