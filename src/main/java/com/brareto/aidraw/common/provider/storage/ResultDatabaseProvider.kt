package com.brareto.aidraw.common.provider.storage

import com.brareto.architecture.provider.ModuleInitializer

/**
 * @desc 描述: 生成结果数据库组件
 */
interface ResultDatabaseProvider: ModuleInitializer {

    suspend fun findAllResult(offset: Int, limit: Int): List<PicResultBean>

    suspend fun findResult(taskId: String): PicResultBean?

    suspend fun removeResult(vararg beans: PicResultBean)

    suspend fun saveResult(vararg beans: PicResultBean)

    suspend fun updateResult(vararg beans: PicResultBean)
}
