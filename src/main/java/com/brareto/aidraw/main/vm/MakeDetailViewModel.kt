package com.brareto.aidraw.main.vm

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.mainApi
import com.brareto.aidraw.main.bean.ArtTypeBean
import com.brareto.aidraw.main.bean.GoodsBean
import com.brareto.aidraw.main.bean.Keyword
import com.brareto.aidraw.main.bean.Models
import com.brareto.aidraw.main.bean.NewBannerBean
import com.brareto.aidraw.main.bean.NewModelBean
import com.brareto.aidraw.main.bean.SizeBean
import com.brareto.aidraw.main.ui.MagicSmearActivity
import com.brareto.architecture.extens.toActivityWaitResult
import com.brareto.architecture.network.JsonRequestBody
import com.brareto.picture.PictureCropActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.launch

/**
 * 作图表单 ViewModel（每个模型页一个）
 */
class MakeDetailViewModel : BaseViewModel() {

    val modelBean = MutableLiveData<NewModelBean>() // 当前模型
    val prompt = MutableLiveData("") // 用户指令
    val selectedKeyword = MutableLiveData<Keyword>()
    val selectedArtType = MutableLiveData<ArtTypeBean>() // 风格
    val selectedSize = MutableLiveData<SizeBean>() // 尺寸
    val selectedModels = MutableLiveData<Models>() // 个人模型
    val goodsIndex = MutableLiveData<Int>() // 选中的预设
    val selectedGoods = MutableLiveData<GoodsBean>()
    val similarity = MutableLiveData(5) // 参考图相似度
    val descText = prompt // 布局的指令输入框绑定 descText，与 prompt 是同一个
    val goodsList = ObservableArrayList<GoodsBean>()
    val magicContents = ArrayList<String>()
    val bannerList = ArrayList<NewBannerBean>()
    val referenceImages = ObservableArrayList<ReferenceImageBean>()
    val magicSmear = MutableLiveData(MagicSmearBean())
    val vipEvent = MutableLiveData<Any>()
    val saveModelEvent = MutableLiveData<Models>()
    private var loaded = false

    fun initModel(bean: NewModelBean?) {
        bean ?: return
        modelBean.value = bean
        bannerList.clear()
        bean.banner?.let { bannerList.addAll(it) }
        magicContents.clear() // 还没有模型时展示的示例图
        bean.guide?.intro?.images?.let { magicContents.addAll(it) }
        selectedSize.value = bean.size?.firstOrNull()
        selectedArtType.value = bean.style?.firstOrNull()
        if (referenceImages.isEmpty()) referenceImages.add(ReferenceImageBean())
        refresh()
    }

    fun isAllMode(): Boolean = modelBean.value?.cmdName == "EVERYTHING_MODEL_AI_DRAW"

    fun isMagicMode(): Boolean = modelBean.value?.cmdName == "DREAMBOOTH_AI_DRAW"

    fun isModelVisible(): Boolean = isMagicMode()

    fun isImageListVisible(): Boolean = !isAllMode() && !isModelVisible()

    fun isPromptVisible(): Boolean = isAllMode()

    fun chooseModels(item: Models) {
        selectedModels.value = item
        saveModelEvent.value = item
    }

    fun needRefresh(): Boolean = !loaded

    /** 加载预设列表 */
    fun refresh() {
        mainApi {
            val list = getGoodsList().data ?: arrayListOf()
            goodsList.clear()
            goodsList.addAll(list)
            loaded = true
        }
    }

    fun saveModel(id: String, name: String, avatar: String) {
        mainApi {
            postModel(JsonRequestBody().apply {
                add("modelId", id)
                add("modelName", name)
                add("modelImage", avatar)
            })
            modelBean.value?.Models?.replaceAll { if (it.id.toString() == id) it.copy(modelName = name, modelImage = avatar) else it }
            modelBean.value = modelBean.value
        }
    }

    fun deleteModel(id: String) {
        mainApi {
            deleteModel(id.toLong())
            modelBean.value?.Models?.removeAll { it.id.toString() == id }
            modelBean.value = modelBean.value
        }
    }

    /** 参考图 */
    inner class ReferenceImageBean {
        val referUrlData = MutableLiveData<String>()
        val remoteImageUrlData = MutableLiveData<String>()
        val referenceText = MutableLiveData("")

        fun pickImage(activity: BaseActivity<*>) {
            activity.lifecycleScope.launch {
                val path = pickAndCrop(activity, selectedSize.value?.view ?: "9:16") ?: return@launch
                referUrlData.value = path
                remoteImageUrlData.value = null
            }
        }

        fun clear() {
            referUrlData.value = null
            remoteImageUrlData.value = null
        }
    }

    /** 魔法涂抹 */
    inner class MagicSmearBean {
        val smearImage = MutableLiveData<String>()
        val showMaskData = MutableLiveData<String>()
        val realMaskData = MutableLiveData<String>()
        private var maskUrl = ""
        private var scale = "9:16"

        fun setMaskUrl(url: String) { maskUrl = url; smearImage.value = url }

        fun setScale(value: String) { scale = value }

        fun selectImage(activity: BaseActivity<*>) {
            activity.lifecycleScope.launch {
                val path = pickAndCrop(activity, scale) ?: return@launch
                val result = activity.toActivityWaitResult(MagicSmearActivity::class.java, null,
                    Bundle().apply { putString("originPath", path); putString("scale", scale) })
                if (result.resultCode != Activity.RESULT_OK) return@launch
                referenceImages.getOrNull(0)?.referUrlData?.value = path
                setMaskUrl(result.data?.getStringExtra("maskPath") ?: "")
                showMaskData.value = result.data?.getStringExtra("showPath")
                realMaskData.value = result.data?.getStringExtra("realMaskPath")
            }
        }

        fun clear() {
            setMaskUrl("")
            showMaskData.value = ""
            realMaskData.value = ""
        }
    }

    private suspend fun pickAndCrop(activity: BaseActivity<*>, ratio: String): String? {
        Matisse.from(activity).choose(MimeType.ofImage()).showSingleMediaType(true).imageEngine(GlideEngine())
        val picked = activity.toActivityWaitResult(MatisseActivity::class.java)
        if (picked.resultCode != Activity.RESULT_OK || picked.data == null) return null
        val crop = activity.toActivityWaitResult(PictureCropActivity::class.java, null, Bundle().apply {
            putString("resourceUri", Matisse.obtainResult(picked.data)[0].toString())
            putString("pictureRatio", ratio)
            putBoolean("pictureCROPMODEL", false)
            putInt("pictureWIDTH", 1080)
            putInt("pictureHEIGHT", 1080)
        })
        if (crop.resultCode != Activity.RESULT_OK) return null
        return crop.data?.getStringExtra("pictureCropPath")
    }
}
