/*
 * Exercises ServiceHelper's backend calls against a ReplacementServer that is started before each
 * test and stopped after it, with ServiceHelper pointed at it through a system property. Results
 * come back as LiveData: call observes one and waits with Await until a response or error arrives.
 * The observer tests instead wait for the values SplashTimesObserver and SplashAppInfoObserver
 * write to AppPrefs. Downloads go through Downloader, with the TaskCallback outcome captured the
 * same way.
 */
package com.solvalin.noiseeraser;

import static com.solvalin.noiseeraser.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.solvalin.noiseeraser.bean_raser.AccompanyInfo;
import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.bean_raser.OrderAliBean;
import com.solvalin.noiseeraser.bean_raser.PayRulsetBean;
import com.solvalin.noiseeraser.ui_raser.activity.SplashAppInfoObserver;
import com.solvalin.noiseeraser.ui_raser.activity.SplashTimesObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import app.network.ServiceHelper;
import backend.ReplacementServer;
import download.Downloader;
import okhttp3.FormBody;
import storage.AppPrefs;
import task.TaskCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's backend calls against the replacement server, through the app's own observers. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ReplacementServer server;

    @Before
    public void startServer() {
        server = ReplacementServer.start(0);
        // Set before any request, so ServiceHelper sends this test's calls to this server.
        System.setProperty(ServiceHelper.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }


    static <T> ApiResponse<T> call(androidx.lifecycle.LiveData<?> data) throws InterruptedException {
        AtomicReference<ApiResponse<T>> result = new AtomicReference<>();
        // onError is folded into an ApiResponse holding the code and message, so both outcomes end
        // the wait. Callers then check getErrorCode, where 0 means success as these tests use it.
        data.observeForever(new ApiObserver<T>() {
            @Override
            public void onSuccess(ApiResponse<T> response) {
                result.set(response);
            }

            @Override
            public void onError(int code, String message) {
                ApiResponse<T> response = new ApiResponse<>();
                response.setErrorCode(code);
                response.setErrorMsg(message);
                result.set(response);
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void fetchTimesSetsTheDailyLimitsAndResetsCountersOnANewDay() throws Exception {
        server.freeTimes = 5;
        // A counter of 3 with a stored day stamp of 0 is a stamp far in the past, so this response
        // must count as a new day and zero the counter.
        AppPrefs.put(3, "INTENT_AUDIO_ADJUST_TV");
        AppPrefs.put(0L, "NOW_TIME");
        ServiceHelper.getInstance().fetchTimes("com.solvalin.noiseeraser").observeForever(new SplashTimesObserver());
        // MAX_TIMES follows the server's freeTimes, so seeing 5 shows the observer has run; the
        // other values are checked only after that.
        await(() -> AppPrefs.mmkv.decodeInt("MAX_TIMES", 0) == 5);
        assertEquals(2, AppPrefs.mmkv.decodeInt("WATCH_MAX_TIMES", 0));
        assertEquals(0, AppPrefs.mmkv.decodeInt("INTENT_AUDIO_ADJUST_TV", -1));
        assertNotEquals(0L, AppPrefs.mmkv.decodeLong("NOW_TIME", 0L));

        // Same day as the stored time: the counters stay.
        AppPrefs.put(1, "INTENT_AUDIO_ADJUST_TV");
        // A different value, 4, lets the wait below tell the second response from the first.
        server.freeTimes = 4;
        ServiceHelper.getInstance().fetchTimes("com.solvalin.noiseeraser").observeForever(new SplashTimesObserver());
        await(() -> AppPrefs.mmkv.decodeInt("MAX_TIMES", 0) == 4);
        assertEquals(1, AppPrefs.mmkv.decodeInt("INTENT_AUDIO_ADJUST_TV", -1));
    }

    @Test
    public void aFailedRequestReachesOnErrorAndTheSwitchesFallBack() throws Exception {
        // Preset to true, so the wait can pass only once the failure path writes false.
        AppPrefs.put(true, "showAdvert");
        server.stop();
        // The server was stopped first, so this request fails and SplashAppInfoObserver takes its
        // error path.
        ServiceHelper.getInstance().fetchAppInfo("com.solvalin.noiseeraser", "yingyongbao", "12").observeForever(new SplashAppInfoObserver());
        await(() -> !AppPrefs.mmkv.decodeBool("showAdvert", true));
        assertFalse(AppPrefs.mmkv.decodeBool("showDiscuss", true));
        // Restarted so that stopServer in @After has a running server to stop.
        server = ReplacementServer.start(0);
    }

    @Test
    public void separationReturnsTwoDifferentDownloadableTracks() throws Exception {
        File input = folder.newFile("mix.mp3");
        // Builds a one-second, two-channel MP3 from two sine tones with the ffmpeg binary on the
        // PATH, so this test needs that binary installed.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error",
                "-f", "lavfi", "-i", "sine=f=440:d=1", "-f", "lavfi", "-i", "sine=f=660:d=1",
                "-filter_complex", "[0][1]amerge=inputs=2", input.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());

        ApiResponse<AccompanyInfo> response = call(ServiceHelper.uploadAudioForSeparation(input.getPath()));
        assertEquals(0, response.getErrorCode());
        AccompanyInfo info = response.getData();
        File vocals = download(info.getVocals());
        File accompaniment = download(info.getAccompaniment());
        assertTrue(vocals.length() > 0 && accompaniment.length() > 0);
        // Different bytes show that the server returned two tracks, not the same file twice.
        assertFalse(Arrays.equals(Files.readAllBytes(vocals.toPath()), Files.readAllBytes(accompaniment.toPath())));
    }

    private File download(String url) throws Exception {
        // Named from the URL's hash, so the vocals and the accompaniment land in separate files.
        File dest = new File(folder.getRoot(), "d" + url.hashCode());
        AtomicReference<Object> done = new AtomicReference<>();
        Downloader.getInstance().download(url, dest.getPath(), new TaskCallback() {
            public void onSuccess() { done.set(true); }
            public void showProgress(int percent) { }
            public void onFailure(Exception e) { done.set(e); }
        });
        await(() -> done.get() != null);
        // done holds true on success or the Exception on failure, so a failed download shows that
        // exception in the assertion message.
        assertEquals(true, done.get());
        return dest;
    }

    @Test
    public void aDownloadOfAMissingFileFails() throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        Downloader.getInstance().download(server.baseUrl() + "/noiseeraser/files/none.mp3", folder.getRoot() + "/x", new TaskCallback() {
            public void onSuccess() { done.set(true); }
            public void showProgress(int percent) { }
            public void onFailure(Exception e) { done.set(e); }
        });
        await(() -> done.get() != null);
        // The missing path must end in onFailure; true here would mean the download reported
        // success.
        assertTrue(done.get() instanceof Exception);
    }

    @Test
    public void anOrderStaysUnpaid() throws Exception {
        FormBody login = new FormBody.Builder().add("openid", "o1").add("figureurl_qq_1", "").add("nickname", "小明")
                .add("gender", "男").add("access_token", "t").build();
        // Signs in through the QQ login form first, because the order needs a memberId the server
        // knows.
        ApiResponse<LoginBean> member = call(ServiceHelper.service().postForm(login, "http://www.vendor.example/noiseeraser/qq_login"));
        String memberId = member.getData().getMemberId();
        FormBody pay = new FormBody.Builder().add("memberId", memberId).add("priceId", "1").build();
        ApiResponse<OrderAliBean> order = call(ServiceHelper.getInstance().aliPay(pay, "http://www.payserver.example/noiseeraser/ali_pay"));
        assertNotNull(order.getData().getOrder_no());

        ApiResponse<PayRulsetBean> query = call(ServiceHelper.queryVipOrder(null, memberId, order.getData().getOrder_no()));
        // No payment was made, so the VIP order query must come back with a non-zero error code.
        assertNotEquals(0, query.getErrorCode());
    }
}
