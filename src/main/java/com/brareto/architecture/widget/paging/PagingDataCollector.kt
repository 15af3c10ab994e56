/*
 * Adapts an adapter into a FlowCollector, so collecting a Flow of PagingData hands every emitted
 * value to the adapter's submitData inside the collecting coroutine.
 */
package com.brareto.architecture.widget.paging

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 *  将收集到的分页数据提交给适配器
 *
 */
class PagingDataCollector<V : Any>(private val adapter: PagingDataAdapter<V, *>) : FlowCollector<PagingData<V>> {

    override suspend fun emit(value: PagingData<V>) {
        adapter.submitData(value)
    }
}
