package com.brareto.aidraw.account

import com.brareto.aidraw.account.bean.ReqThirdLoginBody

/**
 * 第三方登录结果
 */
interface ThirdLoginCallback {
    /** 微信、QQ授权成功 */
    fun onLoginSuccess(body: ReqThirdLoginBody)

    /** 邮箱页面返回 */
    fun onLoginResult(body: ReqThirdLoginBody)

    fun onLoginFailed(code: Int)
}
