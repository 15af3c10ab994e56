package com.brareto.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <h3>增强型注解参数支持</h3>
 * 本库定义了一个动态请求参数的注解，包括参数名和值，供方法内部使用
 * 参数列表会在原参数列表基础上另外添加，例如 public void foo(String param1);
 * 执行阶段会自动变成 public void foo$$enhance(String @Params[1],String param1);
 * 参数解析：<br>
 * {0:参数名,1:参数值},{2:参数名,3:参数值}...<br>
 * x%2==0 为索引键 x%2=1为索引值
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Params {
    /**
     * Only odd-index values reach $$enhance, after the MapBody body and before the original
     * arguments. An odd trailing name is ignored.
     */
    String[] value();
}
