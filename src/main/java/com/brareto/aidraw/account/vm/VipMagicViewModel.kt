package com.brareto.aidraw.account.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.api.requestVipInfo
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.bean.AiDrawUmengKey
import com.brareto.aidraw.common.provider.pay.NewProductListBean
import com.brareto.aidraw.common.provider.pay.PayProvider
import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.utils_standard.util.ToastUtils
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.provider.LazyProvider
import com.brareto.architecture.provider.ProviderManager
import com.brareto.utils_standard.util.ResourceUtils
import com.umeng.analytics.MobclickAgent

class VipMagicViewModel : BaseViewModel() {
    private val payProviderLazy = LazyProvider(PayProvider::class.java)

    private val payProvider: PayProvider
        get() = payProviderLazy.value

    val defaultProduct: MutableLiveData<NewProductListBean> = MutableLiveData()

    var vipProducts: ObservableArrayList<NewProductListBean> = ObservableArrayList()
        private set

    var paySuccess = MutableLiveData<Boolean>()
        private set

    fun loadVipItems() {
        payProvider.getNewProductListByType(2, 1) {
            it?.let { list ->
                vipProducts.clear()
                vipProducts.addAll(list)
                if (list.isNotEmpty()) {
                    defaultProduct.value = list[0]
                }
            }
        }
    }

    // Looks up the registered StatsProvider, creating and initialising it on first use.
    private fun requireStatsProvider(): StatsProvider {
        var provider: StatsProvider?
        synchronized(ProviderManager) {
            provider = ProviderManager.providerInstances[StatsProvider::class.java] as? StatsProvider
            if (provider == null) {
                val providerClass = ProviderManager.providerClasses[StatsProvider::class.java] as Class<*>?
                if (providerClass != null) {
                    provider = try {
                        val created = providerClass.newInstance() as StatsProvider
                        ProviderManager.providerInstances[StatsProvider::class.java] = created
                        created.init(requireApplication().applicationContext)
                        created
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                        null
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                        null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        }
        return provider
            ?: throw NullPointerException("not found provider impl : " + StatsProvider::class.java.simpleName + " , please check @Provider")
    }

    fun pay() {
        defaultProduct.value?.let { it ->
            val map = HashMap<String, String>()
            map["userid"] = UserPrefs.userInfo?.userUnionInfo?.id ?: ""
            map["item"] = it.productId ?: ""
            map["amount"] = "${it.realPrice}"
            map["type"] = "member"
            MobclickAgent.onEvent(requireApplication(), "__submit_payment", map)

            val statsMap = HashMap<String, Any>()
            statsMap["type"] = "avatar"
            requireStatsProvider().uploadMapMessage(requireApplication(), AiDrawUmengKey.PurchaseStart, statsMap)

            if (it.isAutoSub) {
                payProvider.showSubscribeDialog(it.productId ?: "", it.realPrice?.toFloat() ?: 0f, it.popText ?: "") { result ->
                    when (result) {
                        is PayResult.Success<*> -> {
                            ToastUtils.show(ResourceUtils.getString(R.string.account_pay_success))

                            requestVipInfo {
                                val vipInfoResp = getVipInfo()
                                UserPrefs.updateVipInfo(vipInfoResp.data)

                                paySuccess.value = true
                            }

                            // 成功后需要上报
                            val map3 = HashMap<String, Any>()
                            map3["product"] = it.title ?: ""
                            map3["type"] = "avatar"
                            requireStatsProvider().uploadMapMessage(
                                requireApplication(),
                                AiDrawUmengKey.PurchaseSuccess,
                                map3
                            )

                            val map2 = HashMap<String, String>()
                            map2["userid"] = UserPrefs.userInfo?.userUnionInfo?.id ?: ""
                            map2["item"] = it.productId ?: ""
                            map2["amount"] = "${it.realPrice}"
                            MobclickAgent.onEvent(requireApplication(), "__finish_payment", map2)

                            val map4 = HashMap<String, Any>()
                            map4["af_revenue"] = it.realPrice ?: ""
                            map4["af_currency"] = "CNY"
                            map4["af_content_id"] = it.productId ?: ""
                            AppsFlyerLib.getInstance().logEvent(requireApplication(), "Purchase_Success", map4)
                        }

                        is PayResult.Cancel -> {
                            ToastUtils.show(ResourceUtils.getString(R.string.account_pay_cancel))
                        }

                        is PayResult.Fail -> {
                            ToastUtils.show("${ResourceUtils.getString(R.string.account_pay_failed)}${result.msg}")
                        }
                    }
                }
            } else {
                payProvider.showPaymentDialog(
                    it.productId ?: "",
                    it.realPrice?.toFloat() ?: 0f,
                    ""
                ) { result ->
                    when (result) {
                        is PayResult.Success<*> -> {
                            ToastUtils.show(ResourceUtils.getString(R.string.account_pay_success))

                            requestVipInfo {
                                val vipInfoResp = getVipInfo()
                                UserPrefs.updateVipInfo(vipInfoResp.data)

                                paySuccess.value = true

                            }

                            // 成功后需要上报
                            val map3 = HashMap<String, Any>()
                            map3["product"] = it.title ?: ""
                            map3["type"] = "member"
                            requireStatsProvider().uploadMapMessage(
                                requireApplication(),
                                AiDrawUmengKey.PurchaseSuccess,
                                map3
                            )

                            val map2 = HashMap<String, String>()
                            map2["userid"] = UserPrefs.userInfo?.userUnionInfo?.id ?: ""
                            map2["item"] = it.productId ?: ""
                            map2["amount"] = "${it.realPrice}"
                            MobclickAgent.onEvent(requireApplication(), "__finish_payment", map2)

                            val map4 = HashMap<String, Any>()
                            map4["af_revenue"] = it.realPrice ?: ""
                            map4["af_currency"] = "CNY"
                            map4["af_content_id"] = it.productId ?: ""
                            AppsFlyerLib.getInstance().logEvent(requireApplication(), "Purchase_Success", map4)
                        }

                        is PayResult.Cancel -> {
                        }

                        is PayResult.Fail -> {
                            ToastUtils.show("${ResourceUtils.getString(R.string.account_pay_failed)}${result.msg}")
                        }
                    }
                }
            }
        }
    }


}
