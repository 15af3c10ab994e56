/*
 * Callback that turns a service interface and request options into a service; Http.from supplies
 * one backed by getService.
 */
package com.brareto.network;

import com.brareto.network.interceptor.RequestOptions;

public interface ServiceFactory<T> {
    T createService(final Class<T> service, final RequestOptions options);
}
