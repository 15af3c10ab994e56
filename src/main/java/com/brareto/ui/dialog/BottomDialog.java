/*
 * Shows a bottom-sheet style panel as a plain Fragment added over the activity's content, with a
 * dimming view filling a FrameLayout and the subclass layout on top of it. onCreateView places the
 * panel off screen below, onResume slides it up and fades the dim in once, and dismiss reverses
 * both animations before removing the fragment. Tapping the dim or pressing back dismisses the
 * panel. Subclasses supply the layout id, an optional dim colour and bindView.
 */
package com.brareto.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brareto.utils_standard.util.ScreenUtils;

import java.lang.reflect.Method;

public abstract class BottomDialog extends Fragment{
    public static final String NAME = BottomDialog.class.getSimpleName();
    /**
     * Optional argument keys: panel width and height (defaults are match-parent and wrap-content),
     * horizontal offset, and a gap kept below the panel.
     */
    public static final String ARG_INT_WIDTH = "width";
    public static final String ARG_INT_HEIGHT = "height";
    public static final String ARG_INT_OFFSET_LEFT = "offsetLeft";
    public static final String ARG_INT_OFFSET_BOTTOM = "offsetBottom";
    protected View mBg;
    protected View mView;
    private ObjectAnimator mStartAnimator;
    private ObjectAnimator mBgAnimation;
    /**
     * Set by the first dismiss call, so later calls do nothing.
     */
    private boolean dismissing = false;
    /**
     * Limits the key listener and the enter animation to the first onResume.
     */
    private boolean hasResume;

    public void show(FragmentManager fragmentManager){
        // Added to android.R.id.content under tag NAME. Allowing state loss means the commit does
        // not throw after state is saved.
        fragmentManager.beginTransaction().add(android.R.id.content,this, NAME).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int offsetLeft = 0;
        Bundle arg = getArguments();
        if (arg != null) {
            width = arg.getInt(ARG_INT_WIDTH, width);
            height = arg.getInt(ARG_INT_HEIGHT, height);
            offsetLeft = arg.getInt(ARG_INT_OFFSET_LEFT, offsetLeft);
        }
        ViewGroup mainView = createMainView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        mBg = mainView.getChildAt(0);

        if (getLayoutId() <= 0) throw new IllegalArgumentException("layout id不能小于等于0");

        mView = inflater.inflate(getLayoutId(), null);
        int color = getBgColor();
        // A value of -1 keeps the default translucent dim set in createMainView.
        if (color != -1) {
            mBg.setBackgroundColor(color);
        }
        mView.setLayoutParams(layoutParams);
        // Starts the panel one screen height, less any navigation bar, below the top, so it stays
        // off screen until onResume animates it.
        mView.setTranslationY(ScreenUtils.getScreenHeight() - getNavigationBarHeight(getContext()));
        mView.setTranslationX(offsetLeft);
        mainView.addView(mView);
        // Taps outside the panel dismiss it. The empty listener on mView consumes taps so they do
        // not fall through to the background.
        mBg.setOnClickListener(v -> dismiss());
        mView.setOnClickListener(v -> {
            //do nothing
        });

        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //没有Focus的View无法拦截Key
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
        bindView();
    }

    protected abstract void bindView();

    public int getBgColor() {
        return -1;
    }

    protected abstract int getLayoutId();

    private ViewGroup createMainView() {
        FrameLayout container = new FrameLayout(getContext());
        View background = new View(getContext());
        background.setBackgroundColor(Color.parseColor("#99000000"));
        background.setAlpha(0f);
        container.addView(background);
        return container;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasResume) {
            mView.setOnKeyListener((v, keyCode, event) -> {
                // Acts on key up and consumes the event, so it is not handled again further up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (!isDetached() && !isRemoving()) {
                        dismiss();
                    }
                    return true;
                }
                return false;
            });
            mView.post(() -> {
                int offset = getArguments() == null ? 0 : getArguments().getInt(ARG_INT_OFFSET_BOTTOM, 0);
                // Runs after layout, so the heights are real. The target is parent bottom minus
                // panel height minus offset: parent bottom 2000, height 600 and offset 100 give
                // 1300, and both animations last 220 ms.
                mStartAnimator = ObjectAnimator.ofFloat(mView, "translationY", mView.getTranslationY(), ((View) mView.getParent()).getBottom() - mView.getHeight() - offset).setDuration(220);
                mBgAnimation = ObjectAnimator.ofFloat(mBg, "alpha", 0f, 1f).setDuration(220);
                mStartAnimator.start();
                mBgAnimation.start();
            });
        }
        hasResume = true;
    }

    /**
     * If the enter animation was created, both animations are reversed and the fragment is removed
     * when the panel's reverse ends. Otherwise the fragment is removed at once.
     */
    public void dismiss() {
        if (dismissing) return;
        dismissing = true;
        if (mStartAnimator != null) {
            Log.e(getClass().getSimpleName(), "mStartAnimator !== null");
            mStartAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (getActivity() != null) {
                        getFragmentManager().beginTransaction().remove(BottomDialog.this).commitAllowingStateLoss();
                    }
                }
            });
            mBgAnimation.reverse();
            mStartAnimator.reverse();
        } else {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public <V extends View> V findViewById(@IdRes int id) {
        return getView().findViewById(id);
    }

    /**
     * Reads the system navigation_bar_height dimension in pixels; the result is 0 when no bar is
     * reported or the resource is missing.
     */
    public int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 检查是否存在虚拟按键栏
     */
    private static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // The system config flag is read first. If it is absent, a device without a permanent menu
        // key counts as having a bar.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            // qemu.hw.mainkeys set to "1" hides the bar and "0" forces it, overriding the config
            // flag.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * 判断虚拟按键栏是否重写
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        // Reads the hidden SystemProperties class through reflection; returns null below KitKat or
        // when the call fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sNavBarOverride;
    }

    public boolean isDismissing() {
        return dismissing;
    }
}
