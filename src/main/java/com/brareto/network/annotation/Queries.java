/*
 * Runtime method annotation listing query name/value pairs for the proxy handler.
 */
package com.brareto.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <h3>查询参数</h3>
 * 参数解析：
 * {0:name,1:value},{2:name,3:value}...<br>
 * x%2==0 为索引键 x%2=1为索引值
 *
 * 本库定义了一个动态请求参数的注解，包括参数名和值，供方法内部使用
 * 参数列表会在原参数列表基础上另外叠加
 */
@Retention(RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(ElementType.METHOD)
public @interface Queries {
    /**
     * Only the odd-index values are passed, as trailing String arguments after NameValue's pair
     * and before the Headers values.
     */
    String[] value();
}
