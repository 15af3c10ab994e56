/*
 * Applies a reusable set of basic settings to an ApiBuilder in one call.
 */
package com.brareto.network.template;

import com.brareto.network.ApiBuilder;

/**
 * 模版的实现用于配置一些基本的设置.
 *
 */
public interface Template {

    void apply(ApiBuilder<?> builder);
}
