package com.brareto.architecture.widget.paging

import kotlinx.coroutines.CoroutineScope

/**
 * 分页拥有者工厂类
 *
 * 负责创建分页拥有者实例
 * 实现了Lazy接口，支持延迟初始化
 *
 * @param V 分页数据项的类型
 * @param scope 协程作用域，用于Flow的缓存管理
 * @param configHolder 分页配置持有者
 * @param block 数据加载代码块
 */
class PagingOwnerFactory<V : Any>(
  private val scope: CoroutineScope,        // 协程作用域，控制Flow的生命周期
  private val configHolder: PagingConfigHolder, // 分页配置持有者
  private val block: suspend (current: Int, pageSize: Int) -> List<V>, // 数据加载代码块
) : Lazy<PagingOwner<V>> {
  /**
   * Holds the owner built on the first read of value. Later reads return it, and isInitialized
   * reports whether that first read has happened.
   */
  private var owner: PagingOwner<V>? = null
  
  /**
   * 获取分页拥有者实例（只读属性）
   *
   * 首次调用时创建PagingOwner实例，之后返回同一实例
   *
   * @return PagingOwner实例
   */
  override val value: PagingOwner<V>
    get() = owner ?: PagingOwner(scope, configHolder, block).also { owner = it }
  
  /**
   * 检查是否已初始化
   *
   * @return 是否已创建PagingOwner实例
   */
  override fun isInitialized(): Boolean {
    return owner != null
  }
}
