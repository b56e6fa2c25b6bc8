package processing;

/**
 * What a command run reports, on the worker thread that runs it: progress in percent while it
 * runs, then onFinish when it succeeded or runTask when it failed.
 */
public interface ProcessCallback {
    void onFinish();

    /** The run failed. */
    void runTask();

    void onProgress(int percent);
}
