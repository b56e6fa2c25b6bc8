/*
 * Only stores the splash activity passed in; it has no behaviour of its own.
 */
package app.callbacks;

import com.solvalin.noiseeraser.ui_raser.activity.SplashActivity;

public final class SplashHolder {
    public final SplashActivity activity;

    public SplashHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
