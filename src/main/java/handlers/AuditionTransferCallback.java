/*
 * Receives Downloader's callbacks on its background thread and resumes a suspended coroutine. It
 * resumes with targetPath after FileRenamer completes, or with null on failure, and the exception
 * is dropped. Progress is posted to the UI thread because views must not be touched from the
 * download thread.
 */
package handlers;

import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity;

import app.callbacks.AuditionProgressRunnable;
import kotlin.coroutines.Continuation;
import media.FileRenamer;
import task.TaskCallback;

/**
 * AuditionActivity.saveFile's download: progress goes to the loading text; once the file is on
 * disk it is scanned and the waiting coroutine resumes with targetPath, or with null when the
 * download failed.
 */
public final class AuditionTransferCallback implements TaskCallback {
    public final Continuation continuation;
    public final String targetPath;
    public final AuditionActivity activity;

    public AuditionTransferCallback(Continuation continuation, String targetPath, AuditionActivity activity) {
        this.continuation = continuation;
        this.targetPath = targetPath;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The continuation resumes only when FileRenamer runs its completion callback.
        new FileRenamer(activity, targetPath, () -> continuation.resumeWith(targetPath));
    }

    @Override
    public void showProgress(int percent) {
        activity.runOnUiThread(new AuditionProgressRunnable(activity, percent));
    }

    @Override
    public void onFailure(Exception e) {
        continuation.resumeWith(null);
    }
}
