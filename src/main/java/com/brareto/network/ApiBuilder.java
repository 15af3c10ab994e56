/*
 * Collects request settings for one service interface into a RequestOptions object and then asks a
 * ServiceFactory to build the service from them. The constructor first reads an optional
 * NetworkClient annotation on the interface and copies each value that differs from its unset
 * marker into the options. Setters called afterwards overwrite those values, and the add methods
 * append to the interceptor lists. Nothing is built until create() is called, which passes the
 * class together with the options as they stand at that moment.
 */
package com.brareto.network;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.brareto.network.interceptor.NetworkClient;
import com.brareto.network.interceptor.RequestOptions;
import com.brareto.network.optional.JsonFilterInterceptor;
import com.brareto.network.optional.ParamsProvider;
import com.brareto.network.template.Template;

import okhttp3.Interceptor;

public class ApiBuilder<T> {
    private final Class<T> serviceClass;
    private final ServiceFactory<T> invoker;
    /**
     * Shared mutable options: every setter writes into this one object, and create() hands this
     * same instance to the factory each time it is called.
     */
    private final RequestOptions config;

    public ApiBuilder(Class<T> clazz,ServiceFactory<T> invoker) {
        serviceClass = clazz;
        this.invoker = invoker;
        config = new RequestOptions();
        // Runs after config exists, because every annotation value is written into it through the
        // setters.
        applyAnnotations(clazz);
    }

    @SuppressWarnings("unchecked")
    private void applyAnnotations(Class<T> clazz) {
        // Without the annotation no option is touched, so RequestOptions keeps its own defaults.
        NetworkClient annotation = clazz.getAnnotation(NetworkClient.class);
        if (annotation != null) {
            if (annotation.environment() != -1) {
                setEnvironment(annotation.environment());
            }
            Class<? extends Template> templates = annotation.template();
            try {
                // The template is applied after the environment but before the remaining
                // annotation values, so it may overwrite the environment while later annotation
                // values override it. A template class without an accessible no-argument
                // constructor is skipped silently.
                applyTemplate(templates.newInstance());
            } catch (IllegalAccessException | InstantiationException ignored) {
            }

            Class<? extends ParamsProvider> configFieldNameGuideClass = annotation.configFieldNameGuide();
            ParamsProvider configFieldNameGuide = null;
            try {
                configFieldNameGuide = configFieldNameGuideClass.newInstance();
            } catch (IllegalAccessException | InstantiationException ignored) {
            }

            // Treated as three states: 1 sets true, 0 sets false, and any other value (for example
            // -1) leaves the current setting untouched.
            int autoFitThread = annotation.autoFitThread();
            if (autoFitThread == 1 || autoFitThread == 0) {
                setAutoFitThread(autoFitThread == 1);
            }

            int autoRetry = annotation.autoRetry();
            if (autoRetry == 1 || autoRetry == 0) {
                setAutoRetry(autoRetry == 1);
            }

            // -1 marks an unset timeout; any other number, including 0, is copied into the
            // options.
            if (annotation.connectionTimeout() != -1) {
                setConnectionTimeout(annotation.connectionTimeout());
            }
            if (annotation.readTimeout() != -1) {
                setReadTimeout(annotation.readTimeout());
            }
            if (annotation.writeTimeout() != -1) {
                setWriteTimeout(annotation.writeTimeout());
            }
            // The literal "none" marks an unset base URL; TextUtils.equals also tolerates null on
            // either side.
            if (!TextUtils.equals(annotation.baseUrl(), "none")) {
                setBaseUrl(annotation.baseUrl());
            }

            // The guide's JSON filter is added before the annotation's interceptors, so it sits
            // earlier in config.interceptors. If the guide class could not be instantiated, the
            // null guide is simply ignored.
            applyFieldNameGuide(configFieldNameGuide);
            try {
                for (Class<?> aClass : annotation.interceptors()) {
                    addInterceptor(((Class<Interceptor>) aClass).newInstance());
                }

                annotation.networkInterceptors();

                for (Class<?> aClass : annotation.networkInterceptors()) {
                    addNetworkInterceptor(((Class<Interceptor>) aClass).newInstance());
                }

            } catch (IllegalAccessException | InstantiationException e) {
                // Unlike failures for the template and the guide, an interceptor class that cannot
                // be instantiated stops construction with this exception.
                throw new IllegalStateException("拦截器无法创建", e);
            }
        }
    }

    public ApiBuilder<T> addInterceptor(Interceptor interceptor) {
        config.interceptors.add(interceptor);
        return this;
    }

    public ApiBuilder<T> addNetworkInterceptor(Interceptor interceptor) {
        config.networkInterceptors.add(interceptor);
        return this;
    }

    public T create() {
        // The factory receives the current options; setters called on this builder afterwards
        // still modify that same RequestOptions instance.
        return invoker.createService(serviceClass,config);
    }

    public ApiBuilder<T> setAutoFitThread(boolean isAutoFitThread) {
        config.autoFitThread = isAutoFitThread;
        return this;
    }

    public ApiBuilder<T> setBaseUrl(String baseUrl) {
        config.baseUrl = baseUrl;
        return this;
    }

    public ApiBuilder<T> setConnectionTimeout(int connectionTimeout) {
        config.connectionTimeout = connectionTimeout;
        return this;
    }

    public ApiBuilder<T> setEnvironment(int environment) {
        this.config.environment = environment;
        return this;
    }

    public ApiBuilder<T> setLifecycle(Lifecycle lifecycle) {
        config.lifecycle = lifecycle;
        return this;
    }

    /**
     * 配置字段名变更的指南
     */
    public ApiBuilder<T> applyFieldNameGuide(ParamsProvider fieldNameGuide) {
        // Each non-null call appends one more JsonFilterInterceptor built from getParams(), so
        // calling this twice installs two filters.
        if (fieldNameGuide != null) {
            config.interceptors.add(new JsonFilterInterceptor(fieldNameGuide.getParams()));
        }
        return this;
    }

    public ApiBuilder<T> setReadTimeout(int readTimeout) {
        config.readTimeout = readTimeout;
        return this;
    }

    public ApiBuilder<T> setAutoRetry(boolean isAutoRetry) {
        config.autoRetry = isAutoRetry;
        return this;
    }

    public ApiBuilder<T> applyTemplate(Template template) {
        if (template != null) {
            // The template receives this builder itself, so whatever it configures lands in the
            // same config; a null template is ignored.
            template.apply(this);
        }
        return this;
    }

    public ApiBuilder<T> setWriteTimeout(int writeTimeout) {
        config.writeTimeout = writeTimeout;
        return this;
    }
}
