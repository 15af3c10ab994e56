/*
 * Shows a bottom-anchored DialogFragment that lets the user pick an output aspect ratio from radio
 * buttons. getInstance puts the preselected type and the types to hide into the fragment
 * arguments, but keeps the callback only in a field. onCreate sets the style, onCreateView sizes
 * the window and inflates the layout, and onViewCreated hides options, preselects one and wires
 * the confirm and cancel buttons. The callback is set to null after its first notification, so
 * confirm, cancel and onDismiss together deliver at most one event.
 */
package com.brareto.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.brareto.ui.R;

/**
 * 选择输出比例弹窗
 */
public class SelectRatioDialog extends NoLeakDialogFragment {

    /**
     * This field is not saved in the arguments, so it exists only on the instance getInstance
     * returned. It is set to null once an event has been delivered.
     */
    private SelectRatioCallBack callBack = null;
    public static final String ARG_INT_SELECTED_TYPE = "selectedType";
    public static final String ARG_INT_ARRAY_NOT_SHOW_TYPE = "notShowType";

    //公共使用的比例
    public static final int POINT6V7 = 6;
    /**
     * The constants are matched one at a time in switch statements and are passed as-is to
     * selectRatio.
     */
    public static final int POINT16V9 = 1;
    public static final int POINT9V16 = 4;
    public static final int POINT1V1 = 2;
    public static final int POINT4V3 = 8;
    public static final int POINT3V4 = 16;

    /**
     * With no noShowTypes, Java passes a zero-length array, so no option is hidden. A type that
     * matches no constant leaves every button unchecked.
     */
    public static SelectRatioDialog getInstance(SelectRatioCallBack callBack, int type, int... noShowTypes) {
        Bundle bus = new Bundle();
        bus.putInt(ARG_INT_SELECTED_TYPE, type);
        bus.putIntArray(ARG_INT_ARRAY_NOT_SHOW_TYPE, noShowTypes);
        SelectRatioDialog dialog = new SelectRatioDialog();
        dialog.setArguments(bus);
        dialog.callBack = callBack;
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ui_BottomDialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is set up here because the Dialog already exists. Full width, wrap-content
        // height, bottom gravity and zero decor padding let the sheet span the bottom edge.
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            if (null != window) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                if (null != lp) {
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                    lp.windowAnimations = R.style.ui_DialogAnimation;
                    window.setAttributes(lp);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        }

        // The layout is inflated without a parent, so its size comes from the window parameters
        // set above.
        View view = inflater.inflate(R.layout.ui_dialog_select_ratio, null);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);

        // With no arguments the dialog closes at once, and onDismiss then reports cancel if a
        // callback is set.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        int[] notShow = getArguments().getIntArray(ARG_INT_ARRAY_NOT_SHOW_TYPE);
        if (notShow != null) {
            // Values that match no constant are skipped, and repeated values just hide the same
            // button again.
            for (int not : notShow) {
                switch (not) {
                    case POINT16V9:
                        view.findViewById(R.id.rb_ratio_169).setVisibility(View.GONE);
                        break;
                    case POINT1V1:
                        view.findViewById(R.id.rb_ratio_11).setVisibility(View.GONE);
                        break;
                    case POINT9V16:
                        view.findViewById(R.id.rb_ratio_916).setVisibility(View.GONE);
                        break;
                    case POINT4V3:
                        view.findViewById(R.id.rb_ratio_43).setVisibility(View.GONE);
                        break;
                    case POINT6V7:
                        view.findViewById(R.id.rb_ratio_67).setVisibility(View.GONE);
                        break;
                    case POINT3V4:
                        view.findViewById(R.id.rb_ratio_34).setVisibility(View.GONE);
                        break;
                    default:
                        //未知的需要隐藏的比例
                        break;
                }
            }
        }
        // The default 0 matches no case, so a missing type leaves nothing checked.
        int type = getArguments().getInt(ARG_INT_SELECTED_TYPE, 0);
        //默认选中当前比例
        switch (type) {
            case POINT16V9:
                radioGroup.check(R.id.rb_ratio_169);
                break;
            case POINT9V16:
                radioGroup.check(R.id.rb_ratio_916);
                break;
            case POINT1V1:
                radioGroup.check(R.id.rb_ratio_11);
                break;
            case POINT3V4:
                radioGroup.check(R.id.rb_ratio_34);
                break;
            case POINT4V3:
                radioGroup.check(R.id.rb_ratio_43);
                break;
            case POINT6V7:
                radioGroup.check(R.id.rb_ratio_67);
                break;
            default:
                //未知比例不做选中
                break;
        }

        view.findViewById(R.id.rv_select_radio_select).setOnClickListener(v -> {
            // POINT16V9 is the fallback. If no button is checked, getCheckedRadioButtonId returns
            // -1, no branch matches, and confirming reports POINT16V9.
            int checkedType = POINT16V9;
            int id = radioGroup.getCheckedRadioButtonId();
            if (id == R.id.rb_ratio_169) {
                checkedType = POINT16V9;
            } else if (id == R.id.rb_ratio_916) {
                checkedType = POINT9V16;
            } else if (id == R.id.rb_ratio_11) {
                checkedType = POINT1V1;
            } else if (id == R.id.rb_ratio_34) {
                checkedType = POINT3V4;
            } else if (id == R.id.rb_ratio_43) {
                checkedType = POINT4V3;
            } else if (id == R.id.rb_ratio_67) {
                checkedType = POINT6V7;
            }

            if (callBack != null) {
                callBack.selectRatio(checkedType);
            }
            // Clearing the callback before dismiss() stops onDismiss from also sending cancel
            // after a selection.
            callBack = null;
            dismiss();
        });

        view.findViewById(R.id.tv_select_radio_cancel).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.cancel();
            }
            callBack = null;
            dismiss();
        });

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A back press or an outside touch reaches here with the callback still set, so it is
        // reported as a cancel.
        if (callBack != null) {
            callBack.cancel();
        }
        callBack = null;
    }


    /**
     * Exactly one of these methods is called per dialog, and only if the callback was still set
     * when the event happened.
     */
    public interface SelectRatioCallBack {
        /**
         * 选择回调
         *
         * @param type 1 16:9  4 9:16  2 1:1
         */
        void selectRatio(int type);

        /**
         * 取消
         */
        void cancel();
    }

}
