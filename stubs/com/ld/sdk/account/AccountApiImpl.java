// Stand-in for the LeiDian channel SDK, which no registry serves: only what LeiDian_ChannelManager calls.
package com.ld.sdk.account;

import com.ld.sdk.LdInfo;
import com.ld.sdk.LdSdkManger;

public class AccountApiImpl {
    private static final AccountApiImpl instance = new AccountApiImpl();

    public static AccountApiImpl getInstance() {
        return instance;
    }

    public String getChannelId() {
        LdInfo info = LdSdkManger.getInstance().info;
        return info == null ? null : info.channel;
    }

    public String getSunChannelId() {
        LdInfo info = LdSdkManger.getInstance().info;
        return info == null ? null : info.sunChannel;
    }
}
