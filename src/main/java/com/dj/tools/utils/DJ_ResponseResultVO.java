/*
 * Public fields that DJ_UserInfoParser fills from one JSON reply; optional fields absent from the
 * reply hold "" rather than null.
 */
package com.dj.tools.utils;

/**
 * 服务器应答
 */
public class DJ_ResponseResultVO {
    public String transType;
    public int code;
    public String msg;
    public String userId;
    public String token;
    public String orderId;
    public String notice;
}
