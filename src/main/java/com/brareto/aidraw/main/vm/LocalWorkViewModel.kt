/*
 * Pages stored picture results out of the result database and wraps each one in a LocalWorkItem.
 * Each item holds LiveData for its status, remaining time and status message, seeded from the
 * bean's values. The pager turns the page number and page size into a row offset. removeWork
 * deletes an item's bean from the same database.
 */
package com.brareto.aidraw.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.brareto.aidraw.common.provider.storage.PicResultBean
import com.brareto.aidraw.common.provider.storage.ResultDatabaseProvider
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.R
import com.brareto.architecture.provider.LazyProvider
import com.brareto.architecture.widget.paging.createPager
import com.brareto.utils_standard.util.ResourceUtils

/**
 * 本地任务列表ViewModel
 */
class LocalWorkViewModel : BaseViewModel() {

    private val resultDatabaseProvider by LazyProvider(ResultDatabaseProvider::class.java)

    inner class LocalWorkItem(private val bean: PicResultBean) {

        private val statusLiveData: MutableLiveData<Int?> = MutableLiveData(bean.status)

        //倒计时相关
        private val timeLeftLiveData: MutableLiveData<Long?> = MutableLiveData(bean.timeLeft)

        //提示文案
        private val statusMessageLiveData: MutableLiveData<String?> = MutableLiveData(bean.statusMessage)

        fun getBean(): PicResultBean = bean

        fun getStatusLiveData(): MutableLiveData<Int?> = statusLiveData

        fun getTimeLeftLiveData(): MutableLiveData<Long?> = timeLeftLiveData

        /**
         * 格式化状态信息
         */
        fun formatStatus(status: Int?, statusMessage: String?, timeLeft: Long?): String {
            // Order matters: status -1 reports failure even when time is left. Otherwise a
            // positive timeLeft is split into minutes and seconds, so 125 gives 2 and 5. A null or
            // non-positive timeLeft falls through to the please-wait text.
            return when {
                status == -1 -> ResourceUtils.getString(R.string.main_create_failed)
                timeLeft != null && timeLeft > 0 -> {
                    val min = timeLeft / 60
                    val sec = timeLeft % 60
                    "$statusMessage:\n"+ResourceUtils.getString(R.string.main_want) +min+ResourceUtils.getString(R.string.main_minute) +sec+ResourceUtils.getString(R.string.main_second) + ResourceUtils.getString(R.string.main_complete)
                }
                else -> "$statusMessage\n"+ResourceUtils.getString(R.string.main_please_wait)
            }
        }
    }

    //作品列表
    private val pagingOwner by createPager {page,pageSize->
        val list = arrayListOf<LocalWorkItem>()
        //偏移量
        val offset = (page - 1) * pageSize
        // The offset is clamped to 0, so page 0 or lower reads the first rows. Page 3 with size 20
        // starts at row 40.
        resultDatabaseProvider.findAllResult(if (offset < 0) 0 else offset, pageSize).forEach {
            list.add(LocalWorkItem(it))
        }
        list
    }

    private val pagedWorks: LiveData<PagingData<LocalWorkItem>> = pagingOwner.pagingData

    fun getPagedWorks(): LiveData<PagingData<LocalWorkItem>> = pagedWorks

    suspend fun removeWork(work: LocalWorkItem) {
        resultDatabaseProvider.removeResult(work.getBean())
    }

}
