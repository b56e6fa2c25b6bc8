/*
 * Runnable that starts the live plugin: it registers the caller's init listener, optionally adds a
 * host extra asking for app logging to stop in the background, then passes context, app id,
 * builder and process flag to the reflective init call.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import e4.MapUtils;

import java.util.HashMap;

class LivePluginHelper$1 implements Runnable {
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    @Override
    public void run() {
        // Added before initLiveInPlugin is invoked, so the listener is registered by the time init
        // starts.
        LivePluginHelper.addInitListener(liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // Ask the live plugin to stop app logging while the host is in the background
            HashMap map = MapUtils.hashMapOf("stop_applog_on_background", "1");
            // Mutates the shared builder, so the extra is included in the parameters handed to
            // init below.
            this.builder.addHostInitExtra(map);
        }
        // Passes the shared helper callback, not the caller's own, which was added as a listener
        // above.
        LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess,
                LivePluginHelper.LiveInitCallback.INSTANCE);
    }

    public LivePluginHelper$1(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder,
            Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }
}
