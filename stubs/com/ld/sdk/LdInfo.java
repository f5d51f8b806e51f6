// Stand-in for the LeiDian channel SDK, which no registry serves: only what LeiDian_ChannelManager calls.
package com.ld.sdk;

public class LdInfo {
    public String gameId;
    public String channel;
    public String sunChannel;
    public String appSecret;
}
