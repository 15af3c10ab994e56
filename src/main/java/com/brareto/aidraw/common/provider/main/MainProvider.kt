/*
 * Navigation contract of the main module: it opens the main, guide, splash, web and preview pages
 * and looks up task info. getTaskBean suspends, so it must be called from a coroutine, and it may
 * return null.
 */
package com.brareto.aidraw.common.provider.main

import android.content.Context
import android.os.Bundle
import com.brareto.architecture.provider.ModuleInitializer

interface MainProvider : ModuleInitializer {
  override fun init(context: Context) {
    super.init(context)
  }

  /**
   * 跳转到主界面
   */
  fun toMainPage(needRefresh: Boolean)

  /**
   * 跳转引导页
   */
  fun toGuidePage()

  /**
   * 跳转splash
   */
  fun toSplashPage()

  /**
   * 跳转Web界面
   * @url 访问的url
   * @title 标题
   */
  fun toWebPage(url: String, title: String)

  /**
   * 大头像展示创建界面
   */
  fun toPreviewMagicPage(ext: Bundle)

  /**
   * 大图展示
   */
  fun toPreviewPage(ext: Bundle)

  /**
   * 查询任务信息
   */
  suspend fun getTaskBean(serverId: String): TaskInfoBean?
}
