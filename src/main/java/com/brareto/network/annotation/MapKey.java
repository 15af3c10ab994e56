/*
 * Runtime parameter annotation that the proxy handler reads only on methods that also carry
 * MapBody.
 */
package com.brareto.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <h3>MapKey</h3>
 * 本库定义了一个动态请求参数的注解，仅用于{@link MapBody}注解的方法
 * 请配合后者使用，本注解的单独使用是无意义的，不建议单独使用
 * 未指定名称时，HashMap参数的键值对或对象参数的公有字段名称和值将直接填入Map
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface MapKey {
    /**
     * Checked with TextUtils.isEmpty, so an explicit "" behaves exactly like the default.
     */
    String value() default "";

}
