package com.brareto.aidraw.main.vm

import com.brareto.aidraw.common.bean.BaseBean
import com.brareto.aidraw.common.bean.BasePageBean
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.main.api.MainApi

internal class FetchTaskById(
    private val job: MineViewModel.LocalPicResultJobBean
) : suspend (MainApi) -> BaseBean<BasePageBean<TaskInfoBean>> {
    override suspend fun invoke(api: MainApi): BaseBean<BasePageBean<TaskInfoBean>> {
        return api.fetchPage(1, 1, job.taskInfo.taskId ?: "")
    }
}
