// Part of the backend stand-in: accounts. Login (WeChat, QQ or email) makes a user on the first login and
// issues a token; user info, VIP info (from the server's VIP records), log out, unregister, and the coupon
// check, answered from a small fixed coupon table.
package com.brareto.backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class AccountRoutes {
    /** Coupon code -> productId, productTitle, productType, viewPrice, discount, invitationUserId. */
    private static final Object[][] COUPONS = {
        {8888, "vip_month", "月度会员", 1, 30f, 10f, "10001"},
        {6666, "vip_year", "年度会员", 1, 198f, 50f, "10001"},
    };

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
        server.route("POST", "v4/aidraw/order/coupon/checkCoupon", request -> {
            String id = server.userId(request);
            String code = request.params.getOrDefault("couponCode", "").trim();
            for (Object[] c : COUPONS) {
                if (String.valueOf(c[0]).equals(code)) {
                    Map<String, Object> result = new HashMap<>();
                    result.put("couponCode", c[0]);
                    result.put("currency", "¥");
                    result.put("currentUserId", id);
                    result.put("productId", c[1]);
                    result.put("productTitle", c[2]);
                    result.put("productType", c[3]);
                    result.put("viewPrice", c[4]);
                    result.put("discount", c[5]);
                    result.put("payPrice", (Float) c[4] - (Float) c[5]);
                    result.put("invitationUserId", c[6]);
                    return result;
                }
            }
            throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "优惠码无效");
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
