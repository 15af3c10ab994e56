/*
 * Keeps the views of the model-making layout in step with a MakeDetailViewModel and writes user
 * input back into it. Each LiveData or list read from the view model is registered under a local
 * field slot. When one of them emits, onFieldChange sets that slot's dirty bit, and
 * executeBindings later takes and clears all bits under the lock. It then recomputes only the
 * values whose masks overlap those bits and pushes them to the views. Setting the detail view
 * model or calling invalidateAll marks everything. Five inverse listeners, attached only on a full
 * rebind, copy text from three inputs and progress from two seek bars into the shared description
 * and similarity LiveData.
 */
package com.brareto.aidraw.main.binding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.bean.GoodsBean;
import com.brareto.aidraw.main.bean.Guide;
import com.brareto.aidraw.main.bean.Intro;
import com.brareto.aidraw.main.bean.Models;
import com.brareto.aidraw.main.bean.NewBannerBean;
import com.brareto.aidraw.main.bean.NewModelBean;
import com.brareto.aidraw.main.utils.BindingAdapters;
import com.brareto.aidraw.main.vm.MakeDetailViewModel;
import com.brareto.aidraw.main.vm.MakeViewModel;
import com.brareto.architecture.extens.ViewVisibilityUtils;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.youth.banner.Banner;

import java.util.ArrayList;

public class MakeModelFragmentBindingImpl extends MakeModelFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView clearIcon;
    /**
     * Inverse listeners are built in the private constructor and attached to the inputs and seek
     * bars only when executeBindings sees bit 512.
     */
    private InverseBindingListener editText1Callback;
    private InverseBindingListener editText2Callback;
    private InverseBindingListener editText3Callback;
    private InverseBindingListener seekBar1Callback;
    private InverseBindingListener seekBar2Callback;
    private final Group imageListGroup;
    // Bits 0-6 track the observed fields, 0x80 the detail view model, 0x200 a full rebind.
    private long mDirtyFlags;
    private final Group multiModelGroup;
    private final Group promptGroup;
    private final Group referenceGroup;
    private final Group similarityGroup;
    private final Group singleModelGroup;

    static {
        sIncludes = null;
        // mapBindings places views that carry a binding tag at slots 0 to 26 and the id-only views
        // listed here at slots 27 to 68.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clRoot, 27);
        sparseIntArray.put(R.id.rlAllGoodsTitle, 28);
        sparseIntArray.put(R.id.tvAllGoodsTitle, 29);
        sparseIntArray.put(R.id.tvAllGoodsAll, 30);
        sparseIntArray.put(R.id.rvGoodAll, 31);
        sparseIntArray.put(R.id.tvDescTitleAll, 32);
        sparseIntArray.put(R.id.vDescBgAll, 33);
        sparseIntArray.put(R.id.vAllEditBottom, 34);
        sparseIntArray.put(R.id.tvDelimiterAll, 35);
        sparseIntArray.put(R.id.tvCleanAll, 36);
        sparseIntArray.put(R.id.tvSizeTitleAll, 37);
        sparseIntArray.put(R.id.rvSizeContentAll, 38);
        sparseIntArray.put(R.id.clMagicMaskAll, 39);
        sparseIntArray.put(R.id.cvMagicMaskAll, 40);
        sparseIntArray.put(R.id.tvImageSimilarityTitleAll, 41);
        sparseIntArray.put(R.id.vBottomHeightAll, 42);
        sparseIntArray.put(R.id.rvMagicContent, 43);
        sparseIntArray.put(R.id.magicBottom, 44);
        sparseIntArray.put(R.id.tvDescTitleMagic, 45);
        sparseIntArray.put(R.id.vDescBgMagic, 46);
        sparseIntArray.put(R.id.rvKeywordsMagic, 47);
        sparseIntArray.put(R.id.spaceRandomMagic, 48);
        sparseIntArray.put(R.id.tvDelimiterMagic, 49);
        sparseIntArray.put(R.id.tvCleanMagic, 50);
        sparseIntArray.put(R.id.tvTypeTitleMagic, 51);
        sparseIntArray.put(R.id.rvTypeContentMagic, 52);
        sparseIntArray.put(R.id.tvResolutionTitleMagic, 53);
        sparseIntArray.put(R.id.rvResolutionContentMagic, 54);
        sparseIntArray.put(R.id.tvDescTitle, 55);
        sparseIntArray.put(R.id.vDescBg, 56);
        sparseIntArray.put(R.id.rvKeywords, 57);
        sparseIntArray.put(R.id.spaceRandom, 58);
        sparseIntArray.put(R.id.tvDelimiter, 59);
        sparseIntArray.put(R.id.tvClean, 60);
        sparseIntArray.put(R.id.tvTypeTitle, 61);
        sparseIntArray.put(R.id.rvTypeContent, 62);
        sparseIntArray.put(R.id.tvResolutionTitle, 63);
        sparseIntArray.put(R.id.rvResolutionContent, 64);
        sparseIntArray.put(R.id.tvReferenceImageTitle, 65);
        sparseIntArray.put(R.id.rvReferenceImageContent, 66);
        sparseIntArray.put(R.id.tvImageSimilarityTitle, 67);
        sparseIntArray.put(R.id.vBottomHeight, 68);
    }

    public MakeModelFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 69 is the size of the bindings array, one slot for each index from 0 to 68 used here and
        // in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 69, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange helper reacts only to a whole-object change (BR._all) and then ORs in its
     * slot's bit; any other property id returns false, so no rebind follows.
     */
    private boolean onChangeDescText(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeMagicSmear(MutableLiveData<MakeDetailViewModel.MagicSmearBean> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 6 is registered in executeBindings on the smear bean's image-path LiveData, so bit 64
     * is read only through mask 712, which refreshes the mask views.
     */
    private boolean onChangeReferenceTitle(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeModel(MutableLiveData<NewModelBean> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 32 is part of mask 672, so a change to the reference image list re-reads prompt
     * visibility and, through it, the similarity group.
     */
    private boolean onChangeReferenceImages(ObservableArrayList<MakeDetailViewModel.ReferenceImageBean> observableArrayList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeProgress(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeGoods(MutableLiveData<GoodsBean> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MakeViewModel) variable);
        }
        else if (BR.detailViewModel == variableId) {
            setDetailViewModel((MakeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings; these cases must stay aligned with those numbers,
        // or an emission would set the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeModel((MutableLiveData) object, fieldId);
            case 1:
                return onChangeGoods((MutableLiveData) object, fieldId);
            case 2:
                return onChangeProgress((MutableLiveData) object, fieldId);
            case 3:
                return onChangeMagicSmear((MutableLiveData) object, fieldId);
            case 4:
                return onChangeDescText((MutableLiveData) object, fieldId);
            case 5:
                return onChangeReferenceImages((ObservableArrayList) object, fieldId);
            case 6:
                return onChangeReferenceTitle((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(MakeViewModel makeViewModel) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings reads only detailViewModel.
        this.makeViewModel = makeViewModel;
    }

    @Override
    public void setDetailViewModel(MakeDetailViewModel makeDetailViewModel) {
        this.detailViewModel = makeDetailViewModel;
        synchronized (this) {
            // Bit 128 appears in every value mask, so a new detail view model recomputes all
            // values and moves every registration to its LiveData on the next pass.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so bits set by emissions while views
        // update are kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MakeDetailViewModel makeDetailViewModel = this.detailViewModel;
        boolean showModels;
        NewModelBean newModelBean;
        String promptLimitText;
        boolean showImageList;
        boolean hasBanners;
        String smearImagePath;
        boolean smearImageEmpty;
        boolean hasSmearImage;
        String descLengthText;
        boolean showPromptGroup;
        boolean promptGroupHidden;
        String guideText;
        int promptLimit;
        String descText;
        String referenceTitle;
        boolean referable;
        int progress;
        String progressText;
        // 767 covers bits 0 to 7 plus 512; when none is set, every value keeps the default in the
        // else branch and no derived bit is added.
        if ((767 & dirtyFlags) != 0) {
            // 641 = 1 + 128 + 512, so the model is re-read when its LiveData emits, when the view
            // model is replaced, or on a full rebind.
            long modelFlags = dirtyFlags & 641L;
            if (modelFlags != 0L) {
                MutableLiveData<NewModelBean> modelData;
                if (makeDetailViewModel != null) {
                    modelData = makeDetailViewModel.getModelBean();
                    showModels = makeDetailViewModel.isModelVisible();
                } else {
                    showModels = false;
                    modelData = null;
                }
                // Registering slot 0 moves the observer to the current model LiveData, or drops it
                // when null, so later emissions reach onChangeModel.
                updateLiveDataRegistration(0, modelData);
                if (modelFlags != 0L) {
                    // Derived bits carry showModels into the later steps: 8192 and 131072 when
                    // shown, 4096 and 65536 when hidden; the mask 139264 used below is 8192 +
                    // 131072.
                    if (showModels) {
                        dirtyFlags = dirtyFlags | 8192L | 131072L;
                    } else {
                        dirtyFlags = dirtyFlags | 4096L | 65536L;
                    }
                }
                newModelBean = modelData != null ? modelData.getValue() : null;
                Integer promptlimit;
                Guide guide;
                // A null LiveData or value leaves the limit, guide and model list unset; the guide
                // text needs both a guide and its intro.
                if (newModelBean != null) {
                    promptlimit = newModelBean.getPromptlimit();
                    guide = newModelBean.getGuide();
                } else {
                    promptlimit = null;
                    guide = null;
                }
                // safeUnbox turns a missing limit into 0 while its text form stays null, so the
                // max-size labels get null text.
                promptLimit = ViewDataBinding.safeUnbox(promptlimit);
                promptLimitText = promptlimit != null ? promptlimit.toString() : null;
                Intro intro = guide != null ? guide.getIntro() : null;
                guideText = intro != null ? intro.getText() : null;
            } else {
                showModels = false;
                promptLimit = 0;
                newModelBean = null;
                promptLimitText = null;
                guideText = null;
            }
            long goodsFlags = dirtyFlags & 642L;
            if (goodsFlags != 0L) {
                MutableLiveData<GoodsBean> goodsData = makeDetailViewModel != null ? makeDetailViewModel.getSelectedGoods() : null;
                updateLiveDataRegistration(1, goodsData);
                GoodsBean goodsBean = goodsData != null ? goodsData.getValue() : null;
                Integer paintable = goodsBean != null ? goodsBean.getPaintable() : null;
                Integer referableValue = goodsBean != null ? goodsBean.getReferable() : null;
                // Paintable and referable count as true only when the value is exactly 1; a null
                // goods bean unboxes both to 0, which hides the reference group.
                boolean isPaintable = ViewDataBinding.safeUnbox(paintable) == 1;
                referable = ViewDataBinding.safeUnbox(referableValue) == 1;
                if (goodsFlags != 0L) {
                    dirtyFlags |= isPaintable ? 2048L : 1024L;
                }
                // The title string is looked up through tvMagicMaskAll's resources: paintable 1
                // gives main_magic_mask, any other value main_refer_img.
                Resources resources = this.tvMagicMaskAll.getResources();
                int titleRes = isPaintable ? R.string.main_magic_mask : R.string.main_refer_img;
                referenceTitle = resources.getString(titleRes);
            } else {
                referable = false;
                referenceTitle = null;
            }
            // 640 = 128 + 512: the banner list and the image-list and prompt flags have no
            // LiveData of their own, so they refresh only for a new view model or a full rebind.
            if ((dirtyFlags & 640L) != 0L) {
                ArrayList<NewBannerBean> banners;
                if (makeDetailViewModel != null) {
                    banners = makeDetailViewModel.getBannerList();
                    showImageList = makeDetailViewModel.isImageListVisible();
                } else {
                    banners = null;
                    showImageList = false;
                }
                hasBanners = !(banners != null ? banners.isEmpty() : false);
            } else {
                hasBanners = false;
                showImageList = false;
            }
            // 644 adds bit 4. The label shows progress / 10 with integer division: 755 gives
            // "75%", and a null value unboxes to 0 and gives "0%".
            if ((dirtyFlags & 644L) != 0L) {
                MutableLiveData<Integer> progressData = makeDetailViewModel != null ? makeDetailViewModel.getSimilarity() : null;
                updateLiveDataRegistration(2, progressData);
                progress = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
                progressText = progress / 10 + "%";
            } else {
                progressText = null;
                progress = 0;
            }
            // 712 = 8 + 64 + 128 + 512. A new smear bean (bit 8) moves slot 6 to its image
            // LiveData, and a new path on that LiveData (bit 64) re-reads it; a null or empty path
            // counts as empty.
            if ((dirtyFlags & 712L) != 0L) {
                MutableLiveData<MakeDetailViewModel.MagicSmearBean> smearData = makeDetailViewModel != null ? makeDetailViewModel.getMagicSmear() : null;
                updateLiveDataRegistration(3, smearData);
                MakeDetailViewModel.MagicSmearBean smearBean = smearData != null ? smearData.getValue() : null;
                MutableLiveData<String> smearImageData = smearBean != null ? smearBean.getSmearImage() : null;
                updateLiveDataRegistration(6, smearImageData);
                smearImagePath = smearImageData != null ? smearImageData.getValue() : null;
                smearImageEmpty = TextUtils.isEmpty(smearImagePath);
                hasSmearImage = !smearImageEmpty;
            } else {
                smearImagePath = null;
                smearImageEmpty = false;
                hasSmearImage = false;
            }
            // 656 adds bit 16. The count label is the character length of the description, and a
            // null description gives "0".
            if ((dirtyFlags & 656L) != 0L) {
                MutableLiveData<String> descData = makeDetailViewModel != null ? makeDetailViewModel.getDescText() : null;
                updateLiveDataRegistration(4, descData);
                descText = descData != null ? descData.getValue() : null;
                int length = descText != null ? descText.length() : 0;
                descLengthText = "" + length;
            } else {
                descLengthText = null;
                descText = null;
            }
            // 672 = 32 + 128 + 512. The derived bit 32768 (prompt hidden) or 16384 (shown) decides
            // below whether the reference list is read.
            long promptFlags = dirtyFlags & 672L;
            if (promptFlags != 0L) {
                showPromptGroup = makeDetailViewModel != null ? makeDetailViewModel.isPromptVisible() : false;
                promptGroupHidden = !showPromptGroup;
                if (promptFlags != 0L) {
                    dirtyFlags |= promptGroupHidden ? 32768L : 16384L;
                }
            } else {
                showPromptGroup = false;
                promptGroupHidden = false;
            }
        } else {
            descLengthText = null;
            guideText = null;
            newModelBean = null;
            promptLimit = 0;
            referable = false;
            referenceTitle = null;
            promptLimitText = null;
            hasBanners = false;
            showImageList = false;
            descText = null;
            smearImagePath = null;
            smearImageEmpty = false;
            hasSmearImage = false;
            showModels = false;
            progressText = null;
            progress = 0;
            showPromptGroup = false;
            promptGroupHidden = false;
        }
        boolean singleModelVisible;
        boolean multiModelVisible;
        // Runs only when showModels set 8192 and 131072: zero or one model selects the
        // single-model group, more than one the multi-model group. For example, 3 models gives
        // single false and multi true.
        if ((dirtyFlags & 139264L) != 0L) {
            ArrayList<Models> models = newModelBean != null ? newModelBean.getModels() : null;
            int size = models != null ? models.size() : 0;
            singleModelVisible = (dirtyFlags & 131072L) != 0L && size <= 1;
            multiModelVisible = (dirtyFlags & 8192L) != 0L && size > 1;
        } else {
            multiModelVisible = false;
            singleModelVisible = false;
        }
        boolean hasReferenceImages;
        // Reached only while the prompt group is hidden. The reference list is then observed on
        // slot 5 and counts as present when it holds at least one item.
        if ((dirtyFlags & 32768L) != 0L) {
            ObservableArrayList<MakeDetailViewModel.ReferenceImageBean> referenceImages = makeDetailViewModel != null ? makeDetailViewModel.getReferenceImages() : null;
            updateRegistration(5, referenceImages);
            hasReferenceImages = (referenceImages != null ? referenceImages.size() : 0) > 0;
        } else {
            hasReferenceImages = false;
        }
        // Both model groups end up hidden when showModels is false, and both stay false when the
        // model mask is clear, the same mask that guards their setVisible calls below.
        long modelFlags = dirtyFlags & 641L;
        if (modelFlags != 0L) {
            if (!showModels) {
                multiModelVisible = false;
            }
            if (!showModels) {
                singleModelVisible = false;
            }
        } else {
            multiModelVisible = false;
            singleModelVisible = false;
        }
        long promptFlags = dirtyFlags & 672L;
        // Evaluates as (promptFlags != 0 && promptGroupHidden) ? hasReferenceImages : false, so
        // the similarity group shows only while the prompt group is hidden and at least one
        // reference image exists.
        boolean similarityVisible = promptFlags != 0L && promptGroupHidden ? hasReferenceImages : false;
        if ((dirtyFlags & 640L) != 0L) {
            ViewVisibilityUtils.setVisible(this.bannerView, hasBanners);
            ViewVisibilityUtils.setVisible(this.promptGroup, showPromptGroup);
            ViewVisibilityUtils.setVisible(this.imageListGroup, showImageList);
        }
        if (modelFlags != 0L) {
            // All three inputs share one prompt limit, and all three max-size labels show the same
            // text.
            TextViewBindingAdapter.setMaxLength(this.promptInput, promptLimit);
            TextViewBindingAdapter.setMaxLength(this.etInputALL, promptLimit);
            TextViewBindingAdapter.setMaxLength(this.etInputMagic, promptLimit);
            ViewVisibilityUtils.setVisible(this.singleModelGroup, singleModelVisible);
            ViewVisibilityUtils.setVisible(this.multiModelGroup, multiModelVisible);
            TextViewBindingAdapter.setText(this.tvInputMaxSize, promptLimitText);
            TextViewBindingAdapter.setText(this.tvInputMaxSizeAll, promptLimitText);
            TextViewBindingAdapter.setText(this.tvInputMaxSizeMagic, promptLimitText);
            TextViewBindingAdapter.setText(this.tvMagicContent, guideText);
        }
        if ((656 & dirtyFlags) != 0) {
            // All three inputs show the same description; setText leaves a view untouched when its
            // text already matches, so the input that produced an edit is not reset while the user
            // types.
            TextViewBindingAdapter.setText(this.promptInput, descText);
            TextViewBindingAdapter.setText(this.etInputALL, descText);
            TextViewBindingAdapter.setText(this.etInputMagic, descText);
            TextViewBindingAdapter.setText(this.tvInputSize, descLengthText);
            TextViewBindingAdapter.setText(this.tvInputSizeAll, descLengthText);
            TextViewBindingAdapter.setText(this.tvInputSizeMagic, descLengthText);
        }
        // Bit 512 comes only from invalidateAll, which the constructor calls, so the watchers and
        // seek-bar listeners are attached on a full rebind and not on every value change.
        if ((512 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.promptInput, null, null, null, this.editText1Callback);
            TextViewBindingAdapter.setTextWatcher(this.etInputALL, null, null, null, this.editText2Callback);
            TextViewBindingAdapter.setTextWatcher(this.etInputMagic, null, null, null, this.editText3Callback);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbSimilarity, null, null, null, this.seekBar1Callback);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbSimilarityAll, null, null, null, this.seekBar2Callback);
        }
        if ((dirtyFlags & 712) != 0) {
            ViewVisibilityUtils.setVisible(this.ivMaskDelAll, hasSmearImage);
            ViewVisibilityUtils.setVisible(this.ivMaskImgAll, hasSmearImage);
            BindingAdapters.loadImage(this.ivMaskImgAll, smearImagePath);
            // clearIcon takes the opposite flag from the delete, image and replace views, so an
            // empty path shows only the icon and a set path shows only the mask views.
            ViewVisibilityUtils.setVisible(this.clearIcon, smearImageEmpty);
            ViewVisibilityUtils.setVisible(this.tvMaskReplaceAll, hasSmearImage);
        }
        if (promptFlags != 0L) {
            ViewVisibilityUtils.setVisible(this.similarityGroup, similarityVisible);
        }
        if ((dirtyFlags & 642) != 0) {
            ViewVisibilityUtils.setVisible(this.referenceGroup, referable);
            TextViewBindingAdapter.setText(this.tvMagicMaskAll, referenceTitle);
        }
        if ((dirtyFlags & 644) != 0) {
            // Both seek bars show the same similarity value, and both labels show the same
            // percentage text.
            SeekBarBindingAdapter.setProgress(this.sbSimilarity, progress);
            SeekBarBindingAdapter.setProgress(this.sbSimilarityAll, progress);
            TextViewBindingAdapter.setText(this.tvImageSimilarityValue, progressText);
            TextViewBindingAdapter.setText(this.tvImageSimilarityValueAll, progressText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Setting only 512 is enough because every value mask contains it, so the next pass recomputes
     * every value and renews every registration.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    private MakeModelFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange dispatches; each
        // bindings index matches a binding tag in the layout or an entry in sViewsWithIds.
        super(bindingComponent, view, 7, (Banner) bindings[1], (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[27], (CardView) bindings[40], (AppCompatEditText) bindings[21], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[17], (ImageView) bindings[11], (ImageView) bindings[9], (View) bindings[44], (NestedScrollView) bindings[0], (RelativeLayout) bindings[28], (RecyclerView) bindings[31], (RecyclerView) bindings[57], (RecyclerView) bindings[47], (RecyclerView) bindings[43], (RecyclerView) bindings[66], (RecyclerView) bindings[64], (RecyclerView) bindings[54], (RecyclerView) bindings[38], (RecyclerView) bindings[62], (RecyclerView) bindings[52], (SeekBar) bindings[26], (SeekBar) bindings[13], (Space) bindings[58], (Space) bindings[48], (TextView) bindings[30], (TextView) bindings[29], (TextView) bindings[60], (TextView) bindings[36], (TextView) bindings[50], (TextView) bindings[59], (TextView) bindings[35], (TextView) bindings[49], (TextView) bindings[55], (TextView) bindings[32], (TextView) bindings[45], (TextView) bindings[67], (TextView) bindings[41], (TextView) bindings[25], (TextView) bindings[12], (TextView) bindings[23], (TextView) bindings[5], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[4], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[7], (BLTextView) bindings[10], (TextView) bindings[65], (TextView) bindings[63], (TextView) bindings[53], (TextView) bindings[37], (TextView) bindings[61], (TextView) bindings[51], (View) bindings[34], (View) bindings[68], (View) bindings[42], (BLView) bindings[56], (BLView) bindings[33], (BLView) bindings[46]);
        // Each inverse listener reads its view's current value and writes it into the detail view
        // model; a null view model or null LiveData drops the change. The three text listeners all
        // write getDescText, so typing in any input updates the other two through mask 656.
        this.editText1Callback = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> descData;
                String text = TextViewBindingAdapter.getTextString(MakeModelFragmentBindingImpl.this.promptInput);
                MakeDetailViewModel makeDetailViewModel = MakeModelFragmentBindingImpl.this.detailViewModel;
                boolean hasModel = true;
                if (makeDetailViewModel == null) {
                    hasModel = false;
                }
                if (!hasModel || (descData = makeDetailViewModel.getDescText()) == null) {
                    return;
                }
                descData.setValue(text);
            }
        };
        this.editText2Callback = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> descData;
                String text = TextViewBindingAdapter.getTextString(MakeModelFragmentBindingImpl.this.etInputALL);
                MakeDetailViewModel makeDetailViewModel = MakeModelFragmentBindingImpl.this.detailViewModel;
                boolean hasModel = true;
                if (makeDetailViewModel == null) {
                    hasModel = false;
                }
                if (!hasModel || (descData = makeDetailViewModel.getDescText()) == null) {
                    return;
                }
                descData.setValue(text);
            }
        };
        this.editText3Callback = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> descData;
                String text = TextViewBindingAdapter.getTextString(MakeModelFragmentBindingImpl.this.etInputMagic);
                MakeDetailViewModel makeDetailViewModel = MakeModelFragmentBindingImpl.this.detailViewModel;
                boolean hasModel = true;
                if (makeDetailViewModel == null) {
                    hasModel = false;
                }
                if (!hasModel || (descData = makeDetailViewModel.getDescText()) == null) {
                    return;
                }
                descData.setValue(text);
            }
        };
        // Both seek-bar listeners write getSimilarity, which keeps sbSimilarity and
        // sbSimilarityAll in step through mask 644.
        this.seekBar1Callback = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<Integer> progressData;
                int progress = MakeModelFragmentBindingImpl.this.sbSimilarity.getProgress();
                MakeDetailViewModel makeDetailViewModel = MakeModelFragmentBindingImpl.this.detailViewModel;
                boolean hasModel = true;
                if (makeDetailViewModel == null) {
                    hasModel = false;
                }
                if (!hasModel || (progressData = makeDetailViewModel.getSimilarity()) == null) {
                    return;
                }
                progressData.setValue(progress);
            }
        };
        this.seekBar2Callback = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<Integer> progressData;
                int progress = MakeModelFragmentBindingImpl.this.sbSimilarityAll.getProgress();
                MakeDetailViewModel makeDetailViewModel = MakeModelFragmentBindingImpl.this.detailViewModel;
                boolean hasModel = true;
                if (makeDetailViewModel == null) {
                    hasModel = false;
                }
                if (!hasModel || (progressData = makeDetailViewModel.getSimilarity()) == null) {
                    return;
                }
                progressData.setValue(progress);
            }
        };
        // -1 marks every bit dirty until invalidateAll below replaces it with 512 and schedules
        // the first full pass.
        this.mDirtyFlags = -1L;
        // Clearing each bound view's tag removes the layout's binding tag once mapBindings has
        // read it.
        this.bannerView.setTag(null);
        this.promptInput.setTag(null);
        this.etInputALL.setTag(null);
        this.etInputMagic.setTag(null);
        this.ivMaskDelAll.setTag(null);
        this.ivMaskImgAll.setTag(null);
        // The groups and clearIcon are held only by this class, so they are read from the bindings
        // array here rather than passed to the base constructor.
        Group group = (Group) bindings[14];
        this.singleModelGroup = group;
        group.setTag(null);
        Group group2 = (Group) bindings[16];
        this.multiModelGroup = group2;
        group2.setTag(null);
        Group group3 = (Group) bindings[2];
        this.promptGroup = group3;
        group3.setTag(null);
        Group group4 = (Group) bindings[20];
        this.imageListGroup = group4;
        group4.setTag(null);
        Group group5 = (Group) bindings[24];
        this.similarityGroup = group5;
        group5.setTag(null);
        Group group6 = (Group) bindings[6];
        this.referenceGroup = group6;
        group6.setTag(null);
        ImageView imageView = (ImageView) bindings[8];
        this.clearIcon = imageView;
        imageView.setTag(null);
        this.scrollContent.setTag(null);
        this.sbSimilarity.setTag(null);
        this.sbSimilarityAll.setTag(null);
        this.tvImageSimilarityValue.setTag(null);
        this.tvImageSimilarityValueAll.setTag(null);
        this.tvInputMaxSize.setTag(null);
        this.tvInputMaxSizeAll.setTag(null);
        this.tvInputMaxSizeMagic.setTag(null);
        this.tvInputSize.setTag(null);
        this.tvInputSizeAll.setTag(null);
        this.tvInputSizeMagic.setTag(null);
        this.tvMagicContent.setTag(null);
        this.tvMagicMaskAll.setTag(null);
        this.tvMaskReplaceAll.setTag(null);
        // setRootTag stores this binding on the root view before invalidateAll requests the first
        // rebind.
        setRootTag(view);
        invalidateAll();
    }
}
