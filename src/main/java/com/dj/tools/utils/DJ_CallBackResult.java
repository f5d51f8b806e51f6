/*
 * Collects one request's URL, form, raw reply and parsed object, filled in stages by
 * DJ_HttpUtils.doPost.
 */
package com.dj.tools.utils;

import java.util.Map;

/**
 * 一次请求的结果: 地址, 发送的表单, 服务器的应答和解析后的对象
 */
public class DJ_CallBackResult {
    public String url;
    public Map<String, String> param;
    public String backString;
    public Object obj;
}
