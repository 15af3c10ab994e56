/*
 * Response with a generic data payload; its toString prints only the payload.
 */
package com.brareto.network.template.result;

public class MainResult<T> extends MainBaseResult {
    //请求的数据,如果完全不用data的话,就用Base就好了
    public T data;

    @Override
    public String toString() {
        return data == null ? "data is null" : data.toString();
    }
}
