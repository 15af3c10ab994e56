/*
 * Backs a preview screen of generated pictures: it works out from the stored VIP level whether a
 * watermark is needed, saves the chosen picture to storage, and removes a task's stored result.
 * checkSave asks for storage permissions, then runs saveBitmap under a loading dialog, and on
 * success sends a stats event and shows a toast. saveBitmap reads needWater, which holds
 * CompareBean.needWater until updateWaterMark sets it from the VIP level. The screen observes the
 * LiveData fields, several of them wrapping Event, for dialogs, toasts and saved paths.
 */
package com.brareto.aidraw.main.vm

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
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
import com.brareto.aidraw.common.provider.storage.ResultDatabaseProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.api.mainApi
import com.brareto.aidraw.main.utils.AiDrawBitmapUtils
import com.brareto.aidraw.main.utils.TempFileHelper
import com.brareto.architecture.base.Event
import com.brareto.architecture.base.emptyEvent
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.BitmapUtils
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewMagicViewModel : BaseViewModel() {

    private val permissionProviderLazy: Lazy<PermissionProvider> = LazyProvider(PermissionProvider::class.java)

    var currentIndex: MutableLiveData<Int> = MutableLiveData(0)

    var taskInfo: MutableLiveData<TaskInfoBean> = MutableLiveData()

    //是否需要水印
    val needWater = MutableLiveData(CompareBean.needWater)

    //是否需要展示会员弹窗
    val dialogState = MutableLiveData<Event<*>>()

    //展示点数状态消失
    val showState = MutableLiveData<Event<*>>()

    /**
     * Set on the main thread by saveBitmap with the Uri strings of the saved file, and only when a
     * file was actually saved.
     */
    val savedPaths = MutableLiveData<ArrayList<String>>()
    //toast事件
    val messageState = MutableLiveData<Event<*>>()

    private val resultDatabaseProviderLazy: Lazy<ResultDatabaseProvider> = LazyProvider(ResultDatabaseProvider::class.java)

    private fun resultDatabase(): ResultDatabaseProvider = resultDatabaseProviderLazy.value

    private fun permissionProvider(): PermissionProvider =
        permissionProviderLazy.value

    /**
     * 保存图片
     */
    fun checkSave(activity: BaseActivity<*>, lifecycleOwner: LifecycleOwner,
                  list: ArrayList<String>?, position: Int, modelName: String?) {
        // Nothing happens unless the permission result equals PermissionResult.onSuccess().
        permissionProvider().requestPermission(
            PermissionData(
                title = ResourceUtils.getString(R.string.main_save_permission),
                content = ResourceUtils.getString(R.string.main_allow_save_permission),
                permissions = arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        ) { state ->
            if (state == PermissionResult.onSuccess()) {
                // launchWhenCreated holds the block until the owner is at least CREATED; the
                // loading and writing run on IO inside saveBitmap.
                lifecycleOwner.lifecycleScope.launchWhenCreated {
                    activity.setLoadingDialog(true)
                    // When saveBitmap fails it has already shown an error toast if an exception
                    // occurred, so only the dialog is closed here; a missing url closes it with no
                    // message.
                    if (!saveBitmap(activity, list, position)) {
                        activity.setLoadingDialog(false)
                        return@launchWhenCreated
                    }
                    val params = HashMap<String, Any>()
                    // A null model name is sent as an empty string.
                    params["Model"] = modelName ?: ""
                    LazyProvider(StatsProvider::class.java).value
                        .uploadMapMessage(requireApplication(), "Pic_save", params)
                    activity.setLoadingDialog(false)
                    ToastUtils.show(ResourceUtils.getString(R.string.main_save_success))
                }
            }

        }
    }

    fun updateWaterMark(isCheck: Boolean) {
        val info = UserPrefs.vipInfo
        // Level "1" drops the watermark; "0", any other value, or missing VIP info keeps it and,
        // when isCheck is set, asks the screen to show the member dialog.
        when {
            "1" == info?.userUnionInfo?.vipLevel -> {
                needWater.value = false
            }

            "0" == info?.userUnionInfo?.vipLevel -> {
                needWater.value = true
                if (isCheck)
                    dialogState.value = emptyEvent()
            }

            else -> {
                needWater.value = true
                if (isCheck)
                    dialogState.value = emptyEvent()
            }
        }
        // Emitted on every call, whatever the level.
        showState.value = emptyEvent()
    }

    /**
     * Does nothing for a null task; a null taskId is used as an empty string for both the lookup
     * and the delete.
     */
    suspend fun removeResult(task: TaskInfoBean?) {
        task?.let {
            mainApi {
                // The local record is removed only if one is found, but deleteMagicTask runs
                // either way.
                resultDatabase().findResult(task.taskId ?: "")?.let { picBean ->
                    resultDatabase().removeResult(picBean)
                }
                deleteMagicTask(task.taskId ?: "")
            }
        }
    }

    /**
     * 取出当前图片, 需要时加上水印后保存
     */
    suspend fun saveBitmap(
        activity: BaseActivity<*>,
        magicPicList: ArrayList<String>?,
        curIndex: Int?
    ): Boolean {
        return withContext(Dispatchers.IO) {
            val fileNames = ArrayList<String>()
            var url: String? = null
            magicPicList?.let {
                // Picks the entry just before curIndex, wrapping around: with 3 pictures, curIndex
                // 1 gives index 0, and curIndex 0 or null gives index 2.
                url = it.getOrNull(((curIndex ?: 0) + it.size - 1) % it.size)
            }
            // An empty url counts as missing, so the method returns false without loading
            // anything.
            if (url.isNullOrEmpty()) {
                url = null
            }
            url ?: return@withContext false
            try {
                var savePath: Uri? = null
                if (needWater.value!!) {
                    // merge bitmap
                    val magicPic = Glide.with(activity).asBitmap().load(url)
                        .submit().get()
                    // Copies the picture onto a new mutable ARGB_8888 bitmap of the same size,
                    // because a Canvas can only draw into a mutable bitmap.
                    val bitmap = Bitmap.createBitmap(
                        magicPic.width,
                        magicPic.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val bitmapCanvas = Canvas(bitmap)
                    bitmapCanvas.drawBitmap(magicPic, 0f, 0f, null)
                    var iconBitmap = BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.main_icon_water
                    )
                    // The icon is resized to 74 by 54 before drawing; if scale returns null, no
                    // watermark is drawn but the copy is still saved.
                    iconBitmap = BitmapUtils.scale(iconBitmap, 74, 54)
                    // 水印画在右下角
                    iconBitmap?.let { icon ->
                        bitmapCanvas.drawBitmap(
                            icon, (bitmap.width - icon.width) * 1.0F,
                            (bitmap.height - icon.height) * 1.0f, null
                        )
                    }

                    // The name comes from the current time in milliseconds plus ".png".
                    val fileName = TempFileHelper.createFileName(
                        System.currentTimeMillis()
                            .toString(),
                        ".png"
                    )
                    savePath = AiDrawBitmapUtils.saveBitmap(activity, bitmap, fileName)
                    // A null Uri from saveBitmap adds nothing, so the method returns false.
                    savePath?.let {
                        fileNames.add(it.toString())
                    }
                } else {
                    val magicPic = Glide.with(activity).asBitmap()
                        .load(url)
                        .submit()
                        .get()
                    val fileName = TempFileHelper.createFileName(
                        System.currentTimeMillis()
                            .toString(),
                        ".png"
                    )
                    savePath = AiDrawBitmapUtils.saveBitmap(activity, magicPic, fileName)
                    savePath?.let {
                        fileNames.add(it.toString())
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showError(ResourceUtils.getString(R.string.main_pic_no_found))
            }
            if (fileNames.size > 0) {
                // LiveData.value must be set on the main thread, hence the switch away from IO.
                withContext(Dispatchers.Main) {
                    savedPaths.value = fileNames
                }
            }
            // True only when a Uri was obtained for the saved file.
            fileNames.size > 0
        }
    }

    /**
     * Hands id, name and this view model to mainApi as a SaveNamedModel call.
     */
    fun saveModel(id: Long, name: String) {
        mainApi(
            call = SaveNamedModel(id, name, this)
        )
    }
}
