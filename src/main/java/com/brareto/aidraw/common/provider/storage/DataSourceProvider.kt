/*
 * Contract for a key-value store that also holds the current login, user and vip info, each set
 * through a nullable setter and observed as LiveData.
 */
package com.brareto.aidraw.common.provider.storage

import androidx.lifecycle.LiveData
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.common.provider.account.UserInfo
import com.brareto.aidraw.common.provider.account.VipInfo
import com.brareto.architecture.provider.ModuleInitializer

/**
 * Store 组件
 */
interface DataSourceProvider: ModuleInitializer {

    override fun init(context: android.content.Context) {
        super.init(context)
    }

    /**
     * The caller chooses T, and nothing in the signature ties it to the type saved under that key.
     */
    fun <T> get(key: String): T?

    fun refreshByKV()

    fun save(key: String, value: Any?)

    fun remove(key: String): Any?

    fun setCurrentLoginInfo(loginInfo: LoginInfoRESP?)

    val currentLoginInfo: LiveData<LoginInfoRESP>

    fun setCurrentUserInfo(userInfo: UserInfo?)

    val currentUserInfo: LiveData<UserInfo>

    fun setCurrentVipInfo(vipInfo: VipInfo?)

    val currentVipInfo: LiveData<VipInfo>
}
