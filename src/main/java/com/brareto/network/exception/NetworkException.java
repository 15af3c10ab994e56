package com.brareto.network.exception;

import java.io.IOException;

/**
 * 此类将用于所有网络相关的异常的基类
 */
public abstract class NetworkException extends IOException {

}
