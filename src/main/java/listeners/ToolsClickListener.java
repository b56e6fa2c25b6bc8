/*
 * Sends a tool tile tap through ToolsFragment's storage request before the tile's feature callback
 * runs.
 */
package listeners;

import android.view.View;

import com.solvalin.noiseeraser.ui_raser.fragment.ToolsFragment;

import app.listeners.ToolsFeatureCallback;

/**
 * A tap on one of the six tool tiles: storage access first, then the tile's list screen.
 */
public final class ToolsClickListener implements View.OnClickListener {
    private final ToolsFragment fragment;
    private final int slot;

    public ToolsClickListener(ToolsFragment fragment, int slot) {
        this.fragment = fragment;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {
        // A fresh ToolsFeatureCallback for this slot is made when the result arrives and gets
        // granted whether true or false, so handling a refusal is up to it.
        fragment.requestStoragePermission(granted -> new ToolsFeatureCallback(fragment, slot).invoke(granted));
    }
}
