/*
 * Passes only the first element of a list response to onFirstResult.
 */
package com.brareto.network.template.result;

import java.util.List;

// 不需要处理列表数据 只需要处理第一项
public abstract class MainListFirstSubscriber<T> extends MainListSubscriber<T> {

    protected abstract void onFirstResult(T data);

    @Override
    protected void onResult(List<T> data) {
        onFirstResult(data.get(0));
    }

    @Override
    protected List<T> getBodyData(ResultList<T> result) {
        List<T> list = super.getBodyData(result);
        // An empty list becomes null, the same as a missing one, because onResult reads index 0
        // without a check.
        return list == null || list.isEmpty() ? null : list;
    }

    // 不能为空
    @Override
    protected boolean canBodyEmpty() {
        return false;
    }
}
