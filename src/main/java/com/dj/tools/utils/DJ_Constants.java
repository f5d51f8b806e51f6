/*
 * Builds the login and order endpoints from one base URL, so changing BASE_URL moves both.
 */
package com.dj.tools.utils;

public class DJ_Constants {
    /**
     * 游戏SDK服务器地址; 游戏改为自己的服务器
     */
    public static final String BASE_URL = "http://localhost:18321/";
    public static final String URL_LOGIN = BASE_URL + "user/login";
    public static final String URL_PAY = BASE_URL + "order/create";
}
