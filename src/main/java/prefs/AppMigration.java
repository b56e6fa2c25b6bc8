/*
 * A settings migration step with a single static entry point that changes nothing when called.
 */
package prefs;

import android.content.Context;

/**
 * Brings settings stored by an earlier version up to date; this version stores them in the
 * form it reads, so there is nothing to change.
 */
public final class AppMigration {
    private AppMigration() {
    }

    public static void migrate(Context context) {
    }
}
