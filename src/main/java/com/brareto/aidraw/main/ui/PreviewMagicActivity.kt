/*
 * Shows the finished images of one drawing task, which arrives as a parcelable argument, in a
 * swipeable banner with a thumbnail strip and a compressed copy of the current image as the
 * background. initData wires the view-model observers, click handlers and both adapters, and sizes
 * the banner from the task's width and height. Banner swipes and thumbnail taps both write
 * viewModel.currentIndex, and its observer scrolls the strip and reloads the background. Image
 * saving goes through viewModel.checkSave, and its savedPaths result opens a save or share sheet.
 * Model saving passes a VIP check and a name dialog, and deletion or model saving ends with result
 * code 1000 and an event posted on MainEventHolder.
 */
package com.brareto.aidraw.main.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.AbstractPreviewMagicBinding
import com.brareto.aidraw.main.binding.MineAvatarPicBinding
import com.brareto.aidraw.main.dialog.ModelNameDialog
import com.brareto.aidraw.main.dialog.MoreDialog
import com.brareto.aidraw.main.dialog.SaveDialog
import com.brareto.aidraw.main.dialog.ShareDialog
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.utils.AiDrawBitmapUtils
import com.brareto.aidraw.main.utils.MainEventHolder
import com.brareto.aidraw.main.vm.PreviewMagicViewModel
import com.brareto.architecture.base.Event
import com.brareto.architecture.base.EventObserver
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.setHeightToScreen
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.extens.launchActivity
import com.brareto.architecture.provider.LazyProvider
import com.brareto.ui.dialog.ConfirmDialog
import com.brareto.ui.dialog.ConfirmDialogBuilder
import com.brareto.ui.dialog.LoadingDialogHolder
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.StatusBarUtils
import com.brareto.utils_standard.util.ToastUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bottom sheets are added through supportFragmentManager under their own class name as tag, so a
 * second tap while a sheet is showing does not stack a duplicate.
 */
class PreviewMagicActivity : BaseActivity<AbstractPreviewMagicBinding>() {

    private val viewModel: PreviewMagicViewModel by viewModels()

    private var loadingDialog: LoadingDialogHolder? = null

    private val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)

    private lateinit var imageAdapter: BaseQuickAdapter<String, BaseDataBindingHolder<MineAvatarPicBinding>>

    /**
     * Set from the task's successImgUrl in initData; the same list backs the banner adapter, the
     * thumbnail adapter and the full-screen preview infos, and is passed to checkSave together
     * with the banner's current item.
     */
    var imageUrls: ArrayList<String>? = arrayListOf()
        private set

    /**
     * Read lazily from the launching arguments; when it is null, initData finishes the screen and
     * the rest of the code reads it through null-safe calls.
     */
    private val bean: TaskInfoBean? by parcelableArg()

    override fun getLayoutId(): Int {
        return R.layout.main_activity_magic_preview
    }

    /**
     * Sends a "Pic_enter" stats event whose "Model" entry falls back to an empty string when the
     * task or its model name is missing.
     */
    override fun initView() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.statusBarSpace.setHeightToScreen()
        loadingDialog = LoadingDialogHolder(this, this)
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["Model"] = bean?.modelName ?: ""
        LazyProvider(StatsProvider::class.java).value
                .uploadMapMessage(requireApplication(), "Pic_enter", params)
    }

    override fun onBackPressed() {
        // Elvis binds tighter than ">", so the check reads (id ?: 0L) > 0; only a task of type
        // DREAMBOOTH_AI_DRAW with a positive model id gets the unsaved-model prompt instead of
        // closing.
        val isDreambooth: Boolean = bean?.modelType?.equals("DREAMBOOTH_AI_DRAW") ?: false
        if (isDreambooth && bean?.taskModel?.id ?: 0L > 0) {
            showUnsavedDialog()
        } else {
            finish()
        }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun showMoreDialog(imageView: View?) {
        MoreDialog().apply {
            arguments = Bundle().apply {
                putString("id", bean?.taskId ?: "")
                putBoolean("showSave", true)
            }
            setListener(object : MoreDialog.OnActionListener {
                override fun onDelete() {
                    removeAdapterItem(bean)
                }

                override fun onSave() {
                    this@PreviewMagicActivity.viewModel.checkSave(
                        activity = this@PreviewMagicActivity,
                        lifecycleOwner = this@PreviewMagicActivity,
                        list = imageUrls,
                        position = this@PreviewMagicActivity.binding.banner.currentItem,
                        modelName = bean?.modelName
                    )
                }
            })
        }.run {
            // Inside run the receiver is the new dialog, so javaClass is the MoreDialog class and
            // the tag is its simple name, the same tag used by add below.
            val dialog: Fragment? = supportFragmentManager.findFragmentByTag(javaClass.simpleName)
            if (dialog !is MoreDialog) {
                supportFragmentManager.beginTransaction().setCustomAnimations(
                        com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                        com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out
                ).add(this, javaClass.simpleName).commit()
            }
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Writing currentIndex triggers onIndexChanged through the observer registered in initData
        // before the banner is moved.
        viewModel.currentIndex.value = position
        val size: Int = imageUrls?.size ?: 0
        // Worked example: with 3 images, tapping thumbnail 0 gives (3 + 0 + 1) % 3 = 1, and
        // tapping thumbnail 2 gives (3 + 2 + 1) % 3 = 0.
        val index: Int = (size + position + 1) % size
        binding.banner.currentItem = index
    }

    private fun onIndexChanged(position: Int) {
        binding.imageList.scrollToPosition(position)
        // imageAdapter.data is the imageUrls list, so position indexes the full-size URL rather
        // than the thumbnail URL with the query suffix added in convert.
        Glide.with(this).asBitmap().load(imageAdapter.data[position])
                .into(object : SimpleTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The Glide callback is not a suspend context, so compression and display
                        // run in a coroutine tied to this activity's lifecycle.
                        this@PreviewMagicActivity.lifecycleScope.launchWhenCreated {
                            this@PreviewMagicActivity.onResourceReady(resource)
                        }
                    }
                })
    }

    private fun removeAdapterItem(bean: TaskInfoBean?) {
        // The steps run in order inside one coroutine: the view model removes the task first, then
        // the result and event go out, so listeners only hear about a removal that has already
        // been attempted.
        lifecycleScope.launchWhenCreated {
            viewModel.removeResult(bean)
            setResult(1000, intent)
            MainEventHolder.taskRemovedEvent().post(bean)
            finish()
        }
    }

    fun showModelNameDialog() {
        ModelNameDialog().apply {
            this.setOnConfirmListener(object : ModelNameDialog.OnConfirmListener {
                override fun onConfirm(name: String) {
                    // Saving and dismissing happen only when the task has a model id; without one
                    // the dialog stays open and nothing is saved.
                    bean?.taskModel?.id?.let {
                        this@PreviewMagicActivity.viewModel.saveModel(it, name)
                        dismiss()
                    }
                }
            })
        }.run {
            val dialog: Fragment? = supportFragmentManager.findFragmentByTag(javaClass.simpleName)
            if (dialog !is ModelNameDialog) {
                supportFragmentManager.beginTransaction().setCustomAnimations(
                        com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                        com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out
                ).add(this, javaClass.simpleName).commit()
            }
        }
    }

    /**
     * Shown on each messageState change. Cancel reports the saved model to the caller and closes
     * this screen, while confirm sets the result and opens MainActivity with needRefresh.
     */
    private fun showSavedDialog(event: Event<Any?>?) {
        ConfirmDialogBuilder.create(ResourceUtils.getString(R.string.main_model_saved_desc))
                .title(ResourceUtils.getString(R.string.main_model_saved)).cancelButton(
                        object : ConfirmDialog.ButtonListener {

                            override fun getText(): String {
                                return ResourceUtils.getString(R.string.main_cancel)
                            }

                            override fun cancel() {
                                setResult(1000, intent)
                                MainEventHolder.modelSavedEvent().post(true)
                                finish()
                            }

                        }).show(supportFragmentManager, object : ConfirmDialog.ConfirmCallback {

                    override fun onConfirm() {
                        setResult(1000, intent)
                        Intent(this@PreviewMagicActivity, MainActivity::class.java).apply {
                            putExtra("needRefresh", true)
                        }.run {
                            startActivity(this)
                        }
                    }

                    override fun getText(): String {
                        return ResourceUtils.getString(R.string.main_model_make_now)
                    }

                })
    }

    /**
     * Reached from the back press on an unsaved model. Cancel leaves with finishAfterTransition,
     * and confirm goes through the same VIP check as the save-model button.
     */
    fun showUnsavedDialog() {
        ConfirmDialogBuilder.create(ResourceUtils.getString(R.string.main_model_unsave_desc))
                .title(ResourceUtils.getString(R.string.main_model_unsave)).cancelButton(
                        object : ConfirmDialog.ButtonListener {

                            override fun getText(): String {
                                return ResourceUtils.getString(R.string.main_cancel)
                            }

                            override fun cancel() {
                                finishAfterTransition()
                            }

                        }).show(supportFragmentManager, object : ConfirmDialog.ConfirmCallback {

                    override fun onConfirm() {
                        checkVipAndSave()
                    }

                    override fun getText(): String {
                        return ResourceUtils.getString(R.string.main_model_save)
                    }

                })
    }

    private fun showSaveDialog(images: ArrayList<String>) {
        SaveDialog().apply {
            setListener(object : SaveDialog.OnDismissListener {

                // Dismissing the save sheet chains straight into the share sheet with the same
                // paths.
                override fun onDismiss() {
                    showShareDialog(images)
                }
            })
        }.run {
            val dialog: Fragment? = supportFragmentManager.findFragmentByTag(javaClass.simpleName)
            if (dialog !is SaveDialog) {
                this@PreviewMagicActivity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                        com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out
                    ).add(this, javaClass.simpleName).commit()
            }
        }
    }

    private fun showShareDialog(images: ArrayList<String>) {
        ShareDialog().apply {
            arguments = Bundle().apply {
                // Only the first saved path is handed to the share sheet, and an empty list gives
                // it no "bean" argument at all.
                if (!images.isNullOrEmpty()) {
                    putString("bean", images[0])
                }
            }
        }.run {
            val dialog: Fragment? = supportFragmentManager.findFragmentByTag(javaClass.simpleName)
            if (dialog !is ShareDialog) {
                this@PreviewMagicActivity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                        com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out
                    ).add(this, javaClass.simpleName).commit()
            }
        }
    }

    /**
     * Non-VIP users are sent to GuideMagicVipActivity and get no name dialog, so no model is saved
     * on that path.
     */
    fun checkVipAndSave() {
        if (UserPrefs.isVip()) {
            showModelNameDialog()
        } else {
            launchActivity(GuideMagicVipActivity::class.java)
        }
    }

    private fun onImagesLoaded(images: ArrayList<String>) {
        // AppPrefs.score acts as a once-only flag: the first save shows the save sheet, which then
        // leads to sharing, and sets the flag; later saves go directly to the share sheet.
        if (AppPrefs.score) {
            showShareDialog(images)
        } else {
            showSaveDialog(images)
            AppPrefs.score = true
        }
    }

    override fun initData() {
        binding.viewModel = viewModel
        // Observers are registered before the bean checks below, so they exist even if the screen
        // is about to finish.
        viewModel.dialogState.observe(
            this,
            EventObserver { accountProvider.toVipPage(null) })
        viewModel.showState.observe(this, EventObserver {
            binding.banner.adapter?.notifyDataSetChanged()
        })
        viewModel.savedPaths.observe(this) {
            onImagesLoaded(it)
        }
        viewModel.messageState.observe(this) {
            showSavedDialog(it)
        }
        // Finishing does not stop the rest of initData; the null-safe reads that follow leave
        // imageUrls null, which also hits the empty-list toast.
        if (bean == null) {
            finishAfterTransition()
        }
        viewModel.taskInfo.value = bean
        imageUrls = bean?.successImgUrl
        if (imageUrls.isNullOrEmpty()) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
            finish()
        }
        binding.backImage.setOnClickListener {
            onBackClick(it)
        }
        binding.makeButton.setSafeClick {
            Intent(this, MainActivity::class.java).apply {
                putExtra("needRefresh", true)
                putExtra("modelType", bean?.modelType ?: "")
                startActivity(this)
            }
        }
        binding.moreImage.setOnClickListener {
            showMoreDialog(it)
        }
        binding.allText.setSafeClick {
            Bundle().apply {
                putParcelable("bean", bean)
                // When needWater has no value yet, the full-gallery screen is told to show the
                // watermark.
                putBoolean("needWater", viewModel.needWater.value ?: true)
            }.run {
                this@PreviewMagicActivity.launchActivity(PreviewAllMagicActivity::class.java, this)
            }
        }
        binding.saveButton.setSafeClick {
            viewModel.checkSave(
                activity = this@PreviewMagicActivity,
                lifecycleOwner = this@PreviewMagicActivity,
                list = imageUrls,
                position = binding.banner.currentItem,
                modelName = bean?.modelName
            )
        }
        binding.saveModelLayout.setSafeClick {
            checkVipAndSave()
        }
        // A missing or unparseable width or height falls back to 480, which with the other value
        // also at 480 gives a square banner.
        val width: Int = try {
            bean?.width?.toInt() ?: 480
        } catch (ex: Exception) {
            ex.printStackTrace()
            480
        }
        val height: Int = try {
            bean?.height?.toInt() ?: 480
        } catch (ex: Exception) {
            ex.printStackTrace()
            480
        }
        val layout = binding.banner.layoutParams as ConstraintLayout.LayoutParams
        // Only portrait images keep their own aspect ratio, everything else is shown square
        when {
            // Worked example: 720×1280 gives "720:1280"; 1280×720, 1024×1024 or a zero side all
            // give "1:1".
            width <= 0 || height <= 0 || width >= height -> {
                layout.dimensionRatio = "1:1"
            }
            else -> {
                layout.dimensionRatio = "$width:$height"
            }
        }
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(index: Int) {
                viewModel.currentIndex.value = index
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }

        })
        // One ImageInfo per URL, in banner order, so the banner position can be passed directly as
        // the preview index.
        val infos: MutableList<ImageInfo> = ArrayList<ImageInfo>()
        imageUrls?.forEach { url ->
            ImageInfo().apply {
                this.originUrl = url
            }.run {
                infos.add(this)
            }
        }
        binding.banner.adapter = object : BannerImageAdapter<String>(imageUrls) {

            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(holder.itemView).load(data).into(holder.imageView)
                // Every bind re-applies the shared watermark layout's visibility from needWater,
                // and the !! expects the view model to have a value here.
                if (viewModel.needWater.value!!) {
                    binding.waterLayout.visibility = View.VISIBLE
                } else {
                    binding.waterLayout.visibility = View.GONE
                }
                // Opens the full-screen preview at the tapped page with all task images available
                // for swiping.
                holder.imageView.setOnClickListener {
                    ImagePreview.instance
                            .setContext(this@PreviewMagicActivity)
                            .setIndex(position)
                            .setImageInfoList(infos)
                            .start()
                }
            }

        }
        binding.waterCloseImage.setSafeClick {
            viewModel.updateWaterMark(true)
        }
        imageAdapter = object :
                BaseQuickAdapter<String, BaseDataBindingHolder<MineAvatarPicBinding>>(
                        R.layout.main_item_mine_avatar_pic, imageUrls
                ) {

            override fun convert(
                holder: BaseDataBindingHolder<MineAvatarPicBinding>,
                item: String
            ) {
                holder.dataBinding?.apply {
                    lifecycleOwner = this@PreviewMagicActivity
                    viewModel = this@PreviewMagicActivity.viewModel
                    status = holder.layoutPosition
                }?.imageView?.run {
                    // Non-empty URLs get the query suffix before loading into the small thumbnail;
                    // an empty URL is passed to Glide unchanged.
                    var newUrl = item
                    if (newUrl.isNotEmpty()) {
                        newUrl += "?imageView2/0/w/40"
                    }
                    Glide.with(this@PreviewMagicActivity).load(newUrl).into(this)
                }
            }

        }
        binding.imageList.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // Both the banner's onPageSelected and thumbnail taps funnel through this single observer,
        // keeping the strip and the background in step with the visible page.
        viewModel.currentIndex.observe(this) {
            onIndexChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Whenever the screen comes back to the foreground with CompareBean.needWater set, the
        // view model is asked to update the watermark with false, the opposite of the close
        // button's true.
        if (CompareBean.needWater) {
            viewModel.updateWaterMark(false)
        }
    }


    // Compresses the loaded bitmap off the main thread, then shows it.
    private suspend fun onResourceReady(resource: Bitmap) {
        // compressBitmap runs on the Default dispatcher; the result is set on the view after
        // withContext returns, back on the lifecycle scope's thread.
        val bitmap = withContext(Dispatchers.Default) {
            AiDrawBitmapUtils.compressBitmap(resource, 80)
        }
        binding.backgroundImage.setImageBitmap(bitmap)
    }

}
