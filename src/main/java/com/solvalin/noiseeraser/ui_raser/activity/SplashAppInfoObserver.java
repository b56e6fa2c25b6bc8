/*
 * Stores two feature switches from the launch-time app info request in AppPrefs, under showAdvert
 * and showDiscuss. Each outcome writes both keys.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import com.solvalin.noiseeraser.bean_raser.AppInfo;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;

import storage.AppPrefs;

/**
 * Saves the server's advert and discussion switches for later launches.
 */
public final class SplashAppInfoObserver extends ApiObserver<AppInfo> {
    /**
     * It holds no state, so one instance can observe any fetchAppInfo call.
     */
    public SplashAppInfoObserver() {
    }

    @Override
    public final void onSuccess(ApiResponse<AppInfo> appInfoApiResponse) {
        // A response without data passes null for both flags.
        AppPrefs.put(appInfoApiResponse.getData() != null ? Boolean.valueOf(appInfoApiResponse.getData().getABooleanAd()) : null, "showAdvert");
        // aBooleanAd feeds showAdvert and aBoolean feeds showDiscuss. The boxed values are passed
        // as they are, null included.
        AppPrefs.put(appInfoApiResponse.getData() != null ? Boolean.valueOf(appInfoApiResponse.getData().getABoolean()) : null, "showDiscuss");
    }

    @Override
    public final void onError(int i, String str) {
        // On failure, both features are switched off instead of keeping their earlier values.
        AppPrefs.put(Boolean.FALSE, "showAdvert");
        AppPrefs.put(Boolean.FALSE, "showDiscuss");
    }
}
