/*
 * Network exception wrapping another throwable; printStackTrace prints that throwable's trace
 * instead of its own, so the wrapped value must be non-null.
 */
package com.brareto.network.exception;

public class HttpException extends NetworkException {
    private final Throwable throwable;

    public HttpException(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public void printStackTrace() {
        throwable.printStackTrace();
    }
}
