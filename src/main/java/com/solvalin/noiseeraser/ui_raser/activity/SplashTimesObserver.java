/*
 * Applies the fetchTimes reply at launch. The two daily limits are saved, then the day of the
 * server's timestamp is compared with the day stored under NOW_TIME. A different day zeroes the
 * eight per-feature _TV counters and stores the new timestamp. A failed request only sets both
 * limits.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import com.solvalin.noiseeraser.bean_raser.TimesBean;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import storage.AppPrefs;

/**
 * Saves the daily limits and clears the per-day usage counters when the server time falls on a
 * different day.
 */
public final class SplashTimesObserver extends ApiObserver<TimesBean> {
    public SplashTimesObserver() {
    }

    @Override
    public final void onSuccess(ApiResponse<TimesBean> response) {
        // The reply must carry data. Otherwise checkNotNull throws before anything is saved.
        Intrinsics.checkNotNull(response.getData());
        AppPrefs.put(response.getData().getTimes(), "MAX_TIMES");
        Intrinsics.checkNotNull(response.getData());
        AppPrefs.put(response.getData().getVideoTimes(), "WATCH_MAX_TIMES");
        MMKV currentPrefs = AppPrefs.mmkv;
        // This stored value is compared against the server timestamp.
        Long timeNow = currentPrefs != null ? currentPrefs.decodeLong("NOW_TIME", 0L) : null;
        // If AppPrefs.mmkv is null, timeNow is null and this throws after the limits are saved. On
        // first launch NOW_TIME decodes as 0, decades before any present server time, so the first
        // reply counts as a new day.
        Intrinsics.checkNotNull(timeNow);
        Intrinsics.checkNotNull(response.getData());
        long responseTimestamp = response.getData().getResponseTimestamp();
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timeNow);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(responseTimestamp);
        // A new day has started: reset the daily usage counters
        if (!(calendar1.get(1) == calendar2.get(1) && calendar1.get(6) == calendar2.get(6))) {
            Integer zero = 0;
            AppPrefs.put(zero, "TAG_CLEAR_VIDEO_REN_TV");
            AppPrefs.put(zero, "TAG_CLEAR_VIDEO_BEI_TV");
            AppPrefs.put(zero, "INTENT_AUDIO_CLEAR_NOISE_TV");
            AppPrefs.put(zero, "INTENT_AUDIO_ACCOMPANY_TV");
            AppPrefs.put(zero, "INTENT_AUDIO_ADJUST_TV");
            AppPrefs.put(zero, "INTENT_VIDEO_ACCOMPANY_TV");
            AppPrefs.put(zero, "TIMES_CLEAR_AUDIO_TV");
            AppPrefs.put(zero, "INTENT_VIDEO_TO_AUDIO_TV");
            Intrinsics.checkNotNull(response.getData());
            // The server time is saved only when a reset happened.
            AppPrefs.put(response.getData().getResponseTimestamp(), "NOW_TIME");
        }
    }

    @Override
    public final void onError(int i, String str) {
        // If the request fails, both limits fall back to 2.
        Integer defaultTimes = 2;
        // NOW_TIME and the usage counters stay as they were.
        AppPrefs.put(defaultTimes, "MAX_TIMES");
        AppPrefs.put(defaultTimes, "WATCH_MAX_TIMES");
    }
}
