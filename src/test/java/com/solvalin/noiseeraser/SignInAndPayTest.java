package com.solvalin.noiseeraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.solvalin.noiseeraser.base_raser.BaseApplication;
import com.solvalin.noiseeraser.bean_raser.QQLogin;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.StandInApi;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wechat.WeChatApiHolder;

/**
 * Sign-in completes for the local account the settings name and is cancelled without one; every
 * payment answers unpaid unless the test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInAndPayTest {
    private Activity activity;
    private final List<Object> answers = new ArrayList<>();

    private final IUiListener qqListener = new IUiListener() {
        @Override public void onComplete(Object response) { answers.add(response.toString()); }
        @Override public void onError(UiError error) { answers.add("error"); }
        @Override public void onCancel() { answers.add("cancel"); }
        @Override public void onWarning(int code) { answers.add("warning"); }
    };

    private final IWXAPIEventHandler wxHandler = new IWXAPIEventHandler() {
        @Override public void onReq(BaseReq req) { answers.add(req); }
        @Override public void onResp(BaseResp resp) { answers.add(resp); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(Tencent.ACCOUNT_PROPERTY);
        System.clearProperty(StandInApi.ACCOUNT_PROPERTY);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What WeChat sends back: the activity it starts, handed to handleIntent as the entry activity does. */
    private BaseResp wechatAnswer(String entryActivity) {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".wxapi." + entryActivity, started.getComponent().getClassName());
        assertTrue(WeChatApiHolder.get().handleIntent(started, wxHandler));
        return (BaseResp) answers.remove(answers.size() - 1);
    }

    @Test
    public void qqSignInCompletesForTheLocalAccount() {
        System.setProperty(Tencent.ACCOUNT_PROPERTY, "小明");
        Tencent tencent = BaseApplication.tencent;
        tencent.login(activity, "all", qqListener);
        assertTrue(answers.isEmpty());
        idle();
        QQLogin login = new Gson().fromJson((String) answers.remove(0), QQLogin.class);
        assertEquals(0, login.getRet());
        assertEquals("小明", login.getOpenid());

        tencent.setAccessToken(login.getAccess_token(), login.getExpires_in().toString());
        tencent.setOpenId(login.getOpenid());
        assertTrue(tencent.isSessionValid());
        new UserInfo(activity, tencent.getQQToken()).getUserInfo(qqListener);
        idle();
        QQLogin profile = new Gson().fromJson((String) answers.remove(0), QQLogin.class);
        assertEquals("小明", profile.getNickname());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void qqSignInIsCancelledWithoutAnAccount() {
        BaseApplication.tencent.login(activity, "all", qqListener);
        idle();
        assertEquals(List.of("cancel"), answers);
    }

    @Test
    public void wechatSignInAnswersTheAccountAsItsCode() {
        assertTrue(WeChatApiHolder.get().isWXAppInstalled());
        System.setProperty(StandInApi.ACCOUNT_PROPERTY, "wx-user");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WeChatApiHolder.get().sendReq(req);
        SendAuth.Resp resp = (SendAuth.Resp) wechatAnswer("WXEntryActivity");
        assertEquals(0, resp.errCode);
        assertEquals("wx-user", resp.code);
        assertEquals("wechat_sdk_demo_test", resp.state);

        System.clearProperty(StandInApi.ACCOUNT_PROPERTY);
        WeChatApiHolder.get().sendReq(req);
        resp = (SendAuth.Resp) wechatAnswer("WXEntryActivity");
        assertEquals(-2, resp.errCode);
        assertNull(resp.code);
    }

    @Test
    public void wechatPayIsUnpaidUnlessTheTestSaysPaid() {
        WeChatApiHolder.get().sendReq(new PayReq());
        assertEquals(-2, wechatAnswer("WXPayEntryActivity").errCode);
        StandInApi.setNextPayResult(0);
        WeChatApiHolder.get().sendReq(new PayReq());
        assertEquals(0, wechatAnswer("WXPayEntryActivity").errCode);
        WeChatApiHolder.get().sendReq(new PayReq());
        assertEquals(-2, wechatAnswer("WXPayEntryActivity").errCode);
    }

    @Test
    public void alipayIsUnpaidUnlessTheTestSaysPaid() {
        Map<String, String> result = new PayTask(activity).payV2("order", true);
        assertEquals("6001", result.get("resultStatus"));
        PayTask.setNextResultPaid(true);
        assertEquals("9000", new PayTask(activity).payV2("order", true).get("resultStatus"));
        assertEquals("6001", new PayTask(activity).payV2("order", true).get("resultStatus"));
    }
}
