/*
 * Keeps the ad kind it was made with and adds no handling of its own to the download callbacks.
 */
package downloads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Download listener of a CSJ app-download ad (kind 0 banner, 1 splash). The app does nothing with
 * the download's progress.
 */
public final class AdDownloadListener implements TTAppDownloadListener {
    public final int kind;

    public AdDownloadListener(int kind) {
        this.kind = kind;
    }
}
