/*
 * Builds and shows a confirmation-style dialog whose whole view is assembled in code from settings
 * gathered on a nested Builder. Callers configure a Builder, whose constructor loads default sizes
 * and colors from resources, then call create(). create() stores the Builder on a new SimpleDialog
 * and builds the view tree and the AlertDialog in one pass. show() later reads the same stored
 * Builder to size the window, so the Builder stays shared state for the dialog's whole life.
 * Button taps report through SimpleDialogBack before the dialog dismisses itself.
 */
package com.netease.nim.uikit.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * Wraps one AlertDialog; the private constructor means instances come only from Builder.create().
 */
public class SimpleDialog {
    /**
     * Set once by createDialog; both button handlers and show() act on this same instance.
     */
    private AlertDialog dialog;
    private Builder simpleBuilder;
    /**
     * Body TextView, left null when the Builder had no body text, which turns setTextText into a
     * no-op.
     */
    private TextView textText;
    private TextView titleText;

    private SimpleDialog() {
    }

    /**
     * Lays out, top to bottom: a centered title, an optional body line, a 1-pixel divider, and a
     * button row of menuHeight. The body is added only when the Builder's text is non-empty. The
     * confirm button and its 1-pixel vertical divider are added only when enterText is non-empty;
     * otherwise the cancel button alone takes the full row width.
     */
    private void createDialog(final Builder simplebuilder) {
        LinearLayout mainLayout = new LinearLayout(simplebuilder.mContext);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setBackgroundResource(simplebuilder.backId);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView titleTv = new TextView(simplebuilder.mContext);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextSize(simplebuilder.titleSize);
        titleTv.setTextColor(simplebuilder.titleColor);
        titleTv.setText(simplebuilder.titleText);
        titleTv.getPaint().setFakeBoldText(simplebuilder.titleBoldText);
        // Zero means no extra spacing; any other value is added as pixels between lines, with the
        // multiplier kept at 1.
        if (simplebuilder.titleLineSpace != 0) {
            titleTv.setLineSpacing(simplebuilder.titleLineSpace, 1);
        }
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParam.topMargin = simplebuilder.titleTopMargin;
        mainLayout.addView(titleTv, titleParam);
        titleText = titleTv;
        // Reads the stored simpleBuilder field rather than the parameter; create() assigns that
        // field before calling here, so both refer to the same Builder.
        if (!TextUtils.isEmpty(simpleBuilder.textText)) {
            TextView textTv = new TextView(simplebuilder.mContext);
            textTv.setGravity(simplebuilder.textGravity);
            textTv.setTextSize(simplebuilder.textSize);
            textTv.setTextColor(simplebuilder.textColor);
            textTv.setText(simplebuilder.textText);
            LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParam.topMargin = simplebuilder.textTopMargin;
            textParam.leftMargin = simplebuilder.textLeftRightMargin;
            textParam.rightMargin = simplebuilder.textLeftRightMargin;
            mainLayout.addView(textTv, textParam);
            textText = textTv;
        }
        View lineTv = new View(simplebuilder.mContext);
        lineTv.setBackgroundColor(simplebuilder.lineColor);
        // Height 1 is one raw pixel, so the divider stays a hairline at any screen density.
        LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParam.topMargin = simplebuilder.lineTopMargin;
        mainLayout.addView(lineTv, lineParam);
        LinearLayout menuLayout = new LinearLayout(simplebuilder.mContext);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainLayout.addView(menuLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, simplebuilder.menuHeight));
        TextView cancelTv = new TextView(simplebuilder.mContext);
        cancelTv.setTextSize(simplebuilder.cancelSize);
        cancelTv.setGravity(Gravity.CENTER);
        cancelTv.setText(simplebuilder.cancelText);
        cancelTv.setTextColor(simplebuilder.cancelColor);
        cancelTv.getPaint().setFakeBoldText(simplebuilder.cancelBoldText);
        // Zero width with weight 1 lets the row split its width by weight: with both buttons, each
        // gets half of what remains after the 1-pixel divider; with cancel alone, it gets the
        // whole row.
        LinearLayout.LayoutParams cancelParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelParam.weight = 1;
        menuLayout.addView(cancelTv, cancelParam);
        TextView enterTv = null;
        if (!TextUtils.isEmpty(simplebuilder.enterText)) {
            View vertical_lineTv = new View(simplebuilder.mContext);
            vertical_lineTv.setBackgroundColor(simplebuilder.lineColor);
            menuLayout.addView(vertical_lineTv, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            enterTv = new TextView(simplebuilder.mContext);
            enterTv.setTextSize(simplebuilder.enterSize);
            enterTv.setGravity(Gravity.CENTER);
            enterTv.setText(simplebuilder.enterText);
            enterTv.setTextColor(simplebuilder.enterColor);
            enterTv.getPaint().setFakeBoldText(simplebuilder.enterBoldText);
            LinearLayout.LayoutParams enterParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            enterParam.weight = 1;
            menuLayout.addView(enterTv, enterParam);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(simplebuilder.mContext, R.style.MyDialogStyles);
        builder.setView(mainLayout);
        dialog = builder.create();
        // Outside taps are ignored, so the dialog is closed through its buttons.
        dialog.setCanceledOnTouchOutside(false);

        //添加取消的点击事件
        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The callback runs before the dismiss, so a listener still sees the dialog
                // showing; with a null callback the tap just closes the dialog.
                if (simplebuilder.back != null) {
                    simplebuilder.back.dialogCancel();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        });
        // enterTv is null exactly when no confirm button was built, so there is nothing to wire in
        // that case.
        if (enterTv != null) {
            //添加确定的点击事件
            enterTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (simplebuilder.back != null) {
                        simplebuilder.back.dialogEnsure();
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            });
        }
    }

    /**
     * Changes the title text in place on the already built view, so the dialog need not be
     * rebuilt.
     */
    public void setTitleText(String Text) {
        if (titleText != null) {
            titleText.setText(Text);
        }
    }

    /**
     * Has effect only if the dialog was built with non-empty body text, since otherwise no body
     * view exists.
     */
    public void setTextText(String Text) {
        if (textText != null) {
            textText.setText(Text);
        }
    }

    /**
     * A second call while the dialog is showing is ignored. Exceptions from show(), such as
     * BadTokenException when the context's window is no longer valid, are only logged. The window
     * width is then set from dialogWidth, which defaults to the dip_280 dimension. The height is
     * set only when dialogHeight is non-zero, so 0 leaves the window's own height.
     */
    public void show() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = simpleBuilder.dialogWidth;
            if (simpleBuilder.dialogHeight != 0) {
                params.height = simpleBuilder.dialogHeight;
            }
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Callback for the two buttons: dialogCancel for the cancel button and dialogEnsure for the
     * confirm button, each called before the dialog dismisses.
     */
    public interface SimpleDialogBack {
        void dialogCancel();

        void dialogEnsure();
    }

    /**
     * Holds every setting; each setter returns this so calls chain, and nothing is built until
     * create().
     */
    public static class Builder {
        private SimpleDialogBack back;
        private int backId = R.drawable.content_bg_order_grey_kill;//背景
        private CharSequence titleText;//标题
        /**
         * Text sizes go to TextView.setTextSize(float), which reads them as scaled pixels (sp),
         * while the margins, menu height and dialog size are raw pixels.
         */
        private int titleSize = 15;//标题大小
        private int titleColor;//标题颜色
        private int titleTopMargin;
        private boolean titleBoldText = false;
        private int titleLineSpace = 0;//单行文本不需要，多行文本按需添加
        private CharSequence textText;//内容
        private int textSize = 13;//内容大小
        private int textGravity = Gravity.CENTER;
        private int textColor;//文字颜色
        private int textTopMargin;
        private int textLeftRightMargin;
        private int lineColor;//分割线颜色
        private int lineTopMargin;
        private CharSequence cancelText;//取消字段
        private int cancelSize = 14;
        private int cancelColor;
        private boolean cancelBoldText = false;
        private CharSequence enterText;//确定字段
        private int enterSize = 14;
        private int enterColor;
        private boolean enterBoldText = false;
        private int menuHeight;
        private int dialogWidth;
        /**
         * 0 is a sentinel meaning show() keeps the window's default height.
         */
        private int dialogHeight = 0;
        private Context mContext;

        public Builder(Context context) {
            mContext = context;
            init(context);
        }

        /**
         * Fills the defaults that need resources. getDimension returns pixels for the current
         * density as a float, and the cast drops the fraction, so a dimension resolving to 39.375
         * px becomes 39.
         */
        private void init(Context context) {
            textLeftRightMargin = 0;
            textTopMargin = (int) (context.getResources().getDimension(R.dimen.dip_15));
            titleTopMargin = (int) (context.getResources().getDimension(R.dimen.dip_30));
            lineTopMargin = (int) (context.getResources().getDimension(R.dimen.dip_30));
            menuHeight = (int) (context.getResources().getDimension(R.dimen.dip_40));
            dialogWidth = (int) (context.getResources().getDimension(R.dimen.dip_280));
            titleColor = context.getResources().getColor(R.color.popup_window_color);
            textColor = context.getResources().getColor(R.color.color_666666);
            lineColor = context.getResources().getColor(R.color.color_e0e0e0);
            cancelColor = context.getResources().getColor(R.color.black);
            enterColor = context.getResources().getColor(R.color.xiaoer_red);
        }

        /**
         * Replaces the context used to build views, but the defaults were already read from the
         * constructor's context and are not reloaded.
         */
        public Builder setmContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        public Builder setBackId(int backId) {
            this.backId = backId;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleTopMargin(int titleTopMargin) {
            this.titleTopMargin = titleTopMargin;
            return this;
        }

        public Builder setTitleBoldText(boolean titleBoldText) {
            this.titleBoldText = titleBoldText;
            return this;
        }

        public Builder setTitleLineSpace(int titleLineSpace) {
            this.titleLineSpace = titleLineSpace;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextTopMargin(int textTopMargin) {
            this.textTopMargin = textTopMargin;
            return this;
        }

        /**
         * The same margin is applied to both the left and right of the body text.
         */
        public Builder setTextLeftRightMargin(int textLeftRightMargin) {
            this.textLeftRightMargin = textLeftRightMargin;
            return this;
        }

        public Builder setTextGravity(int textGravity) {
            this.textGravity = textGravity;
            return this;
        }

        public Builder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public Builder setLineTopMargin(int lineTopMargin) {
            this.lineTopMargin = lineTopMargin;
            return this;
        }

        public Builder setCancelSize(int cancelSize) {
            this.cancelSize = cancelSize;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setCancelBoldText(boolean cancelBoldText) {
            this.cancelBoldText = cancelBoldText;
            return this;
        }

        public Builder setEnterSize(int enterSize) {
            this.enterSize = enterSize;
            return this;
        }

        public Builder setEnterColor(int enterColor) {
            this.enterColor = enterColor;
            return this;
        }

        public Builder setEnterBoldText(boolean enterBoldText) {
            this.enterBoldText = enterBoldText;
            return this;
        }

        public Builder setMenuHeight(int menuHeight) {
            this.menuHeight = menuHeight;
            return this;
        }

        /**
         * Width in pixels, written to the window's layout params in show().
         */
        public Builder setDialogWidth(int dialogWidth) {
            this.dialogWidth = dialogWidth;
            return this;
        }

        public Builder setDialogHeight(int dialogHeight) {
            this.dialogHeight = dialogHeight;
            return this;
        }

        public Builder setTitleText(CharSequence titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Empty or null text means no body view is built at all.
         */
        public Builder setTextText(CharSequence textText) {
            this.textText = textText;
            return this;
        }

        public Builder setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Empty or null text means no confirm button or vertical divider is built, leaving a
         * single cancel button.
         */
        public Builder setEnterText(CharSequence enterText) {
            this.enterText = enterText;
            return this;
        }

        public Builder setBack(SimpleDialogBack back) {
            this.back = back;
            return this;
        }

        /**
         * Stores this Builder on the new dialog before building it, because createDialog and later
         * show() read settings through that stored field.
         */
        public SimpleDialog create() {
            SimpleDialog simpleDialog = new SimpleDialog();
            simpleDialog.simpleBuilder = this;
            simpleDialog.createDialog(this);
            return simpleDialog;
        }
    }
}
