package com.brareto.aidraw.main.vm

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.NewModelBean
import com.brareto.aidraw.main.bean.PhotoBean
import com.brareto.aidraw.main.bean.Types
import com.brareto.aidraw.main.utils.AiDrawBitmapUtils
import com.brareto.architecture.extens.toActivityWaitResult
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.ui.MatisseActivityOrigin

class ExpectAvatarViewModel : BaseViewModel() {
    val modelData = MutableLiveData<NewModelBean>()
    val types = arrayListOf<Types>()
    val selectedType = MutableLiveData<Types>()
    val finishEvent = MutableLiveData<Boolean>()
    private val agree = MutableLiveData(false)
    private val page = MutableLiveData(0)
    private val uploadPage = MutableLiveData<Unit>()
    private val selectPage = MutableLiveData<Unit>()
    private val expectPage = MutableLiveData<Unit>()
    private val pics = arrayListOf<ArrayList<PhotoBean>>()
    private val picsLiveData = MutableLiveData<ArrayList<ArrayList<PhotoBean>>>()

    fun agreeState(): MutableLiveData<Boolean> = agree
    fun currentPage(): MutableLiveData<Int> = page
    fun toUploadPage(): LiveData<Unit> = uploadPage
    fun toSelectPage(): LiveData<Unit> = selectPage
    fun toExpectPage(): LiveData<Unit> = expectPage
    fun selectedPics(): ArrayList<ArrayList<PhotoBean>> = pics
    fun picsSelected(): LiveData<ArrayList<ArrayList<PhotoBean>>> = picsLiveData

    fun loadData() {
        pics.clear()
        agree.value = false
        page.value = 0
    }

    //取出训练类型  默认选中第一个
    fun setBean(bean: NewModelBean?) {
        bean ?: return
        modelData.value = bean
        types.clear()
        types.addAll(bean.guideMulti?.types ?: arrayListOf())
        if (selectedType.value == null) selectedType.value = types.firstOrNull()
    }

    //按类型的每个对象选图  裁剪人脸后交给检查页
    suspend fun submit(activity: BaseActivity<*>) {
        val type = selectedType.value
        if (type == null) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_select_gender))
            selectPage.value = Unit
            return
        }
        val faceDetector = FaceDetection.getClient(FaceDetectorOptions.Builder().build())
        pics.clear()
        for (multi in type.multi_object ?: arrayListOf()) {
            Matisse.from(activity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .thumbnailScale(0.85f)
                .maxSelectable(multi.max_num ?: 1)
                .minSelectable(1)
                .originalEnable(false)
                .imageEngine(GlideEngine())
                .setTitle(ResourceUtils.formatString(R.string.main_select_pic, multi.name))
            val result = activity.toActivityWaitResult(MatisseActivityOrigin::class.java)
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) {
                faceDetector.close()
                return
            }
            val photos = arrayListOf<PhotoBean>()
            Matisse.obtainResult(data).forEach { photos.add(PhotoBean(imageUri = it)) }
            if (multi.need_cut == true) {
                if (multi.face_detect == 1) AiDrawBitmapUtils.cropFacesLocally(activity, photos, multi, faceDetector)
                else if (multi.face_detect == 2 || multi.face_detect == 3) AiDrawBitmapUtils.cropFaces(activity, photos, multi)
            } else {
                photos.forEach { it.imageFacePath = it.imageUri.toString() }
            }
            photos.removeAll { it.imageFacePath.isEmpty() }
            pics.add(photos)
        }
        faceDetector.close()
        picsLiveData.value = ArrayList(pics)
    }
}
