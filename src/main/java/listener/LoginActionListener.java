/*
 * Having one method, it can be given as a lambda.
 */
package listener;

/**
 * Called when the user confirms the agreement sheet shown before login.
 */
public interface LoginActionListener {
    void onAgreed();
}
