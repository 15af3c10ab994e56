/*
 * Shows the result images of one drawing task in a swipeable banner, next to its prompt text,
 * first style and whether a reference picture was used. The TaskInfoBean from the launching intent
 * fills both the views and PreviewViewModel. Events from the view model open the VIP page, refresh
 * the banner and start the score-then-share dialog sequence. Each bottom dialog is added only when
 * no dialog of that class is attached under its simple class name. Delete, regenerate and edit go
 * through the view model or MainActivity, and delete and edit close this screen afterwards.
 */
package com.brareto.aidraw.main.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.bumptech.glide.Glide
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.binding.PreviewBinding
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.dialog.MoreDialog
import com.brareto.aidraw.main.dialog.ScoreDialog
import com.brareto.aidraw.main.dialog.ShareDialog
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.utils.MainEventHolder
import com.brareto.aidraw.main.vm.PreviewViewModel
import com.brareto.architecture.base.EventObserver
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.setHeightToScreen
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.LazyProvider
import com.brareto.ui.dialog.LoadingDialogHolder
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.StatusBarUtils
import com.brareto.utils_standard.util.ToastUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

class PreviewActivity : BaseActivity<PreviewBinding>() {

    private val viewModel: PreviewViewModel by viewModels()

    private val accountProvider by LazyProvider(AccountProvider::class.java)

    /**
     * Read from the intent extras and may be null, so every later use goes through safe calls with
     * fallbacks.
     */
    private val bean by parcelableArg<TaskInfoBean>()

    private var loadingDialog: LoadingDialogHolder? = null

    /**
     * Result image URLs copied from the bean in initData. They are given to the banner adapter and
     * to regenerate calls, and other classes can read them but not replace them.
     */
    var successImgUrls: ArrayList<String>? = ArrayList()
        private set

    override fun getLayoutId(): Int = R.layout.main_activity_preview

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.vStatusBarSpace.setHeightToScreen()

        loadingDialog = LoadingDialogHolder(this, this)
        //页面统计
        val map = hashMapOf<String, Any>()
        val modelName = bean?.modelName ?: ""
        map["Model"] = modelName
        // Sends one "Pic_enter" stats event carrying the task's model name, or an empty name when
        // there is no bean.
        LazyProvider(StatsProvider::class.java).value.uploadMapMessage(requireApplication(), "Pic_enter", map)
    }

    override fun initData() {
        binding.viewModel = viewModel

        viewModel.vipEvent.observe(this, EventObserver {
            accountProvider.toVipPage(null)
        })
        // notifyDataSetChanged rebinds every page, and onBindView re-applies the watermark overlay
        // visibility from showWater.
        viewModel.refreshEvent.observe(this, EventObserver {
            // 刷新数据
            binding.banner.adapter?.notifyDataSetChanged()
        })
        // Each emitted URL list goes through handleImageList, which picks the score dialog or the
        // share dialog.
        viewModel.shareImages.observe(this) {
            handleImageList(it)
        }

        if (bean == null) {
            finishAfterTransition()
        }
        viewModel.taskInfo.value = bean
        // 初始化图片列表
        successImgUrls = bean?.successImgUrl
        // A task with no result images shows an error toast and closes, because the banner would
        // have nothing to show.
        if (successImgUrls.isNullOrEmpty()) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
            finish()
        }

        // 设置描述文字
        binding.tvDesc.text = bean?.text ?: ""
        // 设置风格
        val styles = bean?.styleList?.size ?: 0
        // Only the first style's title is displayed. An empty or missing style list leaves the
        // label blank.
        val style = if (styles > 0) (bean?.styleList?.get(0)?.title ?: "") else ""
        binding.tvStyle.text = style
        // 设置原图
        val originPic = bean?.referUrl ?: ""
        // The label says a reference picture was needed whenever the bean carries a non-empty
        // referUrl.
        binding.tvPic.text = ResourceUtils.getString(if (originPic.isNotEmpty()) R.string.main_need else R.string.main_no_need)
        // 返回键
        binding.ivBack.setOnClickListener(::onBackClick)
        // 更多
        binding.ivMore.setOnClickListener(::onMoreClick)
        // 复制描述
        binding.tvCopy.setOnClickListener(::onCopyClick)
        // 重新生成
        binding.btnEdit.setOnClickListener(::onRegenerateClick)
        // 编辑
        binding.btnSave.setOnClickListener(::onEditClick)

        // Width and height fall back to 480 when the bean or its field is null or the conversion
        // throws.
        val width = try {
            bean?.width?.toInt() ?: 480
        } catch (e: Exception) {
            e.printStackTrace()
            480
        }
        // Used below for the banner ratio: only portrait sizes keep their own ratio, so 720 by
        // 1280 gives "720:1280", while 1280 by 720 or a zero side gives "1:1".
        val height = try {
            bean?.height?.toInt() ?: 480
        } catch (e: Exception) {
            e.printStackTrace()
            480
        }
        // 设置ImageView比例
        // 默认比例1:1
        (binding.banner.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            if (width > 0 && height > 0 && width < height) "$width:$height" else "1:1"

        // Built in the same order as successImgUrls, so a tapped banner position opens the same
        // image in the full-screen viewer.
        val datas = arrayListOf<ImageInfo>()
        successImgUrls?.forEach {
            datas.add(
                ImageInfo().apply {
                    originUrl = it
                })
        }

        binding.banner.setAdapter(PreviewImageAdapter(width, height, this, datas, successImgUrls))
        // Hides the watermark overlay through the view model, passing true for this in-page close.
        binding.ivWaterClose.setSafeClick {
            viewModel.closeWater(true)
        }
        binding.banner.setIndicator(CircleIndicator(this))
        binding.banner.setIndicatorSelectedColorRes(R.color.main_f50d86)
        binding.banner.setIndicatorNormalColorRes(R.color.main_D8D8D8)
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        binding.banner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(5F)))
        // Ties the banner's own start and stop behaviour to this activity's lifecycle.
        binding.banner.addBannerLifecycleObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // When CompareBean.needWater is set on return to this screen, the watermark state is
        // updated with closeWater(false).
        if (CompareBean.needWater) {
            viewModel.closeWater(false)
        }
    }

    /**
     * The first time, while AppPrefs.score is false, the score dialog is shown and the flag is
     * saved. Its dismissal still opens the share dialog, so both paths end at sharing.
     */
    private fun handleImageList(it: ArrayList<String>) {
        if (!AppPrefs.score) {
            showScoreDialog(it)
            AppPrefs.score = true
        } else {
            showShareDialog(it)
        }
    }

    private fun onBackClick(v: View) {
        finishAfterTransition()
    }

    /**
     * MoreDialog receives the task id under "id" and "showSave" set to true. Its delete and
     * regenerate callbacks are handled here.
     */
    private fun onMoreClick(v: View) {
        val dialog = MoreDialog()
        val args = Bundle()
        args.putString("id", bean?.taskId ?: "")
        args.putBoolean("showSave", true)
        dialog.arguments = args

        dialog.setOnActionListener(object : MoreDialog.OnActionListener {
            override fun onDelete() {
                // 删除
                removeAdapterItem(bean)
            }

            override fun onRegenerate() {
                //重新生成
                viewModel.regenerate(this@PreviewActivity, this@PreviewActivity, successImgUrls, binding.banner.currentItem, bean?.modelName)
            }
        })
        // The tag lookup keeps repeated taps from stacking a second MoreDialog on top of one
        // already shown.
        val existsFlag = supportFragmentManager.findFragmentByTag(dialog.javaClass.simpleName)
        if (existsFlag == null || !(existsFlag is MoreDialog)) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in, com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out)
                .add(dialog, dialog.javaClass.simpleName)
                .commit()
        }
    }

    private fun onCopyClick(v: View) {
        // 复制描述文字
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text shown in tvDesc, which is the bean's text or empty.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", binding.tvDesc.text))
        ToastUtils.showLong(ResourceUtils.getString(R.string.main_describe_copy))
    }

    /**
     * Passes the current banner index together with all URLs, so the view model knows which image
     * was on screen.
     */
    private fun onRegenerateClick(v: View) {
        // 重新生成
        viewModel.regenerate(this, this, successImgUrls, binding.banner.currentItem, bean?.modelName)
    }

    private fun onEditClick(v: View) {
        // 编辑
        val intent = Intent(this, MainActivity::class.java)
        // Copies referUrl into remoteImageUrl on the same bean object before it is sent to
        // MainActivity as the "data" extra. This screen then finishes.
        bean?.let {
            it.remoteImageUrl = it.referUrl
            intent.putExtra("data", it)
        }
        startActivity(intent)
        finish()
    }

    /**
     * 删除该任务
     */
    private fun removeAdapterItem(bean: TaskInfoBean?) {
        // deleteTask completes before the rest runs. Result code 1000 is set before finish so the
        // caller receives it, and the delete event is posted so other screens can drop the task.
        lifecycleScope.launchWhenCreated {
            viewModel.deleteTask(bean)
            setResult(1000, this@PreviewActivity.intent)
            MainEventHolder.deleteTaskEvent.post(bean)
            finish()
        }
    }

    private fun showScoreDialog(it: ArrayList<String>) {
        val dialog = ScoreDialog()
        // Chains to the share dialog with the same URL list once the score dialog is dismissed.
        dialog.setDismissListener(object : ScoreDialog.OnDismissListener {
            override fun onDismiss() {
                showShareDialog(it)
            }

        })
        val existsFlag = supportFragmentManager.findFragmentByTag(dialog.javaClass.simpleName)
        if (existsFlag == null || !(existsFlag is ScoreDialog)) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in, com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out)
                .add(dialog, dialog.javaClass.simpleName)
                .commit()
        }
    }

    private fun showShareDialog(it: ArrayList<String>) {
        val shareDialog = ShareDialog()
        val args = Bundle()
        // Only the first URL is passed, under "bean". An empty list leaves the arguments empty.
        if (it.isNotEmpty()) {
            args.putString("bean", it[0])
        }
        shareDialog.arguments = args
        val existsFlag = supportFragmentManager.findFragmentByTag(shareDialog.javaClass.simpleName)
        if (existsFlag == null || !(existsFlag is ShareDialog)) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in, com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out)
                .add(shareDialog, shareDialog.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Binds each URL to a banner page with Glide and picks the scale type from the task's size. It
     * also reaches into the activity for the watermark overlay and the image list used by the
     * full-screen viewer.
     */
    private class PreviewImageAdapter(
        private val width: Int,
        private val height: Int,
        private val activity: PreviewActivity,
        private val imageInfos: ArrayList<ImageInfo>,
        successImgUrl: ArrayList<String>?,
    ) :
        BannerImageAdapter<String>(successImgUrl) {

        override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
            // Uses the same portrait test as the frame ratio. Portrait images fill their matching
            // frame with CENTER_CROP, and every other image fits inside the 1:1 frame.
            if (width > 0 && height > 0 && width < height) {
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView)
            // showWater must already hold a value when pages bind, because the !! throws
            // otherwise.
            if (activity.viewModel.showWater.value!!) {
                activity.binding.rlWater.visibility = View.VISIBLE
            } else {
                activity.binding.rlWater.visibility = View.GONE
            }
            holder.imageView.setOnClickListener {
                onImageClick(activity, position, imageInfos, it)
            }
        }

        private fun onImageClick(activity: PreviewActivity, position: Int, imageInfos: ArrayList<ImageInfo>, view: View) {
            // Opens the full-screen viewer on the whole image list, starting at the tapped page.
            ImagePreview.instance.setContext(activity).setIndex(position).setImageInfoList(imageInfos).start()
        }
    }
}
