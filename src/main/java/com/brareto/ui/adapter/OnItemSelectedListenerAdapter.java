/*
 * Gives empty bodies for both selection callbacks, so a subclass can override just the one it
 * needs and ignore the other.
 */
package com.brareto.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

/**
 * OnItemSelectedListener的适配器
 */
public class OnItemSelectedListenerAdapter implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
