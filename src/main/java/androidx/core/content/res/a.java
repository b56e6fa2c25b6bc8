package androidx.core.content.res;

import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;

import app.callbacks.AuditionProgressRunnable;

/**
 * The app's shared runnable for download progress in percent; kind picks the screen.
 */
public final class a implements Runnable {
    private final Object target;
    private final int progress;
    private final int kind;

    public a(Object target, int progress, int kind) {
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
            default:
                break;
        }
    }
}
