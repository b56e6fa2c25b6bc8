/*
 * Runnable that shows a download percentage on one of several screens, picked by kind. Adjust and
 * the three video screens write it into their loading text, while Audition hands it to
 * AuditionProgressRunnable. Unknown kinds do nothing.
 */
package app.callbacks;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;


/**
 * The app's shared runnable for download progress in percent; kind picks what it does for target.
 */
public final class DownloadProgressRunnable implements Runnable {
    private final Object target;
    private final int progress;
    private final int kind;

    /**
     * progress is shown as given, for example 42 displays as 42%; no range check is made.
     */
    public DownloadProgressRunnable(Object target, int progress, int kind) {
        this.target = target;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: // Adjust
                ((AdjustActivity) target).showLoading("正在下载中..." + progress + "%");
                break;
            case 2: // Audition
                new AuditionProgressRunnable((AuditionActivity) target, progress).run();
                break;
            case 3: // VideoClearBen
            case 4: // VideoClearRen
            // The three video screens share one text with the stage-3 marker, through their common
            // base type.
            case 5: // VideoJz
                ((BaseActivityKt) target).showLoading("正在下载中(3)..." + progress + "%");
                break;
            default:
                break;
        }
    }
}
