/*
 * Fetches one page of tasks and adds each one to the caller's list as a LocalPicResultJobBean of
 * the given model, then returns that same list.
 */
package com.brareto.aidraw.main.vm

import com.brareto.aidraw.main.api.MainApi

internal class FetchTaskPage(
    private val index: Int,
    private val size: Int,
    private val list: ArrayList<MineViewModel.LocalPicResultJobBean>,
    private val model: MineViewModel,
) : suspend (MainApi) -> ArrayList<MineViewModel.LocalPicResultJobBean> {
    override suspend fun invoke(api: MainApi): ArrayList<MineViewModel.LocalPicResultJobBean> {
        val task = api.fetchPage(index, size, "")
        (task.data?.list ?: arrayListOf()).run {
            forEach {
                // Changes the item in place: 30 becomes 70, and null counts as 0, so it becomes
                // 100.
                it.referSimilarity = 100 - (it.referSimilarity ?: 0)
                list.add(model.LocalPicResultJobBean(it))
            }
        }
        return list
    }
}
