package com.dj.tools.manager;

/**
 * 支付回调: 0 成功, 1 失败, 2 取消
 */
public interface DJ_PayCallBack {
    void onPayCallback(int code, String msg);
}
