/*
 * Business exception that keeps the failing exception in its own field rather than as the
 * Throwable cause; read it with getDetailException.
 */
package com.brareto.network.exception;

public class DataParseException extends BusinessException {
    private final Exception detailException;

    public DataParseException(Exception exception) {
        detailException = exception;
    }

    public Exception getDetailException() {
        return detailException;
    }
}
