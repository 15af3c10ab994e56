/*
 * Response envelope of a second format, holding code, msg and data.
 */
package com.brareto.network.template.result;

import java.io.Serializable;

public class SecondResult<T> implements Serializable {
    public String code;
    public String result;
    public String count;
    public String msg;
    public T data;
}
