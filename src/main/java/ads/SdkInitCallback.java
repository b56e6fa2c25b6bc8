/*
 * Implements both TTAdSdk init callback interfaces with empty bodies, so initialization success
 * and failure are ignored.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class SdkInitCallback implements TTAdSdk.InitCallback, TTAdSdk.Callback {
    @Override
    public final void success() {
    }

    @Override
    public final void fail(int code, String message) {
    }
}
