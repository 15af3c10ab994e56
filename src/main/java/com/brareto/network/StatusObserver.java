/*
 * RxJava observer that splits each response into a status part and a data part through subclass
 * hooks, and passes the data to onResult only when the status code equals the success code. A
 * failing code, an empty body the subclass disallows, or a stream error is turned into a
 * NetworkException subtype. That exception goes first to handleException and, if that returns
 * false, to the global handler registered on Http. onError always calls onComplete afterwards, so
 * completion logic runs on the error path too.
 */
package com.brareto.network;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.brareto.network.exception.DataParseException;
import com.brareto.network.exception.EmptyBodyException;
import com.brareto.network.exception.ExceptionHandler;
import com.brareto.network.exception.HttpException;
import com.brareto.network.exception.NetworkException;
import com.brareto.network.exception.StatusCodeException;

/**
 * 接口响应数据观察者，仅返回成功数据
 *
 * @param <R> 接口完整数据Bean，包括状态信息
 * @param <D> 真正的Data数据
 */
public abstract class StatusObserver<R, D, S extends BusinessStatus> extends io.reactivex.observers.DisposableObserver<R> implements ExceptionHandler {
    @Override
    public void onNext(R response) {
        BusinessStatus status = getStatus(response);
        // A null status becomes an empty SimpleStatus, whose null code is compared against the
        // success code like any other code.
        status = status == null ? new SimpleStatus() : status;
        if (TextUtils.equals(status.getCode(), BusinessStatus.CODE_RESULT_SUCCESS)) {
            // 这里过滤一下outData
            D outData = getBodyData(response);
            // Null data is passed on only when canBodyEmpty returns true, so onResult can receive
            // null.
            if (outData != null || canBodyEmpty()) {
                onResult(outData);
            } else {
                handleNetworkException(new EmptyBodyException());
            }
        } else {
            handleNetworkException(new StatusCodeException(status));
        }
    }

    @Override
    public void onComplete() {
        // 如果不需要对完成回调做处理，则不需要在子类重写它
    }

    /**
     * Returning true lets a successful response with null data reach onResult instead of raising
     * EmptyBodyException.
     */
    protected abstract boolean canBodyEmpty();

    /**
     * 回调成功数据
     */
    protected abstract void onResult(final D outData);

    /**
     * 获取精简型{@link BusinessStatus}对象
     */
    protected abstract BusinessStatus getStatus(final R bean);

    /**
     * 获取真正的Data数据
     */
    protected abstract D getBodyData(final R bean);

    @Override
    public boolean handleException(NetworkException e) {
        // The default returns false, so every error is passed on to the global handler unless a
        // subclass overrides this.
        return false;
    }

    /**
     * 分发错误：先交给{@link #handleException}处理，未处理的再交给全局handler处理
     */
    private void handleNetworkException(Throwable err) {
        NetworkException e;
        // NetworkException subtypes pass through unchanged, Gson JsonParseException becomes
        // DataParseException, and anything else, such as an I/O failure, is wrapped in
        // HttpException.
        if (err instanceof NetworkException) {
            e = (NetworkException)err;
        } else if (err instanceof JsonParseException) {
            e = new DataParseException((Exception)err);
        } else {
            e = new HttpException(err);
        }
        // 这里先交给开发者处理
        if (!handleException(e)) {
            final ExceptionHandler handler = Http.getNetworkExceptionHandler();
            // 开发者没有处理，再交给全局处理器处理
            if (handler != null) {
                handler.handleException(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        handleNetworkException(e);
        // 强制回调complete
        onComplete();
    }
}
