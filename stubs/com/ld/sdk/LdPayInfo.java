// Stand-in for the LeiDian channel SDK, which no registry serves: only what LeiDian_ChannelManager calls.
package com.ld.sdk;

public class LdPayInfo {
    public String orderId;
    public String amount;
    public String productId;
    public String productDesc;
    public String productName;
    public String roleId;
    public String roleName;
    public String serverId;
    public String serverName;
}
