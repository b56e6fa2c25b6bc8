package androidx.constraintlayout.motion.widget;

import app.callbacks.ActivityCallbacks;
import app.callbacks.AudioPlayCallback;
import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;

import media.FileRenamer;

/**
 * The app's shared runnable for a finished download of path; kind picks the screen.
 */
public final class a implements Runnable {
    private final int kind;
    private final Object target;
    private final String path;

    public a(int kind, Object target, String path) {
        this.kind = kind;
        this.target = target;
        this.path = path;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: { // Adjust: one separated track is on disk; the scan ends the loading
                AdjustActivity adjust = (AdjustActivity) target;
                new FileRenamer(adjust, path, new ActivityCallbacks(adjust, 0));
                break;
            }
            case 10: { // Audition: the saved track is scanned, then opened in the player
                AuditionActivity audition = (AuditionActivity) target;
                new FileRenamer(audition, path, new AudioPlayCallback(audition, path));
                break;
            }
            default:
                break;
        }
    }
}
