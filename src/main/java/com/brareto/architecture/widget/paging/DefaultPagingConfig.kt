package com.brareto.architecture.widget.paging

import androidx.paging.PagingConfig

/**
 * 创建默认分页配置
 *
 * @return 配置了默认参数的PagingConfig对象
 */
fun createDefaultConfig() = PagingConfig(
  pageSize = 20,       // 每页显示的数据量
  initialLoadSize = 20 // 初始加载的数据量，与每页大小相同
)
