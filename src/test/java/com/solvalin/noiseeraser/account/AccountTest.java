/*
 * Drives the account features from the Mine tab of a freshly built MainActivity: sign-in through
 * WeChat or QQ, sign-out, account deletion, the agreement pages and feedback. Sign-in goes from
 * the tab's avatar to LoginActivity and then to an agreement dialog, whose confirm ticks the box.
 * Tests that sign in put an account name in StandInApi.ACCOUNT_PROPERTY or
 * Tencent.ACCOUNT_PROPERTY, and that name then appears on the tab; tearDown clears both. Results
 * are checked in three places: the Mine tab's views, the login state AppPrefs stores and the
 * members ReplacementServer holds.
 */
package com.solvalin.noiseeraser.account;

import static com.solvalin.noiseeraser.Await.await;
import static com.solvalin.noiseeraser.Await.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.databinding.DialogConfirmBinding;
import com.solvalin.noiseeraser.databinding.DialogHintBinding;
import com.solvalin.noiseeraser.databinding.DialogYiBinding;
import com.solvalin.noiseeraser.databinding.FragmentMineBinding;
import com.solvalin.noiseeraser.ui_raser.activity.AgreementActivity;
import com.solvalin.noiseeraser.ui_raser.activity.FeedBackActivity;
import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import com.solvalin.noiseeraser.ui_raser.activity.MainActivity;
import com.solvalin.noiseeraser.ui_raser.activity.VipActivity;
import com.solvalin.noiseeraser.ui_raser.fragment.MineFragment;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.solvalin.noiseeraser.views_raser.ConfirmDialog;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.solvalin.noiseeraser.views_raser.selectXieYiDialog;
import com.tencent.mm.opensdk.openapi.StandInApi;
import com.tencent.tauth.Tencent;


import app.network.ServiceHelper;
import backend.ReplacementServer;
import storage.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in (WeChat, QQ) from the Mine tab, logout, account deletion and feedback, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ReplacementServer server;

    /** Earlier tests' screens are never destroyed and stay on the app-wide bus: drop them with its keys. */
    static void freshBus() throws ReflectiveOperationException {
        // Reaches the private buses map by reflection and empties it, so observers and values left
        // by earlier tests' screens cannot act in this one.
        java.lang.reflect.Field buses = LiveDataBus.class.getDeclaredField("buses");
        buses.setAccessible(true);
        ((java.util.Map<?, ?>) buses.get(LiveDataBus.INSTANCE)).clear();
    }

    @Before
    public void setUp() throws Exception {
        host.Host.install();
        // Cleared before the server starts and before any screen is built, so this test's screens
        // register on an empty bus.
        freshBus();
        server = ReplacementServer.start(0);
        System.setProperty(ServiceHelper.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(StandInApi.ACCOUNT_PROPERTY);
        System.clearProperty(Tencent.ACCOUNT_PROPERTY);
        server.stop();
    }


    /** Starts the activity the app last asked for, as the system would. */
    static <T extends Activity> T next(Class<T> type) {
        // Reads the queue kept for the whole application, so starts from any activity or fragment
        // are seen; each call takes one intent off it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MineFragment mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 is the Mine tab among MainActivity's fragments.
        return (MineFragment) main.getFragments().get(2);
    }

    /** From the Mine tab's avatar to the login screen; the login button with the box unticked. */
    static LoginActivity signIn(MineFragment mine, boolean qq) throws InterruptedException {
        FragmentMineBinding binding = mine.getBinding();
        assertEquals("点击上方头像登录↑↑↑", binding.viewPersonName.getText().toString());
        binding.viewPersonImg.performClick();
        LoginActivity login = next(LoginActivity.class);
        (qq ? login.getBinding().viewLoginQQ : login.getBinding().viewLogin).performClick();
        // The agreement box starts unticked, so the login click just made brought up this dialog
        // instead of signing in.
        selectXieYiDialog agreement = (selectXieYiDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        ((DialogYiBinding) agreement.binding).viewConfirm.performClick();
        // Confirming ticks the box, and the tests then wait for the sign-in that follows.
        assertTrue(login.getBinding().viewCheck.isChecked());
        return login;
    }

    static void confirm(View entry) {
        entry.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        ((DialogConfirmBinding) dialog.binding).viewConfirm.performClick();
    }

    static String hint(android.app.Dialog dialog) {
        return ((DialogHintBinding) ((HintDialog) dialog).binding).viewMsg.getText().toString();
    }

    @Test
    public void weChatSignInFillsTheMineTabAndLogoutEmptiesIt() throws Exception {
        System.setProperty(StandInApi.ACCOUNT_PROPERTY, "wei");
        MineFragment mine = mineTab();
        LoginActivity login = signIn(mine, false);
        // WeChat answers through the app's entry activity.
        next(com.solvalin.noiseeraser.wxapi.WXEntryActivity.class);
        // Building the entry activity above is what hands WeChat's answer back; the login screen
        // finishes once the sign-in completes.
        await(login::isFinishing);

        LoginBean bean = AppPrefs.getLoginBean();
        // The member the login stored must also exist on the server, which shows the login reached
        // the backend.
        assertTrue(server.hasMember(bean.getMemberId()));
        assertEquals("USER_STATES_LOGIN", AppPrefs.getString("USER_STATES", null));
        FragmentMineBinding binding = mine.getBinding();
        assertEquals("wei", binding.viewPersonName.getText().toString());
        assertEquals(View.VISIBLE, binding.viewSignOut.getVisibility());
        binding.viewPersonImg.performClick();
        assertEquals("您已登录！", hint(ShadowDialog.getLatestDialog()));
        // Once signed in, the avatar shows a hint instead of starting the login screen again.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The QQ entry copies a number to the clipboard and says so in a hint.
        binding.viewQq.performClick();
        assertEquals("已复制到剪切板", hint(ShadowDialog.getLatestDialog()));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mine.requireActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("100000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Cancel closes the confirm dialog and keeps the user signed in.
        binding.viewSignOut.performClick();
        ConfirmDialog cancelled = (ConfirmDialog) ShadowDialog.getLatestDialog();
        ((DialogConfirmBinding) cancelled.binding).viewCancel.performClick();
        assertFalse(cancelled.isShowing());
        assertEquals("USER_STATES_LOGIN", AppPrefs.getString("USER_STATES", null));

        confirm(binding.viewSignOut);
        assertEquals("点击上方头像登录↑↑↑", binding.viewPersonName.getText().toString());
        assertEquals("USER_STATES_NOTLOGIN", AppPrefs.getString("USER_STATES", null));
        // Signing out clears only local state; the member remains on the server.
        assertTrue(server.hasMember(bean.getMemberId()));

        // The login screen opened again waits for a tap: WeChat's earlier answer signs nobody in.
        binding.viewPersonImg.performClick();
        LoginActivity again = next(LoginActivity.class);
        // A second of looper and real time, during which a replayed answer would finish the
        // screen.
        idleFor(1000);
        assertFalse(again.isFinishing());
        assertEquals("USER_STATES_NOTLOGIN", AppPrefs.getString("USER_STATES", null));
        // Exactly one call reaches the WeChat login endpoint over the whole test: the first
        // sign-in's.
        assertEquals(1, server.calls("/noiseeraser/wx_login"));
    }

    @Test
    public void qqSignInThenAccountDeletionRemovesTheMember() throws Exception {
        System.setProperty(Tencent.ACCOUNT_PROPERTY, "qiu");
        MineFragment mine = mineTab();
        // QQ answers the login screen directly, so no entry activity is built here.
        LoginActivity login = signIn(mine, true);
        await(login::isFinishing);

        String memberId = AppPrefs.getLoginBean().getMemberId();
        assertTrue(server.hasMember(memberId));
        assertEquals("USER_STATES_LOGIN", AppPrefs.getString("USER_STATES", null));
        FragmentMineBinding binding = mine.getBinding();
        assertEquals("qiu", binding.viewPersonName.getText().toString());

        confirm(binding.viewOutLogin);
        // Deleting the account must remove the member on the server, unlike sign-out; both waits
        // cover the request's round trip.
        await(() -> !server.hasMember(memberId));
        await(() -> "点击上方头像登录↑↑↑".equals(binding.viewPersonName.getText().toString()));
        assertNull(AppPrefs.getLoginBean());
    }

    @Test
    public void aSignedInOrVipStateWithoutAStoredLoginStillShowsTheMineTab() {
        // No stored login but a signed-in state: the tab shows an empty name and still shows the
        // sign-out entry.
        AppPrefs.saveLoginBean(null);
        AppPrefs.put("USER_STATES_LOGIN", "USER_STATES");
        FragmentMineBinding login = mineTab().getBinding();
        assertEquals("", login.viewPersonName.getText().toString());
        assertEquals(View.VISIBLE, login.viewSignOut.getVisibility());
        AppPrefs.put("USER_STATES_VIP", "USER_STATES");
        // A newly built Mine tab is checked for the VIP line, whose text begins with null because
        // no login is stored.
        assertTrue(mineTab().getBinding().viewPersonName.getText().toString().startsWith("null |  到期时间-"));
    }

    @Test
    public void cancelledSignInsLeaveTheUserLoggedOut() throws Exception {
        MineFragment mine = mineTab();
        LoginActivity login = signIn(mine, false);
        // No account property is set here, so the WeChat answer leads to a hint dialog rather than
        // a finished login screen.
        next(com.solvalin.noiseeraser.wxapi.WXEntryActivity.class);
        await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        assertFalse(login.isFinishing());
        login.getBinding().viewLoginQQ.performClick();
        // QQ sign-in with no account set does not finish the screen either.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        // The default is NOTLOGIN, so an unset state also counts as logged out.
        assertEquals("USER_STATES_NOTLOGIN", AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN"));
    }

    /** The agreement the screen shows, fetched from where its WebView was pointed. */
    static String agreementShown() throws Exception {
        AgreementActivity page = next(AgreementActivity.class);
        // The URL the WebView last loaded is fetched again with java.net.URL, and the first line
        // of its body is taken as the agreement's title.
        String url = shadowOf(page.getBinding().viewWeb).getLastLoadedUrl();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).split("\n")[0];
        }
    }

    @Test
    public void theAgreementsLoadFromTheServerTheBackendSettingNames() throws Exception {
        FragmentMineBinding mine = mineTab().getBinding();
        mine.viewPolicy.performClick();
        // The policy link, the protocol link and the VIP screen's payment link each open
        // AgreementActivity on a different document, told apart by its first line.
        assertEquals("隐私政策", agreementShown());
        mine.viewProtocol.performClick();
        assertEquals("用户协议", agreementShown());
        Robolectric.buildActivity(VipActivity.class).setup().get().getBinding().payXY.performClick();
        assertEquals("支付协议", agreementShown());
    }

    @Test
    public void feedbackIsRefusedEmptyAndAcceptedFilled() throws Exception {
        mineTab().getBinding().viewFeedback.performClick();
        FeedBackActivity feedback = next(FeedBackActivity.class);
        EditText text = feedback.findViewById(R.id.viewFeed);
        View submit = feedback.findViewById(R.id.viewSubmit);
        submit.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        HintDialog refused = (HintDialog) ShadowDialog.getLatestDialog();
        assertEquals("内容为空", hint(refused));
        text.setText("降噪后声音有点小");
        submit.performClick();
        // The success hint replaces the refusal as the latest dialog, so waiting for a different
        // dialog waits for the submission's result.
        await(() -> ShadowDialog.getLatestDialog() != refused);
        assertEquals("提交成功", hint(ShadowDialog.getLatestDialog()));
        // A successful submit clears the input.
        assertEquals("", text.getText().toString());
    }
}
