/*
 * Adapts SecondResult responses to StatusObserver, taking data as the body and mapping the code to
 * a SimpleStatus.
 */
package com.brareto.network.template.result;

import android.text.TextUtils;

import com.brareto.network.BusinessStatus;
import com.brareto.network.SimpleStatus;
import com.brareto.network.StatusObserver;

public abstract class SecondSubscribe<D> extends StatusObserver<SecondResult<D>, D, BusinessStatus> {
    @Override
    protected D getBodyData(SecondResult<D> baseResult) {
        return baseResult.data;
    }

    @Override
    protected BusinessStatus getStatus(SecondResult<D> result) {
        // Only the exact string 200 gives OK; any other code, null included, becomes OTHER_ERROR.
        String code = TextUtils.equals("200", result.code) ? "OK" : "OTHER_ERROR";
        return new SimpleStatus(code, result.msg);
    }

    // 不能为空
    @Override
    protected boolean canBodyEmpty() {
        return false;
    }
}
