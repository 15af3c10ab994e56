package com.brareto.network.exception;

/**
 * <h3>异常处理</h3>
 */
public interface ExceptionHandler {
    /**
     * 处理一个异常
     *
     * @param exception 异常对象
     * @return true 表示异常已被处理
     */
    boolean handleException(NetworkException exception);
}
