// Stand-in for the LeiDian channel SDK, which no registry serves: only what LeiDian_ChannelManager calls.
package com.ld.sdk.account.api;

public interface EntryCallback {
    void callback(int code, String msg);
}
