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
 * @param configEx 分页配置持有者
 * @param block 数据加载代码块
 */
class PagingOwnerFactory<V : Any>(
  private val scope: CoroutineScope,        // 协程作用域，控制Flow的生命周期
  private val configEx: PagingConfigHolder, // 分页配置持有者
  private val block: suspend (current: Int, pageSize: Int) -> List<V>, // 数据加载代码块
) : Lazy<PagingOwner<V>> {
  
  /**
   * 获取分页拥有者实例（只读属性）
   *
   * 每次调用都会创建新的PagingOwner实例
   *
   * @return 新创建的PagingOwner实例
   */
  override val value: PagingOwner<V>
    get() = PagingOwner(scope, configEx, block)
  
  /**
   * 检查是否已初始化
   *
   * 由于每次调用value都会创建新实例，所以始终返回false
   *
   * @return 始终返回false，表示未初始化
   */
  override fun isInitialized(): Boolean {
    return false
  }
}
