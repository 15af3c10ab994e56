/*
 * Merges a fixed map of common query parameters into each request URL, keeping any value the URL
 * already carries for the same name, then proceeds with the rebuilt request.
 */
package com.brareto.network.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class QueryInterceptor implements Interceptor {

    private final Map<String, String> params;

    public QueryInterceptor(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (params != null) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
            }
            // Query parameters already on the URL take precedence over the common ones
            HttpUrl url = request.url();
            // Re-applying the URL's own parameters overwrites the common ones: with URL ?page=2
            // and params {page=1, token=x} the result is page=2 and token=x.
            for (int i = 0; i < url.querySize(); i++) {
                String name = url.queryParameterName(i);
                urlBuilder.setQueryParameter(name, url.queryParameter(name));
            }
            request = request.newBuilder().url(urlBuilder.build()).build();
        }
        return chain.proceed(request);
    }
}
