// Stand-in for the LeiDian channel SDK, which no registry serves: only what LeiDian_ChannelManager calls.
// Its views are not shown: the player (a test or the example) answers the kept callbacks as LeiDian's screens would.
package com.ld.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;

public class LdSdkManger {
    private static final LdSdkManger instance = new LdSdkManger();

    public LdInfo info;
    public LoginCallBack loginCallBack;
    public ExitCallBack exitCallBack;
    public LdPayInfo payInfo;
    public LdGameInfo gameInfo;
    public boolean floatViewShown;
    /** Billing answers unpaid; only a test's own call sets this to answer paid. */
    public boolean paid;

    public static LdSdkManger getInstance() {
        return instance;
    }

    public void init(Activity activity, LdInfo info, InitCallBack callBack) {
        this.info = info;
        if (TextUtils.isEmpty(info.gameId) || TextUtils.isEmpty(info.appSecret)) {
            callBack.onFail("gameId and appSecret are required");
        } else {
            callBack.onSuccess();
        }
    }

    public void showLoginView(Activity activity, LoginCallBack callBack) {
        loginCallBack = callBack;
    }

    public void showExitView(Activity activity, ExitCallBack callBack) {
        exitCallBack = callBack;
    }

    public void showChargeView(Activity activity, LdPayInfo payInfo, PayCallback callBack) {
        this.payInfo = payInfo;
        if (paid) {
            callBack.paySuccess(payInfo.orderId, payInfo.orderId, "paid");
        } else {
            callBack.payFail("unpaid");
        }
    }

    public void enterGame(Activity activity, LdGameInfo gameInfo, EntryCallback callBack) {
        this.gameInfo = gameInfo;
        callBack.callback(0, "role entered");
    }

    public void showFloatView(Activity activity) {
        floatViewShown = true;
    }

    public void hideFlowView(Activity activity) {
        floatViewShown = false;
    }

    public void DoRelease(Activity activity) {
        info = null;
        loginCallBack = null;
        exitCallBack = null;
        payInfo = null;
        gameInfo = null;
        floatViewShown = false;
    }
}
