/*
 * Receives logout notices with a code and message, and the new user on an account switch.
 */
package com.dj.tools.manager;

/**
 * 游戏注册的用户监听: 注销和切换账号
 */
public interface DJ_UserListener {
    void onLogout(int code, String msg);

    void onSwitchUser(DJ_User user, int code);
}
