/*
 * Wraps deleting one task as a suspend function that takes a MainApi, so the call can be passed
 * around and run later.
 */
package com.brareto.aidraw.main.vm

import com.brareto.aidraw.common.bean.BaseBean
import com.brareto.aidraw.common.bean.EmptyBean
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.main.api.MainApi

internal class DeleteTask(
    private val it: TaskInfoBean
) : suspend (MainApi) -> BaseBean<EmptyBean> {
    override suspend fun invoke(api: MainApi): BaseBean<EmptyBean> {
        // A null taskId is sent as an empty string rather than skipped.
        return api.deleteTask(it.taskId ?: "")
    }
}
