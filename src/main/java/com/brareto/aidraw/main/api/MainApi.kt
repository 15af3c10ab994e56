package com.brareto.aidraw.main.api

import com.brareto.aidraw.common.bean.BaseBean
import com.brareto.aidraw.common.bean.BasePageBean
import com.brareto.aidraw.common.provider.account.UserInfo
import com.brareto.aidraw.common.provider.account.VipInfo
import com.brareto.aidraw.main.bean.ArtTypeBean
import com.brareto.aidraw.main.bean.ArtTypeTagBean
import com.brareto.aidraw.main.bean.ConfigInfo
import com.brareto.aidraw.main.bean.HistoryInfo
import com.brareto.aidraw.main.bean.ResponseResultAiTask
import com.brareto.aidraw.main.bean.ResponseSubmitAiTask
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface MainApi {
    /**
     * 提交任务
     */
    @FormUrlEncoded
    @POST
    suspend fun submitTask(
        @Url url: String,
        @Field("channel") channel: Int,
        @Field("workType") workType: String,
        @Field("cmdName") cmdName: String,
        @Field("params") param: String
    ): BaseBean<ResponseSubmitAiTask>

    /**
     * 查询任务结果
     */
    @FormUrlEncoded
    @POST("task/common/getResultInfo")
    suspend fun requestTask(@Field("token") taskId: String): BaseBean<ResponseResultAiTask>

    /**
     * 查询用户信息
     */
    @GET("user/userInfo/getUserInfoByToken")
    suspend fun getUserInfo(): BaseBean<UserInfo>

    /**
     * 刷新VIP
     */
    @GET("user/userInfo/refreshUserInfoByToken")
    suspend fun getVipInfo(): BaseBean<VipInfo>

    /**
     * 注销用户
     */
    @POST("user/userInfo/unRegister")
    suspend fun unRegister(): BaseBean<*>

    /**
     * 退出登录
     */
    @GET("user/login/usrLogout")
    suspend fun loginOut(): BaseBean<*>

    /**
     * 获取创作类型标签
     */
    @GET("source/face/selectTagList")
    suspend fun getArtTypeTag(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseBean<BasePageBean<ArtTypeTagBean>>

    /**
     * 获取创作类型
     */
    @GET("source/face/selectFaceByTag")
    suspend fun getArtType(
        @Query("tag") tag: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<BasePageBean<ArtTypeBean>>

    /**
     * 获取配置
     */
    @GET("source/paramConf/selectConfigList")
    suspend fun getConfig(): BaseBean<ArrayList<ConfigInfo>>

    /**
     * 获取历史创作
     */
    @GET("user/history/list")
    suspend fun getHistoryInfo(
        @Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int,
        @Query("historyType") historyType: Int = 1, @Query("dataType") dataType: Int = 4
    ): BaseBean<BasePageBean<HistoryInfo>>
}
