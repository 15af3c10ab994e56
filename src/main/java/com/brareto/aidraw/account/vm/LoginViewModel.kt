/*
 * Signs a user in with a third-party account, then caches the profile. thirdLogin() sends the
 * mapped login call and stores the login info. getUser() then fetches the user and VIP data,
 * records a login stat, may fire guideEvent, sends the push token and fires userLoaded last. All
 * of this runs in order inside one request block, so a missing provider throws and stops every
 * step after it.
 */
package com.brareto.aidraw.account.vm

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.account.api.LoginApi
import com.brareto.aidraw.account.api.request
import com.brareto.aidraw.account.bean.ReqThirdLoginBody
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.bean.AiDrawUmengKey
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.push.PushProvider
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.architecture.base.Event
import com.brareto.architecture.base.emptyEvent
import com.brareto.architecture.base.eventOf
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.provider.ProviderManager

class LoginViewModel : BaseViewModel() {

    /**
     * Can fire only while AppPrefs.firstLogin was still true.
     */
    val guideEvent = MutableLiveData<Event<Any?>>()
    val userLoaded = MutableLiveData<Event<Any?>>()

    fun thirdLogin(body: ReqThirdLoginBody) {
        request(onFinish = {
            messageLiveData.value = eventOf(false)
        }) {
            // WX maps to 1 and QQ to 2; any other type is parsed as an int and falls back to 3.
            // For example, "5" gives 5, while "abc" or null gives 3. Missing body fields are sent
            // as empty strings.
            val userResult = thirdLogin(
                when (body.login_type) { "WX" -> 1; "QQ" -> 2; else -> body.login_type?.toIntOrNull() ?: 3 },
                "",
                body.source_id ?: "",
                "",
                body.name ?: "",
                body.image ?: "",
                body.gender ?: "",
                body.city ?: "",
                "",
                "",
                "",
                body.email ?: "",
                body.password ?: "Oye"
            )
            // Stored before the user and VIP calls that follow.
            AppPrefs.updateUserLoginInfo(userResult.data)
            // Inside the request block the receiver is a LoginApi, and this passes it on.
            getUser(this)
        }
    }

    private suspend fun getUser(loginApi: LoginApi) {
        val userResult = loginApi.getUserInfo()
        UserPrefs.userInfo = userResult.data
        val vipResult = loginApi.getVipInfo()
        UserPrefs.updateVipInfo(vipResult.data)
        (ProviderManager
            .getByClass(StatsProvider::class.java)
            ?: throw NullPointerException("not found provider impl : " + StatsProvider::class.java.simpleName + " , please check @Provider"))
            .uploadMessage(requireApplication(), AiDrawUmengKey.UserLogin)
        CompareBean.needRefresh = true

        if (AppPrefs.firstLogin) {
            // Cleared before the guide check, so the guide is considered only once even when its
            // condition fails.
            AppPrefs.firstLogin = false
            // 引导
            if (userResult.data?.userUnionInfo?.vipLevel != "1" && !CompareBean.guideConfigPath.isNullOrEmpty()) {
                guideEvent.value = emptyEvent()
            }
        }

        (ProviderManager
            .getByClass(PushProvider::class.java)
            ?: throw NullPointerException("not found provider impl : " + PushProvider::class.java.simpleName + " , please check @Provider"))
            .sendDeviceToken()

        userLoaded.value = emptyEvent()
    }
}
