/*
 * Resolves this module's data-binding layouts: given a layout resource id and the inflated root
 * view, it returns the matching ViewDataBinding subclass, and given a tag string it returns the
 * layout resource id. getDataBinder first turns the resource id into a dense local number from 1
 * to 71 through a static SparseIntArray. It then splits that number into groups of fifty and lets
 * a group method pick the class by switch, after checking the view's tag against the expected
 * "layout/<name>_0" string. getLayoutId does the reverse lookup through a separate, lazily built
 * map, and collectDependencies names six other mappers. Both tables are filled once during class
 * initialisation, and the shown methods only read them.
 */
package com.brareto.aidraw.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.binding.CheckResultBindingImpl;
import com.brareto.aidraw.main.binding.MainActivityPreviewAllMagicBinding;
import com.brareto.aidraw.main.binding.MainDialogModelNameBinding;
import com.brareto.aidraw.main.binding.MainFragmentUploadAvatarBinding;
import com.brareto.aidraw.main.binding.MainItemMakeModelBinding;
import com.brareto.aidraw.main.binding.ImageScaleBinding;
import com.brareto.aidraw.main.binding.PreviewBindingImpl;
import com.brareto.aidraw.main.binding.EditNameBindingImpl;
import com.brareto.aidraw.main.binding.ImageItemBindingImpl;
import com.brareto.aidraw.main.binding.ReferenceImageBindingImpl;
import com.brareto.aidraw.main.binding.SelectSizeItemBindingImpl;
import com.brareto.aidraw.main.binding.PreviewDetailBindingImpl;
import com.brareto.aidraw.main.binding.ScoreDialogBindingImpl;
import com.brareto.aidraw.main.binding.ImagePreviewBinding;
import com.brareto.aidraw.main.binding.MakeSizeBinding;
import com.brareto.aidraw.main.binding.StyleItemBinding;
import com.brareto.aidraw.main.binding.ExpectAvatarBindingImpl;
import com.brareto.aidraw.main.binding.MainActivityGalleryPreviewBinding;
import com.brareto.aidraw.main.binding.MainActivitySelectGenderBinding;
import com.brareto.aidraw.main.binding.MainDialogShareBinding;
import com.brareto.aidraw.main.binding.MainItemAvatarUploadStringBinding;
import com.brareto.aidraw.main.binding.MainItemMakeTypeBinding;
import com.brareto.aidraw.main.binding.MainActivityGuideMagicVipBinding;
import com.brareto.aidraw.main.binding.MainActivitySelectTypeBinding;
import com.brareto.aidraw.main.binding.MainDialogVipBindingImpl;
import com.brareto.aidraw.main.binding.PreviewImageBinding;
import com.brareto.aidraw.main.binding.MineAvatarPicBindingImpl;
import com.brareto.aidraw.main.binding.KeywordsBinding;
import com.brareto.aidraw.main.binding.SplashBinding;
import com.brareto.aidraw.main.binding.ExpectAvatarFragmentBindingImpl;
import com.brareto.aidraw.main.binding.CardImageBinding;
import com.brareto.aidraw.main.binding.TaskItemBinding;
import com.brareto.aidraw.main.binding.WaitOverlayBindingImpl;
import com.brareto.aidraw.main.binding.WaitPanelBindingImpl;
import com.brareto.aidraw.main.binding.ContentListBindingImpl;
import com.brareto.aidraw.main.binding.GalleryAllItemBindingImpl;
import com.brareto.aidraw.main.binding.TitledListBindingImpl;
import com.brareto.aidraw.main.binding.RefreshListBindingImpl;
import com.brareto.aidraw.main.binding.ImageResultBindingImpl;
import com.brareto.aidraw.main.binding.TabPagerBindingImpl;
import com.brareto.aidraw.main.binding.MainItemGalleryModeBindingImpl;
import com.brareto.aidraw.main.binding.GalleryFunctionItemBindingImpl;
import com.brareto.aidraw.main.binding.PreviewMagicBindingImpl;
import com.brareto.aidraw.main.binding.WebViewBindingImpl;
import com.brareto.aidraw.main.binding.MainItemGenderBindingImpl;
import com.brareto.aidraw.main.binding.GalleryHotItemBindingImpl;
import com.brareto.aidraw.main.binding.PaintToolBinding;
import com.brareto.aidraw.main.binding.GoodsListBinding;
import com.brareto.aidraw.main.binding.MakeTabsBinding;
import com.brareto.aidraw.main.binding.LocalWorkItemBinding;
import com.brareto.aidraw.main.binding.MainTabBarBinding;
import com.brareto.aidraw.main.binding.MakeModelFragmentBindingImpl;
import com.brareto.aidraw.main.binding.ItemImageBinding;
import com.brareto.aidraw.main.binding.MineActivityBindingImpl;
import com.brareto.aidraw.main.binding.MineTopBindingImpl;
import com.brareto.aidraw.main.binding.MakeDetailGoodsBindingImpl;
import com.brareto.aidraw.main.binding.PreviewAllMagicItemBindingImpl;
import com.brareto.aidraw.main.binding.GalleryHeaderBindingImpl;
import com.brareto.aidraw.main.binding.CardTipBindingImpl;
import com.brareto.aidraw.main.binding.NewGalleryFragmentBindingImpl;
import com.brareto.aidraw.main.binding.KeywordTabBindingImpl;
import com.brareto.aidraw.main.binding.SelectKeyWordsItemBindingImpl;
import com.brareto.aidraw.main.databinding.FailItemBindingImpl;
import com.brareto.aidraw.main.databinding.MainDialogFastBindingImpl;
import com.brareto.aidraw.main.databinding.MainDialogHistoryMoreBindingImpl;
import com.brareto.aidraw.main.databinding.MainDialogTimeLimitBindingImpl;
import com.brareto.aidraw.main.databinding.MainFragmentGalleryModelBindingImpl;
import com.brareto.aidraw.main.databinding.MainItemSelectModelBindingImpl;
import com.brareto.aidraw.main.databinding.MainItemSelectVipBindingImpl;
import com.brareto.aidraw.main.databinding.PassItemBindingImpl;
import com.brareto.aidraw.main.databinding.SelectEnoughPicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the binding runtime can ask it for bindings by layout
 * id. Besides the two static tables it has no state, so one instance can answer any number of
 * calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 71. Zero is kept free because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as "not one of this module's layouts".
   * The grouping in getDataBinder depends on these values: numbers 1 to 50 go to the first group
   * method and 51 upwards to the second.
   */
  private static final int LAYOUT_MAINACTIVITYBIGPREVIEW = 1;

  private static final int LAYOUT_MAINACTIVITYCHECKRESULT = 2;

  private static final int LAYOUT_MAINACTIVITYEXPECTAVATAR = 3;

  private static final int LAYOUT_MAINACTIVITYGALLERYPREVIEW = 4;

  private static final int LAYOUT_MAINACTIVITYGUIDEMAGICVIP = 5;

  private static final int LAYOUT_MAINACTIVITYGUIDESELECT = 6;

  private static final int LAYOUT_MAINACTIVITYGUIDEWAIT = 7;

  private static final int LAYOUT_MAINACTIVITYLOCALWORK = 8;

  private static final int LAYOUT_MAINACTIVITYMAGICPREVIEW = 9;

  private static final int LAYOUT_MAINACTIVITYMAGICSMEAR = 10;

  private static final int LAYOUT_MAINACTIVITYMAIN = 11;

  private static final int LAYOUT_MAINACTIVITYMINE = 12;

  private static final int LAYOUT_MAINACTIVITYNEWGALLERYALL = 13;

  private static final int LAYOUT_MAINACTIVITYPREVIEW = 14;

  private static final int LAYOUT_MAINACTIVITYPREVIEWALLMAGIC = 15;

  private static final int LAYOUT_MAINACTIVITYPREVIEWDETAIL = 16;

  private static final int LAYOUT_MAINACTIVITYSELECTGENDER = 17;

  private static final int LAYOUT_MAINACTIVITYSELECTTYPE = 18;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 19;

  private static final int LAYOUT_MAINACTIVITYUPLOAD = 20;

  private static final int LAYOUT_MAINACTIVITYWAIT = 21;

  private static final int LAYOUT_MAINACTIVITYWEB = 22;

  private static final int LAYOUT_MAINDIALOGALLGOODS = 23;

  private static final int LAYOUT_MAINDIALOGFAST = 24;

  private static final int LAYOUT_MAINDIALOGHISTORYMORE = 25;

  private static final int LAYOUT_MAINDIALOGMAGICSMEAR = 26;

  private static final int LAYOUT_MAINDIALOGMODELNAME = 27;

  private static final int LAYOUT_MAINDIALOGSAVEMODEL = 28;

  private static final int LAYOUT_MAINDIALOGSCORE = 29;

  private static final int LAYOUT_MAINDIALOGSHARE = 30;

  private static final int LAYOUT_MAINDIALOGVIP = 31;

  private static final int LAYOUT_MAINFRAGMENTEXPECTAVATAR = 32;

  private static final int LAYOUT_MAINFRAGMENTEXPECTLIST = 33;

  private static final int LAYOUT_MAINFRAGMENTGALLERY = 34;

  private static final int LAYOUT_MAINFRAGMENTGALLERYMODEL = 35;

  private static final int LAYOUT_MAINFRAGMENTMAKE = 36;

  private static final int LAYOUT_MAINFRAGMENTMAKEMODEL = 37;

  private static final int LAYOUT_MAINFRAGMENTMINE = 38;

  private static final int LAYOUT_MAINFRAGMENTNEWGALLERY = 39;

  private static final int LAYOUT_MAINFRAGMENTUPLOADAVATAR = 40;

  private static final int LAYOUT_MAINITEMAVATARCHECK = 41;

  private static final int LAYOUT_MAINITEMAVATARUPLOADIMG = 42;

  private static final int LAYOUT_MAINITEMAVATARUPLOADSTRING = 43;

  private static final int LAYOUT_MAINITEMDETAILPIC = 44;

  private static final int LAYOUT_MAINITEMEXPECTAVATAR = 45;

  private static final int LAYOUT_MAINITEMGALLERYALL = 46;

  private static final int LAYOUT_MAINITEMGALLERYMODE = 47;

  private static final int LAYOUT_MAINITEMGENDER = 48;

  private static final int LAYOUT_MAINITEMLOCALWORK = 49;

  /**
   * Fifty is the last number of the first group: (50 - 1) / 50 = 0, so createFirstGroupBinding
   * must hold its case.
   */
  private static final int LAYOUT_MAINITEMMAGICCONTENT = 50;

  /**
   * The second group starts here: (51 - 1) / 50 = 1, so this constant and every later one needs
   * its case in createSecondGroupBinding, not in the first group method.
   */
  private static final int LAYOUT_MAINITEMMAKEGOODS = 51;

  private static final int LAYOUT_MAINITEMMAKEKEYWORDS = 52;

  private static final int LAYOUT_MAINITEMMAKEMODEL = 53;

  private static final int LAYOUT_MAINITEMMAKEREFERENCEIMAGE = 54;

  private static final int LAYOUT_MAINITEMMAKERESOLUTION = 55;

  private static final int LAYOUT_MAINITEMMAKETYPE = 56;

  private static final int LAYOUT_MAINITEMMINEAVATARPIC = 57;

  private static final int LAYOUT_MAINITEMMINEPIC = 58;

  private static final int LAYOUT_MAINITEMNEWGALLERYFUNCTION = 59;

  private static final int LAYOUT_MAINITEMNEWGALLERYFUNCTIONITEM = 60;

  private static final int LAYOUT_MAINITEMNEWGALLERYHOT = 61;

  private static final int LAYOUT_MAINITEMPICNOENOUGHFALSE = 62;

  private static final int LAYOUT_MAINITEMPICNOENOUGHPASS = 63;

  private static final int LAYOUT_MAINITEMPREVIEWALLMAGIC = 64;

  private static final int LAYOUT_MAINITEMSELECTKEYWORDS = 65;

  private static final int LAYOUT_MAINITEMSELECTMODEL = 66;

  private static final int LAYOUT_MAINITEMSELECTSIZE = 67;

  private static final int LAYOUT_MAINITEMSELECTTYPE = 68;

  /**
   * The last three numbers, 69 to 71, break the alphabetical run of the others. The switches key
   * on the numeric value, so order is irrelevant as long as each number stays unique and, being
   * above 50, has its case in the second group.
   */
  private static final int LAYOUT_MAINACTIVITYSELECTENOUGHPIC = 69;

  private static final int LAYOUT_MAINDIALOGTIMELIMIT = 70;

  /**
   * 71 is both the highest local number and the count of layouts; the SparseIntArray and the
   * HashMap below are sized to it.
   */
  private static final int LAYOUT_MAINITEMSELECTVIP = 71;

  /**
   * Maps each R.layout resource id to its local number. The initial capacity of 71 equals the
   * number of put calls in the static block, so the array does not grow while it is filled. A
   * layout added to this mapper needs an entry here, a constant above and a case in the matching
   * group method; without the entry getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // The static block runs during class initialisation, before any instance method of this class
    // can execute, so getDataBinder cannot observe a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_big_preview, LAYOUT_MAINACTIVITYBIGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_check_result, LAYOUT_MAINACTIVITYCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_expect_avatar, LAYOUT_MAINACTIVITYEXPECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_gallery_preview, LAYOUT_MAINACTIVITYGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_guide_magic_vip, LAYOUT_MAINACTIVITYGUIDEMAGICVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_guide_select, LAYOUT_MAINACTIVITYGUIDESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_guide_wait, LAYOUT_MAINACTIVITYGUIDEWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_local_work, LAYOUT_MAINACTIVITYLOCALWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_magic_preview, LAYOUT_MAINACTIVITYMAGICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_magic_smear, LAYOUT_MAINACTIVITYMAGICSMEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_mine, LAYOUT_MAINACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_new_gallery_all, LAYOUT_MAINACTIVITYNEWGALLERYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_preview, LAYOUT_MAINACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_preview_all_magic, LAYOUT_MAINACTIVITYPREVIEWALLMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_preview_detail, LAYOUT_MAINACTIVITYPREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_select_gender, LAYOUT_MAINACTIVITYSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_select_type, LAYOUT_MAINACTIVITYSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_upload, LAYOUT_MAINACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_wait, LAYOUT_MAINACTIVITYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_web, LAYOUT_MAINACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_all_goods, LAYOUT_MAINDIALOGALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_fast, LAYOUT_MAINDIALOGFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_history_more, LAYOUT_MAINDIALOGHISTORYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_magic_smear, LAYOUT_MAINDIALOGMAGICSMEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_model_name, LAYOUT_MAINDIALOGMODELNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_save_model, LAYOUT_MAINDIALOGSAVEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_score, LAYOUT_MAINDIALOGSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_share, LAYOUT_MAINDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_vip, LAYOUT_MAINDIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_expect_avatar, LAYOUT_MAINFRAGMENTEXPECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_expect_list, LAYOUT_MAINFRAGMENTEXPECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_gallery, LAYOUT_MAINFRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_gallery_model, LAYOUT_MAINFRAGMENTGALLERYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_make, LAYOUT_MAINFRAGMENTMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_make_model, LAYOUT_MAINFRAGMENTMAKEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_mine, LAYOUT_MAINFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_new_gallery, LAYOUT_MAINFRAGMENTNEWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_upload_avatar, LAYOUT_MAINFRAGMENTUPLOADAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_avatar_check, LAYOUT_MAINITEMAVATARCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_avatar_upload_img, LAYOUT_MAINITEMAVATARUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_avatar_upload_string, LAYOUT_MAINITEMAVATARUPLOADSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_detail_pic, LAYOUT_MAINITEMDETAILPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_expect_avatar, LAYOUT_MAINITEMEXPECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_gallery_all, LAYOUT_MAINITEMGALLERYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_gallery_mode, LAYOUT_MAINITEMGALLERYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_gender, LAYOUT_MAINITEMGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_local_work, LAYOUT_MAINITEMLOCALWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_magic_content, LAYOUT_MAINITEMMAGICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_make_goods, LAYOUT_MAINITEMMAKEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_make_keywords, LAYOUT_MAINITEMMAKEKEYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_make_model, LAYOUT_MAINITEMMAKEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_make_reference_image, LAYOUT_MAINITEMMAKEREFERENCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_make_resolution, LAYOUT_MAINITEMMAKERESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_make_type, LAYOUT_MAINITEMMAKETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_mine_avatar_pic, LAYOUT_MAINITEMMINEAVATARPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_mine_pic, LAYOUT_MAINITEMMINEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_new_gallery_function, LAYOUT_MAINITEMNEWGALLERYFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_new_gallery_function_item, LAYOUT_MAINITEMNEWGALLERYFUNCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_new_gallery_hot, LAYOUT_MAINITEMNEWGALLERYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_pic_no_enough_false, LAYOUT_MAINITEMPICNOENOUGHFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_pic_no_enough_pass, LAYOUT_MAINITEMPICNOENOUGHPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_preview_all_magic, LAYOUT_MAINITEMPREVIEWALLMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_select_key_words, LAYOUT_MAINITEMSELECTKEYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_select_model, LAYOUT_MAINITEMSELECTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_select_size, LAYOUT_MAINITEMSELECTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_select_type, LAYOUT_MAINITEMSELECTTYPE);
    // These three entries follow the alphabetical run. Each maps to its own constant; a second put
    // with the same resource id would replace the earlier value instead of adding a new one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_select_enough_pic, LAYOUT_MAINACTIVITYSELECTENOUGHPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_time_limit, LAYOUT_MAINDIALOGTIMELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_select_vip, LAYOUT_MAINITEMSELECTVIP);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the root view's tag with the
   * layout's expected tag, which ends in "_0", and constructs that layout's binding class from the
   * component and the view. A tag that does not match throws IllegalArgumentException naming the
   * layout and the received tag. Because the literal is the receiver of equals, a null tag would
   * count as a mismatch rather than cause a NullPointerException, although getDataBinder already
   * rejects null before calling here.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: main_activity_big_preview has local number 1. A root tagged
      // "layout/main_activity_big_preview_0" yields an ImageScaleBinding, while a root tagged for
      // any other layout, such as "layout/main_activity_main_0", ends in the exception below. The
      // class name is not derived from the layout name, so this switch is where the two are
      // paired.
      case  LAYOUT_MAINACTIVITYBIGPREVIEW: {
        if ("layout/main_activity_big_preview_0".equals(tag)) {
          return new ImageScaleBinding(bindingComponent, view);
        }
        // Throwing instead of returning null separates a known layout whose root carries the wrong
        // tag from a layout this mapper does not handle, which yields null in getDataBinder. The
        // message joins the tag with +, so a non-String tag appears through its toString.
        throw new IllegalArgumentException("The tag for main_activity_big_preview is invalid. Received: " + tag);
      }
      // Each case body is a braced block that either returns or throws, so control never falls
      // through into the next case.
      case  LAYOUT_MAINACTIVITYCHECKRESULT: {
        if ("layout/main_activity_check_result_0".equals(tag)) {
          return new CheckResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_check_result is invalid. Received: " + tag);
      }
      // Three layouts share the expect_avatar name: the activity here (3), the fragment (32) and
      // the list item (45). They are bound by three different classes, and each checks its own
      // tag.
      case  LAYOUT_MAINACTIVITYEXPECTAVATAR: {
        if ("layout/main_activity_expect_avatar_0".equals(tag)) {
          return new ExpectAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_expect_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYGALLERYPREVIEW: {
        if ("layout/main_activity_gallery_preview_0".equals(tag)) {
          return new MainActivityGalleryPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_gallery_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYGUIDEMAGICVIP: {
        if ("layout/main_activity_guide_magic_vip_0".equals(tag)) {
          return new MainActivityGuideMagicVipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_guide_magic_vip is invalid. Received: " + tag);
      }
      // The declared return type is ViewDataBinding, so a caller that needs this layout's fields
      // must cast the result to KeywordsBinding.
      case  LAYOUT_MAINACTIVITYGUIDESELECT: {
        if ("layout/main_activity_guide_select_0".equals(tag)) {
          return new KeywordsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_guide_select is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYGUIDEWAIT: {
        if ("layout/main_activity_guide_wait_0".equals(tag)) {
          return new WaitOverlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_guide_wait is invalid. Received: " + tag);
      }
      // main_activity_local_work binds with RefreshListBindingImpl, whereas main_item_local_work
      // (number 49) uses LocalWorkItemBinding; their tags differ in the main_activity_ and
      // main_item_ prefixes.
      case  LAYOUT_MAINACTIVITYLOCALWORK: {
        if ("layout/main_activity_local_work_0".equals(tag)) {
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_local_work is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYMAGICPREVIEW: {
        if ("layout/main_activity_magic_preview_0".equals(tag)) {
          return new PreviewMagicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_magic_preview is invalid. Received: " + tag);
      }
      // The activity main_activity_magic_smear yields PaintToolBinding, while the dialog
      // main_dialog_magic_smear (number 26) yields CardTipBindingImpl. The two tags differ in
      // prefix, so neither root passes the other's check.
      case  LAYOUT_MAINACTIVITYMAGICSMEAR: {
        if ("layout/main_activity_magic_smear_0".equals(tag)) {
          return new PaintToolBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_magic_smear is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYMAIN: {
        if ("layout/main_activity_main_0".equals(tag)) {
          return new MainTabBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYMINE: {
        if ("layout/main_activity_mine_0".equals(tag)) {
          return new MineActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYNEWGALLERYALL: {
        if ("layout/main_activity_new_gallery_all_0".equals(tag)) {
          return new GalleryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_new_gallery_all is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYPREVIEW: {
        if ("layout/main_activity_preview_0".equals(tag)) {
          return new PreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_preview is invalid. Received: " + tag);
      }
      // The activity main_activity_preview_all_magic (15) and the list row
      // main_item_preview_all_magic (64) fall into different groups. They bind with
      // MainActivityPreviewAllMagicBinding and PreviewAllMagicItemBindingImpl respectively.
      case  LAYOUT_MAINACTIVITYPREVIEWALLMAGIC: {
        if ("layout/main_activity_preview_all_magic_0".equals(tag)) {
          return new MainActivityPreviewAllMagicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_preview_all_magic is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYPREVIEWDETAIL: {
        if ("layout/main_activity_preview_detail_0".equals(tag)) {
          return new PreviewDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_preview_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYSELECTGENDER: {
        if ("layout/main_activity_select_gender_0".equals(tag)) {
          return new MainActivitySelectGenderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_select_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYSELECTTYPE: {
        if ("layout/main_activity_select_type_0".equals(tag)) {
          return new MainActivitySelectTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYSPLASH: {
        if ("layout/main_activity_splash_0".equals(tag)) {
          return new SplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYUPLOAD: {
        if ("layout/main_activity_upload_0".equals(tag)) {
          return new WaitPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYWAIT: {
        if ("layout/main_activity_wait_0".equals(tag)) {
          return new ImageResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYWEB: {
        if ("layout/main_activity_web_0".equals(tag)) {
          return new WebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGALLGOODS: {
        if ("layout/main_dialog_all_goods_0".equals(tag)) {
          return new GoodsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_all_goods is invalid. Received: " + tag);
      }
      // This case and the next construct classes imported from the databinding subpackage rather
      // than the binding subpackage, as do several later cases; the switch treats both packages
      // alike.
      case  LAYOUT_MAINDIALOGFAST: {
        if ("layout/main_dialog_fast_0".equals(tag)) {
          return new MainDialogFastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_fast is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGHISTORYMORE: {
        if ("layout/main_dialog_history_more_0".equals(tag)) {
          return new MainDialogHistoryMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_history_more is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGMAGICSMEAR: {
        if ("layout/main_dialog_magic_smear_0".equals(tag)) {
          return new CardTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_magic_smear is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGMODELNAME: {
        if ("layout/main_dialog_model_name_0".equals(tag)) {
          return new MainDialogModelNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_model_name is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGSAVEMODEL: {
        if ("layout/main_dialog_save_model_0".equals(tag)) {
          return new EditNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_save_model is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGSCORE: {
        if ("layout/main_dialog_score_0".equals(tag)) {
          return new ScoreDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_score is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGSHARE: {
        if ("layout/main_dialog_share_0".equals(tag)) {
          return new MainDialogShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_share is invalid. Received: " + tag);
      }
      // The dialog main_dialog_vip (31) and the row main_item_select_vip (71) are unrelated
      // entries in different groups, bound by MainDialogVipBindingImpl and
      // MainItemSelectVipBindingImpl.
      case  LAYOUT_MAINDIALOGVIP: {
        if ("layout/main_dialog_vip_0".equals(tag)) {
          return new MainDialogVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTEXPECTAVATAR: {
        if ("layout/main_fragment_expect_avatar_0".equals(tag)) {
          return new ExpectAvatarFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_expect_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTEXPECTLIST: {
        if ("layout/main_fragment_expect_list_0".equals(tag)) {
          return new ContentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_expect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTGALLERY: {
        if ("layout/main_fragment_gallery_0".equals(tag)) {
          return new TabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTGALLERYMODEL: {
        if ("layout/main_fragment_gallery_model_0".equals(tag)) {
          return new MainFragmentGalleryModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_gallery_model is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMAKE: {
        if ("layout/main_fragment_make_0".equals(tag)) {
          return new MakeTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_make is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMAKEMODEL: {
        if ("layout/main_fragment_make_model_0".equals(tag)) {
          return new MakeModelFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_make_model is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMINE: {
        if ("layout/main_fragment_mine_0".equals(tag)) {
          return new MineTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTNEWGALLERY: {
        if ("layout/main_fragment_new_gallery_0".equals(tag)) {
          return new NewGalleryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_new_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTUPLOADAVATAR: {
        if ("layout/main_fragment_upload_avatar_0".equals(tag)) {
          return new MainFragmentUploadAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_upload_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMAVATARCHECK: {
        if ("layout/main_item_avatar_check_0".equals(tag)) {
          return new ImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_avatar_check is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMAVATARUPLOADIMG: {
        if ("layout/main_item_avatar_upload_img_0".equals(tag)) {
          return new ImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_avatar_upload_img is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMAVATARUPLOADSTRING: {
        if ("layout/main_item_avatar_upload_string_0".equals(tag)) {
          return new MainItemAvatarUploadStringBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_avatar_upload_string is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMDETAILPIC: {
        if ("layout/main_item_detail_pic_0".equals(tag)) {
          return new PreviewImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_detail_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMEXPECTAVATAR: {
        if ("layout/main_item_expect_avatar_0".equals(tag)) {
          return new CardImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_expect_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMGALLERYALL: {
        if ("layout/main_item_gallery_all_0".equals(tag)) {
          return new GalleryAllItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_gallery_all is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMGALLERYMODE: {
        if ("layout/main_item_gallery_mode_0".equals(tag)) {
          return new MainItemGalleryModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_gallery_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMGENDER: {
        if ("layout/main_item_gender_0".equals(tag)) {
          return new MainItemGenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMLOCALWORK: {
        if ("layout/main_item_local_work_0".equals(tag)) {
          return new LocalWorkItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_local_work is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMMAGICCONTENT: {
        if ("layout/main_item_magic_content_0".equals(tag)) {
          return new ItemImageBinding(bindingComponent, view);
        }
        // Number 50 is the highest case this method handles. A case added here for a number above
        // 50 would never be reached, because getDataBinder sends those numbers to
        // createSecondGroupBinding.
        throw new IllegalArgumentException("The tag for main_item_magic_content is invalid. Received: " + tag);
      }
    }
    // With the current constants every number from 1 to 50 has a case above, so this return is
    // reached only for a number that is added to the table without a matching case. The null then
    // passes straight back through getDataBinder.
    return null;
  }

  /**
   * Same pattern as the first group, for local numbers 51 to 71. The tag must equal the layout's
   * "layout/<name>_0" string or IllegalArgumentException is thrown, and a number without a case
   * returns null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: main_item_make_goods maps to 51, and (51 - 1) / 50 = 1 routes it here. A root
      // tagged "layout/main_item_make_goods_0" yields a MakeDetailGoodsBindingImpl.
      case  LAYOUT_MAINITEMMAKEGOODS: {
        if ("layout/main_item_make_goods_0".equals(tag)) {
          return new MakeDetailGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_make_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMMAKEKEYWORDS: {
        if ("layout/main_item_make_keywords_0".equals(tag)) {
          return new KeywordTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_make_keywords is invalid. Received: " + tag);
      }
      // main_item_make_model (53) and main_item_select_model (66) are separate layouts with
      // separate tags, bound by MainItemMakeModelBinding and MainItemSelectModelBindingImpl.
      case  LAYOUT_MAINITEMMAKEMODEL: {
        if ("layout/main_item_make_model_0".equals(tag)) {
          return new MainItemMakeModelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_make_model is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMMAKEREFERENCEIMAGE: {
        if ("layout/main_item_make_reference_image_0".equals(tag)) {
          return new ReferenceImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_make_reference_image is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMMAKERESOLUTION: {
        if ("layout/main_item_make_resolution_0".equals(tag)) {
          return new MakeSizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_make_resolution is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMMAKETYPE: {
        if ("layout/main_item_make_type_0".equals(tag)) {
          return new MainItemMakeTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_make_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMMINEAVATARPIC: {
        if ("layout/main_item_mine_avatar_pic_0".equals(tag)) {
          return new MineAvatarPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_mine_avatar_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMMINEPIC: {
        if ("layout/main_item_mine_pic_0".equals(tag)) {
          return new TaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_mine_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMNEWGALLERYFUNCTION: {
        if ("layout/main_item_new_gallery_function_0".equals(tag)) {
          return new TitledListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_new_gallery_function is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMNEWGALLERYFUNCTIONITEM: {
        if ("layout/main_item_new_gallery_function_item_0".equals(tag)) {
          return new GalleryFunctionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_new_gallery_function_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMNEWGALLERYHOT: {
        if ("layout/main_item_new_gallery_hot_0".equals(tag)) {
          return new GalleryHotItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_new_gallery_hot is invalid. Received: " + tag);
      }
      // The two pic_no_enough rows map to FailItemBindingImpl here and PassItemBindingImpl in the
      // next case. Each accepts only its own tag, so a root inflated from one layout cannot be
      // bound as the other.
      case  LAYOUT_MAINITEMPICNOENOUGHFALSE: {
        if ("layout/main_item_pic_no_enough_false_0".equals(tag)) {
          return new FailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_pic_no_enough_false is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMPICNOENOUGHPASS: {
        if ("layout/main_item_pic_no_enough_pass_0".equals(tag)) {
          return new PassItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_pic_no_enough_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMPREVIEWALLMAGIC: {
        if ("layout/main_item_preview_all_magic_0".equals(tag)) {
          return new PreviewAllMagicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_preview_all_magic is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMSELECTKEYWORDS: {
        if ("layout/main_item_select_key_words_0".equals(tag)) {
          return new SelectKeyWordsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_select_key_words is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMSELECTMODEL: {
        if ("layout/main_item_select_model_0".equals(tag)) {
          return new MainItemSelectModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_select_model is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMSELECTSIZE: {
        if ("layout/main_item_select_size_0".equals(tag)) {
          return new SelectSizeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_select_size is invalid. Received: " + tag);
      }
      // The row main_item_select_type binds with StyleItemBinding, unlike the activity
      // main_activity_select_type (18), which uses MainActivitySelectTypeBinding in the first
      // group.
      case  LAYOUT_MAINITEMSELECTTYPE: {
        if ("layout/main_item_select_type_0".equals(tag)) {
          return new StyleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_select_type is invalid. Received: " + tag);
      }
      // Numbers 69 to 71 come last in this switch because their values are the largest, not
      // because of their names: (69 - 1) / 50 = 1 places them in this group.
      case  LAYOUT_MAINACTIVITYSELECTENOUGHPIC: {
        if ("layout/main_activity_select_enough_pic_0".equals(tag)) {
          return new SelectEnoughPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_select_enough_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGTIMELIMIT: {
        if ("layout/main_dialog_time_limit_0".equals(tag)) {
          return new MainDialogTimeLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_time_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMSELECTVIP: {
        if ("layout/main_item_select_vip_0".equals(tag)) {
          return new MainItemSelectVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_item_select_vip is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 71 currently has a case, so getDataBinder reaches this null only if
    // a number is added to the table without a case here.
    return null;
  }

  /**
   * Returns new mapper instances from six other packages. When this mapper is added to the
   * androidx MergedDataBinderMapper, that class also adds each returned mapper, so a layout id
   * this class answers with null can still be resolved by one of them. The initial list capacity
   * of 6 matches the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brareto.aidraw.common.DataBinderMapperImpl());
    result.add(new com.brareto.architecture.DataBinderMapperImpl());
    result.add(new com.brareto.picture.DataBinderMapperImpl());
    result.add(new com.brareto.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in three steps: the resource id becomes a local number through the table, the root view
   * must carry a tag, and the number picks a group method. Example: main_item_select_vip maps to
   * 71 and (71 - 1) / 50 = 1, so the second group builds it; main_activity_big_preview maps to 1
   * and (1 - 1) / 50 = 0, so the first group does. An id outside the table yields 0 and so null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local number starts at 1, so this test separates this module's layouts from any other
    // resource id, for which SparseIntArray.get returns 0.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both the null check and the group method's
      // equality check work on the same value.
      final Object tag = view.getTag();
      // By this point the id is known to belong to this module, so an untagged root is treated as
      // an error rather than answered with null; the group methods need the tag to accept or
      // reject the view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division buckets the numbers fifty at a time: 1 to 50 give 0, and 51 to 100 give
      // 1. A number above 100 would give a bucket with no case and fall through to the final null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned both for an id that is not in the table and for a bucket without a case.
    return null;
  }

  /**
   * The variant for layouts whose root is several views. A null or empty array returns null at
   * once. For a known id a missing tag on the first view throws. No branch constructs a binding,
   * so in every other case the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the remaining views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: turns a tag such as "layout/main_dialog_vip_0" into
   * R.layout.main_dialog_vip. A null tag and an unknown tag both yield 0, the same value the id
   * table uses for "absent", so callers can treat 0 as no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answering null before the lookup means a null tag never touches LayoutIdLookup, so it does
    // not trigger that nested class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutIdLookup.tagToLayoutId initialises the nested class. The 71-entry
    // map is therefore built on the first non-null tag rather than when this mapper loads, and the
    // JVM runs that initialisation once even if several threads arrive together.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // An unknown key gives a null Integer, which would throw NullPointerException if unboxed
    // directly, so it is turned into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-resource map in its own class so the map is built only when getLayoutId first
   * needs it. Its keys are the same strings the group methods compare against, so a tag accepted
   * by getDataBinder maps back here to the same layout.
   */
  private static class LayoutIdLookup {
    /**
     * An initial capacity of 71 makes HashMap allocate 128 buckets with a resize threshold of 96
     * under the default 0.75 load factor, so the 71 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(71);

    static {
      // Each key is "layout/" plus the layout name plus "_0", matching the literal in the
      // corresponding switch case. Changing a key here alone makes getLayoutId return 0 for the
      // old tag; changing a case literal alone makes getDataBinder throw for roots that still
      // carry the old tag.
      tagToLayoutId.put("layout/main_activity_big_preview_0", R.layout.main_activity_big_preview);
      tagToLayoutId.put("layout/main_activity_check_result_0", R.layout.main_activity_check_result);
      tagToLayoutId.put("layout/main_activity_expect_avatar_0", R.layout.main_activity_expect_avatar);
      tagToLayoutId.put("layout/main_activity_gallery_preview_0", R.layout.main_activity_gallery_preview);
      tagToLayoutId.put("layout/main_activity_guide_magic_vip_0", R.layout.main_activity_guide_magic_vip);
      tagToLayoutId.put("layout/main_activity_guide_select_0", R.layout.main_activity_guide_select);
      tagToLayoutId.put("layout/main_activity_guide_wait_0", R.layout.main_activity_guide_wait);
      tagToLayoutId.put("layout/main_activity_local_work_0", R.layout.main_activity_local_work);
      tagToLayoutId.put("layout/main_activity_magic_preview_0", R.layout.main_activity_magic_preview);
      tagToLayoutId.put("layout/main_activity_magic_smear_0", R.layout.main_activity_magic_smear);
      tagToLayoutId.put("layout/main_activity_main_0", R.layout.main_activity_main);
      tagToLayoutId.put("layout/main_activity_mine_0", R.layout.main_activity_mine);
      tagToLayoutId.put("layout/main_activity_new_gallery_all_0", R.layout.main_activity_new_gallery_all);
      tagToLayoutId.put("layout/main_activity_preview_0", R.layout.main_activity_preview);
      tagToLayoutId.put("layout/main_activity_preview_all_magic_0", R.layout.main_activity_preview_all_magic);
      tagToLayoutId.put("layout/main_activity_preview_detail_0", R.layout.main_activity_preview_detail);
      tagToLayoutId.put("layout/main_activity_select_gender_0", R.layout.main_activity_select_gender);
      tagToLayoutId.put("layout/main_activity_select_type_0", R.layout.main_activity_select_type);
      tagToLayoutId.put("layout/main_activity_splash_0", R.layout.main_activity_splash);
      tagToLayoutId.put("layout/main_activity_upload_0", R.layout.main_activity_upload);
      tagToLayoutId.put("layout/main_activity_wait_0", R.layout.main_activity_wait);
      tagToLayoutId.put("layout/main_activity_web_0", R.layout.main_activity_web);
      tagToLayoutId.put("layout/main_dialog_all_goods_0", R.layout.main_dialog_all_goods);
      tagToLayoutId.put("layout/main_dialog_fast_0", R.layout.main_dialog_fast);
      tagToLayoutId.put("layout/main_dialog_history_more_0", R.layout.main_dialog_history_more);
      tagToLayoutId.put("layout/main_dialog_magic_smear_0", R.layout.main_dialog_magic_smear);
      tagToLayoutId.put("layout/main_dialog_model_name_0", R.layout.main_dialog_model_name);
      tagToLayoutId.put("layout/main_dialog_save_model_0", R.layout.main_dialog_save_model);
      tagToLayoutId.put("layout/main_dialog_score_0", R.layout.main_dialog_score);
      tagToLayoutId.put("layout/main_dialog_share_0", R.layout.main_dialog_share);
      tagToLayoutId.put("layout/main_dialog_vip_0", R.layout.main_dialog_vip);
      tagToLayoutId.put("layout/main_fragment_expect_avatar_0", R.layout.main_fragment_expect_avatar);
      tagToLayoutId.put("layout/main_fragment_expect_list_0", R.layout.main_fragment_expect_list);
      tagToLayoutId.put("layout/main_fragment_gallery_0", R.layout.main_fragment_gallery);
      tagToLayoutId.put("layout/main_fragment_gallery_model_0", R.layout.main_fragment_gallery_model);
      tagToLayoutId.put("layout/main_fragment_make_0", R.layout.main_fragment_make);
      tagToLayoutId.put("layout/main_fragment_make_model_0", R.layout.main_fragment_make_model);
      tagToLayoutId.put("layout/main_fragment_mine_0", R.layout.main_fragment_mine);
      tagToLayoutId.put("layout/main_fragment_new_gallery_0", R.layout.main_fragment_new_gallery);
      tagToLayoutId.put("layout/main_fragment_upload_avatar_0", R.layout.main_fragment_upload_avatar);
      tagToLayoutId.put("layout/main_item_avatar_check_0", R.layout.main_item_avatar_check);
      tagToLayoutId.put("layout/main_item_avatar_upload_img_0", R.layout.main_item_avatar_upload_img);
      tagToLayoutId.put("layout/main_item_avatar_upload_string_0", R.layout.main_item_avatar_upload_string);
      tagToLayoutId.put("layout/main_item_detail_pic_0", R.layout.main_item_detail_pic);
      tagToLayoutId.put("layout/main_item_expect_avatar_0", R.layout.main_item_expect_avatar);
      tagToLayoutId.put("layout/main_item_gallery_all_0", R.layout.main_item_gallery_all);
      tagToLayoutId.put("layout/main_item_gallery_mode_0", R.layout.main_item_gallery_mode);
      tagToLayoutId.put("layout/main_item_gender_0", R.layout.main_item_gender);
      tagToLayoutId.put("layout/main_item_local_work_0", R.layout.main_item_local_work);
      tagToLayoutId.put("layout/main_item_magic_content_0", R.layout.main_item_magic_content);
      tagToLayoutId.put("layout/main_item_make_goods_0", R.layout.main_item_make_goods);
      tagToLayoutId.put("layout/main_item_make_keywords_0", R.layout.main_item_make_keywords);
      tagToLayoutId.put("layout/main_item_make_model_0", R.layout.main_item_make_model);
      tagToLayoutId.put("layout/main_item_make_reference_image_0", R.layout.main_item_make_reference_image);
      tagToLayoutId.put("layout/main_item_make_resolution_0", R.layout.main_item_make_resolution);
      tagToLayoutId.put("layout/main_item_make_type_0", R.layout.main_item_make_type);
      tagToLayoutId.put("layout/main_item_mine_avatar_pic_0", R.layout.main_item_mine_avatar_pic);
      tagToLayoutId.put("layout/main_item_mine_pic_0", R.layout.main_item_mine_pic);
      tagToLayoutId.put("layout/main_item_new_gallery_function_0", R.layout.main_item_new_gallery_function);
      tagToLayoutId.put("layout/main_item_new_gallery_function_item_0", R.layout.main_item_new_gallery_function_item);
      tagToLayoutId.put("layout/main_item_new_gallery_hot_0", R.layout.main_item_new_gallery_hot);
      tagToLayoutId.put("layout/main_item_pic_no_enough_false_0", R.layout.main_item_pic_no_enough_false);
      tagToLayoutId.put("layout/main_item_pic_no_enough_pass_0", R.layout.main_item_pic_no_enough_pass);
      tagToLayoutId.put("layout/main_item_preview_all_magic_0", R.layout.main_item_preview_all_magic);
      tagToLayoutId.put("layout/main_item_select_key_words_0", R.layout.main_item_select_key_words);
      tagToLayoutId.put("layout/main_item_select_model_0", R.layout.main_item_select_model);
      tagToLayoutId.put("layout/main_item_select_size_0", R.layout.main_item_select_size);
      tagToLayoutId.put("layout/main_item_select_type_0", R.layout.main_item_select_type);
      // As in the id table, the last three entries come after the alphabetical run; a HashMap does
      // not keep insertion order, so their position has no effect on lookups.
      tagToLayoutId.put("layout/main_activity_select_enough_pic_0", R.layout.main_activity_select_enough_pic);
      tagToLayoutId.put("layout/main_dialog_time_limit_0", R.layout.main_dialog_time_limit);
      tagToLayoutId.put("layout/main_item_select_vip_0", R.layout.main_item_select_vip);
    }
  }

  /**
   * Returns null for every id, so this mapper gives no name for any BR id, and a caller asking it
   * for a property name always receives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
