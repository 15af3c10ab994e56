/*
 * Runs the VIP purchase screen's state: it loads purchasable products, picks a default product,
 * and starts a subscription or one-time payment for it. loadVipItems fills vipProducts and
 * defaultProduct, and pay reads defaultProduct, so pay only does something after a load has
 * returned at least one product. Each payment result comes back through a callback. On success,
 * the callback refreshes VIP info in UserPrefs, then sets paySuccess. It also sends purchase
 * events to Umeng, the StatsProvider and AppsFlyer. The StatsProvider is looked up or created on
 * demand and shared through ProviderManager.
 */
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
    /**
     * LazyProvider delays looking up PayProvider until payProvider is first read, which happens on
     * the first load or payment.
     */
    private val payProviderLazy = LazyProvider(PayProvider::class.java)

    private val payProvider: PayProvider
        get() = payProviderLazy.value

    /**
     * Holds the first product of the latest non-empty list and is what pay() buys. It stays null
     * until such a list arrives, and while it is null pay() does nothing.
     */
    val defaultProduct: MutableLiveData<NewProductListBean> = MutableLiveData()

    /**
     * The same list instance is cleared and refilled on every load, so anything bound to it sees
     * changes in place; the private setter keeps other code from swapping the instance.
     */
    var vipProducts: ObservableArrayList<NewProductListBean> = ObservableArrayList()
        private set

    /**
     * Becomes true only after the refreshed VIP info has been written to UserPrefs, so observers
     * that react to it read the new VIP state.
     */
    var paySuccess = MutableLiveData<Boolean>()
        private set

    fun loadVipItems() {
        // A null list leaves both fields untouched. An empty list clears vipProducts but keeps the
        // previous defaultProduct, so pay() can still buy a product that is no longer listed.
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
            // The cached instance is checked inside the lock on ProviderManager, so concurrent
            // callers create at most one instance.
            provider = ProviderManager.providerInstances[StatsProvider::class.java] as? StatsProvider
            if (provider == null) {
                // If no class is registered for StatsProvider, provider stays null and the method
                // throws below.
                val providerClass = ProviderManager.providerClasses[StatsProvider::class.java] as Class<*>?
                if (providerClass != null) {
                    provider = try {
                        val created = providerClass.newInstance() as StatsProvider
                        // The instance is cached before init runs. If init throws, this call gets
                        // null and throws, but later calls find the cached, uninitialised instance
                        // at the lookup above.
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
        // Any creation failure is caught, logged and turned into null, so the only error that
        // leaves this method is this NullPointerException.
        return provider
            ?: throw NullPointerException("not found provider impl : " + StatsProvider::class.java.simpleName + " , please check @Provider")
    }

    fun pay() {
        // The lambda names the product `it`, so the nested payment callbacks below still refer to
        // the product rather than to the result.
        defaultProduct.value?.let { it ->
            val map = HashMap<String, String>()
            // A missing user id or product id becomes an empty string. A null realPrice is written
            // as the text "null" here, because a string template prints null that way.
            map["userid"] = UserPrefs.userInfo?.userUnionInfo?.id ?: ""
            map["item"] = it.productId ?: ""
            map["amount"] = "${it.realPrice}"
            map["type"] = "member"
            MobclickAgent.onEvent(requireApplication(), "__submit_payment", map)

            val statsMap = HashMap<String, Any>()
            statsMap["type"] = "avatar"
            // The start event always uses the type "avatar", whichever dialog is shown next.
            requireStatsProvider().uploadMapMessage(requireApplication(), AiDrawUmengKey.PurchaseStart, statsMap)

            // Auto-renewing products go to the subscription dialog, which also gets popText. Other
            // products go to the one-time payment dialog with an empty third argument.
            if (it.isAutoSub) {
                payProvider.showSubscribeDialog(it.productId ?: "", it.realPrice?.toFloat() ?: 0f, it.popText ?: "") { result ->
                    when (result) {
                        is PayResult.Success<*> -> {
                            ToastUtils.show(ResourceUtils.getString(R.string.account_pay_success))

                            // The VIP info is fetched again rather than derived locally, and
                            // paySuccess is set inside this block, after UserPrefs.updateVipInfo.
                            requestVipInfo {
                                val vipInfoResp = getVipInfo()
                                UserPrefs.updateVipInfo(vipInfoResp.data)

                                paySuccess.value = true
                            }

                            // 成功后需要上报
                            val successStats = HashMap<String, Any>()
                            // A null product title is reported as an empty string.
                            successStats["product"] = it.title ?: ""
                            successStats["type"] = "avatar"
                            requireStatsProvider().uploadMapMessage(
                                requireApplication(),
                                AiDrawUmengKey.PurchaseSuccess,
                                successStats
                            )

                            val finishPaymentParams = HashMap<String, String>()
                            finishPaymentParams["userid"] = UserPrefs.userInfo?.userUnionInfo?.id ?: ""
                            finishPaymentParams["item"] = it.productId ?: ""
                            finishPaymentParams["amount"] = "${it.realPrice}"
                            MobclickAgent.onEvent(requireApplication(), "__finish_payment", finishPaymentParams)

                            val revenueParams = HashMap<String, Any>()
                            // The revenue value is realPrice as it is, or an empty string when it
                            // is null, and the currency is fixed to CNY.
                            revenueParams["af_revenue"] = it.realPrice ?: ""
                            revenueParams["af_currency"] = "CNY"
                            revenueParams["af_content_id"] = it.productId ?: ""
                            AppsFlyerLib.getInstance().logEvent(requireApplication(), "Purchase_Success", revenueParams)
                        }

                        is PayResult.Cancel -> {
                            ToastUtils.show(ResourceUtils.getString(R.string.account_pay_cancel))
                        }

                        is PayResult.Fail -> {
                            // The failure message is the localized prefix with result.msg appended
                            // directly, with no separator.
                            ToastUtils.show("${ResourceUtils.getString(R.string.account_pay_failed)}${result.msg}")
                        }
                    }
                }
            } else {
                // The price falls back to 0f when realPrice is null, the same as on the
                // subscription path.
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
                            val successStats = HashMap<String, Any>()
                            successStats["product"] = it.title ?: ""
                            // On this one-time path the success event uses the type "member",
                            // while the subscription path sends "avatar".
                            successStats["type"] = "member"
                            requireStatsProvider().uploadMapMessage(
                                requireApplication(),
                                AiDrawUmengKey.PurchaseSuccess,
                                successStats
                            )

                            val finishPaymentParams = HashMap<String, String>()
                            finishPaymentParams["userid"] = UserPrefs.userInfo?.userUnionInfo?.id ?: ""
                            finishPaymentParams["item"] = it.productId ?: ""
                            finishPaymentParams["amount"] = "${it.realPrice}"
                            MobclickAgent.onEvent(requireApplication(), "__finish_payment", finishPaymentParams)

                            val revenueParams = HashMap<String, Any>()
                            revenueParams["af_revenue"] = it.realPrice ?: ""
                            revenueParams["af_currency"] = "CNY"
                            revenueParams["af_content_id"] = it.productId ?: ""
                            AppsFlyerLib.getInstance().logEvent(requireApplication(), "Purchase_Success", revenueParams)
                        }

                        is PayResult.Cancel -> {
                        }

                        is PayResult.Fail -> {
                            // A failure shows the same prefixed message as on the subscription
                            // path, while a cancellation on this path shows no toast.
                            ToastUtils.show("${ResourceUtils.getString(R.string.account_pay_failed)}${result.msg}")
                        }
                    }
                }
            }
        }
    }


}
