/*
 * Shows download progress in the audition screen's loading indicator; progress 42 puts "42%" after
 * the fixed text. The value is fixed when the runnable is built.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;

public final class AuditionProgressRunnable implements Runnable {
    public final AuditionActivity activity;
    public final int progress;

    public AuditionProgressRunnable(AuditionActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        String message = "正在下载中..." + this.progress + "%";
        this.activity.showLoading(message);
    }
}
