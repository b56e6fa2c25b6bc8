/*
 * Callback for a reward ad outcome, carrying a success flag, a message and a numeric code.
 */
package ads;

public interface IncentiveListener {
    void onResult(boolean success, String message, Integer code);
}
