/*
 * Turns a server reply's JSON text into a DJ_ResponseResultVO for doPost's result.
 */
package com.dj.tools.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把服务器的 JSON 应答解析为 DJ_ResponseResultVO
 */
public class DJ_UserInfoParser {
    public DJ_ResponseResultVO parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        DJ_ResponseResultVO vo = new DJ_ResponseResultVO();
        // getString and getInt throw JSONException when transType or code is missing, so such a
        // reply ends in urlRequestException. The other fields use optString and become "" when
        // absent.
        vo.transType = object.getString("transType");
        vo.code = object.getInt("code");
        vo.msg = object.optString("msg");
        vo.userId = object.optString("userId");
        vo.token = object.optString("token");
        vo.orderId = object.optString("orderId");
        vo.notice = object.optString("notice");
        return vo;
    }
}
