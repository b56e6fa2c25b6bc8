/*
 * Every method arrives on the worker thread, so implementations must move UI work to the main
 * thread themselves.
 */
package processing;

/**
 * What a command run reports, on the worker thread that runs it: progress in percent while it
 * runs, then onFinish when it succeeded or onError when it failed.
 */
public interface ProcessCallback {
    void onFinish();

    /** The run failed. */
    void onError();

    void onProgress(int percent);
}
