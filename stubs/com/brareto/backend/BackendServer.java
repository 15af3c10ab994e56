// Stand-in for the app's backend (its real server can't be had): a small HTTP server on this machine that
// answers the endpoints the app calls in the {code, msg, data} envelope and works from its own state.
// Routes are registered per job area; the app's base URL setting points at it (see README).
package com.brareto.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {
    /** The code the app's NetworkHook takes as success; anything else becomes its HttpException. */
    public static final int CODE_OK = 200;
    public static final int CODE_NOT_LOGIN = 401;
    public static final int CODE_FAIL = 500;

    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonElement json;
        public byte[] body = new byte[0];
        public String contentType = "";

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    final Gson gson = new Gson();
    final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Files served under files/NAME: uploads and rendered results. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Login tokens (the app sends its token in the "accessToken" header) and the user each one belongs to. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Users who are VIP, by the server's own records (set only when one of their orders was paid). */
    public final java.util.Set<String> vipUsers = ConcurrentHashMap.newKeySet();
    /** Each user's latest push device token. */
    public final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    private HttpServer server;

    public BackendServer() {
        GalleryRoutes.register(this);
        PushRoutes.register(this);
        TaskRoutes tasks = TaskRoutes.register(this);
        AvatarRoutes avatars = AvatarRoutes.register(this, tasks);
        SourceRoutes.register(this, avatars);
        UploadRoutes.register(this);
        AccountRoutes.register(this);
        PayRoutes.register(this, avatars);
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The logged-in user's id, from the request's token. */
    String userId(Request request) throws ApiError {
        String user = request.header("accessToken") == null ? null : tokens.get(request.header("accessToken"));
        if (user == null) {
            throw new ApiError(CODE_NOT_LOGIN, "请先登录");
        }
        return user;
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String fileUrl(String name) {
        return baseUrl() + "files/" + name;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/") && "GET".equals(exchange.getRequestMethod())) {
                byte[] file = files.get(path.substring("files/".length()));
                send(exchange, file == null ? 404 : 200, "image/png", file == null ? new byte[0] : file);
                return;
            }
            Request request = new Request(exchange.getRequestMethod(), path);
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            request.body = readAll(exchange.getRequestBody());
            request.contentType = String.valueOf(request.header("content-type"));
            String text = new String(request.body, StandardCharsets.UTF_8);
            if (request.contentType.contains("application/x-www-form-urlencoded")) {
                parseForm(text, request.params);
            } else if (request.contentType.contains("json") && !text.isEmpty()) {
                request.json = JsonParser.parseString(text);
                if (request.json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : request.json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        request.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
            Handler handler = routes.get(request.method + " " + path);
            JsonObject envelope = new JsonObject();
            if (handler == null) {
                envelope.addProperty("code", 404);
                envelope.addProperty("msg", "no such endpoint: " + request.method + " " + path);
            } else {
                try {
                    Object data = handler.handle(request);
                    envelope.addProperty("code", CODE_OK);
                    envelope.addProperty("msg", "success");
                    envelope.add("data", gson.toJsonTree(data));
                } catch (ApiError e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("msg", e.getMessage());
                }
            }
            envelope.addProperty("timestamp", System.currentTimeMillis());
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
