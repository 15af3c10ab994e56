/*
 * Shows one generation task's result images in a swipeable banner, together with its prompt text,
 * its first style title and whether a reference image is used, and offers back, copy and "make
 * same" actions. Data arrives as the parcelable bean argument. initData copies it into the view
 * model's taskInfo and into successImgUrls, which feeds the banner adapter. Tapping a banner image
 * opens BigPreviewActivity with a shared-element transition. The make-same button requests storage
 * permissions first. selectPic then runs the picker, crop and optional mask activities one after
 * another inside a single coroutine, and ends either in viewModel.submitTask or in starting
 * MainActivity with the updated bean.
 */
package com.brareto.aidraw.main.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.provider.permission.PermissionData
import com.brareto.aidraw.common.provider.permission.PermissionProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.ui.dialog.LoadingDialogHolder
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.GalleryPreviewBinding
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.vm.GalleryPreviewViewModel
import com.brareto.architecture.extens.toActivityWaitResult
import com.brareto.architecture.extens.setHeightToScreen
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.startActivityForResult
import com.brareto.architecture.provider.LazyProvider
import com.brareto.picture.PictureCropActivity
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.StatusBarUtils
import com.brareto.utils_standard.util.ToastUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.ui.MatisseActivity
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.launch

class GalleryPreviewActivity : BaseActivity<GalleryPreviewBinding>() {

    internal val viewModel: GalleryPreviewViewModel by viewModels()

    /**
     * May be null. initData then starts closing the screen, and every later read goes through safe
     * calls.
     */
    internal val bean: TaskInfoBean? by parcelableArg()

    private val permissionProvider by LazyProvider(PermissionProvider::class.java)

    internal val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)

    /**
     * The empty default is replaced in initData by the bean's own list. The type is nullable
     * because that list, or the bean itself, may be null.
     */
    private var successImgUrls: ArrayList<String>? = arrayListOf()

    /**
     * Created in initView, so it is null until that hook has run.
     */
    private var loadingDialogHolder: LoadingDialogHolder? = null

    override fun getLayoutId(): Int = R.layout.main_activity_gallery_preview

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.divider.setHeightToScreen()
        loadingDialogHolder = LoadingDialogHolder(this, this)
    }

    override fun initData() {
        // View model events are attached before any state is pushed, so events raised by the
        // assignments below are not missed.
        attachBaseVMEvent(viewModel)
        binding.viewModel = viewModel
        if (bean == null) finishAfterTransition()
        // A null bean compares as not true here, so the text container is hidden.
        if (bean?.needText == true) {
            binding.layoutContainer.visibility = View.VISIBLE
        } else {
            binding.layoutContainer.visibility = View.GONE
        }
        // The possibly null bean is handed to the view model so the layout's data binding can read
        // it through binding.viewModel.
        viewModel.taskInfo.value = bean
        successImgUrls = bean?.successImgUrl
        // A null or empty image list leaves nothing for the banner to show, so a toast is shown
        // and the screen finishes.
        if (successImgUrls.isNullOrEmpty()) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
            finish()
        }
        binding.textTitle.text = bean?.text ?: ""
        // Shows the first style's title, or an empty string when styleList is null, empty or its
        // first title is null.
        binding.textCount.text = if ((bean?.styleList?.size
                ?: 0) > 0
        ) bean?.styleList?.get(0)?.title ?: "" else ""
        // Captured once here. The make-same click lambda keeps this value even after selectPic
        // later overwrites bean.referUrl.
        val referUrl = bean?.referUrl ?: ""
        binding.textRight.text = ResourceUtils.getString(
            if (referUrl.isNotEmpty()) R.string.main_need
            else R.string.main_no_need
        )
        binding.imageView.setOnClickListener { onBackClick(it) }
        binding.textTop.setOnClickListener { onCopyClick(it) }
        binding.textBottom.setOnClickListener { onMakeSameClick(referUrl, it) }
        // 获取尺寸信息,可能长款不一致
        val w: Int = try {
            // A missing size or a failing toInt both fall back to 480.
            bean?.viewSize?.w?.toInt() ?: 480
        } catch (e: Exception) {
            e.printStackTrace()
            480
        }
        // The banner ratio uses w:h only for portrait sizes. For example, 720 by 1280 gives
        // "720:1280", while 1280 by 720, equal sides or any non-positive side give "1:1".
        val h: Int = try {
            bean?.viewSize?.h?.toInt() ?: 480
        } catch (e: Exception) {
            e.printStackTrace()
            480
        }
        (binding.banner.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            if (w > 0 && h > 0 && w < h) "$w:$h" else "1:1"
        // The adapter is bound to the same list instance read from the bean, not to a copy made
        // here.
        binding.banner.setAdapter(object : BannerImageAdapter<String>(successImgUrls) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                holder.let {
                    //根据实际需求，确认缩放方式
                    it.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    // Glide.with(itemView) ties the request to the view, and FIT_CENTER keeps the
                    // whole image visible inside the ratio set above.
                    Glide.with(it.itemView)
                        .load(data)
                        .into(it.imageView)
                    // The listener is reattached on every bind, so position always matches the
                    // page currently bound to this holder.
                    it.imageView.setOnClickListener { view ->
                        val bundle = Bundle()
                        // These three keys form the argument contract with BigPreviewActivity, so
                        // renaming any of them changes what that screen receives.
                        bundle.putParcelable("bean", bean)
                        bundle.putBoolean("needWater", false)
                        bundle.putInt("position", position)
                        //使用共享元素动画启动需要用makeSceneTransitionAnimation
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this@GalleryPreviewActivity,
                            view,
                            "resultImg"
                        )
                        // The options carry the "resultImg" shared-element name, so the tapped
                        // image animates into the next screen.
                        this@GalleryPreviewActivity.startActivityForResult(
                            BigPreviewActivity::class.java,
                            bundle,
                            options
                        )
                    }
                }
            }
        })
        //添加指示器
        binding.banner.setIndicator(CircleIndicator(this))
        //设置 指示器 选中和未选中 的颜色
        binding.banner.setIndicatorSelectedColorRes(R.color.main_f50d86)
        binding.banner.setIndicatorNormalColorRes(R.color.main_D8D8D8)
        //设置 指示器 位置
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            //设置 指示器 外部间距
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    BannerConfig.INDICATOR_MARGIN,
                    BannerUtils.dp2px(5f)
                )
            )
            .addBannerLifecycleObserver(this)
        // Each flow gets its own coroutine because collect suspends until its flow completes. A
        // second collect placed in the same coroutine would wait for the first. Both collections
        // are cancelled with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.loginRequiredFlow.collect(LoginStateCollector(this@GalleryPreviewActivity))
        }
        lifecycleScope.launch {
            viewModel.taskResultFlow.collect(TaskSubmitCollector(this@GalleryPreviewActivity))
        }
    }

    /**
     * 根据任务的宽高计算图片比例，无法识别时返回 1:1
     */
    internal fun getScaleRatio(): String {
        // Missing values or a failing toFloat fall back to 480, which yields "1:1".
        val width: Float = try {
            bean?.width?.toFloat() ?: 480f
        } catch (e: Exception) {
            e.printStackTrace()
            480f
        }
        val height: Float = try {
            bean?.height?.toFloat() ?: 480f
        } catch (e: Exception) {
            e.printStackTrace()
            480f
        }
        var ratio = "1:1"
        if (width > 0f && height > 0f) {
            // Matching uses exact float equality. Any exact proportion still matches because
            // division rounds the same quotient the same way: 1080 by 1920 gives 0.5625, which
            // equals 9f/16f and returns "9:16". A 2:3 image or an inexact size such as 1080 by
            // 1921 stays "1:1".
            val value = width / height
            if (value == 9f / 16f) {
                ratio = "9:16"
            } else if (value == 16f / 9f) {
                ratio = "16:9"
            } else if (value == 3f / 4f) {
                ratio = "3:4"
            } else if (value == 4f / 3f) {
                ratio = "4:3"
            }
        }
        return ratio
    }

    private fun onBackClick(view: View) {
        // Finishing after the transition lets a shared-element animation play in reverse when
        // leaving.
        finishAfterTransition()
    }

    private fun onCopyClick(view: View) {
        val clipboard = application.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Copies whatever the title view shows, which is the bean's text or an empty string.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", binding.textTitle.text))
        ToastUtils.showLong(ResourceUtils.getString(R.string.main_describe_copy))
    }

    private fun onMakeSameClick(referUrl: String, view: View) {
        // Both storage permissions are requested together. The callback receives the referUrl
        // captured in initData, not the bean's current value.
        permissionProvider.requestPermission(
            PermissionData(
                title = ResourceUtils.getString(R.string.main_save_permission),
                content = ResourceUtils.getString(R.string.main_allow_save_permission),
                permissions = arrayListOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ),
            MakeSamePermissionCallback(this, referUrl)
        )
    }

    /**
     * @param create 是否使用参考图直接提交生成任务
     * @param needMask 是否需要蒙版 true 需要，否则不需要
     */
    internal fun selectPic(create: Boolean, needMask: Boolean) {
        // The whole chain runs in one coroutine. Each toActivityWaitResult suspends until the
        // started activity returns, so the picker, crop and mask steps always run in that order.
        lifecycleScope.launch {
            // Only image types are offered, originals are disabled and selections are numbered.
            // MatisseActivity is then launched directly below rather than through the builder.
            Matisse.from(this@GalleryPreviewActivity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .thumbnailScale(0.85f)
                .originalEnable(false)
                .imageEngine(GlideEngine())
            val activityResult =
                this@GalleryPreviewActivity.toActivityWaitResult(MatisseActivity::class.java)
            // A cancel ends the flow silently. Any code other than OK or CANCELED shows the
            // picture error toast.
            when (activityResult.resultCode) {
                RESULT_CANCELED -> return@launch
                RESULT_OK -> {
                    if (activityResult.data == null) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
                        return@launch
                    }
                    var successResourceUri = ""
                    // Only the first selected URI is kept and passed on to cropping.
                    Matisse.obtainResult(activityResult.data).apply {
                        successResourceUri = this[0].toString()
                    }
                    val cropBundle = Bundle()
                    // The crop screen receives the source URI and the task's own scale, defaulting
                    // to "9:16", so the new picture matches the task's proportions. It also
                    // receives a 1080 by 1080 size and a false crop-model flag.
                    cropBundle.putString("resourceUri", successResourceUri)
                    // 使用与任务相同的比例裁剪资源图
                    cropBundle.putString(
                        "pictureRatio",
                        bean?.scale ?: "9:16"
                    )
                    cropBundle.putBoolean("pictureCROPMODEL", false)
                    cropBundle.putInt("pictureWIDTH", 1080)
                    cropBundle.putInt("pictureHEIGHT", 1080)
                    val cropActivityResult =
                        this@GalleryPreviewActivity.toActivityWaitResult(PictureCropActivity::class.java, null, cropBundle)
                    when (cropActivityResult.resultCode) {
                        RESULT_CANCELED -> return@launch
                        RESULT_OK -> {
                            val pictureCropPath = cropActivityResult.data?.getStringExtra(
                                "pictureCropPath"
                            )
                            // A missing or empty crop path is treated the same as a failed pick.
                            if (pictureCropPath.isNullOrEmpty()) {
                                ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
                                return@launch
                            }
                            // When create is true, the cropped file goes straight to the view
                            // model as a new task, and no mask step or MainActivity launch
                            // follows.
                            if (create) {
                                viewModel.submitTask(pictureCropPath)
                            } else {
                                if (needMask) {
                                    // The smear screen receives the cropped path as originPath and
                                    // the same scale used for cropping.
                                    val maskBundle = Bundle()
                                    maskBundle.putString("originPath", pictureCropPath)
                                    maskBundle.putString(
                                        "scale",
                                        bean?.scale ?: "9:16"
                                    )
                                    val maskActivityResult =
                                        this@GalleryPreviewActivity.toActivityWaitResult(MagicSmearActivity::class.java, null, maskBundle)
                                    when (maskActivityResult.resultCode) {
                                        RESULT_CANCELED -> {
                                            //取消涂抹后重新选择图片
                                            selectPic(false, true)
                                            return@launch
                                        }
                                        RESULT_OK -> {
                                            // Of the three returned paths only realMaskPath is
                                            // required. maskPath and showPath may be null when
                                            // stored on the bean.
                                            val realMaskPath =
                                                maskActivityResult.data?.getStringExtra("realMaskPath")
                                            val showPath =
                                                maskActivityResult.data?.getStringExtra("showPath")
                                            val maskPath =
                                                maskActivityResult.data?.getStringExtra("maskPath")
                                            if (realMaskPath.isNullOrEmpty()) {
                                                ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
                                                return@launch
                                            }
                                            // The bean itself is mutated and then sent whole as
                                            // "data". When bean is null, MainActivity is not
                                            // started, but the screen still finishes.
                                            bean?.apply {
                                                referUrl = pictureCropPath
                                                maskUrl = maskPath
                                                showMask = showPath
                                                realMask = realMaskPath
                                                val intent = Intent(
                                                    this@GalleryPreviewActivity,
                                                    MainActivity::class.java
                                                )
                                                intent.putExtra("data", this)
                                                startActivity(intent)
                                            }
                                            finish()
                                            return@launch
                                        }
                                        else -> {
                                            ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
                                            return@launch
                                        }
                                    }
                                } else {
                                    // Without a mask, only the reference path is replaced before
                                    // the bean is handed to MainActivity.
                                    bean?.apply {
                                        referUrl = pictureCropPath
                                        val intent =
                                            Intent(this@GalleryPreviewActivity, MainActivity::class.java)
                                        intent.putExtra("data", this)
                                        startActivity(intent)
                                    }
                                    finish()
                                    return@launch
                                }
                            }
                        }
                        else -> {
                            ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
                            return@launch
                        }
                    }
                }
                else -> {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
                    return@launch
                }
            }
        }
    }

    /**
     * 捕获存在于Activity上上的startActivityForResult()回调
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 携带的参数
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data for REQUEST_CODE_CHOOSE is handled. Other request codes pass
        // through to the base implementation alone.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_CHOOSE) {
            Matisse.obtainResult(data).apply {
                if (!this.isNullOrEmpty()) {
                    // Cropping of the picked picture is handed to CropPickedPicture with the raw
                    // result intent, and only when Matisse reports at least one URI.
                    lifecycleScope.launchWhenCreated(
                        CropPickedPicture(data, this@GalleryPreviewActivity)
                    )
                }
            }
        }
    }

    /**
     * REQUEST_CODE_CHOOSE is the value compared against requestCode in onActivityResult. A picker
     * started with any other code is ignored there.
     */
    companion object {
        /** 选图请求码 */
        const val REQUEST_CODE_CHOOSE = 23
    }
}
