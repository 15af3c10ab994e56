/*
 * Runs a three-step flow in a pager: an expectation page, a picture-selection page and an upload
 * page, with the continue button stepping through them in order. The view model holds the shared
 * state: the current page, agreement consent, the selected type and pictures. It also sends events
 * back here that jump to a page, open the result screen or close the activity. Submission happens
 * only on the last page and only after the agreement checkbox is ticked. The agreement line below
 * the button has two tappable spans that open web pages.
 */
package com.brareto.aidraw.main.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.brareto.aidraw.common.dialog.ProDialog
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.NewModelBean
import com.brareto.aidraw.main.bean.SelectPicBean
import com.brareto.aidraw.main.binding.ExpectAvatarBinding
import com.brareto.aidraw.main.ui.fragment.AvatarExpectFragment
import com.brareto.aidraw.main.ui.fragment.AvatarSelectFragment
import com.brareto.aidraw.main.ui.fragment.AvatarUploadFragment
import com.brareto.aidraw.main.vm.ExpectAvatarViewModel
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.extens.startActivityForResult
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils

class ExpectAvatarActivity : BaseActivity<ExpectAvatarBinding>() {

    private val viewModel by viewModels<ExpectAvatarViewModel>()
    private val mainProvider by LazyProvider(MainProvider::class.java)
    private val bean: NewModelBean? by parcelableArg()

    override fun getLayoutId(): Int {
        return R.layout.main_activity_expect_avatar
    }

    /**
     * Besides loading data and filling the pager, this wires every view-model event to a page
     * change or a navigation.
     */
    override fun initData() {
        viewModel.loadData()

        if (bean == null) {
            this.finish()
        }

        // The bean is passed through even when null; finish() only schedules closing, so the rest
        // of this method still runs.
        viewModel.setBean(bean)
        // Order matters: position 0, 1 and 2 are what the continue button and the page events
        // below rely on.
        val pages = arrayOf<BaseBindingFragment<*>>(
            AvatarExpectFragment(),
            AvatarSelectFragment(),
            AvatarUploadFragment()
        )
        adapter.setFragments(pages)

        // Swiping is off, so this button and the view-model events are the only ways to change
        // page.
        binding.continueButton.setSafeClick {
            when (binding.pager.currentItem) {
                0 -> binding.pager.currentItem = 1
                1 -> binding.pager.currentItem = 2
                // A null agreement value counts as not agreed, so the toast shows until the
                // checkbox has been ticked at least once.
                2 -> if (viewModel.agreeState().value == true) {
                    lifecycleScope.launchWhenCreated {
                        viewModel.submit(this@ExpectAvatarActivity)
                    }
                } else {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.main_please_read))
                }
            }
        }
        viewModel.toUploadPage().observe(this) {
            binding.pager.setCurrentItem(2)
        }
        viewModel.toSelectPage().observe(this) {
            binding.pager.setCurrentItem(1)
        }
        viewModel.toExpectPage().observe(this) {
            binding.pager.setCurrentItem(0)
        }
        viewModel.finishEvent.observe(this) { finish() }

        // Each selection opens CheckResultActivity with the chosen type under "types" and the
        // pictures wrapped in a SelectPicBean under "beans". The list is cleared afterwards, so
        // the next selection starts empty.
        viewModel.picsSelected().observe(this) {
            val bundle = Bundle()
            val bean = SelectPicBean(it)
            bundle.putParcelable("types", viewModel.selectedType.value)
            bundle.putParcelable("beans", bean)
            startActivityForResult(CheckResultActivity::class.java, bundle)
            viewModel.selectedPics().clear()
        }
        setupAgreementText()
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.pager.apply {
            isUserInputEnabled = false
            adapter = this@ExpectAvatarActivity.adapter
        }

        // The checkbox state lives in the view's selected flag and is copied into the view model,
        // where the continue button on page 2 reads it.
        binding.agreeCheck.setSafeClick {
            binding.agreeCheck.isSelected = !binding.agreeCheck.isSelected
            viewModel.agreeState().value = binding.agreeCheck.isSelected
        }
        // Mirrors the visible page into the view model, so observers there always know the current
        // step.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.currentPage().value = position
            }
        })
    }

    /**
     * FragmentStateAdapter over a fixed array. getItemCount reads the array on each call, so the
     * pager shows nothing until setFragments has run.
     */
    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            private var fragments: Array<BaseBindingFragment<*>> = arrayOf()
            fun setFragments(fragmentList: Array<BaseBindingFragment<*>>) {
                fragments = fragmentList
            }

            /**
             * Returns the same instances created in initData rather than new ones; the position
             * must be below the array size.
             */
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }
    }

    private val accountProvider by LazyProvider(AccountProvider::class.java)

    /**
     * The text is built as "has read" + user terms + "and" + privacy policy, and each span range
     * is computed from the running lengths.
     */
    private fun setupAgreementText() {
        val spannableString = SpannableStringBuilder()
        val main_has_read = ResourceUtils.getString(R.string.main_has_read)
        // The added 《》 brackets count in length2, so the tappable range covers the brackets too.
        val main_user = "《${ResourceUtils.getString(R.string.main_user)}》"
        val main_and = ResourceUtils.getString(R.string.main_and)
        val main_pp = "《${ResourceUtils.getString(R.string.main_pp)}》"

        spannableString.append(main_has_read)
        spannableString.append(main_user)
        spannableString.append(main_and)
        spannableString.append(main_pp)

        // Example: if main_has_read has 12 characters, main_user with brackets has 7 and main_and
        // has 5, the user span covers 12 to 19 and the policy span starts at 24.
        val length1: Int = main_has_read.length
        val length2: Int = main_user.length
        val length3: Int = main_and.length
        val length4: Int = main_pp.length

        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val userUrl = accountProvider.userUrl
                val title = ResourceUtils.getString(R.string.main_user)
                mainProvider.toWebPage(userUrl, title)
            }
        }
        // Each link gets three spans over the same range: a click handler, no underline and a
        // fixed dark colour.
        spannableString.setSpan(clickSpan, length1, length1 + length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ProDialog.NoUnderlineSpan(),
            length1,
            length1 + length2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#080808")),
            length1, length1 + length2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val ppUrl = accountProvider.ppUrl
                val title = ResourceUtils.getString(R.string.main_pp)
                mainProvider.toWebPage(ppUrl, title)
            }
        }
        spannableString.setSpan(
            clickSpan2, length1 + length2 + length3,
            length1 + length2 + length3 + length4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ProDialog.NoUnderlineSpan(),
            length1 + length2 + length3,
            length1 + length2 + length3 + length4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#080808")),
            length1 + length2 + length3,
            length1 + length2 + length3 + length4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.text = spannableString
        //设置点击后的高亮颜色为透明
        binding.agreementText.setHighlightColor(resources?.getColor(android.R.color.transparent, null) ?: 0)
    }
}
