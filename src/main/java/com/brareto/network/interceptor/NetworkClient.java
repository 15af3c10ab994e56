/*
 * Runtime-visible annotation for interface types that carries per-client network settings: base
 * URL, three timeouts, environment, a template class, two int switches named autoFitThread and
 * autoRetry, a params provider class and two interceptor class lists.
 */
package com.brareto.network.interceptor;

import com.brareto.network.annotation.EnhancedProxy;
import com.brareto.network.optional.ParamsProvider;
import com.brareto.network.template.Template;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import okhttp3.Interceptor;

@EnhancedProxy
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetworkClient {

    /**
     * Defaults are placeholders, "none" or -1, that a reader of the annotation can tell apart from
     * a value that was given.
     */
    String baseUrl() default "none";
    int readTimeout() default -1;
    int connectionTimeout() default -1;
    int writeTimeout() default -1;

    int environment() default -1;

    Class<? extends Template> template() default Template.class;

    int autoFitThread() default -1;
    int autoRetry() default -1;

    Class<? extends ParamsProvider> configFieldNameGuide() default ParamsProvider.class;

    Class<? extends Interceptor>[] interceptors() default {};
    Class<? extends Interceptor>[] networkInterceptors() default {};

}
