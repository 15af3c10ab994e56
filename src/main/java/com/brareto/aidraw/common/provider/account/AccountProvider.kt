package com.brareto.aidraw.common.provider.account

import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.brareto.architecture.provider.ModuleInitializer

/**
 * @desc 描述: 账号模块
 */
interface AccountProvider : ModuleInitializer {

    /**
     * 用户协议
     */
    val userUrl: String

    /**
     * 隐私政策
     */
    val ppUrl: String

    fun toLoginPage(bundle: Bundle? = null)

    fun toVipPage(bundle: Bundle? = null)

    fun toSettingPage()

    /**
     * 魔法头像购买页, 等待结果
     */
    suspend fun toMagicVipPage(bundle: Bundle): ActivityResult?

    fun logout(onDone: () -> Unit)

    fun delAccount(onDone: () -> Unit)

    /**
     * 缓存登录信息
     */
    fun saveLoginCacheInfo()

    /**
     * 从服务器刷新用户信息和VIP信息
     */
    suspend fun refreshUserInfoByServer()
}
