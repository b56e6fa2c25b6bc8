/*
 * Overrides TTCustomController so that the SDK gets no OAID or IMEI and is told it may not use the
 * Android ID or phone state; alist also returns false.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

public final class CustomControllerImpl extends TTCustomController {
    @Override
    public final String getDevOaid() {
        return null;
    }

    @Override
    public final String getDevImei() {
        return null;
    }

    @Override
    public final boolean alist() {
        return false;
    }

    @Override
    public final boolean isCanUseAndroidId() {
        return false;
    }

    @Override
    public final boolean isCanUsePhoneState() {
        return false;
    }

}
