/*
 * Declares, as final fields set once by a subclass constructor, the views of one large layout: a
 * banner, edit texts, recycler lists, seek bars, spaces, plain and BL-styled text views, dividers
 * and BLView backgrounds. It also carries MakeViewModel and MakeDetailViewModel references. The
 * abstract setters leave it to the subclass to store these and to mark them for rebinding.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.main.vm.MakeDetailViewModel;
import com.brareto.aidraw.main.vm.MakeViewModel;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.youth.banner.Banner;

/**
 * Extends ViewDataBinding directly, so rebinding, dirty tracking and LiveData observation come
 * from that base and the concrete subclass.
 */
public abstract class MakeModelFragmentBinding extends ViewDataBinding {

    /**
     * Only the reference is held; this class sets no adapter or images on the banner.
     */
    public final Banner bannerView;

    public final ConstraintLayout clMagicMaskAll;

    public final ConstraintLayout layoutContent;

    public final CardView cardPreview;

    /**
     * promptInput, etInputALL and etInputMagic get no listeners here, so any text handling is
     * attached by code that uses the binding.
     */
    public final AppCompatEditText promptInput;

    public final AppCompatEditText etInputALL;

    public final AppCompatEditText etInputMagic;

    public final ImageView ivMaskDelAll;

    public final ImageView ivMaskImgAll;

    public final View viewDivider;

    public final NestedScrollView scrollContent;

    public final RelativeLayout layoutTitle;

    public final RecyclerView rvGoodAll;

    public final RecyclerView rvKeywords;

    public final RecyclerView rvKeywordsMagic;

    public final RecyclerView rvMagicContent;

    public final RecyclerView rvReferenceImageContent;

    public final RecyclerView rvResolutionContent;

    public final RecyclerView rvResolutionContentMagic;

    public final RecyclerView rvSizeContentAll;

    public final RecyclerView rvTypeContent;

    public final RecyclerView rvTypeContentMagic;

    public final SeekBar sbSimilarity;

    public final SeekBar sbSimilarityAll;

    public final Space spaceTop;

    public final Space spaceBottom;

    public final TextView tvAllGoodsAll;

    public final TextView tvSubtitle;

    public final TextView tvClean;

    public final TextView tvCleanAll;

    public final TextView tvCleanMagic;

    public final TextView tvSeed;

    public final TextView tvStrength;

    public final TextView tvSteps;

    public final TextView tvModel;

    public final TextView tvSampler;

    public final TextView tvRatio;

    public final TextView tvLora;

    public final TextView tvGenerate;

    public final TextView tvImageSimilarityValue;

    public final TextView tvImageSimilarityValueAll;

    public final TextView tvInputMaxSize;

    public final TextView tvInputMaxSizeAll;

    public final TextView tvInputMaxSizeMagic;

    public final TextView tvInputSize;

    public final TextView tvInputSizeAll;

    public final TextView tvInputSizeMagic;

    public final TextView tvMagicContent;

    public final TextView tvMagicMaskAll;

    /**
     * The only text field typed BLTextView, so callers reach its BL-specific API without a cast.
     */
    public final BLTextView tvMaskReplaceAll;

    public final TextView tvTip;

    public final TextView tvNote;

    public final TextView tvBadge;

    public final TextView tvLabel;

    public final TextView tvFooter;

    public final TextView tvHeader;

    public final View dividerTop;

    public final View vBottomHeight;

    public final View dividerBottom;

    public final BLView bgPanel;

    public final BLView bgCard;

    public final BLView bgButton;

    /**
     * Protected and unset here, so it stays null until a subclass's setViewModel stores the
     * argument; unlike MainBinding, no getter exposes it.
     */
    protected MakeViewModel makeViewModel;

    /**
     * Likewise null until setDetailViewModel is implemented and called.
     */
    protected MakeDetailViewModel detailViewModel;

    /**
     * Only copies each argument into its field; no view is looked up or checked. Many parameters
     * share the TextView, RecyclerView and View types, so a subclass that passes two of them in
     * swapped order still compiles but binds each field to the other view. The argument order must
     * follow this signature exactly.
     */
    protected MakeModelFragmentBinding(Object localComponent, View rootView, int localFieldCount, Banner bannerView, ConstraintLayout clMagicMaskAll, ConstraintLayout layoutContent, CardView cardPreview, AppCompatEditText promptInput, AppCompatEditText etInputALL, AppCompatEditText etInputMagic, ImageView ivMaskDelAll, ImageView ivMaskImgAll, View viewDivider, NestedScrollView scrollContent, RelativeLayout layoutTitle, RecyclerView rvGoodAll, RecyclerView rvKeywords, RecyclerView rvKeywordsMagic, RecyclerView rvMagicContent, RecyclerView rvReferenceImageContent, RecyclerView rvResolutionContent, RecyclerView rvResolutionContentMagic, RecyclerView rvSizeContentAll, RecyclerView rvTypeContent, RecyclerView rvTypeContentMagic, SeekBar sbSimilarity, SeekBar sbSimilarityAll, Space spaceTop, Space spaceBottom, TextView tvAllGoodsAll, TextView tvSubtitle, TextView tvClean, TextView tvCleanAll, TextView tvCleanMagic, TextView tvSeed, TextView tvStrength, TextView tvSteps, TextView tvModel, TextView tvSampler, TextView tvRatio, TextView tvLora, TextView tvGenerate, TextView tvImageSimilarityValue, TextView tvImageSimilarityValueAll, TextView tvInputMaxSize, TextView tvInputMaxSizeAll, TextView tvInputMaxSizeMagic, TextView tvInputSize, TextView tvInputSizeAll, TextView tvInputSizeMagic, TextView tvMagicContent, TextView tvMagicMaskAll, BLTextView tvMaskReplaceAll, TextView tvTip, TextView tvNote, TextView tvBadge, TextView tvLabel, TextView tvFooter, TextView tvHeader, View dividerTop, View vBottomHeight, View dividerBottom, BLView bgPanel, BLView bgCard, BLView bgButton) {
        // localFieldCount tells ViewDataBinding how many observed slots to reserve for the
        // subclass's LiveData registrations.
        super(localComponent, rootView, localFieldCount);
        this.bannerView = bannerView;
        this.clMagicMaskAll = clMagicMaskAll;
        this.layoutContent = layoutContent;
        this.cardPreview = cardPreview;
        this.promptInput = promptInput;
        this.etInputALL = etInputALL;
        this.etInputMagic = etInputMagic;
        this.ivMaskDelAll = ivMaskDelAll;
        this.ivMaskImgAll = ivMaskImgAll;
        this.viewDivider = viewDivider;
        this.scrollContent = scrollContent;
        this.layoutTitle = layoutTitle;
        this.rvGoodAll = rvGoodAll;
        this.rvKeywords = rvKeywords;
        this.rvKeywordsMagic = rvKeywordsMagic;
        this.rvMagicContent = rvMagicContent;
        this.rvReferenceImageContent = rvReferenceImageContent;
        this.rvResolutionContent = rvResolutionContent;
        this.rvResolutionContentMagic = rvResolutionContentMagic;
        this.rvSizeContentAll = rvSizeContentAll;
        this.rvTypeContent = rvTypeContent;
        this.rvTypeContentMagic = rvTypeContentMagic;
        this.sbSimilarity = sbSimilarity;
        this.sbSimilarityAll = sbSimilarityAll;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.tvAllGoodsAll = tvAllGoodsAll;
        this.tvSubtitle = tvSubtitle;
        this.tvClean = tvClean;
        this.tvCleanAll = tvCleanAll;
        this.tvCleanMagic = tvCleanMagic;
        this.tvSeed = tvSeed;
        this.tvStrength = tvStrength;
        this.tvSteps = tvSteps;
        this.tvModel = tvModel;
        this.tvSampler = tvSampler;
        this.tvRatio = tvRatio;
        this.tvLora = tvLora;
        this.tvGenerate = tvGenerate;
        this.tvImageSimilarityValue = tvImageSimilarityValue;
        this.tvImageSimilarityValueAll = tvImageSimilarityValueAll;
        this.tvInputMaxSize = tvInputMaxSize;
        this.tvInputMaxSizeAll = tvInputMaxSizeAll;
        this.tvInputMaxSizeMagic = tvInputMaxSizeMagic;
        this.tvInputSize = tvInputSize;
        this.tvInputSizeAll = tvInputSizeAll;
        this.tvInputSizeMagic = tvInputSizeMagic;
        this.tvMagicContent = tvMagicContent;
        this.tvMagicMaskAll = tvMagicMaskAll;
        this.tvMaskReplaceAll = tvMaskReplaceAll;
        this.tvTip = tvTip;
        this.tvNote = tvNote;
        this.tvBadge = tvBadge;
        this.tvLabel = tvLabel;
        this.tvFooter = tvFooter;
        this.tvHeader = tvHeader;
        this.dividerTop = dividerTop;
        this.vBottomHeight = vBottomHeight;
        this.dividerBottom = dividerBottom;
        this.bgPanel = bgPanel;
        this.bgCard = bgCard;
        this.bgButton = bgButton;
    }

    /**
     * Abstract, so the concrete subclass chooses which dirty bit a new model sets and when it
     * rebinds.
     */
    public abstract void setViewModel(MakeViewModel viewModel);

    public abstract void setDetailViewModel(MakeDetailViewModel detailViewModel);
}
