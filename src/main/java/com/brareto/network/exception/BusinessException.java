package com.brareto.network.exception;

/**
 * 业务异常，此类中的全部异常为业务逻辑导致的异常
 */
public abstract class BusinessException extends NetworkException {
}
