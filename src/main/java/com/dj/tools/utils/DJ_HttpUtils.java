/*
 * Builds the form fields for the game SDK server's login and order calls and sends them as
 * URL-encoded POSTs. getLoginInfoRequest and getPayInfoRequest turn user and payment data into a
 * map tagged with a transType. doPost takes such a map and posts it on a new thread through post.
 * It then parses the reply with the given parser and goes back to the Activity's main thread with
 * the filled DJ_CallBackResult. The same result object passes through urlRequestStart, then
 * through either urlRequestEnd or urlRequestException.
 */
package com.dj.tools.utils;

import android.app.Activity;

import com.dj.tools.manager.DJ_PayParams;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 向游戏SDK服务器发送表单请求
 */
public class DJ_HttpUtils {
    /**
     * The server tells a login from an order by transType: CREATE_USER here, CREATE_ORDER for
     * payments.
     */
    public static Map<String, String> getLoginInfoRequest(DJ_UserInfoVo userInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("channelUserId", userInfo.getChannelUserId());
        params.put("channelToken", userInfo.getChannelToken());
        params.put("transType", DJ_TransType.CREATE_USER.toString());
        return params;
    }

    /**
     * Sends the userId and token from the earlier server login; if either is null, post drops it
     * from the form. The game's own orderId is not sent.
     */
    public static Map<String, String> getPayInfoRequest(DJ_PayParams payParams, DJ_UserInfoVo userInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userInfo.getUserId());
        params.put("token", userInfo.getToken());
        params.put("amount", String.valueOf(payParams.getAmount()));
        params.put("productId", payParams.getProductId());
        params.put("productName", payParams.getProductName());
        params.put("body", payParams.getBody());
        params.put("transType", DJ_TransType.CREATE_ORDER.toString());
        return params;
    }

    /**
     * urlRequestStart 在调用线程上立即回调; 请求在后台线程发送, 结果在主线程回调
     */
    public void doPost(final Activity activity, final String url, final Map<String, String> params,
                       final UrlRequestCallBack callBack, final DJ_UserInfoParser parser) {
        // One result object serves all three callbacks, so backString and obj set on the worker
        // thread are visible to the end callbacks. If post throws, both stay null; if the parser
        // throws, backString is set and obj stays null.
        final DJ_CallBackResult result = new DJ_CallBackResult();
        result.url = url;
        result.param = params;
        // Runs synchronously before the thread starts, so a caller can show a progress dialog here
        // and close it in the end callbacks.
        callBack.urlRequestStart(result);
        // Each request gets a fresh thread, and nothing limits how many run at once.
        new Thread(() -> {
            try {
                result.backString = post(url, params);
                // A reply that is not the expected JSON makes the parser throw, which lands in the
                // catch below.
                result.obj = parser.parse(result.backString);
                // runOnUiThread moves the callback to the main thread. In Robolectric tests the
                // main looper must be idled before the callback runs, which GameExample.waitFor
                // does.
                activity.runOnUiThread(() -> callBack.urlRequestEnd(result));
            } catch (Exception e) {
                // Connection errors, timeouts, a status other than 200 and parse errors all end
                // here, logged with the URL and cause before urlRequestException.
                DJ_Log.e("doPost " + url + ": " + e);
                activity.runOnUiThread(() -> callBack.urlRequestException(result));
            }
        }).start();
    }

    /**
     * Encodes the map as a form body, posts it and returns the reply text. It throws IOException
     * for any status other than 200.
     */
    private static String post(String url, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is skipped rather than sent as "null": a DJ_PayParams with no
            // productName sends no productName field.
            if (entry.getValue() == null) {
                continue;
            }
            // '&' goes only between pairs, so {a=1, b=2} becomes "a=1&b=2". Pair order follows
            // HashMap iteration, not insertion.
            if (form.length() > 0) {
                form.append('&');
            }
            // Both key and value are encoded, so a space becomes '+' and '&' inside a value
            // becomes %26.
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Ten seconds each for connecting and for reading, so a stalled server ends in the
            // failure path instead of blocking the thread forever.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream finishes the body before the response code is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // Reads the whole reply into memory as UTF-8 text.
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // Runs on both the return path and the throwing path, releasing the connection either
            // way.
            connection.disconnect();
        }
    }
}
