/*
 * Membership prompt whose optional review and watch buttons are shown or hidden from MMKV values
 * read once in the constructor. Close, review, confirm and watch each get their own click
 * listener; only the watch button receives the ResultListener, and only review gets the title.
 */
package com.solvalin.noiseeraser.views_raser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import app.callbacks.SharedClickListener;

import listener.ResultListener;

import app.callbacks.VipDialogClickListener;
import app.callbacks.VipDialogReviewListener;
import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogVipBinding;
import com.tencent.mmkv.MMKV;

import storage.AppPrefs;

public final class showVipDialog extends BaseBindingDialog<DialogVipBinding> {

    public showVipDialog(@NonNull Context context, @NonNull String title, String key,
                         @NonNull ResultListener mOnDiaLogClickListener) {
        super(context, R.style.DialogTheme);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        MMKV mmkv = AppPrefs.mmkv;
        // Review shows only when MMKV is available, BOOLEAN_COMMENT is false and showDiscuss is
        // true; a null store hides it.
        if (mmkv != null ? !mmkv.decodeBool("BOOLEAN_COMMENT", false) : true) {
            if (mmkv != null ? mmkv.decodeBool("showDiscuss", false) : false) {
                binding.viewReview.setVisibility(View.VISIBLE);
            } else {
                binding.viewReview.setVisibility(View.GONE);
            }
        } else {
            binding.viewReview.setVisibility(View.GONE);
        }
        int everyDayCanWatchTimes = 2;
        // The caller's key selects the stored count; a missing entry reads as 0, and a null store
        // keeps 0 and the limit 2.
        int currentWatchTimes = 0;
        // 今天已看的次数
        currentWatchTimes =
                mmkv != null ? mmkv.decodeInt(key, 0) : currentWatchTimes;

        // 每天可以看的次数
        everyDayCanWatchTimes =
                mmkv != null ? mmkv.decodeInt("WATCH_MAX_TIMES", 2) : everyDayCanWatchTimes;


        int visible = 0;
        if (currentWatchTimes >= everyDayCanWatchTimes) {
            // 8 is View.GONE. For example, a stored count of 2 with no WATCH_MAX_TIMES entry gives
            // 2 >= 2, so watch is hidden; with a count of 1 it shows only if showAdvert is true.
            visible = 8;
        } else {
            visible = (mmkv != null ? mmkv.decodeBool("showAdvert", false) : false) ? View.VISIBLE : View.GONE;
        }

        binding.viewWatch.setVisibility(visible);


        binding.viewClose.setOnClickListener(new SharedClickListener(this,13));
        binding.viewReview.setOnClickListener(new VipDialogReviewListener(this, title, 2, context));
        // Confirm and watch share VipDialogClickListener, told apart by 5 and 6.
        binding.viewConfirm.setOnClickListener(new VipDialogClickListener(5,context,this));
        binding.viewWatch.setOnClickListener(new VipDialogClickListener(6,mOnDiaLogClickListener,this));


    }
}
