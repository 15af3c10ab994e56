/*
 * Renames fields in JSON response bodies according to a map of dot-separated source paths to new
 * names. The response body is read fully into memory, parsed with Gson, rewritten in place by
 * applyFilters and wrapped in a new body with the original content type; bodies that do not parse
 * are returned byte for byte.
 */
package com.brareto.network.optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonFilterInterceptor implements Interceptor {

    private final Map<String, String> params;

    public JsonFilterInterceptor(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // With no rename rules the response passes through unread.
        if (params == null || params.isEmpty()) {
            return chain.proceed(chain.request());
        }
        Response response = chain.proceed(
                chain.request()
                        .newBuilder()
                        .build());
        byte[] data = null;
        if (response.body() != null) {
            // bytes() consumes the body, so every path below must attach a fresh body built from
            // data.
            data = response.body().bytes();
        }
        if (data != null) {
            JsonParser parser = new JsonParser();
            String content = new String(data);
            JsonElement element;
            try {
                element = parser.parse(content);
            } catch (JsonParseException e) {
                return response.newBuilder().body(ResponseBody.create(response.body().contentType(), data)).build();
            }
            applyFilters(element);
            ResponseBody body = ResponseBody.create(response.body().contentType(), element.toString().getBytes());
            response = response.newBuilder()
                    .body(body)
                    .build();
        }
        return response;
    }

    /**
     * Renames fields of the response JSON; each key is a dot-separated path to the field,
     * each value its new name.
     */
    private void applyFilters(JsonElement element) {
        if (!element.isJsonObject())
            return;
        JsonObject root = element.getAsJsonObject();
        paths:
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Example: key "data.user_name" with value "userName" walks into the data object and
            // moves its user_name element to userName, appended at the end of that object or
            // replacing the value of an existing userName.
            String[] names = entry.getKey().split("\\.");
            JsonObject item = root;
            for (int i = 0; i < names.length - 1; i++) {
                JsonElement etmp = item.get(names[i]);
                // A missing or non-object step abandons this rule only; the remaining rules still
                // run.
                if (!(etmp != null && etmp.isJsonObject()))
                    continue paths;
                item = (JsonObject) etmp;
            }
            String field = names[names.length - 1];
            JsonElement fTarget = item.get(names[names.length - 1]);
            if (fTarget != null) {
                item.remove(field);
                item.add(entry.getValue(), fTarget);
            }
        }
    }
}
