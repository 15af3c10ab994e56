// Part of the backend stand-in: the push device token the app reports for the logged-in user.
package com.brareto.backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PushRoutes {
    private PushRoutes() {
    }

    static void register(BackendServer server) {
        // each user's latest device token
        Map<String, String> deviceTokens = new ConcurrentHashMap<>();
        server.route("POST", "user/push/deviceToken", request -> {
            String deviceToken = request.param("deviceToken");
            if (deviceToken == null || deviceToken.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "deviceToken is empty");
            }
            deviceTokens.put(server.userId(request), deviceToken);
            return null;
        });
    }
}
