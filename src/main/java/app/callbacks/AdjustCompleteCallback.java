/*
 * Finishes the adjust screen once an audio save completes. onSaved hides the loading view and
 * posts a refresh on the audio-list bus channel. It then opens AudioPlayActivity with
 * activity.outputPath under key INTENT_KER and finishes the activity.
 */
package app.callbacks;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;

import java.util.Arrays;

import kotlin.Pair;
import media.AudioSaveListener;

/**
 * 处理完成回调
 * 刷新音频列表并跳转到播放页
 */
public final class AdjustCompleteCallback implements AudioSaveListener {
    public final AdjustActivity activity;

    public AdjustCompleteCallback(AdjustActivity activity) {
        this.activity = activity;
    }

    // 处理完成回调实现
    @Override
    public void onSaved() {
        activity.dismissLoading();

        // 通知音频列表刷新
        LiveDataBus.INSTANCE.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST");

        // 构建传递参数
        Pair[] pairArr = {new Pair("INTENT_KER", activity.outputPath)};
        // outputPath is passed to AudioPlayActivity under the key "INTENT_KER".
        Intent intent = new Intent(activity, AudioPlayActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairArr, 1)));
        activity.startActivity(intent);

        // Finishing after startActivity leaves the play screen on top and takes the adjust screen
        // off the back stack.
        activity.finish();
    }
}
