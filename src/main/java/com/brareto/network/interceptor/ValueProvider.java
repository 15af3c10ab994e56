/*
 * Supplies a value on demand; Header asks it whenever no fixed value is set.
 */
package com.brareto.network.interceptor;

public interface ValueProvider<T> {

    T getValue();
}
