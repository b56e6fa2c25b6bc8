/*
 * Reply of fetchTimes. SplashTimesObserver saves times and videoTimes as the daily limits and
 * compares the day of responseTimestamp with the stored day.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * 每日免费次数与看广告次数
 */
public class TimesBean {
    private int times;
    private int videoTimes;
    private long responseTimestamp;

    public int getTimes() {
        return times;
    }


    public int getVideoTimes() {
        return videoTimes;
    }


    public long getResponseTimestamp() {
        return responseTimestamp;
    }

}
