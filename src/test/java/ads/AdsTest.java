package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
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
 * The ads through the app's own classes over the stand-ins: nothing visible loads, and a reward
 * video earns its reward only when the test says so, reported once per show.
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
    private final IncentiveListener recorder = (success, message, code) -> results.add(success + " " + code);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    @After
    public void tearDown() {
        TTRewardVideoAd.setNextRewardGranted(false);
        RewardVideoAD.setNextRewardGranted(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsNothing() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Each call picks CSJ or GDT at random; neither leaves anything in the container.
        for (int i = 0; i < 12; i++) {
            BannerAds.showBanner(activity, activity, container);
            idle();
            assertEquals(0, container.getChildCount());
        }
    }

    @Test
    public void rewardIsNotEarnedByDefault() {
        for (int i = 0; i < 12; i++) {
            RewardAds.loadRewardAd(activity, activity, recorder);
            idle();
        }
        assertEquals(12, results.size());
        for (String result : results) {
            assertTrue(result, result.startsWith("false"));
        }
    }

    @Test
    public void rewardIsEarnedOnceWhenTheTestGrantsIt() {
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
    public void splashLoadsReportNoAdLaterOnTheMainThread() {
        List<String> calls = new ArrayList<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadSplashAd(new AdSlot.Builder().setCodeId("code").build(), new TTAdNative.CSJSplashAdListener() {
            @Override public void onSplashLoadSuccess(CSJSplashAd ad) { calls.add("csj loaded"); }
            @Override public void onSplashLoadFail(CSJAdError error) { calls.add("csj no ad"); }
            @Override public void onSplashRenderSuccess(CSJSplashAd ad) { calls.add("csj rendered"); }
            @Override public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) { calls.add("csj render failed"); }
        }, 3000);
        new SplashAD(activity, "pos", new SplashADListener() {
            @Override public void onADDismissed() { calls.add("gdt dismissed"); }
            @Override public void onNoAD(AdError error) { calls.add("gdt no ad"); }
            @Override public void onADPresent() { calls.add("gdt present"); }
            @Override public void onADClicked() { }
            @Override public void onADTick(long remaining) { }
            @Override public void onADExposure() { }
            @Override public void onADLoaded(long expireTime) { calls.add("gdt loaded"); }
        }, 3000).showFullScreenAd(new FrameLayout(activity));
        assertTrue(calls.isEmpty());
        idle();
        assertEquals(List.of("csj no ad", "gdt no ad"), calls);
    }
}
