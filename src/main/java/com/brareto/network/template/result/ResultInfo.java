/*
 * Response whose single-object payload is in info.
 */
package com.brareto.network.template.result;

public class ResultInfo<T> extends MainBaseResult {
    public T info;
}
