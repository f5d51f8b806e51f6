/*
 * Receives the outcome of doLogin: the signed-in user, or a failure code and message.
 */
package com.dj.tools.manager;

/**
 * 登录回调
 */
public interface DJ_LoginCallBack {
    void onLoginSuccess(DJ_User user);

    void onLoginFailed(int code, String msg);
}
