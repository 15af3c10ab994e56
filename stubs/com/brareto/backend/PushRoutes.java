// Part of the backend stand-in: the push device token the app reports for the logged-in user.
package com.brareto.backend;

final class PushRoutes {
    private PushRoutes() {
    }

    static void register(BackendServer server) {
        server.route("POST", "user/push/deviceToken", request -> {
            String deviceToken = request.param("deviceToken");
            if (deviceToken == null || deviceToken.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "deviceToken is empty");
            }
            server.deviceTokens.put(server.userId(request), deviceToken);
            return null;
        });
    }
}
