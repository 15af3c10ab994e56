// Part of the backend stand-in: uploads, in place of Qiniu. The upload-token endpoint hands out Qiniu-form tokens
// (accessKey:sign:base64(policy)) for keys it picks; the Qiniu SDK, its zone pointed at this server, posts its form
// upload (multipart token, key, file) to the root path and the file is kept in server.files under its key.
package com.brareto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class UploadRoutes {
    private UploadRoutes() {
    }

    static void register(BackendServer server) {
        Map<String, String> tokenKeys = new ConcurrentHashMap<>();
        // body: {keyname:[prefix...]}
        server.route("POST", "source/upload/getUploadToken", request -> {
            String userId = server.userId(request);
            JsonArray tokens = new JsonArray();
            JsonElement names = request.json != null && request.json.isJsonObject()
                    ? request.json.getAsJsonObject().get("keyname") : null;
            if (names != null && names.isJsonArray()) {
                for (JsonElement name : names.getAsJsonArray()) {
                    String key = name.getAsString() + "_" + userId + "_" + UUID.randomUUID().toString().replace("-", "") + ".png";
                    String policy = "{\"scope\":\"aidraw:" + key + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
                    String token = "backend:" + Integer.toHexString(key.hashCode()) + ":"
                            + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
                    tokenKeys.put(token, key);
                    JsonObject info = new JsonObject();
                    info.addProperty("token", token);
                    info.addProperty("key", key);
                    tokens.add(info);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("domain", server.fileUrl(""));
            result.add("tokeninfo", tokens);
            return result;
        });
        server.route("POST", "", request -> {
            Map<String, byte[]> form = multipart(request);
            String token = form.containsKey("token") ? new String(form.get("token"), StandardCharsets.UTF_8) : "";
            String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : "";
            if (!key.equals(tokenKeys.get(token)) || !form.containsKey("file")) {
                throw new BackendServer.ApiError(BackendServer.CODE_NOT_LOGIN, "invalid upload token");
            }
            server.files.put(key, form.get("file"));
            JsonObject result = new JsonObject();
            result.addProperty("key", key);
            try {
                result.addProperty("hash", Base64.getUrlEncoder().encodeToString(
                        MessageDigest.getInstance("SHA-1").digest(form.get("file"))));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return result;
        });
    }

    /** The parts of a multipart/form-data body, by field name. */
    static Map<String, byte[]> multipart(BackendServer.Request request) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = request.contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + request.contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = request.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headerStart);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                String field = headers.substring(name + 6, headers.indexOf('"', name + 6));
                parts.put(field, Arrays.copyOfRange(body, headerEnd + 4, next - 2));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
