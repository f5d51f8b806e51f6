// Stand-in for the game SDK's server (sign-in and orders), which can't be had here. It listens where
// DJ_Constants points and answers DJ_HttpUtils' form POSTs with the JSON that DJ_UserInfoParser reads.
package com.dj.tools.server;

import com.dj.tools.utils.DJ_Constants;
import com.dj.tools.utils.DJ_TransType;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class DJ_SdkServer {
    private final HttpServer server;
    private final String notice;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    /**
     * notice: a notice page's URL that each login answer carries, or null
     */
    public static DJ_SdkServer start(String notice) throws IOException {
        return new DJ_SdkServer(notice);
    }

    private DJ_SdkServer(String notice) throws IOException {
        this.notice = notice;
        URI base = URI.create(DJ_Constants.BASE_URL);
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
            }
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("transType", form.get("transType"));
            if (DJ_TransType.CREATE_USER.toString().equals(form.get("transType"))) {
                login(form, answer);
            } else {
                order(form, answer);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void login(Map<String, String> form, JSONObject answer) throws JSONException {
        String channelUserId = form.get("channelUserId");
        if (isEmpty(channelUserId) || isEmpty(form.get("channelToken"))) {
            answer.put("code", 1).put("msg", "channel user id and token are required");
            return;
        }
        String userId = "ld_" + channelUserId;
        String token = UUID.randomUUID().toString();
        tokens.put(userId, token);
        answer.put("code", 0).put("msg", "login ok").put("userId", userId).put("token", token);
        if (notice != null) {
            answer.put("notice", notice);
        }
    }

    private void order(Map<String, String> form, JSONObject answer) throws JSONException {
        String token = form.get("token");
        if (isEmpty(token) || !token.equals(tokens.get(form.get("userId")))) {
            answer.put("code", 1).put("msg", "not logged in: unknown token");
            return;
        }
        answer.put("code", 0).put("msg", "order created").put("orderId", UUID.randomUUID().toString().replace("-", ""));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
