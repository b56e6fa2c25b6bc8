/*
 * Reply of fetchAppInfo. SplashAppInfoObserver saves aBooleanAd as showAdvert and aBoolean as
 * showDiscuss, and both are false when absent.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * 应用开关：广告与评论
 */
public class AppInfo {
    private boolean aBooleanAd;
    private boolean aBoolean;

    public boolean getABooleanAd() {
        return aBooleanAd;
    }


    public boolean getABoolean() {
        return aBoolean;
    }

}
