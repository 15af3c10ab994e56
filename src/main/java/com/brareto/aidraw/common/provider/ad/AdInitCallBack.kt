/*
 * Single callback reporting whether ad SDK initialisation succeeded.
 */
package com.brareto.aidraw.common.provider.ad

interface AdInitCallBack {
  fun initSuccess(init: Boolean)
}
