/*
 * Maps five dialog and title-bar layouts to their binding classes. layoutTags turns an R.layout id
 * into a local index from 1 to 5. getDataBinder switches on that index, requires the root view's
 * tag to equal that layout's "layout/<name>_0" string, and then builds the binding. getLayoutId
 * goes the other way, from a tag string back to the layout id. Ids not registered here give null
 * from getDataBinder and 0 from getLayoutId.
 */
package com.brareto.aidraw.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.common.databinding.CommonDialogAlertTextBindingImpl;
import com.brareto.aidraw.common.databinding.CommonDialogDoubleBindingImpl;
import com.brareto.aidraw.common.databinding.CommonDialogProBindingImpl;
import com.brareto.aidraw.common.databinding.CommonDialogSingleBindingImpl;
import com.brareto.aidraw.common.databinding.CommonLayoutTitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brareto.architecture.DataBinderMapperImpl());
    result.add(new com.brareto.picture.DataBinderMapperImpl());
    result.add(new com.brareto.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An index of 0 means the id is not one of the five registered layouts, so the method falls
    // through to return null.
    int localizedLayoutId = layoutTags.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root view has no tag throws before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string. For example, the id of common_dialog_pro gives
      // index 3, so the tag must equal "layout/common_dialog_pro_0". Any other tag throws
      // IllegalArgumentException with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGALERTTEXT: {
          if("layout/common_dialog_alert_text_0".equals(tag)) {
            return new CommonDialogAlertTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_alert_text is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGDOUBLE: {
          if("layout/common_dialog_double_0".equals(tag)) {
            return new CommonDialogDoubleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_double is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPRO: {
          if("layout/common_dialog_pro_0".equals(tag)) {
            return new CommonDialogProBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSINGLE: {
          if("layout/common_dialog_single_0".equals(tag)) {
            return new CommonDialogSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_single is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTTITLEBAR: {
          if("layout/common_layout_titlebar_0".equals(tag)) {
            return new CommonLayoutTitlebarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_titlebar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTags.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After the check, this overload returns null for
      // every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // For example, "layout/common_dialog_single_0" returns R.layout.common_dialog_single. A tag
    // not in the map returns 0.
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Indices start at 1 because 0 is the value SparseIntArray gives for a missing key.
   */
  private static final int LAYOUT_COMMONDIALOGALERTTEXT = 1;

  private static final int LAYOUT_COMMONDIALOGDOUBLE = 2;

  private static final int LAYOUT_COMMONDIALOGPRO = 3;

  private static final int LAYOUT_COMMONDIALOGSINGLE = 4;

  private static final int LAYOUT_COMMONLAYOUTTITLEBAR = 5;

  // Maps layout resource ids to the local binding indices above.
  private static final SparseIntArray layoutTags = new SparseIntArray(5);

  static {
    // Only five of the eight layouts in R.layout are registered. Ids such as
    // common_layout_progress therefore get index 0 and a null binding.
    layoutTags.put(R.layout.common_dialog_alert_text, LAYOUT_COMMONDIALOGALERTTEXT);
    layoutTags.put(R.layout.common_dialog_double, LAYOUT_COMMONDIALOGDOUBLE);
    layoutTags.put(R.layout.common_dialog_pro, LAYOUT_COMMONDIALOGPRO);
    layoutTags.put(R.layout.common_dialog_single, LAYOUT_COMMONDIALOGSINGLE);
    layoutTags.put(R.layout.common_layout_titlebar, LAYOUT_COMMONLAYOUTTITLEBAR);
  }

  private static class LayoutIdLookup {
    /**
     * The keys must match the tag strings compared in getDataBinder's switch, or the two lookups
     * disagree. The map is built the first time getLayoutId reads it.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(5);

    static {
      layoutIdMap.put("layout/common_dialog_alert_text_0", R.layout.common_dialog_alert_text);
      layoutIdMap.put("layout/common_dialog_double_0", R.layout.common_dialog_double);
      layoutIdMap.put("layout/common_dialog_pro_0", R.layout.common_dialog_pro);
      layoutIdMap.put("layout/common_dialog_single_0", R.layout.common_dialog_single);
      layoutIdMap.put("layout/common_layout_titlebar_0", R.layout.common_layout_titlebar);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are mapped, so this returns null for every id.
    return null;
  }
}
