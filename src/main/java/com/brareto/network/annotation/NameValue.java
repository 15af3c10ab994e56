/*
 * Runtime method annotation carrying one extra name and value for the generated $$enhance method.
 */
package com.brareto.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <h3>增强型参数格式支持</h3>
 * 本库定义了一个动态请求参数的注解，包括参数名和值，供方法内部使用
 * 多个动态注解将会组合为
 * public void foo(String param1,String @Name.name,String @Name.value)
 */
@Retention(RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(ElementType.METHOD)
public @interface NameValue {
    /**
     * Passed right after name(); both become String arguments after the original parameters and
     * before any Queries values.
     */
    String value();
    String name();
}
