/*
 * Serves ViewPager pages from a caller-given list of pairs. Each pair's first value is the page
 * title and its second is the fragment, and both are looked up directly by position.
 */
package com.brareto.ui.adapter;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    private final List<Pair<String, Fragment>> pairs;

    public FragmentAdapter(
            @NonNull FragmentManager fm,
            @NonNull List<Pair<String, Fragment>> pairs
    ) {
        // With this behavior only the page on screen reaches the resumed state, and the other
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pairs = pairs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pairs.get(position).second;
    }

    @Override
    public int getCount() {
        return pairs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pairs.get(position).first;
    }
}
