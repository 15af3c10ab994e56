// Part of the backend stand-in: the make page's options (models, styles, sizes, keywords, banners), the config
// list, the goods (preset) list and the new-user guide's keywords (its path is the config item "userguide"), from
// source.json beside this file. A string "draw:PROMPT" there becomes the URL of a picture the Renderer draws from
// that prompt; the DREAMBOOTH model lists the user's saved models.
package com.brareto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class SourceRoutes {
    private SourceRoutes() {
    }

    static void register(BackendServer server, AvatarRoutes avatars) {
        JsonObject data;
        try (Reader reader = new InputStreamReader(
                SourceRoutes.class.getResourceAsStream("source.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("source.json", e);
        }
        server.route("GET", "source/aiOption/list", request -> {
            JsonObject option = new JsonObject();
            JsonArray models = drawn(server, data.get("ai_option")).getAsJsonArray();
            String userId = server.tokens.get(String.valueOf(request.header("accessToken")));
            for (JsonElement model : models) {
                if (userId != null && AvatarRoutes.MAGIC.equals(model.getAsJsonObject().get("cmdName").getAsString())) {
                    model.getAsJsonObject().add("Models", avatars.savedModels(userId));
                }
            }
            option.add("ai_option", models);
            return option;
        });
        server.route("GET", "source/paramConf/selectConfigList", request -> data.get("config"));
        server.route("GET", "source/goods/list", request -> drawn(server, data.get("goods")));
        server.route("GET", "source/guide/config", request -> drawn(server, data.get("guide")));
    }

    /** A copy of the element with each "draw:PROMPT" string replaced by the URL of the picture drawn for it. */
    private static JsonElement drawn(BackendServer server, JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(drawn(server, e)));
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), drawn(server, e.getValue()));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsString().startsWith("draw:")) {
            String prompt = element.getAsString().substring("draw:".length());
            String name = "source-" + Integer.toHexString(prompt.hashCode()) + ".png";
            server.files.computeIfAbsent(name, n -> Renderer.draw(prompt, 256, 256));
            return new JsonPrimitive(server.fileUrl(name));
        }
        return element;
    }
}
