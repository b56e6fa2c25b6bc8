/*
 * Relays completion, progress and failure events from reward ads, command runs, saves and
 * downloads to the activity that kind selects, so one class can be the listener for many screens.
 * A reward-ad result bumps a counter in MMKV before it starts the extraction, and onRetry reloads
 * the ad with a fresh instance whose kind matches onResult's branches. Command events (onFinish,
 * onError, onProgress) mostly launch a short coroutine on the main dispatcher inside the
 * activity's lifecycleScope, while the download-side events post runnables through runOnUiThread.
 * kind and activity are final, so an instance always targets the same screen.
 */
package app.callbacks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Intent;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.IncentiveListener;
import ads.RewardAds;
import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity;
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.ui_raser.activity.HjAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoAccompanyAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearBenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoClearRenActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoExtractAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoJzActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.tencent.mmkv.MMKV;
import storage.AppPrefs;
import media.AudioSaveListener;
import media.FileRenamer;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;
import listener.ResultListener;

import processing.ProcessCallback;
import task.TaskCallback;

import java.util.Arrays;

/**
 * kind picks which activity subclass this.activity is cast to, and each interface maps kind
 * differently: onResult and onRetry use 0 or other, onFinish, onError and onProgress use 0–5 or
 * other, onSuccess, showProgress and onFailure use 0 or other. A kind that doesn't match the
 * activity passed in throws ClassCastException at the first cast.
 */
public final class ActivityCallbacks implements AudioSaveListener, ProcessCallback, IncentiveListener, ResultListener, TaskCallback {

    /**
     * Final, so an instance never switches branch between callbacks; onRetry builds a new instance
     * rather than changing this one.
     */
    public final int kind;

    @Override
    public final void onResult(boolean success, String msg, Integer num) {
        // Starts at 0 so that when AppPrefs.mmkv is null the increment below still stores 1
        // instead of skipping the write.
        int rewardCount = 0;
        switch (kind) {
            case 0:
                if (success) {
                    MMKV store = AppPrefs.mmkv;
                    if (store != null) {
                        // decodeInt falls back to 0 when the key is absent, so the first
                        // successful reward stores 1; a stored 3 becomes 4.
                        rewardCount = store.decodeInt("INTENT_VIDEO_ACCOMPANY_TV", 0);
                    }
                    rewardCount++;
                    // The counter is written before extraction starts, so it counts granted
                    // rewards whether or not the extraction later succeeds.
                    AppPrefs.put(rewardCount, "INTENT_VIDEO_ACCOMPANY_TV");
                    VideoAccompanyAudioActivity accompanyActivity = (VideoAccompanyAudioActivity) activity;
                    accompanyActivity.extractAccompaniment();
                } else {
                    // A failed result only shows the hint: no counter change and no extraction.
                    new HintDialog((VideoAccompanyAudioActivity) activity).showHint("广告未加载！请重新操作");
                }
                break;
            // Any kind other than 0 lands here, matching onRetry's use of kind 1 for
            // VideoExtractAudioActivity; the two features keep separate keys and so separate
            // counts.
            default:
                if (success) {
                    MMKV store = AppPrefs.mmkv;
                    if (store != null) {
                        rewardCount = store.decodeInt("INTENT_VIDEO_TO_AUDIO_TV", 0);
                    }
                    rewardCount++;
                    AppPrefs.put(rewardCount, "INTENT_VIDEO_TO_AUDIO_TV");
                    VideoExtractAudioActivity extractActivity = (VideoExtractAudioActivity) activity;
                    extractActivity.extractAudio();
                } else {
                    new HintDialog((VideoExtractAudioActivity) activity).showHint("广告未加载！请重新操作");
                }
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                // lifecycleScope ties the coroutine to the activity, so it is cancelled if the
                // activity is destroyed first; the instance built with a null continuation is only
                // a template that launch copies through create.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((AdjustActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdjustRunner((AdjustActivity) this.activity, null));
                break;
            case 1:
                MMKV store = AppPrefs.mmkv;
                // Same read-increment-write as onResult but on INTENT_AUDIO_ACCOMPANY, and
                // triggered by a finished run rather than by a reward.
                int count = 0;
                if (store != null) {
                    count = store.decodeInt("INTENT_AUDIO_ACCOMPANY", 0);
                }
                count++;
                AppPrefs.put(count, "INTENT_AUDIO_ACCOMPANY");
                AudioListActivity audioListActivity = (AudioListActivity) this.activity;
                // Hands the finished outputPath to FileRenamer together with an AudioSaveCallback
                // bound to the same activity.
                new FileRenamer(audioListActivity, audioListActivity.outputPath, new AudioSaveCallback(audioListActivity));
                break;
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((HjAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new HjAudioStartCoroutine((HjAudioActivity) this.activity, null));
                break;
            case 3:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoAccompanyAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AccompanyStartCoroutine((VideoAccompanyAudioActivity) this.activity, null));
                break;
            case 4:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoClearAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearAudioTask((VideoClearAudioActivity) this.activity, null));
                break;
            case 5:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoExtractAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ExtractAudioTask((VideoExtractAudioActivity) this.activity, null));
                break;
            default:
                // Kinds outside 0–5, negatives included, reach this branch.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoJzActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoJzStartCoroutine((VideoJzActivity) this.activity, null));
                break;
        }
    }

    @Override
    public void onRetry() {
        switch (this.kind) {
            case 0:
                VideoAccompanyAudioActivity accompanyActivity = (VideoAccompanyAudioActivity) this.activity;
                // The new callback has kind 0, which routes the next onResult back to the
                // accompaniment branch; the activity fills both of the first two arguments.
                RewardAds.loadRewardAd(accompanyActivity, accompanyActivity, new ActivityCallbacks(accompanyActivity, 0));
                break;
            default:
                VideoExtractAudioActivity extractActivity = (VideoExtractAudioActivity) this.activity;
                // Kind 1 falls into onResult's default branch, which is the
                // VideoExtractAudioActivity path, so a retry returns to the same screen.
                RewardAds.loadRewardAd(extractActivity, extractActivity, new ActivityCallbacks(extractActivity, 1));
                break;
        }
    }

    public final BaseActivityKt activity;

    /**
     * No checks here: whether kind fits the activity's real type is only tested when a callback
     * casts.
     */
    public ActivityCallbacks(BaseActivityKt baseActivityKt, int i) {
        this.kind = i;
        this.activity = baseActivityKt;
    }

    @Override
    public void onError() {
        switch (this.kind) {
            case 0:
                // As in onFinish, error handling is moved onto the main dispatcher before any UI
                // work; only kind 1 uses runOnUiThread instead.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((AdjustActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdjustErrorCoroutine((AdjustActivity) this.activity, null));
                break;
            case 1:
                AudioListActivity audioListActivity = (AudioListActivity) this.activity;
                // The runner reports on its worker thread; the dialogs are the main thread's.
                audioListActivity.runOnUiThread(() -> {
                    audioListActivity.dismissLoading();
                    audioListActivity.getHintDialog().showHint("操作失败,请稍后重试！");
                });
                break;
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((HjAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new HjAudioErrorCoroutine((HjAudioActivity) this.activity, null));
                break;
            case 3:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoAccompanyAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AccompanyErrorCoroutine((VideoAccompanyAudioActivity) this.activity, null));
                break;
            case 4:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoClearAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearAudioFailureTask((VideoClearAudioActivity) this.activity, null));
                break;
            case 5:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoExtractAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ExtractErrorCoroutine((VideoExtractAudioActivity) this.activity, null));
                break;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoJzActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new JzErrorCoroutine((VideoJzActivity) this.activity, null));
                break;
        }
    }

    @Override
    public void onProgress(int i) {
        switch (this.kind) {
            case 0:
                // The progress value is captured into the coroutine when it is launched, so each
                // call creates its own coroutine carrying its own value.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((AdjustActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdjustProgressCoroutine((AdjustActivity) this.activity, i, null));
                break;
            case 1:
                AudioListActivity audioListActivity = (AudioListActivity) this.activity;
                // Unlike the other kinds this updates the loading text directly on the calling
                // thread; with i = 42 the text ends in "42%".
                audioListActivity.showLoading("正在提取伴奏中..." + i + '%');
                break;
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((HjAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new HjAudioProgressCoroutine((HjAudioActivity) this.activity, i, null));
                break;
            case 3:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoAccompanyAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ExtractProgressTask((VideoAccompanyAudioActivity) this.activity, i, null));
                break;
            case 4:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoClearAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearAudioProgressCoroutine((VideoClearAudioActivity) this.activity, i, null));
                break;
            case 5:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoExtractAudioActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProgressUpdateTask((VideoExtractAudioActivity) this.activity, i, null));
                break;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((VideoJzActivity) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new JzProgressCoroutine((VideoJzActivity) this.activity, i, null));
                break;
        }
    }

    @Override
    public void onSaved() {
        switch (this.kind) {
            // Only two branches: kind 0 just closes the loading on AdjustActivity and stays on
            // that screen.
            case 0:
                ((AdjustActivity) this.activity).dismissLoading();
                break;
            default:
                HjAudioActivity hjAudioActivity = (HjAudioActivity) this.activity;
                hjAudioActivity.dismissLoading();
                // INTENT_KER carries the just-written outputPath to AudioPlayActivity.
                Pair[] pairArr = {new Pair("INTENT_KER", hjAudioActivity.outputPath)};
                Intent intent = new Intent(hjAudioActivity, AudioPlayActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length)));
                // The playback screen is started before finish, so the processing screen leaves
                // the back stack and going back does not return to it.
                hjAudioActivity.startActivity(intent);
                hjAudioActivity.finish();
                break;
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                VideoClearBenActivity clearBenActivity = (VideoClearBenActivity) this.activity;
                clearBenActivity.dismissLoading();
                // dismissLoading runs on the calling thread before the follow-up is posted;
                // onFailure posts the same VideoClearRunnable class with 0 instead of 1 and does
                // not dismiss loading itself.
                clearBenActivity.runOnUiThread(new VideoClearRunnable((VideoClearBenActivity) this.activity, 1));
                break;
            default:
                VideoClearRenActivity clearRenActivity = (VideoClearRenActivity) this.activity;
                clearRenActivity.dismissLoading();
                // Mirrors the kind-0 branch with ClearRenTask, where onFailure passes 1 instead of
                // 0.
                clearRenActivity.runOnUiThread(new ClearRenTask((VideoClearRenActivity) this.activity, 0));
                break;
        }
    }

    @Override
    public final void showProgress(int progress) {
        switch (this.kind) {
            case 0:
                VideoClearBenActivity activity = (VideoClearBenActivity) this.activity;
                // The third argument differs per screen, 3 here and 4 below, while
                // ActivityUiCallback uses 1, 2 and 5, so one DownloadProgressRunnable class serves
                // five activities.
                activity.runOnUiThread(new DownloadProgressRunnable(activity, progress, 3));
                break;
            default:
                VideoClearRenActivity activity2 = (VideoClearRenActivity) this.activity;
                activity2.runOnUiThread(new DownloadProgressRunnable(activity2, progress, 4));
                break;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                VideoClearBenActivity activity = (VideoClearBenActivity) this.activity;
                // The exception is not passed on; only the runnable with 0 is posted to the UI
                // thread.
                activity.runOnUiThread(new VideoClearRunnable((VideoClearBenActivity) this.activity, 0));
                break;
            default:
                VideoClearRenActivity activity2 = (VideoClearRenActivity) this.activity;
                activity2.runOnUiThread(new ClearRenTask((VideoClearRenActivity) this.activity, 1));
                break;
        }
    }
}
