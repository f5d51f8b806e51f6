package com.dj.tools.manager;

/**
 * 退出回调
 */
public interface DJ_ExitCallback {
}
