/*
 * Application entry point that keeps a static reference to itself and starts MMKV storage. It runs
 * AppMigration when TAG_FIRST_LAUNCH is stored as false. It creates the WeChat API client and
 * registers the app with WeChatApiHolder, and creates the Tencent client only if the static field
 * is still null.
 */
package com.solvalin.noiseeraser.base_raser;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import prefs.AppMigration;
import storage.AppPrefs;

import wechat.WeChatApiHolder;

public final class BaseApplication extends Application {
    public static BaseApplication instance;
    public static IWXAPI wxApi;

    public static Tencent tencent;



    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // 初始化 MMKV
        MMKV.initialize(this);

        // 非首次启动时执行
        MMKV mmkv = AppPrefs.mmkv;
        // This read relies on MMKV.initialize above; a null AppPrefs.mmkv or an absent key yields
        // the default true, which skips migration.
        boolean isFirstLaunch = mmkv != null ? mmkv.decodeBool("TAG_FIRST_LAUNCH", true) : true;
        if (!isFirstLaunch) {
            AppMigration.migrate(this);
        }

        // 初始化微信API
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        WeChatApiHolder.get().registerApp("YOUR_WECHAT_APP_ID");

        // 初始化腾讯 SDK
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
            Tencent.setIsPermissionGranted(true);
        }


    }

}
