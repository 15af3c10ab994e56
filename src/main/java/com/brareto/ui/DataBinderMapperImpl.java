/*
 * Supplies this module's data-binding lookups, but every table it reads is empty, so it resolves
 * nothing itself. Both getDataBinder overloads return null for any layout id, getLayoutId returns
 * 0 for any tag, and convertBrIdToString returns null. collectDependencies returns a single mapper
 * from the androidx base adapters library as this module's dependency.
 */
package com.brareto.ui;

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
     * Created with no entries and never filled here. SparseIntArray.get returns 0 for a missing
     * key.
     */
    private static final SparseIntArray tagFlags 
        = new SparseIntArray(0);
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = 0;
        // With tagFlags empty, get yields 0, which is not greater than 0, so the else branch
        // returns null without reading the tag.
        if(tagFlags.get(layoutId) > localizedLayoutId) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }else {
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = 0;
        if(tagFlags.get(layoutId) > localizedLayoutId) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }else {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // idMap starts empty and nothing here adds to it, so any non-null tag falls back to 0.
        Integer tmpVal = IdLookup.idMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    
    private static class IdLookup {
    
        static final HashMap<String, Integer> idMap 
            = new HashMap<>(0);
    }
    

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
