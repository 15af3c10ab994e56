/*
 * Adapts a suspend page loader into a Paging 3 Pager keyed by page index, exposed as LiveData and
 * Flow. Whenever the Pager needs a source, createPagerSource builds one and records it in
 * pagerSource.
 */
package com.welritor.base_lib.widget.paging

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PagingOwner<V>(private val scope: CoroutineScope, private val configEx: PagingConfigEx, private val block: suspend (pageIndex: Int, loadSize: Int) -> List<V>) {

    /**
     * Holds the most recently created source and stays null until the Pager first asks for one.
     */
    var pagerSource: PagingSource<Int, V>? = null
        private set


    val pager: Pager<Int, V> by lazy {
        Pager<Int, V>(configEx.config) { createPagerSource() }
    }

    /**
     * Reading pager here runs its lazy initializer during construction.
     */
    val liveData: LiveData<PagingData<V>> = pager.liveData

    val flow: Flow<PagingData<V>> = pager.flow

    private inner class OwnerPagingSource : PagingSource<Int, V>() {

        /**
         * A refresh always restarts at the initial index, not near the visible position.
         */
        override fun getRefreshKey(state: PagingState<Int, V>): Int? {
            return configEx.initialIndex
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> {
            try {
                // Without a key the first page is the configured start index
                val pageIndex = params.key ?: configEx.initialIndex

                val loadList = block.invoke(pageIndex, params.loadSize)

                return LoadResult.Page(
                    data = loadList,
                    prevKey = getPagePrevKey(pageIndex),
                    nextKey = getPageNextKey(
                        pageIndex = pageIndex,
                        loadSize = loadList.size,
                        pageSize = params.loadSize
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions from the loader become an error result, which Paging reports through
                // its load state.
                return LoadResult.Error(e)
            }
        }
    }
    private fun createPagerSource(): OwnerPagingSource {
        val oPagingSource = OwnerPagingSource()
        // Assigned before returning, so pagerSource matches the source the Pager now uses.
        pagerSource = oPagingSource
        return oPagingSource
    }

}
