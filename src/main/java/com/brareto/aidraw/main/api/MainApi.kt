/*
 * Declares the Retrofit endpoints that the main module uses for account actions, configuration,
 * galleries, history, uploads and AI drawing or training tasks. Every call is a suspend function
 * whose response is parsed into a BaseBean wrapper, and paged lists are nested inside it as
 * BasePageBean. A task is created by posting a JSON body to submitAiTask or submitTrainTask. It is
 * then looked up by taskId with getTaskInfo or fetchPage. It is removed with deleteTask or
 * deleteMagicTask, which hit different server paths.
 */
package com.brareto.aidraw.main.api

import com.brareto.aidraw.common.bean.BaseBean
import com.brareto.aidraw.common.bean.BasePageBean
import com.brareto.aidraw.common.bean.EmptyBean
import com.brareto.aidraw.common.provider.account.UserInfo
import com.brareto.aidraw.common.provider.account.VipInfo
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.main.bean.AiOptionBean
import com.brareto.aidraw.main.bean.ArtTypeBean
import com.brareto.aidraw.main.bean.ArtTypeTagBean
import com.brareto.aidraw.main.bean.AvatarCheckBean
import com.brareto.aidraw.main.bean.ConfigInfo
import com.brareto.aidraw.main.bean.GalleryTagList
import com.brareto.aidraw.main.bean.GoodsBean
import com.brareto.aidraw.main.bean.GuideSelectKeyBean
import com.brareto.aidraw.main.bean.HistoryInfo
import com.brareto.aidraw.main.bean.HomeGalleryBean
import com.brareto.aidraw.main.bean.ResponseNewSubmitAiTask
import com.brareto.aidraw.main.bean.ResponseResultAiTask
import com.brareto.aidraw.main.bean.ResponseSubmitAiTask
import com.brareto.aidraw.main.bean.UpTokenBean
import com.brareto.architecture.network.JsonRequestBody
import retrofit2.http.Body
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
     * 获取新手引导配置（路径来自配置项 userguide）
     */
    @GET
    suspend fun getGuideConfig(@Url url: String): BaseBean<ArrayList<GuideSelectKeyBean>>

    /**
     * 获取历史创作
     */
    @GET("user/history/list")
    suspend fun getHistoryInfo(
        @Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int,
        @Query("historyType") historyType: Int = 1, @Query("dataType") dataType: Int = 4
    ): BaseBean<BasePageBean<HistoryInfo>>

    /**
     * 获取作品标签列表
     */
    @GET("source/gallery/tagList")
    suspend fun getGalleryTagList(): BaseBean<List<GalleryTagList>>

    /**
     * 获取作品列表
     */
    @GET("source/gallery/list")
    suspend fun galleryList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("galleryType") galleryType: Int
    ): BaseBean<HomeGalleryBean>

    /**
     * 获取七牛上传凭证 {keyname:[...]}
     */
    @POST("source/upload/getUploadToken")
    suspend fun getUploadToken(@Body body: JsonRequestBody): BaseBean<UpTokenBean>

    /**
     * 提交作图任务
     */
    @POST("task/ai/submitTask")
    suspend fun submitAiTask(@Body body: JsonRequestBody): BaseBean<ResponseNewSubmitAiTask>

    /**
     * 提交AI头像训练任务
     */
    @POST("task/ai/submitTrain")
    suspend fun submitTrainTask(@Body body: JsonRequestBody): BaseBean<ResponseNewSubmitAiTask>

    /**
     * 查询任务详情
     */
    @GET("task/ai/taskInfo")
    suspend fun getTaskInfo(@Query("taskId") taskId: String): BaseBean<TaskInfoBean>

    /**
     * 我的作品（taskId 为空时查全部）
     */
    @GET("task/ai/myTaskList")
    suspend fun fetchPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("taskId") taskId: String
    ): BaseBean<BasePageBean<TaskInfoBean>>

    /**
     * 删除作品
     */
    @FormUrlEncoded
    @POST("task/ai/deleteTask")
    suspend fun deleteTask(@Field("taskId") taskId: String): BaseBean<EmptyBean>

    /**
     * 删除AI头像任务
     */
    @FormUrlEncoded
    @POST("task/magic/deleteTask")
    suspend fun deleteMagicTask(@Field("taskId") taskId: String): BaseBean<EmptyBean>

    /**
     * 获取模型、风格、尺寸
     */
    @GET("source/aiOption/list")
    suspend fun getAiOption(): BaseBean<AiOptionBean>

    /**
     * 获取模特列表
     */
    @GET("source/goods/list")
    suspend fun getGoodsList(): BaseBean<ArrayList<GoodsBean>>

    /**
     * 查询AI头像点数
     */
    @GET("user/avatar/checkAvatar")
    suspend fun checkAvatar(): BaseBean<AvatarCheckBean>

    /**
     * 保存/重命名模型 {modelId, modelName, modelImage}
     */
    @POST("user/model/saveModel")
    suspend fun postModel(@Body body: JsonRequestBody): BaseBean<EmptyBean>

    /**
     * 删除模型
     */
    @FormUrlEncoded
    @POST("user/model/deleteModel")
    suspend fun deleteModel(@Field("modelId") modelId: Long): BaseBean<EmptyBean>
}
