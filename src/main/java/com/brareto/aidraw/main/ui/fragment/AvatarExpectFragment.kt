/*
 * Builds one tab page per entry in the activity-scoped ExpectAvatarViewModel's types and writes
 * the shown tab back to the model as selectedType. initView binds the model, makes the back button
 * finish the hosting activity, creates one AvatarTypeFragment per type, installs a
 * FragmentPagerAdapter over them and links the tab layout to the pager. When types is null or
 * empty it returns before any pager setup.
 */
package com.brareto.aidraw.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.Types
import com.brareto.aidraw.main.binding.ExpectAvatarFragmentBinding
import com.brareto.aidraw.main.vm.ExpectAvatarViewModel
import com.brareto.architecture.extens.setSafeClick

  /**
   * expect avatar选择的Fragment
   */
  class AvatarExpectFragment : BaseBindingFragment<ExpectAvatarFragmentBinding>() {
  
    private val model by activityViewModels<ExpectAvatarViewModel>()
    private val fragments = ArrayList<AvatarTypeFragment>()
    
    lateinit var adapter: FragmentPagerAdapter
  
    override fun getLayoutId(): Int = R.layout.main_fragment_expect_avatar
  
    override fun initView() {
      binding.viewModel = model
      binding.backButton.setSafeClick {
        activity?.finish()
      }
  
      val types = model.types
      if (types.isNullOrEmpty()) {
        return
      }
      
      // Cleared first so a repeated initView does not keep fragments from an earlier call, which
      // keeps list indexes aligned with model.types.
      fragments.clear()
      types.forEach {
        val fragment = AvatarTypeFragment.newInstance(it)
        fragments.add(fragment)
      }
      adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        // The count comes from model.types, not from fragments, so both lists must keep the same
        // length for getItem to stay in range.
        override fun getCount(): Int = model.types.size
  
        override fun getItem(position: Int): Fragment = fragments[position]
  
        override fun getPageTitle(position: Int): CharSequence = model.types[position].name ?: ""
      }
      binding.contentPager.adapter = adapter
      binding.tabLayout.setupWithViewPager(binding.contentPager)
      // Keeps up to ten pages on each side of the current one alive, so with eleven or fewer types
      // no page is destroyed while swiping.
      binding.contentPager.offscreenPageLimit = 10
  
      binding.contentPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
          position: Int,
          positionOffset: Float,
          positionOffsetPixels: Int
        ) {
  
        }
  
        override fun onPageSelected(position: Int) {
          model.selectedType.value = model.types[position]
        }
  
        override fun onPageScrollStateChanged(state: Int) {
  
        }
      })
    }
  
    override fun initData() {
    }
  }
