package com.brareto.aidraw.main.vm

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.provider.permission.PermissionData
import com.brareto.aidraw.common.provider.permission.PermissionProvider
import com.brareto.aidraw.common.provider.permission.PermissionResult
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.api.net
import com.brareto.aidraw.main.utils.AiDrawBitmapUtils
import com.brareto.aidraw.main.utils.TempFileHelper
import com.brareto.architecture.base.Event
import com.brareto.architecture.base.emptyEvent
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewViewModel : BaseViewModel() {

    private val permissionProvider by LazyProvider(PermissionProvider::class.java)

    val taskInfo = MutableLiveData<TaskInfoBean>()

    //是否展示水印
    val showWater = MutableLiveData(CompareBean.needWater)

    //非会员关闭水印，去会员页
    val vipEvent = MutableLiveData<Event<Unit>>()

    val refreshEvent = MutableLiveData<Event<Unit>>()

    //已保存的图片
    val shareImages = MutableLiveData<ArrayList<String>>()

    /**
     * 水印规则：会员不加水印；非会员加水印，点关闭时去会员页
     */
    fun closeWater(isCheck: Boolean) {
        if (UserPrefs.isVip()) {
            showWater.value = false
        } else {
            showWater.value = true
            if (isCheck) vipEvent.value = emptyEvent()
        }
        refreshEvent.value = emptyEvent()
    }

    suspend fun deleteTask(task: TaskInfoBean?) {
        task?.let { net { deleteTask(it.taskId ?: "") } }
    }

    /**
     * 保存当前图片到相册
     */
    fun regenerate(activity: BaseActivity<*>, owner: LifecycleOwner, urls: ArrayList<String>?, curIndex: Int, modelName: String?) {
        permissionProvider.requestPermission(
            PermissionData(
                content = ResourceUtils.getString(R.string.main_save_permission),
                deniedContent = ResourceUtils.getString(R.string.main_allow_save_permission),
                permissions = arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        ) { state ->
            if (state == PermissionResult.onSuccess()) {
                owner.lifecycleScope.launchWhenCreated {
                    activity.setLoadingDialog(true)
                    val saved = saveBitmap(activity, urls, curIndex)
                    val params = HashMap<String, Any>()
                    params["Model"] = modelName ?: ""
                    LazyProvider(StatsProvider::class.java).value
                        .uploadMapMessage(requireApplication(), "Pic_save", params)
                    activity.setLoadingDialog(false)
                    if (saved.isNotEmpty()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.main_save_success))
                        shareImages.value = saved
                    }
                }
            }
        }
    }

    /**
     * 取出当前图片, 需要时在右下角加上水印后保存
     */
    private suspend fun saveBitmap(activity: BaseActivity<*>, urls: ArrayList<String>?, curIndex: Int): ArrayList<String> =
        withContext(Dispatchers.IO) {
            val fileNames = ArrayList<String>()
            val url = urls?.takeIf { it.isNotEmpty() }?.let { it[(curIndex + it.size - 1) % it.size] }
                ?: return@withContext fileNames
            try {
                val pic = Glide.with(activity).asBitmap().load(url).submit().get()
                val bitmap = pic.copy(Bitmap.Config.ARGB_8888, true)
                if (showWater.value == true) {
                    // 水印画到画布上
                    AppCompatResources.getDrawable(activity, R.drawable.main_icon_water)?.let { icon ->
                        icon.setBounds(bitmap.width - 74, bitmap.height - 54, bitmap.width, bitmap.height)
                        icon.draw(Canvas(bitmap))
                    }
                }
                val fileName = TempFileHelper.createFileName(System.currentTimeMillis().toString(), ".png")
                AiDrawBitmapUtils.saveBitmap(activity, bitmap, fileName)?.let { fileNames.add(it.toString()) }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastUtils.showError(ResourceUtils.getString(R.string.main_pic_no_found))
                }
            }
            fileNames
        }
}
