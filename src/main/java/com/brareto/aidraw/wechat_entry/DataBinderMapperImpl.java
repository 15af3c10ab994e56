/*
 * Declares this module's data-binding lookup tables, but both are empty, so every getDataBinder
 * call here returns null and getLayoutId returns 0 for any tag. The bindings this module can use
 * come from the six mappers returned by collectDependencies.
 */
package com.brareto.aidraw.wechat_entry;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * With no entries, get returns the default 0 for every layout id, so the tag checks below are
   * never reached.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  private static class LayoutNameMap {
    static final HashMap<String, Integer> names = new HashMap<String, Integer>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brareto.aidraw.common.DataBinderMapperImpl());
    result.add(new com.brareto.architecture.DataBinderMapperImpl());
    result.add(new com.brareto.picture.DataBinderMapperImpl());
    result.add(new com.brareto.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any id not in the table falls through to
    // return null.
    if(layoutIds.get(layoutId) > 0) {
        if(view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            switch(layoutId) {
                default:
                return null;
            }
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
        return null;
    }
    if(layoutIds.get(layoutId) > 0) {
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            switch(layoutId) {
            }
        }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the value returned for "no layout", both for a null tag and for a tag absent from the
    // map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.names.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are mapped, so every id gives null.
    return null;
  }
}
