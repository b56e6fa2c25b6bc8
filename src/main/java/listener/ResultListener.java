/*
 * Having one method and no arguments, it can be given as a lambda.
 */
package listener;

/**
 * The watch-an-ad entry of showVipDialog: called after the dialog closes, to load a reward ad.
 */
public interface ResultListener {
    void onRetry();
}
