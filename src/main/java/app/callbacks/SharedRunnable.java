/*
 * Runnable shared across screens for short UI endings, picked by kind. The Audition and VideoJz
 * kinds close the loading dialog and show a download-failed hint. The splash kind opens
 * MainActivity and closes the splash. Unknown kinds do nothing, and target must match the kind's
 * cast.
 */
package app.callbacks;

import android.content.Intent;

import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;
import com.solvalin.noiseeraser.ui_raser.activity.MainActivity;
import com.solvalin.noiseeraser.ui_raser.activity.SplashActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

/**
 * The app's shared runnable; kind picks what it does for target.
 */
public final class SharedRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public SharedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: { // Audition: a track's download failed
                // AuditionSaveCoroutine posts this kind when either track's save result is null.
                AuditionActivity audition = (AuditionActivity) target;
                audition.dismissLoading();
                audition.getHintDialog().showHint("下载失败,请稍后重试！");
                break;
            }
            case 8: // splash done: on to the main screen
                SplashActivity activity = (SplashActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing the splash removes it from the back stack, so going back from
                // MainActivity does not return to it.
                activity.finish();
                break;
            case 9: { // VideoJz: the download failed
                VideoJzActivity videoJzActivity = (VideoJzActivity) target;
                videoJzActivity.dismissLoading();
                // The hint dialog is reached here through VideoJzActivity's static accessor, with
                // the activity passed in.
                VideoJzActivity.getHintDialog(videoJzActivity).showHint("下载失败,请稍后重试！");
                break;
            }
            default:
                break;
        }
    }
}
