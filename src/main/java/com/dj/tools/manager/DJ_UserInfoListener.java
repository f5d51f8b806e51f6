/*
 * Hands over the server's login result, together with whether this is the first login.
 */
package com.dj.tools.manager;

import com.dj.tools.utils.DJ_UserInfoVo;

/**
 * 服务器登录结果
 */
public interface DJ_UserInfoListener {
    void onGotUserInfo(DJ_UserInfoVo userInfoVo, boolean firstLogin);
}
