/*
 * Robolectric tests of the ad-gated video-to-audio job and of buying VIP, run against a local
 * ReplacementServer. setUp starts that server on a free port and points ServiceHelper's server
 * property at it. It also turns adverts on and renders a one-second clip with the ffmpeg
 * executable, which must be on the PATH. Each test builds activities directly, follows the screens
 * they start through AccountTest.next, and reads usage counters from AppPrefs.mmkv. tearDown
 * clears the reward flags and the account property and stops the server, so a granted ad or a
 * WeChat account cannot leak into the next test.
 */
package com.solvalin.noiseeraser.account;

import static com.solvalin.noiseeraser.Await.await;
import static com.solvalin.noiseeraser.Await.idleFor;
import static com.solvalin.noiseeraser.account.AccountTest.hint;
import static com.solvalin.noiseeraser.account.AccountTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.databinding.ActivityVipBinding;
import com.solvalin.noiseeraser.databinding.DialogVipBinding;
import com.solvalin.noiseeraser.ui_raser.activity.FeedBackActivity;
import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import com.solvalin.noiseeraser.ui_raser.activity.MainActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VideoExtractAudioActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VipActivity;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.solvalin.noiseeraser.views_raser.showVipDialog;
import com.solvalin.noiseeraser.wxapi.WXEntryActivity;
import com.solvalin.noiseeraser.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.StandInApi;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.network.ServiceHelper;
import backend.ReplacementServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import storage.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The free-use limit of a job (video → audio extraction), its reward-ad unlock, and buying VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Started fresh for every test; the tests also count its calls and mark its orders paid.
     */
    private ReplacementServer server;
    /**
     * The generated clip, handed to the extract screen as its INTENT_VIDEO_PATH extra.
     */
    private MediaInfo video;

    @Before
    public void setUp() throws Exception {
        host.Host.install();
        AccountTest.freshBus();
        // Port 0 lets the system pick a free port, and baseUrl reports the one actually bound.
        server = ReplacementServer.start(0);
        System.setProperty(ServiceHelper.SERVER_PROPERTY, server.baseUrl());
        // AppPrefs.put takes the value first and the key second; adverts on is what makes the VIP
        // dialog offer its watch button and the screens ask for banners.
        AppPrefs.put(true, "showAdvert");
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        movies.mkdirs();
        File file = new File(movies, "clip.mp4");
        // Two lavfi sources, a 160x120 test pattern at 10 fps and a 440 Hz sine, both 1 s long;
        // -shortest ends the file with the shorter stream, and -nostdin keeps ffmpeg from reading
        // the test's stdin.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error",
                "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:d=1", "-f", "lavfi", "-i", "sine=f=440:d=1",
                "-shortest", "-pix_fmt", "yuv420p", file.getPath()).inheritIO().start();
        // A non-zero exit fails setup before any test body runs.
        assertEquals(0, ffmpeg.waitFor());
        // The last argument converts lastModified from milliseconds to seconds.
        video = new MediaInfo(file.getPath(), "clip", 1000, file.length(), file.lastModified() / 1000);
    }

    @After
    public void tearDown() {
        // Runs even after a failed test, so a reward granted mid-test cannot carry over.
        noRewards();
        System.clearProperty(StandInApi.ACCOUNT_PROPERTY);
        server.stop();
    }

    /**
     * Opens the extract screen on the clip and taps its start button; the caller then sees either
     * the running job or the VIP dialog.
     */
    private VideoExtractAudioActivity extractScreen() {
        Intent intent = new Intent().putExtra("INTENT_VIDEO_PATH", video);
        VideoExtractAudioActivity screen = Robolectric.buildActivity(VideoExtractAudioActivity.class, intent).setup().get();
        screen.getBinding().tvVideoAudio.performClick();
        return screen;
    }

    private static int uses(String key) {
        // A counter that was never written reads as 0.
        return AppPrefs.mmkv.decodeInt(key, 0);
    }

    /** The job ran: the screen closed on a new audio file. */
    private static void ran(VideoExtractAudioActivity screen) throws InterruptedException {
        await(screen::isFinishing);
        assertTrue(new File(screen.audioPath).length() > 0);
    }

    /**
     * Besides returning the dialog's binding, this proves the job did not start: the screen is not
     * finishing and audioPath is still empty.
     */
    private static DialogVipBinding vipDialog(VideoExtractAudioActivity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof showVipDialog && dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertEquals("", screen.audioPath);
        return (DialogVipBinding) ((showVipDialog) dialog).binding;
    }

    /**
     * Two free runs raise INTENT_VIDEO_TO_AUDIO to 1 and then 2; after that only a granted reward
     * runs the job, each one counted in INTENT_VIDEO_TO_AUDIO_TV, until two watches hide the watch
     * button.
     */
    @Test
    public void pastTheFreeUsesOnlyAGrantedRewardRunsTheJobUpToTheDailyWatches() throws Exception {
        for (int use = 1; use <= 2; use++) {
            ran(extractScreen());
            assertEquals(use, uses("INTENT_VIDEO_TO_AUDIO"));
        }

        // Third use: the VIP dialog instead of the job; an ad that grants nothing runs nothing.
        VideoExtractAudioActivity screen = extractScreen();
        DialogVipBinding dialog = vipDialog(screen);
        assertEquals(View.VISIBLE, dialog.viewWatch.getVisibility());
        dialog.viewWatch.performClick();
        // The failure hint is posted to the main looper, so the looper must be idled before it can
        // be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广告未加载！请重新操作", hint(ShadowDialog.getLatestDialog()));
        assertFalse(screen.isFinishing());
        // An ad that grants nothing does not count as a watch.
        assertEquals(0, uses("INTENT_VIDEO_TO_AUDIO_TV"));

        for (int watched = 1; watched <= 2; watched++) {
            screen = extractScreen();
            dialog = vipDialog(screen);
            assertEquals(View.VISIBLE, dialog.viewWatch.getVisibility());
            // Both ad SDK classes are set, so the grant holds whichever provider the dialog uses.
            TTRewardVideoAd.setNextRewardGranted(true);
            RewardVideoAD.setNextRewardGranted(true);
            dialog.viewWatch.performClick();
            ran(screen);
            // The grant is for the next ad only; clearing it keeps the following dialog honest.
            noRewards();
            assertEquals(watched, uses("INTENT_VIDEO_TO_AUDIO_TV"));
        }

        // WATCH_MAX_TIMES (2) reached: no watch button any more; buying VIP leads to the VIP screen.
        dialog = vipDialog(extractScreen());
        assertEquals(View.GONE, dialog.viewWatch.getVisibility());
        dialog.viewConfirm.performClick();
        // With no watch left, confirming must start VipActivity, which next asserts.
        next(VipActivity.class);
    }

    /** Whether launching asked BannerAds for a banner (the stand-in's banner itself shows nothing). */
    private static boolean bannerAsked(Class<? extends android.app.Activity> screen) {
        // Cleared first, so a value left by an earlier launch cannot pass the identity check
        // below.
        ads.BannerAds.activity = null;
        android.app.Activity launched = Robolectric.buildActivity(screen).setup().get();
        return ads.BannerAds.activity == launched;
    }

    /**
     * Banners are asked for only while showAdvert is true and the user is not VIP; the VIP case
     * saves an empty LoginBean and sets USER_STATES to USER_STATES_VIP.
     */
    @Test
    public void bannersAreSkippedForVipOrWithAdvertsOff() {
        assertTrue(bannerAsked(FeedBackActivity.class));
        assertTrue(bannerAsked(MainActivity.class));
        AppPrefs.put(false, "showAdvert");
        assertFalse(bannerAsked(FeedBackActivity.class));
        assertFalse(bannerAsked(MainActivity.class));
        AppPrefs.put(true, "showAdvert");
        AppPrefs.saveLoginBean(new com.solvalin.noiseeraser.bean_raser.LoginBean());
        AppPrefs.put("USER_STATES_VIP", "USER_STATES");
        assertFalse(bannerAsked(FeedBackActivity.class));
        assertFalse(bannerAsked(MainActivity.class));
    }

    private static void noRewards() {
        TTRewardVideoAd.setNextRewardGranted(false);
        RewardVideoAD.setNextRewardGranted(false);
    }

    /**
     * Posts the order number to the server's test endpoint and requires errorCode 0 in the JSON
     * reply; try-with-resources closes the response.
     */
    private void markPaid(String orderNo) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/test/mark_paid")
                .post(new FormBody.Builder().add("order_no", orderNo).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"errorCode\":0"));
        }
    }

    /** The card of the index-th plan in the VIP screen's grid. */
    private static View plan(ActivityVipBinding binding, int index) {
        // The grid is measured and laid out by hand at 1080 px wide and up to 1920 px tall,
        // because findViewHolderForAdapterPosition finds only rows that have been bound.
        androidx.recyclerview.widget.RecyclerView grid = binding.viewRecyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return grid.findViewHolderForAdapterPosition(index).itemView;
    }

    /**
     * Walks one logged-out buyer through sign-in, an unpaid Alipay order, a deselected plan, and a
     * paid WeChat order, then checks the VIP state, the expiry shown, and that a reopened screen
     * places no order.
     */
    @Test
    public void aLoggedOutBuyerSignsInFirstPaysNothingAsIsAndBecomesVipOnlyWhenPaid() throws Exception {
        // Selects the WeChat account used by the sign-in; the same name appears later in the Mine
        // tab.
        System.setProperty(StandInApi.ACCOUNT_PROPERTY, "wei");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        ActivityVipBinding binding = vip.getBinding();
        // The adapter is set only once the plans have loaded, so the count is checked after this
        // wait.
        await(() -> binding.viewRecyclerView.getAdapter() != null);
        assertEquals(3, binding.viewRecyclerView.getAdapter().getItemCount());
        assertEquals("季卡", ((android.widget.TextView) plan(binding, 1).findViewById(R.id.viewStartName)).getText().toString());

        // Pay while logged out: sign in first, then the Alipay purchase goes on by itself and ends unpaid.
        binding.viewPay.performClick();
        LoginActivity login = next(LoginActivity.class);
        login.getBinding().viewCheck.performClick();
        login.getBinding().viewLogin.performClick();
        next(WXEntryActivity.class);
        await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("取消支付！", hint(ShadowDialog.getLatestDialog()));
        // The sign-in stuck even though the payment did not.
        assertEquals("USER_STATES_LOGIN", AppPrefs.getString("USER_STATES", null));
        assertFalse(vip.getAliOrderNo().isEmpty());

        // Tapping the selected plan deselects it: paying then makes no order.
        String unpaidOrder = vip.getAliOrderNo();
        Dialog unpaidHint = ShadowDialog.getLatestDialog();
        unpaidHint.dismiss();
        plan(binding, 0).performClick();
        binding.viewPay.performClick();
        // Gives a late order request time to arrive; the order number must stay the same and the
        // dismissed hint must stay closed.
        idleFor(1500);
        assertEquals(unpaidOrder, vip.getAliOrderNo());
        assertFalse(unpaidHint.isShowing());

        // WeChat pay for the second plan (90 days), answered paid, the order marked paid by the test.
        plan(binding, 1).performClick();
        binding.weChatPay.performClick();
        StandInApi.setNextPayResult(0);
        binding.viewPay.performClick();
        // Waits for both the order from the server and the started payment screen before marking
        // the order paid, so WXPayEntryActivity finds it already paid.
        await(() -> vip.orderInfo != null && shadowOf(vip.getApplication()).peekNextStartedActivity() != null);
        markPaid(vip.orderInfo.getOrder_no());
        next(WXPayEntryActivity.class);
        await(() -> "USER_STATES_VIP".equals(AppPrefs.getString("USER_STATES", null)));
        // The expiry is about 90 days after the purchase, and some milliseconds have passed since
        // then, so integer division floors, for example, 90 days minus 20 ms to 89.
        long days = (Long.parseLong(AppPrefs.getString("USER_VIP_TIME", "0")) - System.currentTimeMillis()) / 86_400_000L;
        assertEquals(89, days);

        // Formatted in the JVM's default time zone, as the Mine tab's name line must show it.
        String expiry = new SimpleDateFormat("yyyy.MM.dd").format(new Date(Long.parseLong(AppPrefs.getString("USER_VIP_TIME", "0"))));
        assertEquals("wei |  到期时间-" + expiry, AccountTest.mineTab().getBinding().viewPersonName.getText().toString());

        // The limit no longer applies.
        AppPrefs.put(5, "INTENT_VIDEO_TO_AUDIO");
        ran(extractScreen());

        // The VIP screen opened again neither replays the paid answer nor orders by itself.
        int aliOrders = server.calls("/noiseeraser/ali_pay"), weChatOrders = server.calls("/noiseeraser/wechat_pay");
        VipActivity again = Robolectric.buildActivity(VipActivity.class).setup().get();
        await(() -> again.getBinding().viewRecyclerView.getAdapter() != null);
        assertEquals(aliOrders, server.calls("/noiseeraser/ali_pay"));
        assertEquals(weChatOrders, server.calls("/noiseeraser/wechat_pay"));
        assertTrue(again.getAliOrderNo().isEmpty());
    }
}
