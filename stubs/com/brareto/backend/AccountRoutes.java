// Part of the backend stand-in: accounts. Login (WeChat, QQ or email) makes a user on the first login and
// issues a token; user info, VIP info (from the server's VIP records), log out, unregister (the coupon check is
// PayRoutes').
package com.brareto.backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class AccountRoutes {
    /** Coupon code -> productId, productTitle, productType, viewPrice, discount, invitationUserId. */
    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        AtomicInteger nextId = new AtomicInteger(10001);
        // login key ("email:x" or "<type>:<source_id>") -> user id; user id -> email password
        Map<String, String> users = new ConcurrentHashMap<>();
        Map<String, String> passwords = new ConcurrentHashMap<>();

        server.route("POST", "user/login/thirdLogin", request -> {
            String type = request.params.getOrDefault("login_type", "3");
            String email = request.params.getOrDefault("email", "");
            String sourceId = request.params.getOrDefault("source_id", "");
            String key = "3".equals(type) ? "email:" + email : type + ":" + sourceId;
            if ("3".equals(type) ? email.isEmpty() : sourceId.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "登录参数缺失");
            }
            String password = request.params.getOrDefault("password", "");
            String id = users.computeIfAbsent(key, k -> {
                String newId = String.valueOf(nextId.getAndIncrement());
                passwords.put(newId, password);
                return newId;
            });
            if ("3".equals(type) && !password.equals(passwords.get(id))) {
                throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            server.tokens.put(token, id);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", id);
            result.put("accessToken", token);
            result.put("vipToken", vipToken(server, id, token));
            result.put("umeng", Map.of("alias", id, "aliasType", "aidraw"));
            return result;
        });
        server.route("GET", "user/userInfo/getUserInfoByToken", request -> {
            String id = server.userId(request);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("userUnionInfo", unionInfo(server, id));
            result.put("accessToken", request.header("accessToken"));
            return result;
        });
        server.route("GET", "user/userInfo/refreshUserInfoByToken", request -> {
            String id = server.userId(request);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("userUnionInfo", unionInfo(server, id));
            result.put("vipToken", vipToken(server, id, request.header("accessToken")));
            return result;
        });
        server.route("GET", "user/login/usrLogout", request -> {
            server.userId(request);
            server.tokens.remove(request.header("accessToken"));
            return null;
        });
        server.route("POST", "user/userInfo/unRegister", request -> {
            String id = server.userId(request);
            users.values().removeIf(id::equals);
            passwords.remove(id);
            server.tokens.values().removeIf(id::equals);
            server.vipUsers.remove(id);
            return null;
        });
    }

    private static Map<String, Object> unionInfo(BackendServer server, String id) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", id);
        info.put("vipLevel", server.vipUsers.contains(id) ? "1" : "0");
        return info;
    }

    private static String vipToken(BackendServer server, String id, String token) {
        return server.vipUsers.contains(id) ? "vip" + token : "";
    }
}
