/*
 * Hosts the app's three main pages (gallery, make, mine) in a pager whose page follows
 * `mainViewModel.currentTab`. Click handlers, bus events, make-screen events and incoming intents
 * only write that tab value. One observer in `initData` then animates the layout, recolors the
 * make button and moves the pager. Launch and new intents can carry a task or refresh request for
 * the make page. These are applied only once that page and its current model page have views.
 */
package com.brareto.aidraw.main.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.provider.push.PushProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.MainBinding
import com.brareto.aidraw.main.ui.fragment.MakeFragment
import com.brareto.aidraw.main.utils.MainEventHolder
import com.brareto.aidraw.main.vm.GalleryViewModel
import com.brareto.aidraw.main.vm.MainTab
import com.brareto.aidraw.main.vm.MainViewModel
import com.brareto.aidraw.main.vm.MakeViewModel
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.KeyboardListener
import com.brareto.utils_standard.util.StatusBarUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The make page is always looked up at adapter index 1, matching the MAKE -> 1 mapping in the tab
 * observer.
 */
class MainActivity : BaseActivity<MainBinding>() {
    private val mainViewModel by viewModels<MainViewModel>()
    private val makeViewModel by viewModels<MakeViewModel>()
    private var pagerAdapter: MainPagerAdapter? = null
    /**
     * Holds the task from the most recent intent, after its model type has been remapped.
     */
    private var selectedTask: TaskInfoBean? = null
    private val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)

    private val galleryViewModel: GalleryViewModel by viewModels()
    override fun getLayoutId() = R.layout.main_activity_main

    override fun initView() {
        binding.viewModel = mainViewModel

        binding.galleryTabText.setSafeClick {
            mainViewModel.currentTab.value = MainTab.GALLERY
        }
        // The floating make button has two roles. When the make tab is already showing, it submits
        // the current model's task. Otherwise it opens the make tab, but only for a user with a
        // non-empty access token; other users are sent to the login page.
        binding.cardView.setSafeClick {
            if (mainViewModel.currentTab.value == MainTab.MAKE) {
                (pagerAdapter?.items?.getOrNull(1) as? MakeFragment)?.let { makeFragment ->
                    if (makeFragment.viewLifecycleOwnerLiveData.value != null) {
                        makeFragment.currentModelFragment()?.let {
                            if (it.viewLifecycleOwnerLiveData.value != null) {
                                makeViewModel.submitTask(makeFragment.currentModelFragment()?.detailViewModel)
                            }
                        }
                    }
                }
                return@setSafeClick
            }
            val userInfo = UserPrefs.userInfo
            if (userInfo == null || userInfo.accessToken.isNullOrEmpty()) {
                accountProvider.toLoginPage(null)
                return@setSafeClick
            }
            mainViewModel.currentTab.value = MainTab.MAKE
        }

        binding.mineTabText.setSafeClick {
            mainViewModel.currentTab.value = MainTab.MINE
        }
        // Swiping is disabled, so the pager only moves through `currentTab`.
        binding.pager.isUserInputEnabled = false

        // Tabs must be initialised before the adapter is built from `mainViewModel.tabs`.
        mainViewModel.initTabs()


        pagerAdapter = MainPagerAdapter(this, mainViewModel.tabs)
        binding.pager.adapter = pagerAdapter

        // Lift the make button above the soft keyboard
        KeyboardListener.registerSoftInputChangedListener(this) {
            // The height from the listener is used directly as an upward offset; a height of 0
            // returns the button to its resting place. The same height is also published through
            // `itemCount`.
            binding.cardView.animate().setDuration(700).translationY(-it.toFloat()).start()
            makeViewModel.itemCount.value = it
        }
    }

    private fun handleIntent(intent: Intent) {
        // The default is true, so any intent lacking `needToMake` switches to the make tab.
        if (intent.getBooleanExtra("needToMake", true)) {
            mainViewModel.currentTab.value = MainTab.MAKE
        }
        selectedTask = intent.getParcelableExtra("data")
        selectedTask?.let {
            // Two legacy model type names are rewritten before the model page is looked up. A null
            // type is looked up as an empty string.
            if (it.modelType == "BRARETO_AI_DRAW") {
                it.modelType = "SD_AI_DRAW"
            }
            if (it.modelType == "PERSONALMODEL_AI_DRAW"){
                it.modelType = "DREAMBOOTH_AI_DRAW"
            }
            (pagerAdapter?.items?.getOrNull(1) as? MakeFragment)?.let {makeF->
                makeF.findModelFragment(it.modelType?:"")?.fillTask(it)
            }
        }


        // This is checked after `needToMake`, so `type == "mine"` wins over the make tab.
        if (intent.getExtras()?.getString("type") == "mine") {
            mainViewModel.currentTab.value = MainTab.MINE
        }
        val needRefresh = intent.getBooleanExtra("needRefresh", false)
        val modelType = intent.getStringExtra("modelType") //传入原先想tab，跳转到相应的fragment
        // `refreshTab` gets `modelType`, which may be null when the extra is absent.
        if (needRefresh) {
            (pagerAdapter?.items?.getOrNull(1) as? MakeFragment)?.let {
                it.refreshTab(modelType)
            }
        }
    }

    override fun initData() {
        galleryViewModel.loadGalleryTagList()
        LazyProvider(PushProvider::class.java).value.sendDeviceToken()
        // Every tab change, including the one set at startup, runs the same fade and bounds
        // transition on the root layout.
        mainViewModel.currentTab.observe(this) {
            if (it == null) return@observe
            TransitionSet().apply {
                duration = 300
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(Fade(Fade.OUT))
                addTransition(ChangeBounds())
                addTransition(Fade(Fade.IN))
            }.let {
                TransitionManager.beginDelayedTransition(binding.rootLayout, it)
            }
            val color = getColor(if (it == MainTab.MAKE) R.color.main_tab_color_selected else R.color.main_tab_color_normal)
            val defaultColor = binding.cardView.cardBackgroundColor.defaultColor
            // Skips the color animation when the button already has the target color, for example
            // when moving from gallery to mine.
            if (color != defaultColor) {
                ObjectAnimator.ofArgb(
                    binding.cardView, "cardBackgroundColor", defaultColor, color
                ).apply {
                    duration = 300
                }.start()
            }

            // The page jumps directly with no scroll animation, since the shared transition
            // already animates the change.
            binding.pager.setCurrentItem(
                when (it) {
                    MainTab.GALLERY -> {
                        0
                    }

                    MainTab.MAKE -> {
                        1
                    }

                    MainTab.MINE -> {
                        2
                    }
                }, false
            )
        }

        // Maps bus indices 0 to 2 onto tabs; any other index is ignored.
        MainEventHolder.pagerIndexEvent.observe(this) {

            when (it) {
                0 -> {
                    mainViewModel.currentTab.value = MainTab.GALLERY
                }

                1 -> {
                    mainViewModel.currentTab.value = MainTab.MAKE
                }

                2 -> {
                    mainViewModel.currentTab.value = MainTab.MINE
                }
            }
        }
        lifecycleScope.launch {
            // Each of these make-screen events just brings the make tab forward.
            makeViewModel.magicTagEvent.observe(this@MainActivity) {
                mainViewModel.currentTab.value = MainTab.MAKE
            }
        }
        lifecycleScope.launch {
            makeViewModel.magicMakeEvent.observe(this@MainActivity) {
                mainViewModel.currentTab.value = MainTab.MAKE
            }
        }
        lifecycleScope.launch {
            makeViewModel.allTagEvent.observe(this@MainActivity) {
                mainViewModel.currentTab.value = MainTab.MAKE
            }
        }
        lifecycleScope.launch {
            makeViewModel.countryTagEvent.observe(this@MainActivity) {
                mainViewModel.currentTab.value = MainTab.MAKE
            }
        }
        // Refreshes the make page with no model type.
        MainEventHolder.makeResetEvent.observe(this) {
            (pagerAdapter?.items?.getOrNull(1) as? MakeFragment)?.let {
                it.refreshTab(null)
            }
        }
        // A limit of 10 keeps all three pages alive, so the make page's views persist while
        // another tab is shown.
        binding.pager.offscreenPageLimit = 10

        LazyProvider(AccountProvider::class.java).value.saveLoginCacheInfo()
        mainViewModel.recoverLostPurchase()
        mainViewModel.handleOldPurchase()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar color is set before the superclass `onCreate` runs.
        StatusBarUtils.setStatusBarColor(this, 0)
        super.onCreate(savedInstanceState)
        // 启动时带来的任务、tab、刷新参数：等作图页的模型页建好后再处理
        if (savedInstanceState == null && intent.extras != null) lifecycleScope.launchWhenResumed {
            // Polls every 100 ms until the make page and its current model page both have views,
            // since `handleIntent` needs them to fill or refresh a task.
            while ((pagerAdapter?.items?.getOrNull(1) as? MakeFragment)?.let { it.view != null && it.currentModelFragment()?.view != null } != true) delay(100)
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent is applied at once, without polling. If the make page's views do not exist
        // yet, the task fill or refresh silently does nothing.
        handleIntent(intent)
    }
}
