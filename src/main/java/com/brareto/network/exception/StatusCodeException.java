/*
 * Business exception carrying the BusinessStatus given at construction, read back through
 * getStatus; like every NetworkException, it is also an IOException.
 */
package com.brareto.network.exception;

import com.brareto.network.BusinessStatus;

/**
 * <h3>状态码异常</h3>
 * {@link #status} 状态码，responseBody的状态体
 */
public class StatusCodeException extends BusinessException {
    private final BusinessStatus status;

    public StatusCodeException(BusinessStatus status) {
        this.status = status;
    }

    public BusinessStatus getStatus() {
        return status;
    }
}
