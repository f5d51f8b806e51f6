/*
 * Delivers a user once an authorization code is obtained, or an error code otherwise.
 */
package com.dj.tools.manager;

/**
 * 用户回调
 */
public interface DJ_UserVoListener {
    void onGotAuthorizationCode(DJ_User user);

    void onGotError(int errorCode);
}
