/*
 * Decides the first screen at launch. When AppPrefs.protocol is false, it shows a ProDialog that
 * slides in from the bottom, and either answer leads on to the main page. Otherwise, it starts the
 * app, stats and push providers and goes straight on. Both paths end in toMainPage, which waits on
 * the SplashViewModel before opening MainActivity and closing this activity.
 */
package com.brareto.aidraw.main.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.dialog.ProDialog
import com.brareto.aidraw.common.provider.AppProvider
import com.brareto.aidraw.common.provider.push.PushProvider
import com.brareto.aidraw.common.provider.stats.IStatsPlugin
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.SplashBaseBinding
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.vm.SplashViewModel
import com.brareto.architecture.extens.launchActivity
import com.brareto.architecture.provider.LazyProvider

class SplashActivity : BaseActivity<SplashBaseBinding>() {

    private val viewModel by viewModels<SplashViewModel>()

    override fun getLayoutId(): Int = R.layout.main_activity_splash

    override fun initView() {

    }

    override fun initData() {
        if (!AppPrefs.protocol){
            ProDialog().also {
                it.setListener(object : ProDialog.ProDialogListener{
                    override fun onAgree() {
                        toMainPage()
                    }

                    override fun onDisagree() {
                        toMainPage()
                    }
                } )
            }.also {
                val dialogManager = supportFragmentManager
                // The dialog's simple class name is the fragment tag, so an existing ProDialog
                // under that tag is kept and no second copy is added.
                val find = dialogManager.findFragmentByTag(it.javaClass.simpleName)
                if (find == null || find !is ProDialog) {
                    dialogManager.beginTransaction().setCustomAnimations(com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                    com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out)
                        .add(it, it.javaClass.simpleName)
                        .commit()
                }
            }
        }else{
            // 初始化第三方
            LazyProvider(AppProvider::class.java).value.start()
            (LazyProvider(StatsProvider::class.java).value as IStatsPlugin).init(application)
            // Stats and push setup both receive the application rather than this activity.
            LazyProvider(PushProvider::class.java).value.initPush(application)
            toMainPage()
        }
    }

    private fun toMainPage(){
        // Runs once the lifecycle is at least CREATED, and MainActivity is launched only after
        // viewModel.waitForSplash() returns.
        lifecycleScope.launchWhenCreated {
            viewModel.waitForSplash()
            launchActivity(MainActivity::class.java)
            // Passing 0 for both animations switches off the transition to MainActivity, and
            // finish drops the splash from the back stack.
            overridePendingTransition(0,0)
            finish()
        }
    }
}
