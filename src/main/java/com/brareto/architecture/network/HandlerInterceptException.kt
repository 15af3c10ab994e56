/*
 * IOException that wraps another throwable, reusing its message and keeping the original.
 */
package com.brareto.architecture.network

import java.io.IOException

class HandlerInterceptException(val originalException: Throwable) : IOException(originalException.message)
