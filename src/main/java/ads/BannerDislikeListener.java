/*
 * Empties the banner container when the user picks a dislike reason for the express banner; cancel
 * and show do nothing.
 */
package ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import kotlin.jvm.internal.Intrinsics;

public final class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final FrameLayout container;

    public BannerDislikeListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // Only the reason text is null-checked, and its value is not otherwise read.
        Intrinsics.checkNotNullParameter(value, "s");
        container.removeAllViews();
    }

    @Override
    public final void onShow() {

    }
}
