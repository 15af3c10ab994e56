/*
 * Subscriber for ResultInfo responses that delivers the info object.
 */
package com.brareto.network.template.result;

public abstract class MainObjSubscriber<T> extends MainSubscriber<ResultInfo<T>,T> {
}
