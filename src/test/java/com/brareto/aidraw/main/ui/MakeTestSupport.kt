package com.brareto.aidraw.main.ui

import android.content.Intent
import android.view.ViewGroup
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.common.provider.account.UserInfo
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.ui.fragment.MakeFragment
import com.brareto.aidraw.main.ui.fragment.MakeModelFragment
import com.brareto.backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Starts the app, logs in with [token] and taps the centre button; returns the make tab's resumed page. */
fun openMakePage(server: BackendServer, token: String): Pair<MainActivity, MakeModelFragment> {
    val app = RuntimeEnvironment.getApplication()
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
    // 登录后点中间按钮进入作图 tab
    server.tokens[token] = "$token-user"
    AppPrefs.updateUserLoginInfo(LoginInfoRESP(accessToken = token))
    UserPrefs.userInfo = UserInfo(accessToken = token)
    main.binding.cardView.performClick()
    val make = main.supportFragmentManager.fragments.filterIsInstance<MakeFragment>().first()
    idleUntil { make.currentModelFragment()?.isResumed == true }
    return main to make.currentModelFragment()!!
}

/** Taps the make tab's model tab [index] (0 通用, 1 国风, 2 万物, 3 AI头像); returns its resumed page. */
fun openModelTab(main: MainActivity, index: Int): MakeModelFragment {
    val make = main.supportFragmentManager.fragments.filterIsInstance<MakeFragment>().first()
    val shown = make.currentModelFragment()
    (make.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
    idleUntil { make.currentModelFragment()?.isResumed == true && make.currentModelFragment() !== shown }
    return make.currentModelFragment()!!
}
