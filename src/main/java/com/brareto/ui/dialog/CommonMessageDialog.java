/*
 * Builds a centered Android Dialog from the settings a Builder collects, then wires its buttons.
 * The Builder holds the title, the plain or spannable content, the button labels, the listeners
 * and the flags. build() passes the Builder to the constructor, which creates the Dialog once in
 * init and binds every view from it. show() displays the dialog and, only when the context is an
 * Activity, resizes the window to 60% of the screen width. Each button runs its listener first and
 * then calls dismiss(), which does nothing unless the dialog is showing.
 */
package com.brareto.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brareto.ui.R;

/**
 * 通用提示框
 */
public class CommonMessageDialog {

    /**
     * The Builder's context is kept here so that show() can test whether it is an Activity before
     * reading display metrics.
     */
    private Context mContext;
    private Dialog mDialog;

    public CommonMessageDialog(Builder builder) {
        mContext = builder.context;
        init(builder);
    }


    /**
     * This is called only from the constructor, so the null guard means the Dialog and its views
     * are built exactly once. The views are looked up without null checks, so the layout must
     * contain every id used below.
     */
    private void init(Builder builder) {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.setCancelable(builder.cancelAble);
            View view = LayoutInflater.from(builder.context).inflate(R.layout.ui_dialog_common, null);
            mDialog.setContentView(view);

            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowLp = window.getAttributes();
                windowLp.gravity = Gravity.CENTER;
                //用来控制灰度
                windowLp.dimAmount = 0.2f;
                window.setAttributes(windowLp);
                // A transparent window background lets the inflated layout's own shapes show
                // instead of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
            TextView tvContent = view.findViewById(R.id.tv_dialog_content);
            TextView tvSure = view.findViewById(R.id.tv_dialog_ok);
            TextView tvCancel = view.findViewById(R.id.tv_dialog_cancel);
            ImageView ivClose = view.findViewById(R.id.ivClose);

            tvSure.setTextColor(builder.sureTextColor);
            // The custom view is added to the layout_center frame, and the content text is still
            // set afterwards.
            if (builder.custCenterView != null) {
                FrameLayout centerLayout = view.findViewById(R.id.layout_center);
                centerLayout.addView(builder.custCenterView);
            }

            if (!TextUtils.isEmpty(builder.title)) {
                tvTitle.setText(builder.title);
            }

            // bSpan records which setContent overload last accepted a value. For example,
            // setContent(span) followed by setContent("text") shows "text", because the String
            // overload resets bSpan to false.
            if (builder.bSpan) {
                tvContent.setText(builder.spContent);
            } else {
                tvContent.setText(builder.content);
            }
            tvContent.setGravity(builder.gravity);

            //只有一个确定按钮
            if (builder.cancelVisible) {
                tvCancel.setVisibility(View.GONE);
            } else {
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText(builder.cancel);
                // The cancel listener runs before dismiss(), so it sees the dialog while it is
                // still showing.
                tvCancel.setOnClickListener(v -> {
                    if (builder.onCancelListener != null) {
                        builder.onCancelListener.cancel();
                    }
                    dismiss();
                });
            }
            tvSure.setText(builder.sure);
            tvSure.setOnClickListener(v -> {
                if (builder.onSureListener != null) {
                    builder.onSureListener.ok();
                }
                dismiss();
            });
            // The close icon dismisses the dialog without calling either listener.
            ivClose.setOnClickListener(v -> {
                dismiss();
            });
        }
    }

    /**
     * 显示提示框 ——同时需要设置宽度
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            // The width is set after mDialog.show(). For a 1080-pixel-wide display, lp.width =
            // (int)(1080 * 0.6) = 648. A non-Activity context keeps the width the layout gives.
            if (mContext instanceof Activity) {
                Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
                Point point = new Point();
                display.getSize(point);
                //让每条警告框占据屏幕的一定比例大小——宽度
                double ratio = 0.6;
                lp.width = (int) (point.x * ratio);//dialog占据一定比例的屏幕大小，再也不用修改xml和内容的宽度
                mDialog.getWindow().setAttributes(lp);
            }
        }
    }


    /**
     * 关闭提示框
     */
    public void dismiss() {
        // Calling this before show() or a second time does nothing, because of the isShowing
        // check.
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }


    /**
     * 返回Dialog类型
     */
    public Dialog getMyDialog() {
        // This is never null after construction, because init always creates the Dialog.
        return mDialog;
    }


    /**
     * 监听确认事件
     */
    public interface OnSureListener {

        /**
         * 确定
         */
        void ok();

        /**
         * 确认按钮文字
         */
        default String okText() {
            // Builder.setOnSureListener uses this label, so a listener that does not override it
            // changes the button text from the Builder's default "确认" to "确定".
            return "确定";
        }
    }


    /**
     * 取消事件
     */
    public interface OnCancelListener {

        /**
         * 取消按钮回调
         */
        void cancel();

        /**
         * 取消按钮文字
         */
        default String cancelText() {
            return "取消";
        }
    }


    /**
     * Holds every setting init reads. Defaults: centered content, no listeners, cancel button
     * shown, not cancelable by back or outside touch, and a pink confirm color.
     */
    public static class Builder {

        private String title;
        private boolean bSpan = false;
        private int gravity = Gravity.CENTER;
        private String content = "";
        private SpannableString spContent = null;
        private String sure;
        private String cancel;
        private OnSureListener onSureListener = null;
        private OnCancelListener onCancelListener = null;
        //是否只有确定按钮
        private boolean cancelVisible = false;
        /**
         * With the default false, neither the back key nor a touch outside closes the dialog. Only
         * the buttons and the close icon do.
         */
        private boolean cancelAble = false;
        private int sureTextColor = Color.parseColor("#F50D86");

        private View custCenterView;
        private Context context;

        /**
         * Title and button labels start with defaults, so setters that ignore empty text keep
         * these values.
         */
        public Builder(Context context) {
            this.context = context;
            this.title = "提示";
            this.sure = "确认";
            this.cancel = "取消";
        }

        public Builder setTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            }
            return this;
        }

        /**
         * Empty or null text is ignored, which keeps the earlier content and leaves bSpan
         * unchanged.
         */
        public Builder setContent(String content) {
            if (!TextUtils.isEmpty(content)) {
                this.bSpan = false;
                this.content = content;
            }
            return this;
        }

        public Builder setContent(SpannableString content) {
            if (content != null) {
                this.bSpan = true;
                this.spContent = content;
            }
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOnSureListener(OnSureListener onSureListener) {
            // A null listener passes null text. The label is then left as it was, but any earlier
            // sure listener is cleared.
            return setSureListener(onSureListener != null ? onSureListener.okText() : null, onSureListener);
        }

        public Builder setSureListener(String sureText, OnSureListener onSureListener) {
            if (!TextUtils.isEmpty(sureText)) {
                this.sure = sureText;
            }
            this.onSureListener = onSureListener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            // The label comes from the listener's cancelText(), whose default matches the
            // Builder's default "取消".
            return setCancelListener(onCancelListener.cancelText(), onCancelListener);
        }

        public Builder setCancelListener(String cancelText, OnCancelListener onCancelListener) {
            if (!TextUtils.isEmpty(cancelText)) {
                this.cancel = cancelText;
            }
            this.onCancelListener = onCancelListener;
            return this;
        }

        /**
         * true - 隐藏取消按钮，只显示确定按钮
         */
        public Builder setCancelVisible(boolean visible) {
            this.cancelVisible = visible;
            return this;
        }

        /**
         * true - 外部事件和返回 可以dismiss提示窗
         *
         * @param cancelAble
         */
        public Builder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }


        /**
         * 窗口中央控件
         *
         * @param centerView
         */
        public void setCustCenterView(View centerView) {
            // This setter returns void, so it cannot be chained and must be called separately
            // before build().
            this.custCenterView = centerView;
        }

        public Builder setSureTextColor(int sureTextColor) {
            this.sureTextColor = sureTextColor;
            return this;
        }


        /**
         * Each call creates a new dialog from the current state, so one Builder can produce
         * several dialogs.
         */
        public CommonMessageDialog build() {
            return new CommonMessageDialog(this);
        }
    }
}
