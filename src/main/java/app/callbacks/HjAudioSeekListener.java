/*
 * Tracks two gain bars on HjAudioActivity. Kind 0 drives aGain and its NR label; any other kind
 * drives vGain and its NF label. Each progress change subtracts offset, so the bar's 0..max range
 * maps to a signed gain. The touch start and stop callbacks do nothing beyond the null check.
 */
package app.callbacks;

import android.widget.SeekBar;

import com.solvalin.noiseeraser.ui_raser.activity.HjAudioActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 实现 OnSeekBarChangeListener
 */
public final class HjAudioSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final HjAudioActivity activity;
    /**
     * Kept as text and parsed again in every progress callback.
     */
    public final String offset;
    public final int kind;

    public HjAudioSeekListener(HjAudioActivity activity, String offset, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // 设置文本内容
                activity.getBinding().viewVoiceA.setText("NR：" + (progress - Integer.parseInt(offset)));
                activity.aGain = (progress - Integer.parseInt(offset));
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // 设置文本内容
                activity.getBinding().viewVoiceV.setText("NF：" + (progress - Integer.parseInt(offset)));
                activity.vGain = (progress - Integer.parseInt(offset));
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
        }
    }
}
