/*
 * Finishes a vocal and accompaniment split for VideoAccompanyAudioActivity. Both callbacks dismiss
 * the loading indicator first. Success then raises a stored counter, hands the two returned tracks
 * and their names to AuditionActivity, and notifies listeners on LiveDataBus.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import com.solvalin.noiseeraser.bean_raser.AccompanyInfo;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.tencent.mmkv.MMKV;

import storage.AppPrefs;

/**
 * On success, adds one to the extraction count, opens the audition screen with both tracks, and
 * asks audio lists to refresh.
 */
public final class AccompanySeparationObserver extends ApiObserver<AccompanyInfo> {
    public final VideoAccompanyAudioActivity activity;

    public AccompanySeparationObserver(VideoAccompanyAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ApiResponse<AccompanyInfo> accompanyInfoApiResponse) {
        activity.dismissLoading();
        // AppPrefs.mmkv may be null, so it is read once and checked before decoding.
        MMKV prefs = AppPrefs.mmkv;
        // Without MMKV the count starts at 0, so the value written becomes 1.
        int usedTimes = 0;
        if (prefs != null) {
            usedTimes = prefs.decodeInt("INTENT_VIDEO_ACCOMPANY", 0);
        }
        // For a stored count of 3, the value 4 is written back.
        usedTimes++;
        // Same key as the free-use gate reads.
        AppPrefs.put(usedTimes, "INTENT_VIDEO_ACCOMPANY");
        // A response without data passes null for all four values.
        String voice = accompanyInfoApiResponse.getData() != null ? accompanyInfoApiResponse.getData().getVocals() : null;
        // Each field calls getData again and null-checks that call on its own.
        String instrumental = accompanyInfoApiResponse.getData() != null ? accompanyInfoApiResponse.getData().getAccompaniment() : null;
        String voiceName = accompanyInfoApiResponse.getData() != null ? accompanyInfoApiResponse.getData().getVocalsName() : null;
        String instrumentalName = accompanyInfoApiResponse.getData() != null ? accompanyInfoApiResponse.getData().getAccompanimentName() : null;

        // Vocals go in as voice and the accompaniment as instrumental, and the names follow the
        // same order. The audition screen starts only after the counter is saved and before the
        // refresh is posted.
        AuditionActivity.startAuditionActivity(activity, voice, instrumental, voiceName, instrumentalName);
        // The bus channel and the posted payload are the same string.
        LiveDataBus.INSTANCE.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST");
    }

    @Override
    public final void onError(int code, String message) {
        // The hint reads as message, six asterisks, then code, for example "timeout******500".
        activity.dismissLoading();
        ((HintDialog) activity.hintDialog.getValue()).showHint(message + "******" + code);
    }
}
