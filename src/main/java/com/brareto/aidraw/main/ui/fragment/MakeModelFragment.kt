/*
 * Builds a drawing-setup screen from a NewModelBean passed in the fragment arguments. It first
 * appends a training entry to the bean's model list and seeds a fragment-scoped
 * MakeDetailViewModel with it. It then binds that view model, plus an activity-shared
 * MakeViewModel, to the layout. Styles, models, sizes, reference images, keywords, magic images
 * and goods each get their own adapter, and row clicks go to separate click objects that receive
 * the fragment and the row item. LiveData observers connect the rest: a goods index scrolls the
 * list, selects the goods and usually overwrites the prompt, and view-model events open the VIP
 * screen or a save dialog. Banner taps either navigate through the shared view model or open a web
 * page through a lazily created MainProvider.
 */
package com.brareto.aidraw.main.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.ArtTypeBinding
import com.brareto.aidraw.main.binding.ImageIconBinding
import com.brareto.aidraw.main.binding.KeywordTabBinding
import com.brareto.aidraw.main.binding.MakeDetailBinding
import com.brareto.aidraw.main.binding.MakeDetailSizeBinding
import com.brareto.aidraw.main.binding.MakeModelFragmentBinding
import com.brareto.aidraw.main.binding.ModelItemBinding
import com.brareto.aidraw.main.binding.ReferenceImageBinding
import com.brareto.aidraw.main.bean.ArtTypeBean
import com.brareto.aidraw.main.bean.GoodsBean
import com.brareto.aidraw.main.bean.Keyword
import com.brareto.aidraw.main.bean.Models
import com.brareto.aidraw.main.bean.NewBannerBean
import com.brareto.aidraw.main.bean.NewModelBean
import com.brareto.aidraw.main.bean.SizeBean
import com.brareto.aidraw.main.dialog.AllGoodsDialog
import com.brareto.aidraw.main.dialog.SaveModelDialog
import com.brareto.aidraw.main.ui.GuideMagicVipActivity
import com.brareto.aidraw.main.vm.MakeDetailViewModel
import com.brareto.aidraw.main.vm.MakeViewModel
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.extens.bindAdapterToList
import com.brareto.architecture.extens.dpToPx
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.extens.startActivityForResult
import com.brareto.architecture.provider.ProviderManager
import com.brareto.utils_standard.util.ResourceUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

/**
 * All setup happens in initView, because initData is empty. The layout comes from getLayoutId, and
 * hasTitleBar turns off the title bar.
 */
class MakeModelFragment : BaseBindingFragment<MakeModelFragmentBinding>() {
    companion object {
        /**
         * Stores the bean under the key "modelBean", the same name as the property that reads it
         * back below.
         */
        fun newInstance(modelBean: NewModelBean): MakeModelFragment {
            return MakeModelFragment().apply {
                arguments = Bundle().apply { putParcelable("modelBean", modelBean) }
            }
        }
    }

    /**
     * Nullable, because the argument may be absent. Every use below goes through safe calls, so a
     * missing bean makes the model-list preparation a no-op.
     */
    val modelBean by parcelableArg<NewModelBean>()
    /**
     * Scoped to this fragment, so each fragment instance keeps its own prompt, selections and
     * lists.
     */
    val detailViewModel: MakeDetailViewModel by viewModels()
    /**
     * Shared with the host activity. Banner navigation and the bottom spacer height come from this
     * activity-wide model.
     */
    val makeViewModel: MakeViewModel by activityViewModels()
    /**
     * One-shot switch read by the goodsIndex observer. While true, a goods change replaces the
     * prompt with that goods' prompt. Setting it to false through setPromptReady skips exactly one
     * replacement, after which the observer sets it back to true.
     */
    private var promptReady: Boolean = true


    /**
     * Every adapter below is lateinit and is only assigned in an init method called at the end of
     * initView. Touching one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var typeAdapter: BaseQuickAdapter<ArtTypeBean, BaseDataBindingHolder<ArtTypeBinding>>
    private lateinit var typeMagicAdapter: BaseQuickAdapter<Models, BaseDataBindingHolder<ModelItemBinding>>
    private lateinit var sizeAdapter: BaseQuickAdapter<SizeBean, BaseDataBindingHolder<MakeDetailSizeBinding>>
    private lateinit var sizeMagicAdapter: BaseQuickAdapter<SizeBean, BaseDataBindingHolder<MakeDetailSizeBinding>>
    private lateinit var sizeAllAdapter: BaseQuickAdapter<SizeBean, BaseDataBindingHolder<MakeDetailSizeBinding>>
    private lateinit var imageAdapter: BaseQuickAdapter<MakeDetailViewModel.ReferenceImageBean, BaseDataBindingHolder<ReferenceImageBinding>>
    private lateinit var keywordAdapter: BaseQuickAdapter<Keyword, BaseDataBindingHolder<KeywordTabBinding>>
    private lateinit var keywordMagicAdapter: BaseQuickAdapter<Keyword, BaseDataBindingHolder<KeywordTabBinding>>
    private lateinit var magicAdapter: BaseQuickAdapter<String, BaseDataBindingHolder<ImageIconBinding>>
    private lateinit var goodsAdapter: BaseQuickAdapter<GoodsBean, BaseDataBindingHolder<MakeDetailBinding>>

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Ensures there is a list to append the training entry to.
        if (modelBean?.Models == null) {
            modelBean?.Models = arrayListOf()
        }
        // Adds the training entry (id 0) once
        if (modelBean?.Models?.any { (it.id ?: 0L) == 0L } != true)
        // Runs only when no entry has id 0, and an entry with a null id also counts as 0. For
        // example, models with ids [null, 5] already have an id-0 entry and get nothing appended,
        // while [3, 5] gets a fourth-style appended entry named by main_train.
        modelBean?.Models?.add(Models(id = 0, modelName = ResourceUtils.getString(R.string.main_train)))
        // The bean is prepared before this call so the view model receives the list that already
        // holds the training entry. The adapters created later read their data from
        // detailViewModel, so this call must come before them.
        detailViewModel.initModel(modelBean)
        // When the prompt holds more lines than maxLines, the parent is asked not to intercept
        // touches, so the input can scroll its own text. The parent is released again on
        // ACTION_UP. Returning false leaves normal handling of the event to the input itself.
        binding.promptInput.setOnTouchListener { view, motionEvent ->
            if (binding.promptInput.lineCount > binding.promptInput.maxLines) {
                binding.promptInput.parent.requestDisallowInterceptTouchEvent(true)
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    binding.promptInput.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        // Every prompt change, while the text exceeds maxLines, starts a delayed transition on
        // layoutContent so the resulting layout change is animated.
        detailViewModel.prompt.observe(viewLifecycleOwner) { txt ->
            if (binding.promptInput.lineCount > binding.promptInput.maxLines) {
                TransitionManager.beginDelayedTransition(binding.layoutContent)
            }
        }
        // Each VIP event opens GuideMagicVipActivity through the startActivityForResult extension.
        detailViewModel.vipEvent.observe(viewLifecycleOwner) {
            startActivityForResult(GuideMagicVipActivity::class.java)
        }
        // Scans the bean's sizes for one whose W and H both equal the selection and scrolls
        // rvSizeContentAll to it. Because the loop does not stop at a match, the last matching
        // index is the final scroll target. If nothing matches, there is no scroll.
        detailViewModel.selectedSize.observe(viewLifecycleOwner) {
            detailViewModel.modelBean.value?.size?.forEachIndexed { index, bean ->
                if (it.W == bean.W && it.H == bean.H) {
                    binding.rvSizeContentAll.scrollToPosition(index)
                }
            }
        }
        // Order matters: scroll, then selectedGoods, then the prompt. getOrNull makes an
        // out-of-range index safe: with three goods and index 5, selectedGoods becomes null and
        // the prompt becomes "" (unless promptReady was false).
        detailViewModel.goodsIndex.observe(viewLifecycleOwner) {
            binding.rvGoodAll.scrollToPosition(it)
            detailViewModel.selectedGoods.value = detailViewModel.goodsList.getOrNull(it)
            if (promptReady) {
                detailViewModel.prompt.value = detailViewModel.goodsList.getOrNull(it)?.prompt ?: ""
            } else {
                promptReady = true
            }
        }
        // The emitted Models is shown in SaveModelDialog.
        detailViewModel.saveModelEvent.observe(viewLifecycleOwner) {
            showSaveModelDialog(it)
        }
        // Binding both view models here gives the layout's data-binding expressions access to
        // them.
        binding.setDetailViewModel(detailViewModel)
        binding.setViewModel(makeViewModel)
        // All three clear buttons do the same thing: they empty the shared prompt LiveData, which
        // every prompt input bound to it reflects.
        binding.tvClean.setSafeClick {
            detailViewModel.prompt.value = ""
        }
        binding.tvCleanMagic.setSafeClick {
            detailViewModel.prompt.value = ""
        }
        binding.tvCleanAll.setSafeClick {
            detailViewModel.prompt.value = ""
        }
        // Uses each emitted value directly as the spacer's height, so the space below the content
        // follows the activity view model.
        makeViewModel.itemCount.observe(viewLifecycleOwner) {
            binding.vBottomHeight.apply {
                layoutParams = layoutParams.apply { height = it }
            }
        }
        // Casts the host to BaseActivity. A host of any other type throws ClassCastException. If
        // magicSmear holds no value, nothing happens.
        binding.clMagicMaskAll.setSafeClick {
            (detailViewModel.magicSmear.value)?.selectImage(requireActivity() as BaseActivity<*>)
        }
        // After clearing the smear state, the preview is reset to the add icon, so the slot looks
        // empty again.
        binding.ivMaskDelAll.setSafeClick {
            (detailViewModel.magicSmear.value)?.clear()
            Glide.with(this)
                .load(R.drawable.main_icon_all_add).into(binding.ivMaskImgAll)
        }
        binding.tvAllGoodsAll.setSafeClick {
            showAllGoodsDialog()
        }
        // These run last because they need the binding and the view model set up above. Each
        // assigns one or more of the lateinit adapters.
        initTypeAdapters()
        initSizeAdapters()
        initImageAdapter()
        initBanner()
        initKeywordAdapters()
        initMagicAdapter()
        initGoodsAdapter()
    }

    override fun initData() {}

    override fun hasTitleBar(): Boolean {
        return false
    }

    /**
     * Adapter for the goods row in rvGoodAll. Rows bind the goods and the detail view model so the
     * layout can show selection state, and each row click is delegated to GoodsItemClick together
     * with its holder.
     */
    private fun initGoodsAdapter() {
        goodsAdapter =
            object :
                BaseQuickAdapter<GoodsBean, BaseDataBindingHolder<MakeDetailBinding>>(
                    R.layout.main_item_make_goods,
                    (detailViewModel.goodsList)
                ) {
                // Ties the adapter to the same goodsList instance it was built with, using the
                // bindAdapterToList extension.
                init {
                    bindAdapterToList(detailViewModel.goodsList)
                }

                override fun convert(
                    holder: BaseDataBindingHolder<MakeDetailBinding>,
                    item: GoodsBean
                ) {
                    val binding = holder.dataBinding
                    binding?.let {
                        // Using the view lifecycle owner lets LiveData used in the row's binding
                        // expressions update the row while the view exists.
                        binding.lifecycleOwner = this@MakeModelFragment.viewLifecycleOwner
                        binding.makeDetailViewModel = detailViewModel
                        binding.goodsBean = item
                        binding.root.setSafeClick(
                            call = GoodsItemClick(this@MakeModelFragment, holder, item)
                        )
                    }
                }
            }
        binding.rvGoodAll.adapter = goodsAdapter
    }

    /**
     * Opens the full goods list as a bottom sheet-like fragment. Picking an item only writes
     * goodsIndex, which then drives the goodsIndex observer in initView (scroll, selection and
     * prompt).
     */
    internal fun showAllGoodsDialog() {
        (AllGoodsDialog().apply {
            setOnGoodsClickListener(object : AllGoodsDialog.OnGoodsClickListener {
                override fun onItemClick(position: Int) {
                    detailViewModel.goodsIndex.value = position
                }
            })
        }).run {
            val fm = this@MakeModelFragment.childFragmentManager
            // If a fragment tagged with the class's simple name is already an AllGoodsDialog, it
            // returns without adding. This keeps repeated taps from stacking copies.
            if (fm.findFragmentByTag(this.javaClass.getSimpleName()) is AllGoodsDialog) return@run
            val ft = fm.beginTransaction()
            // The dialog is added as a plain child fragment with bottom slide-in and slide-out
            // animations, instead of being shown through DialogFragment.show.
            ft.setCustomAnimations(
                com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out
            )
            ft.add(this, this.javaClass.getSimpleName())
            ft.commit()
        }
    }


    /**
     * Shows magicContents as images. Each string is handed to Glide as the load source, and
     * requests are tied to this fragment's lifecycle.
     */
    private fun initMagicAdapter() {
        magicAdapter =
            object :
                BaseQuickAdapter<String, BaseDataBindingHolder<ImageIconBinding>>(
                    R.layout.main_item_magic_content,
                    detailViewModel.magicContents
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ImageIconBinding>,
                    item: String
                ) {
                    val binding = holder.dataBinding
                    binding?.apply {
                        lifecycleOwner = this@MakeModelFragment.viewLifecycleOwner
                        Glide.with(this@MakeModelFragment)
                            .load(item).into(ivIcon)

                    }
                }
            }
        binding.rvMagicContent.adapter = magicAdapter
    }

    /**
     * Feeds bannerList to the banner with centred, unscaled-crop images. Each page's tap is routed
     * to onBannerClick with that page's data.
     */
    private fun initBanner() {
        binding.bannerView.setAdapter(object : BannerImageAdapter<NewBannerBean>(
            detailViewModel.bannerList
        ) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: NewBannerBean?,
                position: Int,
                size: Int
            ) {
                holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(holder.itemView)
                    .load(data?.image_url)
                    .into(holder.imageView)
                holder.itemView.setOnClickListener {
                    onBannerClick(data, this@MakeModelFragment, it)
                }
            }
        })
        binding.bannerView.setIndicator(CircleIndicator(context))
        binding.bannerView.setIndicatorSelectedColorRes(R.color.main_f50d86)
        binding.bannerView.setIndicatorNormalColorRes(R.color.main_D8D8D8)
        binding.bannerView.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        // The margins are left 0, top 0, right BannerConfig.INDICATOR_MARGIN and bottom 5dp, with
        // the dp converted to pixels by BannerUtils.
        binding.bannerView.setIndicatorMargins(
            IndicatorConfig.Margins(
                0,
                0,
                BannerConfig.INDICATOR_MARGIN,
                BannerUtils.dp2px(5f)
            )
        )
        // Lets the banner follow the view lifecycle instead of running past the view's
        // destruction.
        binding.bannerView.addBannerLifecycleObserver(viewLifecycleOwner)
    }

    /**
     * Does nothing when data or its link_url is null, or when the URI scheme is neither
     * "styleart", "http" nor "https".
     */
    private fun onBannerClick(data: NewBannerBean?, fragment: MakeModelFragment, view: View) {
        data?.link_url?.let {
            val uri = Uri.parse(it)
            when (uri.scheme) {
                "styleart" -> {
                    // Path checks run in this order and the first match wins. For example, a path
                    // containing both "magicAvatar" and "allCreate" goes to goToMagicTag. A
                    // "styleart" link whose path matches none of them does nothing.
                    when {
                        uri.path?.contains("magicAvatar") == true -> {
                            fragment.makeViewModel.goToMagicTag()
                        }
                        uri.path?.contains("magicMake") == true -> {
                            fragment.makeViewModel.goToMagicMake()
                        }
                        uri.path?.contains("allCreate") == true -> {
                            fragment.makeViewModel.goToAllTag()
                        }
                        uri.path?.contains("country") == true -> {
                            fragment.makeViewModel.goToCountryTag()
                        }
                    }
                }
                "http", "https" -> {
                    // Cached provider instance, else created from the registered class
                    val provider = synchronized(ProviderManager) {
                        // The whole lookup runs while holding the ProviderManager lock, so two
                        // concurrent clicks cannot both create and register an instance.
                        var instance = ProviderManager.providerInstances[MainProvider::class.java] as? MainProvider
                        if (instance == null) {
                            val providerClass = ProviderManager.providerClasses[MainProvider::class.java]
                            if (providerClass != null) {
                                instance = try {
                                    // Created reflectively from the registered class. It is
                                    // initialised with the application context before it is
                                    // cached, so later lookups only ever get an initialised
                                    // instance.
                                    val created = providerClass.newInstance() as MainProvider
                                    created.init(requireApplication().applicationContext)
                                    ProviderManager.providerInstances[MainProvider::class.java] = created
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
                        instance
                    }
                    // Reached when no instance is cached and the class is either not registered or
                    // failed to construct.
                    if (provider == null) {
                        throw NullPointerException(
                            "not found provider impl : " + MainProvider::class.java.simpleName + " , please check @Provider"
                        )
                    }
                    // Opens the http or https link with an empty second argument.
                    provider.toWebPage(it, "")
                }
            }
        }
    }

    /**
     * Builds two adapters over the same keywords list of the current bean. They differ only in
     * their RecyclerView and in the click object: KeywordItemClick for the normal list,
     * MagicKeywordItemClick for the magic list.
     */
    private fun initKeywordAdapters() {
        keywordAdapter =
            object :
                BaseQuickAdapter<Keyword, BaseDataBindingHolder<KeywordTabBinding>>(
                    R.layout.main_item_make_keywords,
                    detailViewModel.modelBean.value?.keywords
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<KeywordTabBinding>,
                    item: Keyword
                ) {
                    val binding = holder.dataBinding
                    binding?.apply {
                        lifecycleOwner = this@MakeModelFragment.viewLifecycleOwner
                        viewModel = detailViewModel
                        keyword = item
                        binding.root.setSafeClick(
                            call = KeywordItemClick(this@MakeModelFragment, item)
                        )
                    }
                }
            }
        binding.rvKeywords.adapter = keywordAdapter
        keywordMagicAdapter =
            object :
                BaseQuickAdapter<Keyword, BaseDataBindingHolder<KeywordTabBinding>>(
                    R.layout.main_item_make_keywords,
                    detailViewModel.modelBean.value?.keywords
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<KeywordTabBinding>,
                    item: Keyword
                ) {
                    val binding = holder.dataBinding
                    binding?.apply {
                        lifecycleOwner = this@MakeModelFragment.viewLifecycleOwner
                        viewModel = detailViewModel
                        keyword = item
                        binding.root.setSafeClick(
                            call = MagicKeywordItemClick(this@MakeModelFragment, item)
                        )
                    }
                }
            }
        binding.rvKeywordsMagic.adapter = keywordMagicAdapter
    }

    /**
     * Shows the reference image slots. A tap on the card goes to ReferenceImagePickClick, and the
     * clear icon goes to ReferenceImageClearClick for that slot.
     */
    private fun initImageAdapter() {
        imageAdapter =
            object :
                BaseQuickAdapter<MakeDetailViewModel.ReferenceImageBean, BaseDataBindingHolder<ReferenceImageBinding>>(
                    R.layout.main_item_make_reference_image,
                    detailViewModel.referenceImages
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ReferenceImageBinding>,
                    item: MakeDetailViewModel.ReferenceImageBean
                ) {
                    val binding = holder.dataBinding
                    binding?.apply {
                        lifecycleOwner = this@MakeModelFragment.viewLifecycleOwner
                        viewModel = detailViewModel
                        referenceImage = item
                        cvRoot.setSafeClick(
                            call = ReferenceImagePickClick(item, this@MakeModelFragment)
                        )
                        ivClear.setSafeClick(call = ReferenceImageClearClick(item))
                    }
                }
            }
        binding.rvReferenceImageContent.adapter = imageAdapter
    }

    /**
     * typeAdapter lists the bean's styles. typeMagicAdapter lists the bean's models, which include
     * the training entry appended in initView.
     */
    private fun initTypeAdapters() {
        typeAdapter =
            object :
                BaseQuickAdapter<ArtTypeBean, BaseDataBindingHolder<ArtTypeBinding>>(
                    R.layout.main_item_make_type,
                    detailViewModel.modelBean.value?.style
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ArtTypeBinding>,
                    item: ArtTypeBean
                ) {
                    val binding = holder.dataBinding
                    binding?.apply {
                        lifecycleOwner = this@MakeModelFragment.viewLifecycleOwner
                        viewModel = detailViewModel
                        artType = item
                        binding.root.setSafeClick(
                            call = ArtTypeItemClick(this@MakeModelFragment, item)
                        )
                    }
                }
            }
        binding.rvTypeContent.adapter = typeAdapter
        typeMagicAdapter =
            object :
                BaseQuickAdapter<Models, BaseDataBindingHolder<ModelItemBinding>>(
                    R.layout.main_item_make_model,
                    detailViewModel.modelBean.value?.Models
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ModelItemBinding>,
                    item: Models
                ) {
                    val binding = holder.dataBinding
                    binding?.apply {
                        lifecycleOwner = this@MakeModelFragment.viewLifecycleOwner
                        viewModel = detailViewModel
                        models = item
                        // A model without an image, such as the training entry built from a name
                        // only, shows the add placeholder instead.
                        if (!TextUtils.isEmpty(item.modelImage)) {
                            Glide.with(this@MakeModelFragment)
                                .load(item.modelImage)
                                .into(ivModel)
                        } else {
                            Glide.with(this@MakeModelFragment)
                                .load(R.drawable.main_model_add)
                                .into(ivModel)
                        }
                        // Each model row has three separate targets: the row itself selects
                        // through ModelItemClick, tvClickSave goes to ModelSaveClick, and tvEdit
                        // goes to ModelEditClick.
                        binding.root.setSafeClick(
                            call = ModelItemClick(item, this@MakeModelFragment)
                        )
                        tvClickSave.setSafeClick(
                            call = ModelSaveClick(this@MakeModelFragment, item)
                        )
                        tvEdit.setSafeClick(
                            call = ModelEditClick(this@MakeModelFragment, item)
                        )
                    }
                }
            }
        binding.rvTypeContentMagic.adapter = typeMagicAdapter
        // 模型改名、删除后刷新列表
        detailViewModel.modelBean.observe(viewLifecycleOwner) { typeMagicAdapter.notifyDataSetChanged() }
    }

    /**
     * Builds three adapters over the bean's size list: one normal, one magic and one for the full
     * list. They share one layout and the same preview sizing, and differ only in their click
     * object and target RecyclerView. rvSizeContentAll is the list the selectedSize observer
     * scrolls.
     */
    private fun initSizeAdapters() {
        //分辨率
        sizeAdapter =
            object :
                BaseQuickAdapter<SizeBean, BaseDataBindingHolder<MakeDetailSizeBinding>>(
                    R.layout.main_item_make_resolution,
                    detailViewModel.modelBean.value?.size
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<MakeDetailSizeBinding>,
                    item: SizeBean
                ) {
                    val binding = holder.dataBinding
                    binding?.apply {
                        lifecycleOwner = this@MakeModelFragment.viewLifecycleOwner
                        viewModel = detailViewModel
                        sizeBean = item
                        binding.root.setSafeClick(
                            call = SizeItemClick(this@MakeModelFragment, item)
                        )
                        // Shapes the preview card to the size's aspect ratio. The shorter side is
                        // fixed at 36dp and the longer side is scaled from it. For example, with W
                        // "1024" and H "768", and 36dp being 108 px, the height is 108 and the
                        // width is 108 × 1024 / 768 = 144 px. A W or H that is not an integer
                        // leaves the params untouched.
                        val params = cardTwo.layoutParams
                        val width = item.W?.toIntOrNull()
                        val height = item.H?.toIntOrNull()
                        if (width != null && height != null) {
                            if (width > height) {
                                params.height = 36.dpToPx()
                                params.width = (36.dpToPx() * (width.toFloat() / height)).toInt()
                            } else {
                                params.width = 36.dpToPx()
                                params.height = (36.dpToPx() * (height.toFloat() / width)).toInt()
                            }
                            cardTwo.layoutParams = params
                        }
                    }
                }
            }
        binding.rvResolutionContent.adapter = sizeAdapter
        //分辨率
        sizeMagicAdapter =
            object :
                BaseQuickAdapter<SizeBean, BaseDataBindingHolder<MakeDetailSizeBinding>>(
                    R.layout.main_item_make_resolution,
                    detailViewModel.modelBean.value?.size
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<MakeDetailSizeBinding>,
                    item: SizeBean
                ) {
                    val binding = holder.dataBinding
                    binding?.apply {
                        lifecycleOwner = this@MakeModelFragment.viewLifecycleOwner
                        viewModel = detailViewModel
                        sizeBean = item
                        binding.root.setSafeClick(
                            call = MagicSizeItemClick(this@MakeModelFragment, item)
                        )
                        // Same aspect sizing as the normal size list.
                        val params = cardTwo.layoutParams
                        val width = item.W?.toIntOrNull()
                        val height = item.H?.toIntOrNull()
                        if (width != null && height != null) {
                            if (width > height) {
                                params.height = 36.dpToPx()
                                params.width = (36.dpToPx() * (width.toFloat() / height)).toInt()
                            } else {
                                params.width = 36.dpToPx()
                                params.height = (36.dpToPx() * (height.toFloat() / width)).toInt()
                            }
                            cardTwo.layoutParams = params
                        }
                    }
                }
            }
        binding.rvResolutionContentMagic.adapter = sizeMagicAdapter
        sizeAllAdapter =
            object :
                BaseQuickAdapter<SizeBean, BaseDataBindingHolder<MakeDetailSizeBinding>>(
                    R.layout.main_item_make_resolution,
                    detailViewModel.modelBean.value?.size
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<MakeDetailSizeBinding>,
                    item: SizeBean
                ) {
                    val binding = holder.dataBinding
                    binding?.apply {
                        lifecycleOwner = this@MakeModelFragment.viewLifecycleOwner
                        viewModel = detailViewModel
                        sizeBean = item
                        binding.root.setSafeClick(
                            call = AllSizeItemClick(this@MakeModelFragment, item)
                        )
                        // Same aspect sizing as the normal size list.
                        val params = cardTwo.layoutParams
                        val width = item.W?.toIntOrNull()
                        val height = item.H?.toIntOrNull()
                        if (width != null && height != null) {
                            if (width > height) {
                                params.height = 36.dpToPx()
                                params.width = (36.dpToPx() * (width.toFloat() / height)).toInt()
                            } else {
                                params.width = 36.dpToPx()
                                params.height = (36.dpToPx() * (height.toFloat() / width)).toInt()
                            }
                            cardTwo.layoutParams = params
                        }
                    }
                }
            }
        binding.rvSizeContentAll.adapter = sizeAllAdapter
    }

    /**
     * Fills the form from a task. FillTaskForm runs in the fragment's lifecycleScope once the
     * lifecycle is at least CREATED, and it is suspended while the lifecycle is below that state.
     */
    fun fillTask(bean: TaskInfoBean) {
        lifecycleScope.launchWhenCreated(FillTaskForm(bean, this))
    }

    /**
     * Passes the model under the key "model". The duplicate check by class-name tag and the bottom
     * animations work as in showAllGoodsDialog.
     */
    internal fun showSaveModelDialog(models: Models) {
        (SaveModelDialog().apply {
            arguments = Bundle().apply {
                putParcelable("model", models)
            }
        }).run {
            val fm = this@MakeModelFragment.childFragmentManager
            if (fm.findFragmentByTag(this.javaClass.getSimpleName()) is SaveModelDialog) return@run
            val ft = fm.beginTransaction()
            ft.setCustomAnimations(
                com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out
            )
            ft.add(this, this.javaClass.getSimpleName())
            ft.commit()
        }
    }

    /**
     * Call this with false just before changing goodsIndex to keep the current prompt through that
     * one change. The observer then resets the flag to true.
     */
    fun setPromptReady(boolean: Boolean) {
        promptReady = boolean
    }

    /**
     * Reloads the detail view model when the fragment becomes visible, but only if the view model
     * reports that a refresh is needed.
     */
    override fun onVisibleRefresh() {
        if (detailViewModel.needRefresh()) {
            detailViewModel.refresh()
        }
    }

    override fun getLayoutId(): Int = R.layout.main_fragment_make_model

}
