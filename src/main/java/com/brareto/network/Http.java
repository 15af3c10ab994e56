/*
 * Builds and caches Retrofit service instances from the request options gathered by ApiBuilder.
 * from returns a builder whose factory callback calls getService on the lazily created singleton,
 * and create is the shortcut with an optional lifecycle. On a cache miss, getService builds an
 * OkHttp client and a Retrofit instance. It then either creates the interface directly or, for
 * interfaces marked EnhancedProxy, wraps a generated "$$Gen" interface in a dynamic proxy. A
 * service bound to a lifecycle is evicted from the cache when that lifecycle is destroyed, and a
 * single global exception handler is stored here for StatusObserver to fall back on.
 */
package com.brareto.network;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brareto.network.annotation.EnhancedProxy;
import com.brareto.network.exception.ExceptionHandler;
import com.brareto.network.interceptor.HeaderInterceptor;
import com.brareto.network.interceptor.QueryInterceptor;
import com.brareto.network.interceptor.RequestOptions;
import com.brareto.network.optional.FitThreadCallAdapterFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class Http {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile Http sInstance;
    /**
     * Keys are lists compared element by element, so two requests whose options give equal key
     * lists share one service instance.
     */
    private final Map<List<Object>, Object> serviceCache = new ConcurrentHashMap<>();
    /**
     * Set at most once through setNetworkExceptionHandler. StatusObserver reads it for errors its
     * subclass does not handle.
     */
    private ExceptionHandler globalHandler;

    private Http() {
    }

    public static <T> T create(Class<T> serviceClass) {
        // With no lifecycle, no destroy observer is registered, so the cached service stays in the
        // cache.
        return create(serviceClass, null);
    }

    public static <T> T create(Class<T> serviceClass, Lifecycle lifecycle) {
        return Http.from(serviceClass)
                .setLifecycle(lifecycle)
                .create();
    }

    public static <T> ApiBuilder<T> from(Class<T> serviceClass) {
        // The lambda postpones creating the singleton until the builder actually asks for a
        // service.
        return new ApiBuilder<>(serviceClass,
                (service, options) -> Http.getInstance().getService(service, options));
    }

    private static Http getInstance() {
        // The unlocked check skips synchronization once the instance exists. The locked recheck
        // stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (Http.class) {
                if (sInstance == null) {
                    sInstance = new Http();
                }
            }
        }
        return sInstance;
    }

    public static ExceptionHandler getNetworkExceptionHandler() {
        return getInstance().globalHandler;
    }

    public static void setNetworkExceptionHandler(
            ExceptionHandler globalHandler) throws RuntimeException {
        // A second non-null set throws even if the same handler is passed. Setting null leaves the
        // slot empty, so a later call can still set it.
        if (getInstance().globalHandler != null) {
            throw new RuntimeException("全局网络异常处理器不允许设置两次");
        }
        getInstance().globalHandler = globalHandler;
    }

    private <T> T getService(Class<T> serviceClass, RequestOptions options) {
        // The interceptor count separates application interceptors from network ones in the key.
        // For example, app [A] with network [B] gives [..., 1, A.class, B.class], while app [A, B]
        // with no network interceptors gives [..., 2, A.class, B.class]. Interceptors are reduced
        // to their classes, so two instances of one class are treated as equal.
        List<Object> key = new ArrayList<>(Arrays.asList(serviceClass, options.baseUrl, options.lifecycle, options.autoFitThread,
                options.autoRetry, options.readTimeout, options.connectionTimeout, options.writeTimeout, options.interceptors.size()));
        for (Interceptor interceptor : options.interceptors) key.add(interceptor.getClass());
        for (Interceptor interceptor : options.networkInterceptors) key.add(interceptor.getClass());
        // Lock-free fast path. ConcurrentHashMap allows this read alongside writes made under the
        // lock.
        T service = (T) serviceCache.get(key);
        if (service != null) {
            return service;
        }
        synchronized (serviceCache) {
            // Rechecked under the lock so that threads that missed together build only one
            // service.
            service = (T) serviceCache.get(key);
            if (service != null) {
                return service;
            }

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // All three timeouts are given in seconds.
            builder.readTimeout(options.readTimeout, TimeUnit.SECONDS)
                    .connectTimeout(options.connectionTimeout, TimeUnit.SECONDS)
                    .writeTimeout(options.writeTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(options.autoRetry);

            // The query and header interceptors are added first, so they run before the caller's
            // application interceptors. Network interceptors run later, at the network layer.
            builder
                    .addInterceptor(new QueryInterceptor(options.params))
                    .addInterceptor(new HeaderInterceptor(options.headers));
            for (Interceptor interceptor : options.interceptors) {
                builder.addInterceptor(interceptor);
            }
            for (Interceptor interceptor : options.networkInterceptors) {
                builder.addNetworkInterceptor(interceptor);
            }

            // With autoFitThread, calls are adapted by FitThreadCallAdapterFactory, which receives
            // the lifecycle; otherwise the plain RxJava2 adapter is used.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(options.baseUrl)
                    .addCallAdapterFactory(
                            options.autoFitThread ? new FitThreadCallAdapterFactory(options.lifecycle) : RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(
                        new com
                                .google
                                .gson
                                .GsonBuilder()
                            .e()
                            .create()
                    ));
            // For an annotated interface such as com.x.Api, Retrofit builds com.x.Api$$Gen
            // instead. A JDK proxy implementing com.x.Api then forwards its calls to that
            // generated service through EnhancedProxyHandler.
            if (serviceClass.getAnnotation(EnhancedProxy.class) != null) {
                String genClassName = serviceClass.getName() + "$$Gen";
                try {
                    Class<?> genClass = Class.forName(genClassName);
                    Object genService = retrofitBuilder.build().create(genClass);
                    service = (T) Proxy.newProxyInstance(serviceClass.getClassLoader(),
                            new Class<?>[] {serviceClass},
                            new EnhancedProxyHandler(genService, genClass));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    // If the generated class is absent, this throws IllegalStateException and
                    // nothing is cached for the key.
                    throw new IllegalStateException(genClassName + " 未生成", e);
                }
            } else {
                service = retrofitBuilder.build().create(serviceClass);
            }

            if (service != null) {
                // On ON_DESTROY the observer removes this exact key and unregisters itself, so the
                // next request with the same options builds a fresh service.
                if (options.lifecycle != null) {
                    options.lifecycle.addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(
                                LifecycleOwner source,
                                Lifecycle.Event event
                        ) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                serviceCache.remove(key);
                                source.getLifecycle().removeObserver(this);
                            }
                        }
                    });
                }
                // The destroy observer is registered before the put, so an entry with a lifecycle
                // is already tracked for eviction when it becomes visible.
                serviceCache.put(key, service);
            }
            return service;
        }
    }
}
