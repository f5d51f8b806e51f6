/*
 * Lets appInit report its result: a message on success, or a code and message on failure.
 */
package com.dj.tools.manager;

/**
 * 初始化回调
 */
public interface DJ_InitCallback {
    void onSuccess(String msg);

    void onFailed(int code, String msg);
}
