/*
 * Lets the user review and adjust one or two groups of photos before an upload, with limits read
 * from the Types argument. Photos from the SelectPicBean argument are copied into the view model's
 * firstBeans and secondBeans lists, and each list backs its own RecyclerView adapter. A PhotoBean
 * with a null imageUri is the trailing add button in each list. Adding or replacing photos opens
 * the Matisse picker, waits for its result inside a lifecycle coroutine, optionally crops faces
 * (on the device with ML Kit, or through AiDrawBitmapUtils.cropFaces), and then edits the lists in
 * place. View-model events run a minimum-count check and then either pass the lists to
 * UploadActivity or start CheckResultVipThenUpload.
 */
package com.brareto.aidraw.main.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.PhotoBean
import com.brareto.aidraw.main.bean.SelectPicBean
import com.brareto.aidraw.main.bean.Types
import com.brareto.aidraw.main.binding.CheckResultBinding
import com.brareto.aidraw.main.binding.ImageItemBinding
import com.brareto.aidraw.main.binding.TextOnlyBinding
import com.brareto.aidraw.main.utils.AiDrawBitmapUtils
import com.brareto.aidraw.main.vm.CheckResultViewModel
import com.brareto.architecture.base.Event
import com.brareto.architecture.extens.toActivityWaitResult
import com.brareto.architecture.extens.bindAdapterToList
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.setThrottledClick
import com.brareto.architecture.extens.startActivityForResult
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.ui.MatisseActivityOrigin

class CheckResultActivity : BaseActivity<CheckResultBinding>() {

    /**
     * Upload configuration. Its multi_object entries supply the name, min_num, max_num, need_cut
     * and face_detect values behind the limits and crop choices here; when it is absent, counts
     * fall back to 0.
     */
    internal val types: Types? by parcelableArg()
    /**
     * Initial selections: list[0] seeds firstBeans and list[1] seeds secondBeans in initView.
     */
    private val beans: SelectPicBean? by parcelableArg()
    internal val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)


    /**
     * Holds firstBeans and secondBeans so the selections outlive a configuration change, and emits
     * the events observed in initData.
     */
    val viewModel: CheckResultViewModel by viewModels()
    /**
     * Shows each hint string from types.upload_hint.tips as one text item.
     */
    private lateinit var stringAdapter: BaseQuickAdapter<String, BaseDataBindingHolder<TextOnlyBinding>>
    private lateinit var firstAdapter: BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<ImageItemBinding>>
    private lateinit var secondAdapter: BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<ImageItemBinding>>

    /**
     * Null until initFaceDetector runs; it is passed as is to cropFacesLocally and closed in
     * onDestroy.
     */
    internal var faceDetector: FaceDetector? = null

    /**
     * Accurate mode with all landmarks and classifications favours precision over speed; this
     * client is used only when face_detect is 1.
     */
    fun initFaceDetector() {
        // Face detector used for local face cropping
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()
        faceDetector = FaceDetection.getClient(options)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_check_result
    }

    //初始化数据
    override fun initData() {
        //如果初始状态  要加一个item
        if (viewModel.firstBeans.size < types?.multi_object?.getOrNull(0)?.max_num ?: 0)
            // A placeholder is added only while the list is below max_num. For example, max_num 4
            // with 2 photos adds one; a missing Types gives a limit of 0, so no add button
            // appears.
            viewModel.firstBeans.add(PhotoBean())

        if (viewModel.secondBeans.size < types?.multi_object?.getOrNull(1)?.max_num ?: 0)
            viewModel.secondBeans.add(PhotoBean())

        viewModel.apply {
            //去上传
            goToUploadEvent.observe(this@CheckResultActivity) {
                goToUpload(it)
            }
            //去上传
            goToUploadTextEvent.observe(this@CheckResultActivity) {
                // The text event carries a String, which goToVip receives as its wait time.
                goToVip(it)
            }

        }
        // tips may be null when Types or upload_hint is absent, and the adapter is then given null
        // data.
        stringAdapter =
            object : BaseQuickAdapter<String, BaseDataBindingHolder<TextOnlyBinding>>(
                R.layout.main_item_avatar_upload_string,
                types?.upload_hint?.tips
            ) {
                override fun convert(
                    holder: BaseDataBindingHolder<TextOnlyBinding>,
                    item: String
                ) {
                    holder.dataBinding?.let {
                        // Sets the lifecycle owner so LiveData bindings in the item layout follow
                        // this activity.
                        it.lifecycleOwner = this@CheckResultActivity
                        it.textView.text = item
                    }
                }
            }
        binding.rvString.adapter = stringAdapter


        // Given the same firstBeans instance that addBean, editBean and goToUpload change in
        // place, so those edits act on this adapter's data without copying.
        firstAdapter =
            object : BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<ImageItemBinding>>(
                R.layout.main_item_avatar_check,
                viewModel.firstBeans
            ) {
                init {
                    bindAdapterToList(viewModel.firstBeans)
                }

                override fun convert(
                    holder: BaseDataBindingHolder<ImageItemBinding>,
                    item: PhotoBean
                ) {
                    holder.dataBinding?.let {
                        if (item.imageUri == null) {//如果图片资源为空  是最后一个item
                            // Placeholder cell: only the add action is wired, while edit and
                            // remove stay hidden.
                            Glide.with(this@CheckResultActivity).load(R.drawable.main_icon_add_image)
                                .into(it.ivImg)
                            it.ivClose.visibility = View.GONE
                            it.tvEdit.visibility = View.GONE

                            it.ivImg.setThrottledClick(
                                call = AddFirstPhotosClick(this@CheckResultActivity)
                            )

                        } else {
                            // Real photo: shows imageFacePath, which holds the cropped path or the
                            // original Uri string, not imageUri.
                            Glide.with(this@CheckResultActivity)
                                .load(item.imageFacePath) // 图片地址
                                .into(it.ivImg)
                            it.ivClose.visibility = View.VISIBLE
                            it.tvEdit.visibility = View.VISIBLE


                            // Remove receives the bean itself, while edit receives the holder
                            // rather than a fixed index.
                            it.ivClose.setThrottledClick(
                                call = RemoveFirstPhotoClick(this@CheckResultActivity, item)
                            )

                            it.tvEdit.setThrottledClick(
                                call = EditFirstPhotoClick(this@CheckResultActivity, holder)
                            )
                        }
                    }
                }
            }
        binding.rvSelectPic1.adapter = firstAdapter

        // Same cell logic as firstAdapter, applied to secondBeans; its section becomes visible
        // only when Types lists more than one object.
        secondAdapter =
            object : BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<ImageItemBinding>>(
                R.layout.main_item_avatar_check, viewModel.secondBeans
            ) {
                init {
                    bindAdapterToList(viewModel.secondBeans)
                }

                override fun convert(
                    holder: BaseDataBindingHolder<ImageItemBinding>,
                    item: PhotoBean
                ) {
                    holder.dataBinding?.let {
                        if (item.imageUri == null) {//如果图片资源为空  是最后一个item
                            Glide.with(this@CheckResultActivity).load(R.drawable.main_icon_add_image)
                                .into(it.ivImg)
                            it.ivClose.visibility = View.GONE
                            it.tvEdit.visibility = View.GONE
                            it.ivImg.setThrottledClick(
                                call = AddSecondPhotosClick(this@CheckResultActivity)
                            )

                        } else {
                            Glide.with(this@CheckResultActivity)
                                .load(item.imageFacePath) // 图片地址
                                .into(it.ivImg)
                            it.ivClose.visibility = View.VISIBLE
                            it.tvEdit.visibility = View.VISIBLE

                            it.ivClose.setThrottledClick(
                                call = RemoveSecondPhotoClick(this@CheckResultActivity, item)
                            )

                            it.tvEdit.setThrottledClick(
                                call = EditSecondPhotoClick(this@CheckResultActivity, holder)
                            )

                        }
                    }
                }
            }
        binding.rvSelectPic2.adapter = secondAdapter
    }

    //编辑一个Bean
    internal fun editBean(max: Int, position: Int, beanList: ArrayList<PhotoBean>) {
        // launchWhenCreated pauses this block while the activity is below CREATED, and the list is
        // edited only after the picker result arrives. Exactly one image is allowed because a
        // single slot is being replaced.
        lifecycleScope.launchWhenCreated {
            Matisse.from(this@CheckResultActivity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .thumbnailScale(0.85f)
                .maxSelectable(1)
                .minSelectable(1)
                .originalEnable(false)
                .imageEngine(GlideEngine())
                .setTitle(
                    ResourceUtils.formatString(
                        R.string.main_select_pic,
                        types?.multi_object?.getOrNull(0)?.name
                    )
                )
            // Resumes with the picker's result code and data Intent.
            val picked = toActivityWaitResult(MatisseActivityOrigin::class.java)

            // A cancelled pick or a null data Intent leaves beanList untouched.
            picked.data?.let {
                if (picked.resultCode == Activity.RESULT_OK) {
                    val pathList = Matisse.obtainResult(it)
                    val tempList = mutableListOf<PhotoBean>()
                    pathList.forEach { uri ->
                        val temp = PhotoBean()
                        temp.imageUri = uri
                        tempList.add(temp)
                    }

                    //需要裁剪
                    if (types?.multi_object?.getOrNull(0)?.need_cut == true) {

                        // In this method and in addBean, crop settings always come from the first
                        // multi_object entry, whichever list is being edited. face_detect 1 crops
                        // on the device with faceDetector; 2 or 3 use AiDrawBitmapUtils.cropFaces;
                        // any other value skips both calls.
                        if (types?.multi_object?.getOrNull(0)?.face_detect == 1) //本地人脸裁剪
                            AiDrawBitmapUtils.cropFacesLocally(
                                this@CheckResultActivity,
                                tempList,
                                types?.multi_object?.getOrNull(0)!!,
                                faceDetector
                            )
                        else if (types?.multi_object?.getOrNull(0)?.face_detect == 2 ||
                            types?.multi_object?.getOrNull(0)?.face_detect == 3)
                            AiDrawBitmapUtils.cropFaces(
                                this@CheckResultActivity,
                                tempList,
                                types?.multi_object?.getOrNull(0)!!
                            )
                    } else //不需要裁剪  将原始图片赋值过去
                    {
                        // Without cropping, the picker Uri string becomes the display path, so the
                        // non-empty check below passes.
                        tempList.forEach { per ->
                            per.imageFacePath = per.imageUri.toString()
                        }
                    }


                    // The old bean is removed before the check below, so a pick with no usable
                    // face drops the slot instead of keeping the previous photo.
                    beanList.removeAt(position)

                    // An empty imageFacePath marks a pick where no face was cropped. Only index 0
                    // is read, because maxSelectable is 1.
                    if (tempList[0].imageFacePath.isNotEmpty())
                        beanList.add(
                            position,
                            tempList[0]
                        )//添加此bean

                    else
                        ToastUtils.showShort(ResourceUtils.getString(R.string.main_no_face))
                    //如果统计数量小于最大数量  且还没有添加按钮  添加一个空数据作为添加按钮
                    if (beanList.size < max && beanList.none { it.imageUri == null })
                        // Restores the add button when a slot has opened, for example after a
                        // failed crop in a full list of max photos, and never adds a second one.
                        beanList.add(PhotoBean())

                }


            }
        }
    }

    /**
     * Assumes the last bean is the add placeholder, so the photo count is size minus one. For
     * example, max 5 with [a, b, add] gives hasSelected 2 and sub 3, the number of extra picks
     * allowed.
     */
    internal fun addBean(max: Int, beanList: ArrayList<PhotoBean>) {
        //已经选了的数量是多少
        val hasSelected = beanList.size - 1

        val sub = max - hasSelected
        // For example, max 3 with a list of size 4 gives sub 0, so a toast is shown and no picker
        // opens.
        if (sub <= 0) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_enough))
            return
        }



        // The picker allows at least one and at most sub images.
        lifecycleScope.launchWhenCreated {
            Matisse.from(this@CheckResultActivity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .thumbnailScale(0.85f)
                .maxSelectable(sub)
                .minSelectable(1)
                .originalEnable(false)
                .imageEngine(GlideEngine())
                .setTitle(
                    ResourceUtils.formatString(
                        R.string.main_select_pic,
                        types?.multi_object?.getOrNull(0)?.name
                    )
                )
            val picked = toActivityWaitResult(MatisseActivityOrigin::class.java)

            picked.data?.let {
                if (picked.resultCode == Activity.RESULT_OK) {
                    val pathList = Matisse.obtainResult(it)
                    val tempList = mutableListOf<PhotoBean>()
                    pathList.forEach { uri ->
                        val temp = PhotoBean()
                        temp.imageUri = uri
                        tempList.add(temp)
                    }

                    if (types?.multi_object?.getOrNull(0)?.need_cut == true) {
                        // Same three-way crop choice as in editBean, again driven by the first
                        // multi_object entry.
                        if (types?.multi_object?.getOrNull(0)?.face_detect == 1) //本地人脸裁剪
                            AiDrawBitmapUtils.cropFacesLocally(
                                this@CheckResultActivity,
                                tempList,
                                types?.multi_object?.getOrNull(0)!!,
                                faceDetector
                            )
                        else if (types?.multi_object?.getOrNull(0)?.face_detect == 2 ||
                            types?.multi_object?.getOrNull(0)?.face_detect == 3
                        )
                            AiDrawBitmapUtils.cropFaces(
                                this@CheckResultActivity,
                                tempList,
                                types?.multi_object?.getOrNull(0)!!
                            )
                    } else {
                        //不需要裁剪  将原始图片赋值过去
                        tempList.forEach { per -> per.imageFacePath = per.imageUri.toString() }
                    }

                    //tempList 里面的都是新的  去掉空的
                    val validList = mutableListOf<PhotoBean>()
                    // Picks whose crop produced no path are dropped without a toast, unlike in
                    // editBean.
                    tempList.forEach { temp ->
                        if (temp.imageFacePath.isNotEmpty())
                            validList.add(temp)
                    }

                    //去掉最后一个  是添加按钮
                    beanList.removeLast()
                    // The placeholder was removed just above, so the new beans go after the
                    // existing photos. For example, max 5, [a, b, add] plus 3 picks with one
                    // faceless gives [a, b, c, d], and the check below then appends add to reach
                    // 5.
                    beanList.addAll(validList)

                    //如果统计数量小于最大数量  添加一个空数据作为添加按钮
                    if (beanList.size < max)
                        // Added only while room remains, so a full list shows no add button.
                        beanList.add(PhotoBean())

                }


            }
        }
    }


    //去上传
    private fun goToUpload(event: Event<*>) {
        // Counts only real photos, so the placeholder never counts toward min_num; a missing
        // min_num counts as 0 and the check passes.
        if (viewModel.firstBeans.count { it.imageUri != null } < types?.multi_object?.getOrNull(0)?.min_num ?: 0) {
            ToastUtils.showShort(
                ResourceUtils.formatString(
                    R.string.main_pic_not_enough_Toast,
                    types?.multi_object?.getOrNull(0)?.name
                )
            )
            return
        }

        // The second group is checked only when Types has more than one object.
        if ((types?.multi_object?.size ?: 0) > 1 && viewModel.secondBeans.count { it.imageUri != null } < types?.multi_object?.getOrNull(
                1
            )?.min_num ?: 0
        ) {
            ToastUtils.showShort(
                ResourceUtils.formatString(
                    R.string.main_pic_not_enough_Toast,
                    types?.multi_object?.getOrNull(1)?.name
                )
            )
            return
        }

        val bundle = Bundle()
        // Strips the trailing placeholder in place from the view model's list before it is
        // bundled, so only real photos are sent.
        if (viewModel.firstBeans.last().imageUri == null)
            viewModel.firstBeans.removeLast()

        // The gender key below carries the whole Types object, not a separate gender value.
        bundle.putParcelableArrayList("firstBeans", viewModel.firstBeans)

        if ((types?.multi_object?.size ?: 0) > 1) {
            if (viewModel.secondBeans.last().imageUri == null)
                viewModel.secondBeans.removeLast()

            bundle.putParcelableArrayList(
                "secondBeans",
                viewModel.secondBeans
            )
        }

        bundle.putParcelable(
            "gender",
            types
        )
        startActivityForResult(UploadActivity::class.java, bundle)
        // Finishing right after the start means pressing back on the upload screen does not return
        // here.
        finish()
    }

    //输入文案后点击上传
    private fun goToVip(waitTime: String) {
        // Same minimum checks as goToUpload, but the placeholders stay in the lists.
        if (viewModel.firstBeans.count { it.imageUri != null } < types?.multi_object?.getOrNull(0)?.min_num ?: 0) {
            ToastUtils.showShort(
                ResourceUtils.formatString(
                    R.string.main_pic_not_enough_Toast,
                    types?.multi_object?.getOrNull(0)?.name
                )
            )
            return
        }

        if ((types?.multi_object?.size ?: 0) > 1 && viewModel.secondBeans.count { it.imageUri != null } < types?.multi_object?.getOrNull(
                1
            )?.min_num ?: 0
        ) {
            ToastUtils.showShort(
                ResourceUtils.formatString(
                    R.string.main_pic_not_enough_Toast,
                    types?.multi_object?.getOrNull(1)?.name
                )
            )
            return
        }


        // Hands the wait time and this activity to CheckResultVipThenUpload, run in a coroutine
        // that pauses while the activity is below CREATED.
        lifecycleScope.launchWhenCreated(
            CheckResultVipThenUpload(
                waitTime,
                this@CheckResultActivity
            )
        )
    }


    //初始化view
    override fun initView() {
        // Publishes the Types argument to the view model before the lists are seeded.
        viewModel.typesData.value = types

        // addAll appends, so anything already in the view model's list stays. A missing group adds
        // nothing.
        viewModel.firstBeans.addAll(
            beans?.list?.getOrNull(0) ?: mutableListOf()
        )

        viewModel.secondBeans.addAll(
            beans?.list?.getOrNull(1) ?: mutableListOf()
        )

        //将数据模型绑定到view   以便点击事件使用
        binding.apply {
            viewModel = this@CheckResultActivity.viewModel
            //文字显示
            tvSelectPic1.text =
                ResourceUtils.formatString(R.string.main_has_select, types?.multi_object?.getOrNull(0)?.name)
            // The second group's section and label appear only when Types lists more than one
            // object.
            if ((types?.multi_object?.size ?: 0) > 1) {
                llBean2.visibility = View.VISIBLE
                tvSelectPic2.text =
                    ResourceUtils.formatString(
                        R.string.main_has_select,
                        types?.multi_object?.getOrNull(1)?.name
                    )
            }

            ivBack.setThrottledClick { finish() }

            // Continue only calls submit(); the count checks live in goToUpload and goToVip, which
            // run from the observed events.
            btnContinue.setThrottledClick {
                this@CheckResultActivity.viewModel.submit()
            }

        }


        // Runs last, so faceDetector stays null until the rest of initView has completed.
        initFaceDetector()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. covers the case where initFaceDetector never ran and faceDetector is still null.
        faceDetector?.close()
    }

}
