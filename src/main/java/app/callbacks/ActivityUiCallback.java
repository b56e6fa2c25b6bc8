/*
 * Reports a task's success, progress and failure to one of three screens picked by kind: 0 for
 * AdjustActivity, 1 for AuditionActivity and any other value for VideoJzActivity. Each callback
 * casts the stored activity and posts a runnable through runOnUiThread, and on success it also
 * hands over the message given at construction.
 */
package app.callbacks;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;

import task.TaskCallback;

public final class ActivityUiCallback implements TaskCallback {

    /**
     * A kind that doesn't match the activity's real type fails with ClassCastException at the
     * first cast.
     */
    public final int kind;
    /**
     * Passed unchanged to DownloadDoneRunnable on success; the other callbacks ignore it.
     */
    public final String message;
    public final BaseActivityKt activity;

    public ActivityUiCallback(BaseActivityKt activity, String message, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                AdjustActivity adjustActivity = (AdjustActivity) this.activity;
                // Loading is dismissed on the calling thread before the done runnable is posted;
                // its first argument (8, 10 or 11) differs per screen.
                adjustActivity.dismissLoading();
                adjustActivity.runOnUiThread(new DownloadDoneRunnable(8, adjustActivity, this.message));
                break;
            case 1:
                AuditionActivity activity = (AuditionActivity) this.activity;
                activity.dismissLoading();
                activity.runOnUiThread(new DownloadDoneRunnable(10, activity, this.message));
                break;
            default:
                VideoJzActivity activity2 = (VideoJzActivity) this.activity;
                activity2.dismissLoading();
                activity2.runOnUiThread(new DownloadDoneRunnable(11, activity2, this.message));
                break;
        }
    }

    @Override
    public final void showProgress(final int i) {
        switch (this.kind) {
            case 0:
                AdjustActivity activity = (AdjustActivity) this.activity;
                // Values 1, 2 and 5 here pair with 3 and 4 in ActivityCallbacks, so each screen
                // passes its own number to the shared runnable.
                activity.runOnUiThread(new DownloadProgressRunnable(activity, i, 1));
                break;
            case 1:
                AuditionActivity activity2 = (AuditionActivity) this.activity;
                activity2.runOnUiThread(new DownloadProgressRunnable(activity2, i, 2));
                break;
            default:
                VideoJzActivity activity3 = (VideoJzActivity) this.activity;
                activity3.runOnUiThread(new DownloadProgressRunnable(activity3, i, 5));
                break;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception is dropped; each branch posts a screen-specific runnable and, unlike
        // onSuccess, does not dismiss loading here.
        switch (this.kind) {
            case 0:
                AdjustActivity activity = (AdjustActivity) this.activity;
                activity.runOnUiThread(new AdjustPlayerRunnable(activity, 0));
                break;
            case 1:
                AuditionActivity activity2 = (AuditionActivity) this.activity;
                activity2.runOnUiThread(new SharedRunnable(activity2, 7));
                break;
            default:
                VideoJzActivity activity3 = (VideoJzActivity) this.activity;
                activity3.runOnUiThread(new SharedRunnable(activity3, 9));
                break;
        }
    }

}
