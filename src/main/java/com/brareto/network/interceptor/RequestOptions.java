/*
 * Mutable bag of per-request settings with defaults: thread fitting and retry on, environment -1,
 * timeouts 15, 20 and 20, empty base URL, and empty params, interceptor and header lists.
 */
package com.brareto.network.interceptor;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public class RequestOptions {

    public boolean autoFitThread = true;
    public boolean autoRetry = true;
    public int environment = -1;

    public int readTimeout = 15;

    public int connectionTimeout = 20;

    public int writeTimeout = 20;

    /**
     * Left null unless a caller assigns one.
     */
    public Lifecycle lifecycle;

    public String baseUrl = "";

    public Map<String, String> params = new HashMap<>();

    public List<Interceptor> interceptors = new ArrayList<>();
    public List<Interceptor> networkInterceptors = new ArrayList<>();

    public List<Header> headers = new ArrayList<>();
}
