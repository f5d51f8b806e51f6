/*
 * Checks LeiDian_ChannelManager case by case against a local SDK server. It covers init values,
 * login and its failures, account switch, logout, role reporting, payment answers, exit,
 * lifecycle, the notice page and a user handed in directly. The inner Game class implements every
 * callback and appends one short line to answers, so each test asserts on that list or its last
 * entry. setUp resets the manager singleton by reflection, releases LdSdkManger, starts a fresh
 * server and runs appInit, so every list begins with "init initSuccess".
 */
package com.dj.game.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dj.tools.manager.DJ_GameRoleInfo;
import com.dj.tools.manager.DJ_InitCallback;
import com.dj.tools.manager.DJ_LoginCallBack;
import com.dj.tools.manager.DJ_Notice;
import com.dj.tools.manager.DJ_PayCallBack;
import com.dj.tools.manager.DJ_PayParams;
import com.dj.tools.manager.DJ_User;
import com.dj.tools.manager.DJ_UserListener;
import com.dj.tools.server.DJ_SdkServer;
import com.ld.sdk.LdInfo;
import com.ld.sdk.LdSdkManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeiDianChannelTest {
    /**
     * Entries are added in order of arrival; last() waits on the list's size.
     */
    private final List<String> answers = new ArrayList<>();
    /**
     * JUnit makes a new instance for each test method, so these initializers run once per test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The same object across tests, so setUp releases it before each one.
     */
    private final LdSdkManger leiDian = LdSdkManger.getInstance();
    private final Game game = new Game();
    private LeiDian_ChannelManager sdk;
    private DJ_SdkServer server;
    /**
     * The user from the most recent login or account switch.
     */
    private DJ_User user;

    /** The game's side: records each answer. */
    private class Game implements DJ_InitCallback, DJ_LoginCallBack, DJ_PayCallBack, DJ_UserListener {
        public void onSuccess(String msg) {
            answers.add("init " + msg);
        }

        public void onFailed(int code, String msg) {
            // Records the code only.
            answers.add("initFailed " + code);
        }

        public void onLoginSuccess(DJ_User loggedIn) {
            user = loggedIn;
            answers.add("login");
        }

        public void onLoginFailed(int code, String msg) {
            // Keeps both code and message, since loginFailures tells causes apart by the message.
            answers.add("loginFailed " + code + " " + msg);
        }

        public void onPayCallback(int code, String msg) {
            answers.add("pay " + code + " " + msg);
        }

        public void onLogout(int code, String msg) {
            answers.add("logout " + code + " " + msg);
        }

        public void onSwitchUser(DJ_User switched, int code) {
            // Replaces user, so switchAccountLogsInAgain can compare the old and new tokens.
            user = switched;
            answers.add("switch " + code);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance field makes getInstance build a fresh manager, with no
        // login or listener carried over from an earlier test.
        Field instance = LeiDian_ChannelManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Clears what a previous test left in LdSdkManger; null is passed as the activity.
        leiDian.DoRelease(null);
        // Each test gets its own server, so tokens issued in one test are unknown in the next.
        server = DJ_SdkServer.start(null);
        sdk = LeiDian_ChannelManager.getInstance();
        sdk.setUserListener(game);
        // Runs in setUp, so answers starts with "init initSuccess" in every test.
        sdk.appInit(activity, true, game);
    }

    @After
    public void tearDown() {
        // Tests that restart the server partway through reassign the field, so the server still
        // running at the end is the one stopped.
        server.stop();
    }

    /**
     * Waits until answers holds at least count entries, then returns the newest. If the wait runs
     * out, it returns whatever entry is last, and the caller's assert shows that value.
     */
    private String last(int count) throws InterruptedException {
        GameExample.waitFor(() -> answers.size() >= count);
        return answers.get(answers.size() - 1);
    }

    /**
     * The target count is read after loginSuccess returns. This relies on the login answer
     * arriving later on the main looper.
     */
    private String login(String session) throws InterruptedException {
        sdk.doLogin(activity, game);
        leiDian.loginCallBack.loginSuccess("p1", "long1", session);
        return last(answers.size() + 1);
    }

    private String pay() throws InterruptedException {
        // Only amount and product id are set; the role data comes from whatever setRole last
        // stored.
        DJ_PayParams params = new DJ_PayParams();
        params.setAmount(600);
        params.setProductId("gems60");
        sdk.doStartPay(activity, params, game);
        return last(answers.size() + 1);
    }

    private void setRole(int typeId) {
        // The role id r0, r1 or r2 records which typeId was in force when the role was stored.
        DJ_GameRoleInfo.typeId = typeId;
        DJ_GameRoleInfo role = new DJ_GameRoleInfo();
        role.setRoleId("r" + typeId);
        role.setVip("3");
        sdk.setRoleData(activity, role);
    }

    @Test
    public void initPassesTheManifestValuesToLeiDian() {
        // No wait is needed, because appInit's answer arrives before setUp returns.
        assertEquals(List.of("init initSuccess"), answers);
        LdInfo info = leiDian.info;
        // In order: game id, channel, sub-channel and app secret, which the test name ties to the
        // manifest.
        assertEquals(List.of("10001", "1", "1", "your_leidian_key"),
                List.of(info.gameId, info.channel, info.sunChannel, info.appSecret));
    }

    @Test
    public void loginCarriesTheServerAndChannelIds() throws Exception {
        // The server builds userId as "ld_" plus the channel user id, so p1 gives ld_p1. The token
        // is a random UUID, so only non-emptiness can be checked.
        assertEquals("login", login("s1"));
        assertEquals(List.of("ld_p1", "p1", "s1"),
                List.of(user.getUserId(), user.getChannelUserId(), user.getChannelToken()));
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void loginFailures() throws Exception {
        // The channel's own failure becomes code 1 with a fixed message; its "cancelled" text does
        // not reach the game.
        sdk.doLogin(activity, game);
        leiDian.loginCallBack.loginFail("cancelled");
        assertEquals("loginFailed 1 登录失败", last(2));
        // A null session is refused by the server. The answer carries the server's code 1 and
        // message joined by '#'.
        assertEquals("loginFailed 1 1#channel user id and token are required", login(null));
        // With the server down, doPost fails and login answers code 1 with an empty message.
        server.stop();
        assertEquals("loginFailed 1 ", login("s1"));
        // A server that adds a notice URL makes login also start DJ_Notice, with that URL as the
        // "url" extra.
        server = DJ_SdkServer.start("http://localhost/notice");
        assertEquals("login", login("s1"));
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals(DJ_Notice.class.getName(), notice.getComponent().getClassName());
        assertEquals("http://localhost/notice", notice.getStringExtra("url"));
    }

    @Test
    public void switchAccountLogsInAgain() throws Exception {
        login("s1");
        String firstToken = user.getToken();
        // Simulates the channel's switch event. The manager logs in again and reports through
        // onSwitchUser with code 0 and a new server token, the third answer after init and login.
        sdk.onGotTokenInfo(activity, 1);
        assertEquals("switch 0", last(3));
        assertNotEquals(firstToken, user.getToken());
    }

    @Test
    public void logoutsReachTheUserListener() {
        sdk.doLogin(activity, game);
        // Three logout paths each reach onLogout: the game's doLogout, the channel's logout and
        // its exit-game event. The exit-game event carries a different message.
        sdk.doLogout(activity, null);
        leiDian.loginCallBack.loginLogout();
        leiDian.loginCallBack.exitGame();
        assertEquals(List.of("init initSuccess", "logout 0 注销成功", "logout 0 注销成功", "logout 0 退出成功"), answers);
    }

    @Test
    public void roleIsReportedForTypeIdZeroAndOneOnly() throws Exception {
        // typeId 0 and 1 update LdSdkManger.gameInfo, while 2 leaves r1 there. Role 2 is still
        // stored, so the payment after login carries r2.
        setRole(0);
        assertEquals("r0", leiDian.gameInfo.roleId);
        setRole(1);
        assertEquals("r1", leiDian.gameInfo.roleId);
        setRole(2);
        assertEquals("r1", leiDian.gameInfo.roleId);
        login("s1");
        pay();
        assertEquals("r2", leiDian.payInfo.roleId);
    }

    @Test
    public void payOpensTheChargeWithTheServersOrder() throws Exception {
        sdk.doLogin(activity, game);
        leiDian.loginCallBack.loginSuccess("p1", "long1", "s1");
        // Cancels the progress dialog that login shows; last(2) then still waits for a second
        // answer before going on.
        ShadowDialog.getLatestDialog().cancel();
        last(2);
        setRole(0);
        // With paid unset the charge fails, yet payInfo already holds the server's order id: 32
        // characters, a UUID with its dashes removed.
        assertEquals("pay 1 支付失败", pay());
        assertEquals(32, leiDian.payInfo.orderId.length());
        assertEquals(List.of("600", "gems60", "r0"),
                List.of(leiDian.payInfo.amount, leiDian.payInfo.productId, leiDian.payInfo.roleId));
    }

    @Test
    public void payAnswersFollowTheServerAndBilling() throws Exception {
        login("s1");
        setRole(0);
        // With the server down, the order post fails and payment answers code 1 with an empty
        // message.
        server.stop();
        assertEquals("pay 1 ", pay());
        // A restarted server has forgotten the first login's token, so the order is refused with
        // the server's message.
        server = DJ_SdkServer.start(null);
        assertEquals("pay 1 not logged in: unknown token", pay());
        login("s1");
        // After a fresh login, setting paid makes the charge succeed with code 0.
        leiDian.paid = true;
        try {
            assertEquals("pay 0 支付成功", pay());
        } finally {
            // Reset in finally so a failing assert does not leave paid set on the shared
            // LdSdkManger.
            leiDian.paid = false;
        }
    }

    @Test
    public void payIsRefusedWithoutALogin() throws Exception {
        // Without any login, payment stops at a toast and sends no answer.
        sdk.doStartPay(activity, new DJ_PayParams(), game);
        assertEquals("dj账号登录失败。。。  ", ShadowToast.getTextOfLatestToast());
        login("s1");
        setRole(0);
        // After a logout, payment gives no answer at all.
        sdk.doLogout(activity, null);
        int count = answers.size();
        sdk.doStartPay(activity, new DJ_PayParams(), game);
        // Sleeping and then idling gives any request started by doStartPay time to answer before
        // the count is compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, answers.size());
        login("s1");
        // An error from the user callback blocks payment with a different toast before any charge
        // opens. A new login still succeeds afterwards.
        sdk.onGotError(1);
        sdk.doStartPay(activity, new DJ_PayParams(), game);
        assertEquals("服务器连接失败。。。", ShadowToast.getTextOfLatestToast());
        assertNull(leiDian.payInfo);
        assertEquals("login", login("s1"));
    }

    @Test
    public void exitFinishesOnlyOnCodeZero() {
        // A second activity shows that exit finishes only the activity whose callback got code 0;
        // code 1 leaves that activity running.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.doExitQuit(activity, null);
        leiDian.exitCallBack.onFinish(0, "exit");
        sdk.doExitQuit(other, null);
        leiDian.exitCallBack.onFinish(1, "stay");
        assertTrue(activity.isFinishing());
        assertFalse(other.isFinishing());
    }

    @Test
    public void lifecycleDrivesTheFloatViewAndRelease() {
        // onResume shows the float view, onPause hides it, and onDestroy releases LdSdkManger so
        // its info is null.
        sdk.onResume(activity);
        assertTrue(leiDian.floatViewShown);
        sdk.onPause(activity);
        assertFalse(leiDian.floatViewShown);
        sdk.onDestroy(activity);
        assertNull(leiDian.info);
    }

    @Test
    public void noticeShowsItsUrl() {
        Intent intent = new Intent().putExtra("url", "http://localhost/notice");
        DJ_Notice notice = Robolectric.buildActivity(DJ_Notice.class, intent).setup().get();
        // The WebView is the only child of the content view because DJ_Notice passes it to
        // setContentView.
        WebView page = (WebView) ((ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost/notice", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void givenUserLogsIn() {
        sdk.doLogin(activity, game);
        // A null user is ignored. DJ_User does not override equals, so the assert below checks
        // that the given object itself reached onLoginSuccess.
        sdk.onGotAuthorizationCode(null);
        DJ_User given = new DJ_User("u", "t", "c", "n", "ct");
        sdk.onGotAuthorizationCode(given);
        assertEquals(List.of("init initSuccess", "login"), answers);
        assertEquals(given, user);
    }
}
