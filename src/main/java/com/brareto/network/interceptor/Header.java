/*
 * Holds one HTTP header name with either a fixed value or a provider that supplies the value on
 * demand.
 */
package com.brareto.network.interceptor;

public class Header {

    private String name;
    private String value;

    private ValueProvider<String> valueProvider;

    public String getName() {
        return name;
    }

    public String getValue() {
        if (value != null) {
            return value;
        }
        return valueProvider.getValue();
    }
}
