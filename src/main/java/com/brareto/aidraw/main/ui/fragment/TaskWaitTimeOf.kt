/*
 * Maps a bean to its task's wait time, substituting an empty string when it is null.
 */
package com.brareto.aidraw.main.ui.fragment

import com.brareto.aidraw.main.vm.MineViewModel.LocalPicResultJobBean

internal object TaskWaitTimeOf : (LocalPicResultJobBean) -> Any {
    override fun invoke(bean: LocalPicResultJobBean): Any {
        return bean.task.waitTime ?: ""
    }
}
