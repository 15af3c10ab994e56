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
        if (params == null || params.isEmpty()) {
            return chain.proceed(chain.request());
        }
        Response response = chain.proceed(
                chain.request()
                        .h()
                        .b());
        byte[] data = null;
        if (response.a() != null) {
            data = response.a().bytes();
        }
        if (data != null) {
            JsonParser parser = new JsonParser();
            String content = new String(data);
            JsonElement element;
            try {
                element = parser.c(content);
            } catch (JsonParseException e) {
                return response.m0().body(ResponseBody.create(response.a().contentType(), data)).c();
            }
            applyFilters(element);
            ResponseBody body = ResponseBody.create(response.a().contentType(), element.toString().getBytes());
            response = response.m0()
                    .body(body)
                    .c();
        }
        return response;
    }

    /**
     * Renames fields of the response JSON; each key is a dot-separated path to the field,
     * each value its new name.
     */
    private void applyFilters(JsonElement element) {
        if (!element.h())
            return;
        JsonObject root = element.c();
        paths:
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String[] names = entry.getKey().split("\\.");
            JsonObject item = root;
            for (int i = 0; i < names.length - 1; i++) {
                JsonElement etmp = item.n(names[i]);
                if (!(etmp != null && etmp.h()))
                    continue paths;
                item = (JsonObject) etmp;
            }
            String field = names[names.length - 1];
            JsonElement fTarget = item.n(names[names.length - 1]);
            if (fTarget != null) {
                item.o(field);
                item.add(entry.getValue(), fTarget);
            }
        }
    }
}
