/*
 * Holds the fixed result of a successful login: the server's user id and token and the channel's
 * user id, name and token, each set once in the constructor. The game receives it through
 * onLoginSuccess or onSwitchUser; no value is checked, so any may be null.
 */
package com.dj.tools.manager;

/**
 * 登录成功的用户: 服务器的 userId 和 token, 渠道的用户 id 和 token
 */
public class DJ_User {
    private final String userId;
    private final String token;
    private final String channelUserId;
    private final String channelUserName;
    private final String channelToken;

    /**
     * All five arguments are strings, so the order matters and a swap still compiles: the two
     * server values come first, then the three channel values.
     */
    public DJ_User(String userId, String token, String channelUserId, String channelUserName, String channelToken) {
        this.userId = userId;
        this.token = token;
        this.channelUserId = channelUserId;
        this.channelUserName = channelUserName;
        this.channelToken = channelToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public String getChannelUserName() {
        return channelUserName;
    }

    public String getChannelToken() {
        return channelToken;
    }

    /**
     * The output includes both tokens, as GameExample's printed login line shows.
     */
    @Override
    public String toString() {
        return "DJ_User{userId=" + userId + ", token=" + token + ", channelUserId=" + channelUserId
                + ", channelUserName=" + channelUserName + ", channelToken=" + channelToken + "}";
    }
}
