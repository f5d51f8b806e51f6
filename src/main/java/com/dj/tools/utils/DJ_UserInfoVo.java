/*
 * Holds login state across the channel and server steps. It keeps the channel user id and token
 * that are sent to the server, and the userId and token the server returns, which the order form
 * needs.
 */
package com.dj.tools.utils;

import android.text.TextUtils;

/**
 * 渠道和服务器的登录信息
 */
public class DJ_UserInfoVo {
    private String userId;
    private String token;
    private String channelUserId;
    private String channelUserName;
    private String channelToken;

    /**
     * True only when both server values are non-empty. TextUtils.isEmpty treats null and "" alike,
     * so a reply with no token, parsed as "", is not valid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    public String getChannelUserName() {
        return channelUserName;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public void setChannelToken(String channelToken) {
        this.channelToken = channelToken;
    }
}
