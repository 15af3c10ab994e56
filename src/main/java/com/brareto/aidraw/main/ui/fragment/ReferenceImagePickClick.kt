/*
 * Starts image picking for a reference image entry through the host activity, which is cast to
 * BaseActivity and throws ClassCastException if it is another type.
 */
package com.brareto.aidraw.main.ui.fragment

import android.view.View
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.vm.MakeDetailViewModel

internal class ReferenceImagePickClick(
    private val item: MakeDetailViewModel.ReferenceImageBean,
    private val fragment: MakeModelFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        item.pickImage(fragment.requireActivity() as BaseActivity<*>)
    }
}
