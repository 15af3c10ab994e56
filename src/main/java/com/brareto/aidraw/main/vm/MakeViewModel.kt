/*
 * Holds the state and checks behind submitting an AI drawing task. getOtherConfig fills the limits
 * (prompt length, submit interval, daily times, ad times, resize) from server config, and
 * getModelList loads the models and records where three known commands sit in the list. submitTask
 * reads the user's choices from a MakeDetailViewModel and runs login, selection, VIP, interval and
 * daily-count checks in that order, stopping at the first failure with a flow emission or a toast.
 * Only when every check passes does it send the request and emit the response through
 * submitResult.
 */
package com.brareto.aidraw.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.api.mainApi
import com.brareto.aidraw.main.api.submitAiTask
import com.brareto.aidraw.main.bean.AdTimesBean
import com.brareto.aidraw.main.bean.ArtTypeBean
import com.brareto.aidraw.main.bean.ConfigInfo
import com.brareto.aidraw.main.bean.Models
import com.brareto.aidraw.main.bean.NewModelBean
import com.brareto.aidraw.main.bean.ResponseNewSubmitAiTask
import com.brareto.aidraw.main.bean.TimesBean
import com.brareto.architecture.base.Event
import com.brareto.architecture.base.emptyEvent
import com.brareto.architecture.base.eventOf
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 作图页面 ViewModel
 */
class MakeViewModel : BaseViewModel() {
    
    val modelList = MutableLiveData<List<NewModelBean>>() // 配置接口返回的模型集合
    /**
     * Starts at 800, and getOtherConfig falls back to 800 again when the server value is missing
     * or not an integer.
     */
    val promptLimit = MutableLiveData(800) // 用户指令的输入长度限制
    val itemCount = MutableLiveData<Int>(0)

    val isLoading = MutableLiveData(false)

    val intervalSeconds = MutableLiveData<Long>(0) // 时间间隔限制
    val timesList = MutableLiveData<ArrayList<TimesBean>>() // 生图次数限制
    val resizeLimit = MutableLiveData(0) // resize数量配置
    
    /**
     * Kept only in memory, so a fresh ViewModel starts at 0 and its first submit always passes the
     * interval check.
     */
    private var lastSubmitTime: Long = 0 // 上次提交时间戳
    
    // 本次提交是否消耗了一次广告次数
    var adPending = false
        /**
         * Written only by submitTask, just before the request, so callers can tell whether this
         * submit used up an ad slot.
         */
        private set
    
    // 事件流
    val intervalFlow = MutableSharedFlow<Long>() // 发送剩余秒数
    val vipUserFlow = MutableSharedFlow<Boolean>() // 发送是否是vip用户
    val vipRequiredFlow = MutableSharedFlow<Boolean>() // 提示开通VIP
    val loginRequiredFlow = MutableSharedFlow<Boolean>() // 提示登录
    val selectedModel = MutableLiveData<NewModelBean>()
    val magicTagEvent = MutableLiveData<Event<*>>() // 导航到Magic标签页
    val magicMakeEvent = MutableLiveData<Event<*>>() // 导航到Magic作图页
    val allTagEvent = MutableLiveData<Event<*>>() // 导航到All标签页
    val countryTagEvent = MutableLiveData<Event<*>>() // 导航到国风标签页
    val adRequiredFlow = MutableSharedFlow<Boolean>() // 首次弹窗事件
    val submitResult = MutableSharedFlow<ResponseNewSubmitAiTask>() // 提交结果
    val adTimesList = MutableLiveData<ArrayList<AdTimesBean>>() // 广告次数配置
    
    // 模型缓存索引
    var everythingIndex: Int = -1
    /**
     * Each index stays -1 until getModelList finds a model with the matching cmdName; if a cmdName
     * appears twice, the later position wins.
     */
    var guofengIndex: Int = -1
    var dreamboothIndex: Int = -1
    
    /**
     * 导航到Magic标签页
     */
    fun goToMagicTag() {
        // Launching in viewModelScope puts the LiveData write on the main dispatcher, which
        // setting value requires.
        viewModelScope.launch {
            magicTagEvent.value = emptyEvent()
        }
    }
    
    /**
     * 导航到Magic作图页
     */
    fun goToMagicMake() {
        viewModelScope.launch {
            magicMakeEvent.value = emptyEvent()
        }
    }
    
    /**
     * 导航到All标签页
     */
    fun goToAllTag() {
        viewModelScope.launch {
            allTagEvent.value = emptyEvent()
        }
    }
    
    /**
     * 导航到国风标签页
     */
    fun goToCountryTag() {
        viewModelScope.launch {
            countryTagEvent.value = emptyEvent()
        }
    }
    
    /**
     * 提交作图任务
     */
    fun submitTask(detailViewModel: MakeDetailViewModel?) {
        if (!AppPrefs.isLoggedIn()) {
            viewModelScope.launch { loginRequiredFlow.emit(true) }
            return
        }
        if (detailViewModel == null) return

        // 子模型不超过一个时直接切换为该模型
        if (detailViewModel.isMagicMode() && (detailViewModel.modelBean.value?.Models?.size ?: 0) <= 1) {
            // A Magic model with at most one sub-model is not submitted; it is handed to
            // selectedModel instead and the method returns.
            viewModelScope.launch { selectedModel.value = detailViewModel.modelBean.value }
            return
        }

        // 参数校验
        val originPrompt = detailViewModel.prompt.value
        if (originPrompt.isNullOrEmpty()) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_input_describe))
            return
        }
        val currentModel = detailViewModel.modelBean.value
        if (currentModel == null) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_model_error))
            return
        }
        // An empty ArtTypeBean, which is never VIP, is used in All mode with several sub-models or
        // in Magic mode (by now Magic always has more than one); otherwise a selected art type is
        // required.
        val artStyle = if (detailViewModel.isAllMode() && (detailViewModel.modelBean.value?.Models?.size ?: 0) > 1 || detailViewModel.isMagicMode()) ArtTypeBean() 
            else detailViewModel.selectedArtType.value ?: run {
                ToastUtils.showShort(ResourceUtils.getString(R.string.main_type_error))
                return
            }
        // 模型（如梦想馆）
        val modelData: Models? = if (currentModel.cmdName == "DREAMBOOTH_AI_DRAW") {
            detailViewModel.selectedModels.value ?: run {
                ToastUtils.showShort(ResourceUtils.getString(R.string.main_model_error))
                return
            }
        } else null
        // 尺寸
        val sizeData = detailViewModel.selectedSize.value ?: run {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_size_error))
            return
        }
        
        // 会员判断
        val isVipLocal = UserPrefs.isVip()
        
        // VIP校验
        val modelIsVip = currentModel.isVip == true
        val sizeIsVip = sizeData.isVip == true
        val styleIsVip = artStyle.isVip == true
        // Any one VIP-only choice among model, size and style blocks a non-VIP user before any
        // limit is checked.
        if ((modelIsVip || sizeIsVip || styleIsVip) && !isVipLocal) {
            viewModelScope.launch { vipRequiredFlow.emit(true) }
            return
        }
        
        // 时间间隔校验
        val currentTime = System.currentTimeMillis()
        val intervalLimit = intervalSeconds.value ?: 0
        // Remaining wait in milliseconds. With a 30-second limit and the last submit 12 seconds
        // ago, 30000 - 12000 = 18000, so 18 is emitted; a null limit counts as 0 and never blocks.
        val interval = intervalLimit * 1000 - (currentTime - lastSubmitTime)
        if (interval > 0) {
            viewModelScope.launch { intervalFlow.emit(interval / 1000) }
            return
        }
        
        // 生图次数校验
        val submitCount = UserPrefs.getSubmitCountToday()
        // The daily cap comes from the TimesBean whose isVip matches the user. If timesList is
        // unset or has no such entry, maxCount is 0 and every submit lands here.
        val maxCount = timesList.value?.firstOrNull { it.isVip == isVipLocal }?.times ?: 0
        if (submitCount >= maxCount) {
            viewModelScope.launch { vipUserFlow.emit(isVipLocal) }
            return
        }
        
        // 计算广告补充，可用时消耗一次广告次数
        val adCount = UserPrefs.getAdCountToday()
        val adTimes = adTimesList.value?.firstOrNull { it.isVip == isVipLocal }?.times ?: 0
        // The reward amount is always read from the non-VIP entry, whatever the user's status.
        val rewardTimes = adTimesList.value?.firstOrNull { it.isVip == false }?.rewards ?: 0
        // With adTimes 3, adCount 2 and rewards 1, the ad is usable and the stored count becomes 3
        // here, before the request is sent and whatever its outcome.
        val canUseAdNow = rewardTimes > 0 && adCount < adTimes
        if (canUseAdNow) {
            UserPrefs.setAdCountToday(adCount + 1)
        }
        
        // 发起请求
        adPending = canUseAdNow
        messageLiveData.value = eventOf(ResourceUtils.getString(R.string.main_submitting))
        mainApi(
            onFinally = {
                messageLiveData.value = eventOf(false)
            }
        ) {
            val bean = submitAiTask(
                detailViewModel = detailViewModel,
                prompt = originPrompt,
                artStyle = artStyle,
                currentModel = currentModel,
                model = modelData,
                size = sizeData,
                totalTimes = submitCount,
                isVip = isVipLocal
            )
            // Reached only when submitAiTask returns without throwing, so a failed request changes
            // neither the interval timestamp nor the daily count.
            lastSubmitTime = System.currentTimeMillis()
            UserPrefs.setSubmitCountToday(submitCount + 1)
            // Nothing is emitted when the response carries no data.
            bean.data?.let { submitResult.emit(it) }
        }
    }
    
    /**
     * 加载模型列表
     */
    fun getModelList(lastModel: String?) {
        // Posts a loading message that the onFinally block clears however the request ends.
        messageLiveData.value = eventOf(true)
        mainApi(onFinally = {
            messageLiveData.value = eventOf(false)

        }) {
            val bean = getAiOption()
            val list = ArrayList<NewModelBean>()
            bean.data?.ai_option?.forEach { list.add(it) }

            // Scans every position so the three index fields can later pick models straight from
            // modelList.
            list.indices.forEach {
                when (list[it].cmdName) {
                    "DREAMBOOTH_AI_DRAW" -> {
                        dreamboothIndex = it
                    }

                    "EVERYTHING_MODEL_AI_DRAW" -> {
                        everythingIndex = it
                    }

                    "GUOFENG_AI_DRAW" -> {
                        guofengIndex = it
                    }
                }
            }

            modelList.value = list

        }

        // This depends only on lastModel, not on the list the request loads.
        if (lastModel == "DREAMBOOTH_AI_DRAW") {
            goToMagicTag()
        }
    }

    /**
     * 加载其他配置信息
     */
    fun getOtherConfig() {
        mainApi {
            val bean = getConfig()
            bean.data?.let { list ->
                for (item: ConfigInfo in list) {
                    // Names that match no branch are ignored, and a `continue` inside a branch
                    // skips just that config item.
                    when (item.name) {
                        "firtpop" -> {
                            CompareBean.firtpop = item.value ?: "0"
                        }

                        "promptlimit" -> {
                            promptLimit.value = item.value?.toIntOrNull() ?: 800
                        }

                        "tasklimit" -> {
                            // A missing or non-numeric value sets null, which submitTask reads as
                            // a zero-second interval.
                            intervalSeconds.value = item.value?.toLongOrNull()
                        }

                        "timeslimit" -> {
                            val value = item.value
                            if (value.isNullOrEmpty()) continue
                            // runCatching turns malformed JSON into null, which submitTask then
                            // reads as a daily cap of 0.
                            timesList.value = runCatching<ArrayList<TimesBean>> {
                                Gson().fromJson(
                                    value, TimesLimitTypeToken().type
                                )
                            }.getOrNull()
                        }

                        "resize" -> {
                            resizeLimit.value = item.value?.toIntOrNull() ?: 0
                        }

                        "watermark" -> {
                            // 水印配置
                            CompareBean.needWater = item.value == "1"
                        }

                        "userguide" -> {
                            // 用户指南配置
                            CompareBean.guideConfigPath = item.value ?: ""
                        }

                        "adsdisplay" -> {
                            val value = item.value
                            if (value.isNullOrEmpty()) continue
                            adTimesList.value = runCatching<ArrayList<AdTimesBean>> {
                                Gson().fromJson(
                                    value, AdsDisplayTypeToken().type
                                )
                            }.getOrNull()
                        }
                    }
                }
            }

            // 首次弹窗：在配置获取完成后再判断
            val isVipLocal = UserPrefs.isVip()
            // The popup is offered only to non-VIP users when firtpop is "1" or "2" and the
            // persisted flag is still false; the flag is set after the emit, so later config loads
            // skip it.
            if (!isVipLocal) {
                if (CompareBean.firtpop == "1" || CompareBean.firtpop == "2") {
                    val firstPopShown = AppPrefs.firstPopShown
                    if (!firstPopShown) {
                        adRequiredFlow.emit(true)
                        // 标记已触发
                        AppPrefs.firstPopShown = true
                    }
                }
                
            }

        }
    }

}

// TypeToken 类用于 Gson 反序列化
private class TimesLimitTypeToken : com.google.gson.reflect.TypeToken<ArrayList<TimesBean>>()
/**
 * Subclassing TypeToken keeps the generic list type at runtime, so Gson builds AdTimesBean
 * elements rather than untyped maps.
 */
private class AdsDisplayTypeToken : com.google.gson.reflect.TypeToken<ArrayList<AdTimesBean>>()
