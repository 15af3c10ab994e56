// Stand-in for FlexibleLayout (com.gavin.view.flexible, not served): the gallery page's root, a plain
// vertical container for its header and content.
package com.gavin.view.flexible;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FlexibleLayout extends LinearLayout {
    public FlexibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
