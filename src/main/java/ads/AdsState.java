/*
 * Holds a single static boolean flag, which stays false until some caller sets it.
 */
package ads;

public abstract class AdsState {
    public static boolean initialized;
}
