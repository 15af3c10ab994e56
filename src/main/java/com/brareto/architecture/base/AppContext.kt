/*
 * Exposes the global LibApplication, throwing a NullPointerException with a setup hint when
 * LibApplication.instance is still null.
 */
package com.brareto.architecture.base

import java.util.Objects

/**
 * 返回全局 Application，若未初始化则抛出异常。
 */
fun requireApplication(): LibApplication {
    // Throws rather than returning null.
    return Objects.requireNonNull<LibApplication>(
        LibApplication.instance,
        "BaseApplication is not initialize，please use BaseApplication in manifests"
    )
}

/**
 * 全局 Application
 */
val application: LibApplication get() = requireApplication()
