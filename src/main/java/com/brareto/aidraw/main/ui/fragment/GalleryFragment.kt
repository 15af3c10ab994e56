/*
 * Shows one tab page per gallery tag from the activity-scoped GalleryViewModel; each emitted tag
 * list refills the page fragments, gets a fresh pager adapter and is bound to the tab strip.
 */
package com.brareto.aidraw.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.databinding.MainFragmentGalleryBinding
import com.brareto.aidraw.main.bean.GalleryTagList
import com.brareto.aidraw.main.vm.GalleryViewModel

class GalleryFragment : BaseBindingFragment<MainFragmentGalleryBinding>() {
    private val viewModel: GalleryViewModel by activityViewModels()
    private val fragments = arrayListOf<GalleryModelFragment>()
    lateinit var adapter: FragmentPagerAdapter

    override fun getLayoutId(): Int = R.layout.main_fragment_gallery

    override fun initView() {
    }

    override fun initData() {
        // Tied to the view lifecycle, so each emission while the view exists rebuilds the tabs.
        viewModel.getGalleryTagList().observe(viewLifecycleOwner) {
            setupTabs(it)
        }
    }

    private fun setupTabs(list: List<GalleryTagList>) {
        fragments.clear()
        list.forEach {
            fragments.add(GalleryModelFragment.newInstance(it))
        }
        adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Count and titles read the same list that filled fragments, so position n is the tag
            // at index n; a null name gives an empty title.
            override fun getCount(): Int = list.size
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getPageTitle(position: Int): CharSequence {
                return list[position].name ?: ""
            }
        }
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
