/*
 * Callback that either hands back the loaded ad object of type T or reports a load failure.
 */
package com.brareto.aidraw.common.provider.ad

interface AdCallback<T> {
  /**
   * 返回广告对象
   */
  fun adLoadSuccess(t: T)

  /**
   * 加载失败
   */
  fun adLoadError()
}
