/*
 * Rewarded-video callback that adds reward verification and close events.
 */
package com.brareto.aidraw.common.provider.ad

interface RewardAdCallback<T> : AdCallback<T> {
  /**
   * 返回广告是否满足可以奖励
   */
  fun adRewardVerify(rewardVerify: Boolean)

  fun adClose()
}
