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

public abstract class MakeModelFragmentBinding extends ViewDataBinding {

    public final Banner bannerView;

    public final ConstraintLayout layoutRoot;

    public final ConstraintLayout layoutContent;

    public final CardView cardPreview;

    public final AppCompatEditText promptInput;

    public final AppCompatEditText negativePromptInput;

    public final AppCompatEditText seedInput;

    public final ImageView ivReference;

    public final ImageView ivStyle;

    public final View viewDivider;

    public final NestedScrollView scrollContent;

    public final RelativeLayout layoutTitle;

    public final RecyclerView rvStyles;

    public final RecyclerView rvRatios;

    public final RecyclerView rvSizes;

    public final RecyclerView rvModels;

    public final RecyclerView rvSamplers;

    public final RecyclerView rvLoras;

    public final RecyclerView rvPresets;

    public final RecyclerView rvHistory;

    public final RecyclerView rvTags;

    public final RecyclerView rvExamples;

    public final SeekBar seekStrength;

    public final SeekBar seekSteps;

    public final Space spaceTop;

    public final Space spaceBottom;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvPrompt;

    public final TextView tvNegative;

    public final TextView tvSizeLabel;

    public final TextView tvSeed;

    public final TextView tvStrength;

    public final TextView tvSteps;

    public final TextView tvModel;

    public final TextView tvSampler;

    public final TextView tvRatio;

    public final TextView tvLora;

    public final TextView tvGenerate;

    public final TextView tvSave;

    public final TextView tvReset;

    public final TextView tvShare;

    public final TextView tvDelete;

    public final TextView tvEdit;

    public final TextView tvMore;

    public final TextView tvHint;

    public final TextView tvCount;

    public final TextView tvCredit;

    public final TextView tvTimer;

    public final BLTextView tvAction;

    public final TextView tvTip;

    public final TextView tvNote;

    public final TextView tvBadge;

    public final TextView tvLabel;

    public final TextView tvFooter;

    public final TextView tvHeader;

    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final BLView bgPanel;

    public final BLView bgCard;

    public final BLView bgButton;

    protected MakeViewModel makeViewModel;

    protected MakeDetailViewModel detailViewModel;

    protected MakeModelFragmentBinding(Object localComponent, View rootView, int localFieldCount, Banner bannerView, ConstraintLayout layoutRoot, ConstraintLayout layoutContent, CardView cardPreview, AppCompatEditText promptInput, AppCompatEditText negativePromptInput, AppCompatEditText seedInput, ImageView ivReference, ImageView ivStyle, View viewDivider, NestedScrollView scrollContent, RelativeLayout layoutTitle, RecyclerView rvStyles, RecyclerView rvRatios, RecyclerView rvSizes, RecyclerView rvModels, RecyclerView rvSamplers, RecyclerView rvLoras, RecyclerView rvPresets, RecyclerView rvHistory, RecyclerView rvTags, RecyclerView rvExamples, SeekBar seekStrength, SeekBar seekSteps, Space spaceTop, Space spaceBottom, TextView tvTitle, TextView tvSubtitle, TextView tvPrompt, TextView tvNegative, TextView tvSizeLabel, TextView tvSeed, TextView tvStrength, TextView tvSteps, TextView tvModel, TextView tvSampler, TextView tvRatio, TextView tvLora, TextView tvGenerate, TextView tvSave, TextView tvReset, TextView tvShare, TextView tvDelete, TextView tvEdit, TextView tvMore, TextView tvHint, TextView tvCount, TextView tvCredit, TextView tvTimer, BLTextView tvAction, TextView tvTip, TextView tvNote, TextView tvBadge, TextView tvLabel, TextView tvFooter, TextView tvHeader, View dividerTop, View dividerMiddle, View dividerBottom, BLView bgPanel, BLView bgCard, BLView bgButton) {
        super(localComponent, rootView, localFieldCount);
        this.bannerView = bannerView;
        this.layoutRoot = layoutRoot;
        this.layoutContent = layoutContent;
        this.cardPreview = cardPreview;
        this.promptInput = promptInput;
        this.negativePromptInput = negativePromptInput;
        this.seedInput = seedInput;
        this.ivReference = ivReference;
        this.ivStyle = ivStyle;
        this.viewDivider = viewDivider;
        this.scrollContent = scrollContent;
        this.layoutTitle = layoutTitle;
        this.rvStyles = rvStyles;
        this.rvRatios = rvRatios;
        this.rvSizes = rvSizes;
        this.rvModels = rvModels;
        this.rvSamplers = rvSamplers;
        this.rvLoras = rvLoras;
        this.rvPresets = rvPresets;
        this.rvHistory = rvHistory;
        this.rvTags = rvTags;
        this.rvExamples = rvExamples;
        this.seekStrength = seekStrength;
        this.seekSteps = seekSteps;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrompt = tvPrompt;
        this.tvNegative = tvNegative;
        this.tvSizeLabel = tvSizeLabel;
        this.tvSeed = tvSeed;
        this.tvStrength = tvStrength;
        this.tvSteps = tvSteps;
        this.tvModel = tvModel;
        this.tvSampler = tvSampler;
        this.tvRatio = tvRatio;
        this.tvLora = tvLora;
        this.tvGenerate = tvGenerate;
        this.tvSave = tvSave;
        this.tvReset = tvReset;
        this.tvShare = tvShare;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvMore = tvMore;
        this.tvHint = tvHint;
        this.tvCount = tvCount;
        this.tvCredit = tvCredit;
        this.tvTimer = tvTimer;
        this.tvAction = tvAction;
        this.tvTip = tvTip;
        this.tvNote = tvNote;
        this.tvBadge = tvBadge;
        this.tvLabel = tvLabel;
        this.tvFooter = tvFooter;
        this.tvHeader = tvHeader;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.bgPanel = bgPanel;
        this.bgCard = bgCard;
        this.bgButton = bgButton;
    }

    public abstract void setViewModel(MakeViewModel viewModel);

    public abstract void setDetailViewModel(MakeDetailViewModel detailViewModel);
}
