/*
 * Drives RewardAds.loadRewardAd on a Robolectric activity and records each IncentiveListener
 * answer as "success code" text, so the tests can count answers and see whether a show was
 * rewarded. The grant hooks on both networks' reward classes decide what the next show earns.
 * tearDown clears both hooks so no grant carries into another show or test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.databinding.DialogLoadBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Reward videos through the app's own classes, over both networks RewardAds picks from: the reward
 * is earned only when the test says so, reported once per show.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** A screen of the app's kind for the ads to run on. */
    public static final class HostActivity extends BaseActivityKt<DialogLoadBinding> {
        @Override public void initView() { }
        @Override public void initData() { }
        @Override public void initListener() { }
    }

    private HostActivity activity;
    private final List<String> results = new ArrayList<>();
    /**
     * Each answer becomes text such as "true 0" or "false -1". The tests remove entries as they
     * check them, so the size counts only answers that are new.
     */
    private final IncentiveListener recorder = (success, message, code) -> results.add(success + " " + code);

    @Before
    public void setUp() {
        host.Host.install();
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    @After
    public void tearDown() {
        TTRewardVideoAd.setNextRewardGranted(false);
        RewardVideoAD.setNextRewardGranted(false);
    }

    private static void idle() {
        // Runs the work the ad load posted to the main looper, so its callbacks reach the recorder
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardIsEarnedOnceWhenTheTestGrantsIt() {
        // Twelve rounds give both networks a chance to be picked in one run; each round checks a
        // granted show and then an ungranted one.
        for (int i = 0; i < 12; i++) {
            TTRewardVideoAd.setNextRewardGranted(true);
            RewardVideoAD.setNextRewardGranted(true);
            RewardAds.loadRewardAd(activity, activity, recorder);
            idle();
            // One show, one answer; the network not picked keeps its hook, so reset both.
            tearDown();
            assertEquals(1, results.size());
            assertEquals("true 0", results.remove(0));
            // The next video, not granted, is not rewarded by the one before.
            RewardAds.loadRewardAd(activity, activity, recorder);
            idle();
            assertEquals(1, results.size());
            assertTrue(results.get(0), results.remove(0).startsWith("false"));
        }
    }

    @Test
    public void aRewardTheSdkMarksInvalidIsNotCredited() {
        // No ad is loaded here, so the listener is set directly; then an invalid reward is sent,
        // followed by the close.
        RewardAds.incentiveListener = recorder;
        RewardInteractionListener listener = new RewardInteractionListener(activity);
        listener.onRewardArrived(false, 0, new Bundle());
        listener.onAdClose();
        assertEquals("false -1", results.get(0));
    }
}
