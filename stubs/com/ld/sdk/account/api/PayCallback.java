// Stand-in for the LeiDian channel SDK, which no registry serves: only what LeiDian_ChannelManager calls.
package com.ld.sdk.account.api;

public interface PayCallback {
    void paySuccess(String gameOrder, String order, String msg);

    void payFail(String msg);

    void payCancel();
}
