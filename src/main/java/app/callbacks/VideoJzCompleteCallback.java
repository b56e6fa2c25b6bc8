/*
 * Completes the video-muting flow after the file is saved. onSaved hides loading and posts a
 * refresh on the video-list bus channel. It then opens VideoPlayActivity with mutedVideoPath under
 * INTENT_VIDEO_PATH, bumps the TIMES_CLEAR_AUDIO counter and finishes the activity.
 */
package app.callbacks;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;

import kotlin.Pair;
import media.AudioSaveListener;
import storage.AppPrefs;

/**
 * 处理完成回调
 * 刷新视频列表并跳转到播放页
 */
public final class VideoJzCompleteCallback implements AudioSaveListener {
    public final VideoJzActivity activity;

    public VideoJzCompleteCallback(VideoJzActivity activity) {
        this.activity = activity;
    }

    // 处理完成回调实现
    @Override
    public void onSaved() {
        activity.dismissLoading();

        // 通知视频列表刷新
        LiveDataBus.INSTANCE.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST");

        // 构建传递参数
        Pair[] pairArr = {new Pair("INTENT_VIDEO_PATH", activity.mutedVideoPath)};
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairArr, 1)));
        activity.startActivity(intent);

        // 更新使用次数统计
        String key = "TIMES_CLEAR_AUDIO";
        MMKV mmkv = AppPrefs.mmkv;
        // The count is read from MMKV and written back plus one. When mmkv is null the read counts
        // as 0, so the stored value becomes 1. put takes the value first, then the key.
        AppPrefs.put((mmkv != null ? mmkv.decodeInt(key, 0) : 0) + 1, key);

        activity.finish();
    }
}
