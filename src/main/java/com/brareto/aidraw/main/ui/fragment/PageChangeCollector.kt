/*
 * Redraws the paging adapter row for each changed task bean it collects.
 */
package com.brareto.aidraw.main.ui.fragment

import com.brareto.aidraw.main.vm.MineViewModel.LocalPicResultJobBean
import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector(
    private val fragment: MineFragment
) : FlowCollector<LocalPicResultJobBean> {

    override suspend fun emit(value: LocalPicResultJobBean) {
        val index = fragment.pageAdapter.snapshot().indexOf(value)
        // indexOf matches by equals; a bean absent from the loaded snapshot triggers a full rebind
        // instead of a single row.
        if (index == -1) {
            fragment.pageAdapter.notifyDataSetChanged()
        } else {
            fragment.pageAdapter.notifyItemChanged(index)
        }
    }
}
