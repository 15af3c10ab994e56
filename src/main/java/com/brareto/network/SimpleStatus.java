/*
 * Plain BusinessStatus holding a code and a message. The no-arg form leaves both null, and
 * StatusObserver uses it when getStatus returns null.
 */
package com.brareto.network;

public class SimpleStatus implements BusinessStatus {
    private String code;
    private String message;

    public SimpleStatus() {
    }

    public SimpleStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
