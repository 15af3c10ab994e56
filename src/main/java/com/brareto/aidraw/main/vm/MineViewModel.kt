package com.brareto.aidraw.main.vm

import android.Manifest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.common.provider.account.VipInfo
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.provider.permission.PermissionData
import com.brareto.aidraw.common.provider.permission.PermissionProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.api.net
import com.brareto.architecture.provider.LazyProvider
import com.brareto.architecture.widget.paging.PagingOwner
import com.brareto.architecture.widget.paging.createPager
import com.brareto.utils_standard.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 我的作品 ViewModel
 */
class MineViewModel : BaseViewModel() {


    private val loginInfo = MutableLiveData<LoginInfoRESP?>(AppPrefs.userLoginInfo)

    private val vipInfo = MutableLiveData<VipInfo?>(UserPrefs.vipInfo)

    //任务状态变化
    private val pageChange = MutableSharedFlow<LocalPicResultJobBean>(extraBufferCapacity = 64)

    fun getLoginInfo(): MutableLiveData<LoginInfoRESP?> = loginInfo

    fun getVipInfo(): MutableLiveData<VipInfo?> = vipInfo

    fun getPageChange(): SharedFlow<LocalPicResultJobBean> = pageChange

    /**
     * 重新读取登录和会员信息
     */
    fun refreshUserInfo() {
        loginInfo.value = AppPrefs.userLoginInfo
        vipInfo.value = UserPrefs.vipInfo
    }

    fun formatVipEndDate(vipEndDate: Long): String {
        return if (vipEndDate > System.currentTimeMillis()) SimpleDateFormat("yyyy-MM-dd").format(Date(vipEndDate)) else ""
    }

    inner class LocalPicResultJobBean(val taskInfo: TaskInfoBean) {

        val task: TaskInfoBean get() = taskInfo

        val status = MutableLiveData(taskInfo.taskHandleStatus ?: 0)

        //倒计时
        val countdown = MutableLiveData(taskInfo.waitTime ?: 0L)

        private var checkJob: Job? = null

        fun getProgressData(): LiveData<Long> = countdown

        /**
         * 格式化状态信息
         */
        fun getStatusText(status: Int?, statusMessage: String?, timeLeft: Long?): String {
            return when {
                status == -1 -> ResourceUtils.getString(R.string.main_create_failed)
                timeLeft != null && timeLeft > 0 -> {
                    val min = timeLeft / 60
                    val sec = timeLeft % 60
                    "$statusMessage:\n" + ResourceUtils.getString(R.string.main_want) + min + ResourceUtils.getString(R.string.main_minute) + sec + ResourceUtils.getString(R.string.main_second) + ResourceUtils.getString(R.string.main_complete)
                }
                else -> "$statusMessage\n" + ResourceUtils.getString(R.string.main_please_wait)
            }
        }

        //倒计时到此值时再查询
        fun remainingSeconds(): Long = 0L

        fun updateResultBean(bean: TaskInfoBean) {
            taskInfo.taskHandleStatus = bean.taskHandleStatus
            taskInfo.taskHandleMessage = bean.taskHandleMessage
            taskInfo.taskHandleTarget = bean.taskHandleTarget
            taskInfo.successImgUrl = bean.successImgUrl
            taskInfo.waitTime = bean.waitTime
            status.value = bean.taskHandleStatus ?: 0
            countdown.value = bean.waitTime ?: 0L
            pageChange.tryEmit(this)
        }

        fun startCheckJob() {
            if (checkJob?.isActive == true) return
            checkJob = viewModelScope.launch { TaskStatusPoller(this@LocalPicResultJobBean)(this) }
        }
    }

    //我的作品列表
    private val dataOwnerHolder = createPager { index, size ->
        if (!AppPrefs.isLoggedIn()) return@createPager emptyList()
        val result = net { FetchTaskPage(index, size, arrayListOf(), this@MineViewModel)(this) }
        (result.getOrNull() ?: throw (result.exceptionOrNull() ?: NullPointerException())).onEach { it.startCheckJob() }
    }

    val dataOwner: PagingOwner<LocalPicResultJobBean>
        get() = dataOwnerHolder.value

    /**
     * 保存图片
     */
    fun checkSave(activity: BaseActivity<*>, owner: LifecycleOwner, urls: ArrayList<String>, modelName: String?) {
        LazyProvider(PermissionProvider::class.java).value.requestPermission(
            PermissionData(
                content = ResourceUtils.getString(R.string.main_save_permission),
                deniedContent = ResourceUtils.getString(R.string.main_allow_save_permission),
                permissions = arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ),
            SaveImagesPermissionCallback(owner, activity, this, urls, modelName)
        )
    }

    suspend fun saveImages(activity: BaseActivity<*>, urls: ArrayList<String>?) =
        withContext(Dispatchers.IO) { SaveImages(urls, activity)(this) }

    suspend fun removeResult(task: TaskInfoBean): Boolean {
        return net { DeleteTask(task)(this) }.isSuccess
    }
}
