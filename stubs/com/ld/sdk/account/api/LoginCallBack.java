// Stand-in for the LeiDian channel SDK, which no registry serves: only what LeiDian_ChannelManager calls.
package com.ld.sdk.account.api;

public interface LoginCallBack {
    void loginSuccess(String userId, String longId, String session);

    void loginFail(String msg);

    void loginLogout();

    void accountCancellation();

    void exitGame();
}
