/*
 * Retrofit suspend endpoints for the pay flow, each wrapped in BaseBean. createOrder posts a form
 * and returns the OrderBeanRESP that WeChatPayTool.pay consumes. queryOrderStatus posts a JSON
 * body and is the call verifyOrder polls; getProductList lists purchasable items.
 */
package com.brareto.aidraw.pay.api

import com.brareto.aidraw.common.bean.BaseBean
import com.brareto.aidraw.common.provider.pay.NewProductListBean
import com.brareto.aidraw.pay.bean.OrderBeanRESP
import com.brareto.aidraw.pay.bean.SubscribeStatusBean
import com.brareto.architecture.network.JsonRequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayApi {
    /**
     * Form-encoded; itemType, feeType and clientType are sent with their defaults unless
     * overridden, and a null openId is left out, since Retrofit skips null field values.
     */
    @FormUrlEncoded
    @POST("v4/aidraw/order/vipOrder/createOrder")
    suspend fun createOrder(
        @Field("useCoupon")
        useCoupon: Boolean,
        @Field("couponCode")
        couponCode: Int,
        @Field("productId")
        productId: String,
        @Field("payType")
        payType: Int,
        @Field("totalFee")
        totalFee: Float,
        @Field("itemType")
        itemType: Int = 0, // 0
        @Field("feeType")
        feeType: String = "¥", // ¥
        @Field("clientType")
        clientType: Int = 1, // 1
        @Field("openId")
        openId: String? = null
    ): BaseBean<OrderBeanRESP>

    /**
     * Passing null for goodType drops that query parameter from the URL.
     */
    @GET("v4/aidraw/source/payItemV2/list")
    suspend fun getProductList(
        @Query("type") type: Int,
        @Query("goodType") goodType: Int?
    ): BaseBean<List<NewProductListBean>>

    /**
     * status=0表示待支付，status=1表示成功
     */
    @POST("v4/aidraw/order/vipOrder/orderStatus")
    suspend fun queryOrderStatus(@Body body: JsonRequestBody): BaseBean<SubscribeStatusBean>
}
