/*
 * Data binding mapper for this module that maps no layouts of its own and lists two other mappers
 * as dependencies. Both lookup tables are empty, so getDataBinder returns null for every layout
 * and getLayoutId returns 0 for every tag.
 */
package com.brareto.picture;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutTagFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brareto.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutTagFlags has no entries, so get returns 0 and the tag check is never reached.
    int tag = layoutTagFlags.get(layoutId);
    if (tag > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int tag = layoutTagFlags.get(layoutId);
    if (tag > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal =  NameIdHolder.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Class initialisation of this holder creates the map on first access through getLayoutId.
   */
  private static class NameIdHolder {
    static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
