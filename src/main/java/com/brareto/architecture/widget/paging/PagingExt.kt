/*
 * Connects Paging adapters to their data sources, to a SmartRefreshLayout with an optional status
 * view, and to key and diff calculations. attachData and attachDataOwner feed PagingData into an
 * adapter from LiveData or from a PagingOwner's cached flow, within the lifecycle owner's scope.
 * bindViews turns pull-to-refresh and load-more gestures into refresh and retry. It also maps the
 * adapter's refresh and append load states back onto the layout and the status view. createPager
 * bundles the page size and PagingConfig with the page loader in the ViewModel's scope.
 */
package com.brareto.architecture.widget.paging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.brareto.architecture.widget.multiplestatus.IMultipleStatusView
import com.brareto.architecture.widget.multiplestatus.StatusClickable
import com.brareto.architecture.widget.multiplestatus.StatusViewProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 绑定到livedata
 */
fun <V : Any> PagingDataAdapter<V, *>.attachData(
    lifecycleOwner: LifecycleOwner,
    data: LiveData<PagingData<V>>
) {
    // Each new PagingData starts its own coroutine, and launchWhenStarted holds submission while
    // the owner is below STARTED.
    data.observe(lifecycleOwner) { pagingData ->
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            submitData(pagingData)
        }
    }
}

fun <V : Any> PagingDataAdapter<V, *>.attachDataOwner(lifecycleOwner: LifecycleOwner, dataOwner: PagingOwner<V>) {
    // Collection starts once the owner reaches CREATED and is cancelled with lifecycleScope when
    // the owner is destroyed.
    lifecycleOwner.lifecycleScope.launchWhenCreated {
        dataOwner.cachedPagingFlow.collect(
            PagingDataCollector(this@attachDataOwner)
        )
    }
}

/**
 *  绑定分页到刷新控件和状态布局
 *
 *  通过[RecyclerView]的[PagingDataAdapter]来拉取分页数据，并更新到刷新控件和状态布局上
 */
fun PagingDataAdapter<*, *>.bindViews(
    refreshLayout: SmartRefreshLayout,
    stateView: StatusViewProvider? = null,
) {
    refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            refresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // retry only re-runs loads that failed, because normal appends come from scrolling, so
            // this gesture mainly recovers from an append error.
            retry()
        }
    })

    // These locals are captured by the listener, so each bindViews call keeps its own flags.
    var hasRefreshing = false
    var hasLoadingMore = false

    addLoadStateListener {
        //订阅刷新状态
        when (val refreshState: LoadState = it.refresh) {
            is LoadState.Error -> {// 错误时立即隐藏刷新
                refreshLayout.finishRefresh(false)
                // Failing the refresh alone may leave the header open, so it is closed explicitly.
                refreshLayout.closeHeaderOrFooter()
                stateView?.setStatus(IMultipleStatusView.Status.Error)
            }
            is LoadState.Loading -> {// 非下拉刷新时显示加载状态
                hasRefreshing = true
                // A pull-to-refresh already shows progress in the header, so Loading is shown only
                // for refreshes started by code, such as the first load or a retry.
                if (refreshLayout.getState() != RefreshState.Refreshing) {
                    stateView?.setStatus(IMultipleStatusView.Status.Loading)
                }
            }
            is LoadState.NotLoading -> {// 刷新完成
                hasRefreshing = false
                refreshLayout.finishRefresh(true)
                // When the source reports no further appends, the footer is set to no-more-data at
                // once, so a short first page does not offer load more.
                if (it.source.append.endOfPaginationReached) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                stateView?.setStatus(IMultipleStatusView.Status.Content)
            }
        }

        //订阅拉取更多状态
        when (it.append) {
            is LoadState.Error -> {// 错误时立即隐藏刷新
                refreshLayout.finishLoadMore(false)
            }
            is LoadState.Loading -> {// 通过[hasLoadingMore]标记本次正在加载更多
                hasLoadingMore = true
                // Clears any earlier no-more-data footer so that a new append can show progress.
                refreshLayout.resetNoMoreData()
            }
            is LoadState.NotLoading -> {
                // Example: append goes Loading and then NotLoading. The first event sets the flag
                // and the second finishes the footer once. A NotLoading without a Loading seen
                // before it leaves the footer untouched.
                if (hasLoadingMore) {
                    hasLoadingMore = false
                    if (it.source.append.endOfPaginationReached) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout.finishLoadMore(true)
                    }
                }
            }
        }
    }

    // 错误布局可点击时，点击后重试
    stateView?.getStatusView(IMultipleStatusView.Status.Error)?.let { errorView ->
        if (errorView is StatusClickable) {
            // Only error views that implement StatusClickable get this, and the tap re-runs the
            // failed load.
            errorView.setOnClickListener {
                retry()
            }
        }
    }
}

/**
 * 计算下一个key
 */
fun computeNextKey(key: Int, loadSize: Int, pageSize: Int, config: PagingConfigHolder): Int? {
    // Returns null, which ends appends, when loadSize is below pageSize. Otherwise key moves ahead
    // by pageSize divided by config.config.pageSize, so key 1, pageSize 60 and a config page size
    // of 20 give 4.
    return (key + (pageSize / config.config.pageSize)).takeIf { loadSize >= pageSize }
}

/**
 * 计算上一个key
 */
fun computePreviousKey(key: Int): Int? {
    // Keys start at 1. Key 1 gives null, so nothing is prepended before the first page, and key 3
    // gives 2.
    return (key - 1).takeIf { it > 0 }
}

/**
 * 创建增量更新比较器
 */
fun <T : Any> createDiffCallback(vararg contrast: (T) -> Any?) =
    object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // With no selectors, identity falls back to equals. Otherwise only the first selector,
            // such as an id, decides whether two items are the same.
            return when (val firstContrast = contrast.getOrNull(0)) {
                null -> oldItem == newItem
                else -> firstContrast(oldItem) == firstContrast(newItem)
            }
        }

        // Every selector must match. With no selectors, all() over the empty array is true, so
        // contents always count as unchanged.
        override fun areContentsTheSame(
            oldItem: T,
            newItem: T,
        ): Boolean = contrast.all { it(oldItem) == it(newItem) }
    }

/**
 * 构建分页数据
 */
fun <V : Any> ViewModel.createPager(
    pageSize: Int = 1,
    config: PagingConfig = createDefaultConfig(),
    block: suspend (page: Int, pageSize: Int) -> List<V>
) = PagingOwnerFactory(viewModelScope, PagingConfigHolder(pageSize, config), block)
