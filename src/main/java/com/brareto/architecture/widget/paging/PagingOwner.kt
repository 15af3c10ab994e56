/*
 * Wraps a caller-supplied suspend loader, which takes a page number and page size, into a Paging
 * Pager keyed by Int page numbers. The Pager is exposed both as LiveData and as a Flow cached in
 * the given scope. Both properties read pager in their initializers, so the lazy Pager is built
 * during construction. Each time the Pager asks for a source, createPagerSource builds a fresh one
 * and stores it in pagingSource, replacing the previous one.
 */
package com.brareto.architecture.widget.paging

import androidx.paging.Pager
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.liveData
import kotlinx.coroutines.CoroutineScope

/**
 * 分页拥有者类
 *
 * 用于管理分页加载的数据，支持LiveData和Flow两种数据类型
 * 内部维护Pager实例，通过数据加载逻辑生成分页数据
 *
 * @param V 分页数据项的类型
 * @param scope 协程作用域，用于Flow的缓存管理
 * @param configHolder 分页配置持有者，包含分页大小和配置信息
 * @param loadBlock 数据加载代码块，接收页码和每页大小参数，返回数据列表
 */
class PagingOwner<V : Any>(
  private val scope: CoroutineScope,
  private val configHolder: PagingConfigHolder,
  private val loadBlock: suspend (page: Int, pageSize: Int) -> List<V>,
) {
  // 分页源实例，用于处理数据加载逻辑
  private var pagingSource: PagingSource<Int, V>? = null
  
  // 分页器，通过懒加载方式初始化Pager实例
  // Pager是分页库的核心组件，负责管理分页数据的获取和缓存
  val pager by lazy {
    // A null initial key makes the first load start from page 1.
    Pager(
      configHolder.config,
      null,
      pagingSourceFactory = {
        createPagerSource()
      }
    )
  }
  
  // LiveData类型的分页数据流
  // 可以在UI层直接观察，自动处理生命周期
  val pagingData = pager.liveData
  
  // Flow类型的分页数据流
  // 通过cachedIn方法实现数据缓存，避免重复加载
  val cachedPagingFlow = pager.flow.cachedIn(scope)

  
  /**
   * 创建分页源
   * 定义如何加载数据和如何计算刷新键
   */
  private fun createPagerSource(): PagingSource<Int, V> {
    return object : PagingSource<Int, V>() {
      /**
       * 数据加载方法
       *
       * @param params 加载参数，包含当前页码和每页大小
       * @return 加载结果，包含数据列表、前一页键和后一页键
       */
      override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> {
        // Any exception from loadBlock or from computing the keys becomes LoadResult.Error, so the
        // Paging library receives an error state rather than having the exception propagate out of
        // load.
        try {
          // 获取当前页码，如果为null则从第1页开始
          val currentPage = params.key ?: 1
          // 加载当前页数据
          val data = loadBlock(currentPage, params.loadSize)
          
          return LoadResult.Page(
            data, // 当前页数据
            computePreviousKey(currentPage), // 前一页页码
            computeNextKey(currentPage, data.size, params.loadSize, configHolder) // 后一页页码
          )
        } catch (e: Exception) {
          // 加载失败时返回错误结果
          e.printStackTrace()
          return LoadResult.Error(e)
        }
      }
      
      /**
       * 获取刷新键
       *
       * 根据当前页面状态计算应该用于刷新的页码
       *
       * @param state 分页状态，包含当前加载的页面信息
       * @return 用于刷新的页码，如果无法计算则返回null
       */
      override fun getRefreshKey(state: PagingState<Int, V>): Int? {
        // The page key is derived from the page nearest the anchor. For example, if its prevKey is
        // 2 the result is 3, and otherwise a nextKey of 4 also gives 3. With no anchor the result
        // is null, so the refresh starts from page 1.
        return state.anchorPosition?.let { anchorPosition ->
          // 尝试获取锚点位置所在页面的前一页键
          state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: // 如果前一页键为null，尝试获取后一页键
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
      }
    }.also {
      // 保存分页源实例
      pagingSource = it
    }
  }
}
