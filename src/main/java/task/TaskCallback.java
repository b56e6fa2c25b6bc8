/*
 * Implementations must switch to the main thread before touching views.
 */
package task;

/**
 * What a background transfer reports; called on the transfer's own thread.
 */
public interface TaskCallback {
    void onSuccess();

    void showProgress(int percent);

    void onFailure(Exception e);
}
