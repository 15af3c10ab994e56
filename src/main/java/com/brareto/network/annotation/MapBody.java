package com.brareto.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <h3>MapBody</h3>
 * 与原RequestBody互补的一个强化注解，注解标注的方法中被{@link MapKey}标注的参数将被合并为一个Map,
 * 以RequestBody(或HashMap)的形式作为首个参数传给自动生成的$$enhance增强方法
 * <p>
 * 此注解修饰的方法需要{@link com.brareto.network.EnhancedProxyHandler}进行调用
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MapBody {
}
