/*
 * One listener per bound row: it keeps the MediaInfo given at construction and reports that item,
 * not the row's current position.
 */
package listener;

import android.view.View;

import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.ui_raser.adapter.WorkAudioAdapter;

/**
 * A tap on a work's edit area: the adapter's edit listener gets the work.
 */
public final class AudioWorkClickListener implements View.OnClickListener {
    private final WorkAudioAdapter adapter;
    private final MediaInfo item;

    public AudioWorkClickListener(WorkAudioAdapter adapter, MediaInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // With no edit listener on the adapter, the tap is ignored.
        if (adapter.getMEditLister() != null) {
            adapter.getMEditLister().onEdit(item);
        }
    }
}
