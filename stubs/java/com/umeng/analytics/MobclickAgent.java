// Stand-in for the Umeng statistics SDK's event log: no statistics leave this host, so it does
// nothing and records nothing.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
