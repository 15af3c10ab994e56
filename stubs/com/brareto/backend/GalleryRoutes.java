// Part of the backend stand-in: the gallery's tags and works, from gallery.json beside this file; each work's
// picture is drawn by the Renderer from its prompt and size.
package com.brareto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class GalleryRoutes {
    private GalleryRoutes() {
    }

    static void register(BackendServer server) {
        JsonObject data;
        try (Reader reader = new InputStreamReader(
                GalleryRoutes.class.getResourceAsStream("gallery.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("gallery.json", e);
        }
        JsonArray items = data.getAsJsonArray("items");
        server.route("GET", "source/gallery/tagList", request -> data.get("tags"));
        server.route("GET", "source/gallery/list", request -> {
            int page = Integer.parseInt(request.params.getOrDefault("page", "1"));
            int size = Integer.parseInt(request.params.getOrDefault("pageSize", "20"));
            int type = Integer.parseInt(request.params.getOrDefault("galleryType", "0"));
            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                if (type == 0 || item.getAsJsonArray("tags").contains(new JsonPrimitive(type))) {
                    matching.add(item);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
                JsonObject item = matching.get(i).deepCopy();
                String name = "gallery-" + item.get("id").getAsString() + ".png";
                server.files.computeIfAbsent(name, n -> Renderer.draw(item.get("text").getAsString(),
                        item.get("width").getAsInt() / 2, item.get("height").getAsInt() / 2));
                item.addProperty("result_url", server.fileUrl(name));
                list.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.addProperty("page", page);
            result.addProperty("page_size", size);
            result.addProperty("total_num", matching.size());
            return result;
        });
    }
}
