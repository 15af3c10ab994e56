// Stands in for XTabLayout (not served): a scrolling strip of tab titles taken from a ViewPager's
// adapter, kept in step with the pager, with an underline under the selected tab.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class XTabLayout extends HorizontalScrollView {
  private final LinearLayout strip;
  private final Paint indicatorPaint = new Paint();
  private ViewPager viewPager;
  private PagerAdapter adapter;
  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      populate();
    }
  };

  public XTabLayout(Context context) {
    this(context, null);
  }

  public XTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setHorizontalScrollBarEnabled(false);
    setFillViewport(true);
    strip = new LinearLayout(context);
    addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    indicatorPaint.setColor(Color.WHITE);
  }

  public void setupWithViewPager(ViewPager pager) {
    if (adapter != null) adapter.unregisterDataSetObserver(observer);
    viewPager = pager;
    adapter = pager == null ? null : pager.getAdapter();
    if (adapter != null) adapter.registerDataSetObserver(observer);
    if (pager != null) {
      pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          if (viewPager == pager) select(position);
        }
      });
    }
    populate();
  }

  private void populate() {
    strip.removeAllViews();
    int count = adapter == null ? 0 : adapter.getCount();
    float density = getResources().getDisplayMetrics().density;
    for (int i = 0; i < count; i++) {
      final int position = i;
      TextView tab = new TextView(getContext());
      tab.setText(adapter.getPageTitle(i));
      tab.setGravity(Gravity.CENTER);
      tab.setTextSize(15);
      tab.setTextColor(Color.WHITE);
      tab.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
      tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
      strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.MATCH_PARENT));
    }
    if (count > 0) select(viewPager.getCurrentItem());
  }

  private void select(int position) {
    for (int i = 0; i < strip.getChildCount(); i++) {
      TextView tab = (TextView) strip.getChildAt(i);
      tab.setSelected(i == position);
      tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
      tab.setAlpha(i == position ? 1f : 0.6f);
    }
    View selected = strip.getChildAt(position);
    if (selected != null) smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
    invalidate();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    View selected = viewPager == null ? null : strip.getChildAt(viewPager.getCurrentItem());
    if (selected == null) return;
    float density = getResources().getDisplayMetrics().density;
    float center = selected.getLeft() + selected.getWidth() / 2f;
    canvas.drawRect(center - 8 * density, getHeight() - 3 * density, center + 8 * density, getHeight(), indicatorPaint);
  }
}
