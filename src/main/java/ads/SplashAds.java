/*
 * Static holder for splash state shared by the splash listeners: the SplashHolder whose activity
 * they ask to continue, and the current TTAdSdk splash ad.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.callbacks.SplashHolder;

public abstract class SplashAds {
    public static TTAdNative nativeAd;
    public static Context appContext;
    public static Activity activity;

    public static SplashHolder openScreenListener;
    public static CSJSplashAd csjSplashAd;
}
