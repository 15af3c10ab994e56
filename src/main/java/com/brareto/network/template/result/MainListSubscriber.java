/*
 * Subscriber for ResultList responses that delivers the whole list.
 */
package com.brareto.network.template.result;

import java.util.List;

public abstract class MainListSubscriber<T> extends MainSubscriber<ResultList<T>,List<T>> {
}
