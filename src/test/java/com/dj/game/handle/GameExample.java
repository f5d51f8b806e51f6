/*
 * Runs one full session through LeiDian_ChannelManager and prints what comes back at each step:
 * init, login, role report, payment, float view, logout and exit. The local SDK server is started
 * first and stopped in finally, because login and payment post to it. Player actions are simulated
 * by calling the callbacks stored on LdSdkManger directly. waitFor pumps the main looper so that
 * answers posted through runOnUiThread can arrive.
 */
package com.dj.game.handle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dj.tools.manager.DJ_GameRoleInfo;
import com.dj.tools.manager.DJ_InitCallback;
import com.dj.tools.manager.DJ_LoginCallBack;
import com.dj.tools.manager.DJ_PayParams;
import com.dj.tools.manager.DJ_User;
import com.dj.tools.manager.DJ_UserListener;
import com.dj.tools.server.DJ_SdkServer;
import com.ld.sdk.LdGameInfo;
import com.ld.sdk.LdPayInfo;
import com.ld.sdk.LdSdkManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * The start: plays a game's part against the stand-ins and prints each answer.
 * mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * Set by the login callback on the main looper; waitFor polls it.
     */
    private DJ_User user;
    /**
     * Filled by the pay callback as "code msg" and null until the charge answers.
     */
    private String payAnswer;

    @Test
    public void play() throws Exception {
        // With null, login replies carry no notice, so no DJ_Notice page is started.
        DJ_SdkServer server = DJ_SdkServer.start(null);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // Both come from getInstance and keep static state across runs; LeiDianChannelTest
            // resets the manager's instance field and releases LdSdkManger before each test.
            LeiDian_ChannelManager sdk = LeiDian_ChannelManager.getInstance();
            LdSdkManger leiDian = LdSdkManger.getInstance();
            // Set before any login or logout, so the logout and exit events later in the run have
            // a listener to reach.
            sdk.setUserListener(new DJ_UserListener() {
                @Override
                public void onLogout(int code, String msg) {
                    System.out.println("logout: " + code + " " + msg);
                }

                @Override
                public void onSwitchUser(DJ_User switched, int code) {
                    System.out.println("switched: " + switched);
                }
            });
            sdk.appInit(activity, true, new DJ_InitCallback() {
                @Override
                public void onSuccess(String msg) {
                    System.out.println("init: " + msg);
                }

                @Override
                public void onFailed(int code, String msg) {
                    System.out.println("init failed: " + code + " " + msg);
                }
            });
            // This only starts the login. The result follows the channel's success event below and
            // the server's reply.
            sdk.doLogin(activity, new DJ_LoginCallBack() {
                @Override
                public void onLoginSuccess(DJ_User loggedIn) {
                    user = loggedIn;
                    System.out.println("login: " + loggedIn);
                }

                @Override
                public void onLoginFailed(int code, String msg) {
                    System.out.println("login failed: " + code + " " + msg);
                }
            });
            // Plays the player's sign-in. Per LeiDianChannelTest, the first argument becomes the
            // channel user id and the third the channel token, so the server answers with userId
            // "ld_player7".
            leiDian.loginCallBack.loginSuccess("player7", "long7", "session7");
            // The server round trip finishes on another thread, and the success callback sits on
            // the main looper until waitFor idles it.
            waitFor(() -> user != null);

            // Must come before setRoleData, which reads this static value at the call.
            DJ_GameRoleInfo.typeId = 0;
            DJ_GameRoleInfo role = new DJ_GameRoleInfo();
            role.setZoneName("Server 1");
            role.setRoleId("r7");
            role.setRoleName("Hero");
            role.setRoleLevel("12");
            role.setVip("2");
            sdk.setRoleData(activity, role);
            // gameInfo holds what setRoleData passed on to LdSdkManger.
            LdGameInfo game = leiDian.gameInfo;
            System.out.println("LeiDian role: " + game.roleId + " " + game.roleName + " level " + game.level
                    + " on " + game.serverName + ", vip " + game.vipLevel);

            DJ_PayParams pay = new DJ_PayParams();
            // Passed through as is; LeiDianChannelTest expects payInfo.amount to be the string
            // "600".
            pay.setAmount(600);
            pay.setProductId("gems60");
            pay.setProductName("60 gems");
            pay.setBody("A pack of 60 gems");
            // Payment first posts an order to the server, then opens the charge with the order id
            // returned. The lambda records the answer as "code msg".
            sdk.doStartPay(activity, pay, (code, msg) -> payAnswer = code + " " + msg);
            // Unless LdSdkManger.paid is set, LeiDianChannelTest expects this answer to be "1
            // 支付失败".
            waitFor(() -> payAnswer != null);
            LdPayInfo charge = leiDian.payInfo;
            System.out.println("LeiDian charge: order " + charge.orderId + ", amount " + charge.amount + ", "
                    + charge.productName + " (" + charge.productId + ") for " + charge.roleName + " on " + charge.serverName);
            System.out.println("pay: " + payAnswer);

            // Per lifecycleDrivesTheFloatViewAndRelease, onResume shows the float view and onPause
            // hides it.
            sdk.onResume(activity);
            System.out.println("float view after onResume: " + leiDian.floatViewShown);
            sdk.onPause(activity);
            System.out.println("float view after onPause: " + leiDian.floatViewShown);
            // With a null listener, the logout answer goes to the user listener set above.
            sdk.doLogout(activity, null);
            // This only asks the channel to exit; the Activity finishes when the exit callback
            // below reports code 0.
            sdk.doExitQuit(activity, null);
            leiDian.exitCallBack.onFinish(0, "exit");
            System.out.println("activity finishing: " + activity.isFinishing());
            // LeiDianChannelTest expects LdSdkManger.info to be null after this.
            sdk.onDestroy(activity);
        } finally {
            // Done in finally so the port is freed even when a step throws, letting the next
            // server bind it.
            server.stop();
        }
    }

    /** Runs the main looper until done, as the game's main thread would, for at most 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Returns quietly when the rounds run out, so a caller learns of a timeout only from its
        // own next check.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            // Runs every task posted to the main looper, where doPost's runOnUiThread callbacks
            // land.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the request thread time to reach the server between idles.
            Thread.sleep(10);
        }
    }
}
