// Part of the backend stand-in: products (from pay.json beside this file), coupons, orders and their status.
// How an order becomes paid: as with the real providers, only through the provider's notice to the server,
// here the route "v4/aidraw/order/vipOrder/payNotify" (form: out_trade_no, trade_status=TRADE_SUCCESS). The
// payment stand-ins (Alipay's PayTask, WeChat's WXAPIFactory) post that notice when, and only when, they answer
// paid; the app's own calls, the stand-ins' answers and the tests' settings carry no server effect by themselves.
// The Alipay order string carries its notify_url, as the real one does; a WeChat order is placed with the
// stand-in's pay side together with its notify_url (WXAPIFactory.placeUnifiedOrder). A paid order grants what its
// product is: a membership (type 1) makes its user VIP in the server's records (server.vipUsers), a magic-avatar
// pack (type 2) one more avatar training (AvatarRoutes' credits).
package com.brareto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class PayRoutes {
    static final int PENDING = 0;
    static final int PAID = 1;

    static final class Order {
        String orderId;
        String userId;
        String productId;
        double totalFee;
        int payType;
        volatile int status = PENDING;
    }

    private PayRoutes() {
    }

    static void register(BackendServer server, AvatarRoutes avatars) {
        JsonObject data;
        try (Reader reader = new InputStreamReader(
                PayRoutes.class.getResourceAsStream("pay.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("pay.json", e);
        }
        Map<String, Order> orders = new ConcurrentHashMap<>();
        AtomicLong nextOrder = new AtomicLong(System.currentTimeMillis());

        server.route("GET", "v4/aidraw/source/payItemV2/list", request -> {
            int type = Integer.parseInt(request.params.getOrDefault("type", "0"));
            int goodType = Integer.parseInt(request.params.getOrDefault("goodType", "0"));
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("type").getAsInt() == type && (goodType <= 0 || p.get("goodType").getAsInt() == goodType)) {
                    list.add(p);
                }
            }
            return list;
        });

        server.route("POST", "v4/aidraw/order/coupon/checkCoupon", request -> {
            String user = server.userId(request);
            JsonObject coupon = coupon(data, request.param("couponCode"));
            JsonObject product = product(data, coupon.get("productId").getAsString());
            double viewPrice = product.get("realPrice").getAsDouble();
            double discount = coupon.get("discount").getAsDouble();
            JsonObject result = new JsonObject();
            result.addProperty("couponCode", coupon.get("couponCode").getAsInt());
            result.addProperty("currency", product.get("currency").getAsString());
            result.addProperty("currentUserId", user);
            result.addProperty("discount", discount);
            result.addProperty("invitationUserId", coupon.get("invitationUserId").getAsString());
            result.addProperty("payPrice", viewPrice - discount);
            result.addProperty("productId", product.get("productId").getAsString());
            result.addProperty("productTitle", product.get("title").getAsString());
            result.addProperty("productType", product.get("type").getAsInt());
            result.addProperty("viewPrice", viewPrice);
            return result;
        });

        server.route("POST", "v4/aidraw/order/vipOrder/createOrder", request -> {
            Order order = new Order();
            order.userId = server.userId(request);
            order.productId = request.param("productId");
            order.payType = Integer.parseInt(request.params.getOrDefault("payType", "0"));
            JsonObject product = product(data, order.productId);
            order.totalFee = product.get("realPrice").getAsDouble();
            if (Boolean.parseBoolean(request.param("useCoupon"))) {
                JsonObject coupon = coupon(data, request.param("couponCode"));
                if (!order.productId.equals(coupon.get("productId").getAsString())) {
                    throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "优惠码不适用于该商品");
                }
                order.totalFee -= coupon.get("discount").getAsDouble();
            }
            order.orderId = String.valueOf(nextOrder.incrementAndGet());
            orders.put(order.orderId, order);
            String notifyUrl = server.baseUrl() + "v4/aidraw/order/vipOrder/payNotify";
            JsonObject result = new JsonObject();
            result.addProperty("orderId", order.orderId);
            if (order.payType == 1) {
                String prepayId = "wx" + order.orderId;
                WXAPIFactory.placeUnifiedOrder(prepayId, order.orderId, notifyUrl);
                result.addProperty("appId", "YOUR_WECHAT_APP_ID");
                result.addProperty("mchId", "stand-in-mch");
                result.addProperty("prepayId", prepayId);
                result.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                result.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                result.addProperty("paySign", "stand-in-sign");
            } else {
                result.addProperty("body", "app_id=stand-in&out_trade_no=" + order.orderId
                        + "&total_amount=" + String.format("%.2f", order.totalFee)
                        + "&subject=" + URLEncoder.encode(product.get("title").getAsString(), StandardCharsets.UTF_8)
                        + "&notify_url=" + URLEncoder.encode(notifyUrl, StandardCharsets.UTF_8));
            }
            return result;
        });

        server.route("POST", "v4/aidraw/order/vipOrder/orderStatus", request -> {
            Order order = orders.get(String.valueOf(request.param("orderId")));
            if (order == null || !order.userId.equals(server.userId(request))) {
                throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "订单不存在");
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", order.status);
            result.addProperty("message", order.status == PAID ? "支付成功" : "待支付");
            return result;
        });

        // 支付渠道的异步通知 (the payment provider's notice): the only way an order becomes paid.
        server.route("POST", "v4/aidraw/order/vipOrder/payNotify", request -> {
            Order order = orders.get(String.valueOf(request.param("out_trade_no")));
            if (order == null || !"TRADE_SUCCESS".equals(request.param("trade_status"))) {
                throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "fail");
            }
            order.status = PAID;
            if (product(data, order.productId).get("type").getAsInt() == 1) {
                server.vipUsers.add(order.userId);
            } else {
                avatars.grant(order.userId);
            }
            return "success";
        });
    }

    private static JsonObject product(JsonObject data, String productId) throws BackendServer.ApiError {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "商品不存在");
    }

    private static JsonObject coupon(JsonObject data, String code) throws BackendServer.ApiError {
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("couponCode").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "优惠码无效");
    }
}
