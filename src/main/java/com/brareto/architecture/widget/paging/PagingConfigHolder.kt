package com.brareto.architecture.widget.paging

import androidx.paging.PagingConfig

/**
 * 分页配置持有者类
 *
 * 用于封装分页大小和配置信息
 *
 * @property pageSize 每页显示的数据量
 * @property config 分页配置对象，用于配置分页行为
 */
class PagingConfigHolder(val pageSize: Int, val config: PagingConfig)
