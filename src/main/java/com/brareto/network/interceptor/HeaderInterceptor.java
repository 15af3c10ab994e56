/*
 * Adds a configured list of headers to every outgoing request, replacing any header of the same
 * name, then passes the rewritten request down the OkHttp chain.
 */
package com.brareto.network.interceptor;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private final List<Header> headers;

    public HeaderInterceptor(List<Header> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Replace any existing header of the same name
        for (Header header : headers) {
            builder.removeHeader(header.getName());
            String value = header.getValue();
            // OkHttp rejects a null header value, so a missing value is sent as an empty header
            // instead.
            if (value == null) {
                value = "";
            }
            builder.addHeader(header.getName(), value);
        }
        return chain.proceed(builder.build());
    }
}
