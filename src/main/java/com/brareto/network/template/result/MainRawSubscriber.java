/*
 * Subscriber that delivers the entire response object as its body.
 */
package com.brareto.network.template.result;

public abstract class MainRawSubscriber<R extends MainBaseResult> extends MainSubscriber<R, R> {
}
