/*
 * Subscriber for MainResult responses, whose payload is in data.
 */
package com.brareto.network.template.result;

public abstract class MainDataSubscriber<T> extends MainSubscriber<MainResult<T>,T> {
}
