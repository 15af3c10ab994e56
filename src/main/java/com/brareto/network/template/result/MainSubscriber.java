/*
 * Adapts MainBaseResult responses to StatusObserver. It takes out the payload field that matches
 * the concrete response type and builds a MainStatus from the envelope.
 */
package com.brareto.network.template.result;

import com.brareto.network.BusinessStatus;
import com.brareto.network.StatusObserver;

public abstract class MainSubscriber<R extends MainBaseResult, D> extends StatusObserver<R, D, BusinessStatus> {

    @Override
    protected D getBodyData(R result) {
        // The subclass checks must come before the MainBaseResult branch, because that branch
        // would match every response and return the envelope itself. A null result falls through
        // to null.
        if (result instanceof ResultInfo) {
            return ((ResultInfo<D>) result).info;
        } else if (result instanceof ResultList) {
            return (D) ((ResultList) result).list;
        } else if (result instanceof MainResult) {
            return ((MainResult<D>) result).data;
        } else if (result instanceof MainBaseResult) {
            return (D) result;
        }
        return null;
    }

    @Override
    protected BusinessStatus getStatus(R result) {
        return new MainStatus(result.status, result.message, result.code);
    }

    // 不能为空
    @Override
    protected boolean canBodyEmpty() {
        return false;
    }
}
