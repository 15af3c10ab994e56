/*
 * Business status that also keeps the raw response code. MainSubscriber passes the response status
 * as code and the response code as srcCode.
 */
package com.brareto.network.template.result;

import com.brareto.network.SimpleStatus;

public class MainStatus extends SimpleStatus {
    //编号
    private final String srcCode;

    public MainStatus(String code, String message, String srcCode) {
        super(code, message);
        this.srcCode = srcCode;
    }

    public String getSrcCode() {
        return srcCode;
    }
}
