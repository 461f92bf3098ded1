/*
 * Builds a confirm-style dialog entirely in code: a title, an optional body text, a divider, and a
 * bottom row with a cancel button and an optional confirm button. Builder collects texts and
 * styles, and its constructor reads the defaults from resources. create() gives the Builder to a
 * new SimpleDialog and builds the views at once. show() then displays the AlertDialog and sizes
 * its window. Each button first reports to the SimpleDialogBack callback and then dismisses the
 * dialog.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.demo.R;

public class SimpleDialog {
    /**
     * Created only inside createDialog, so on a SimpleDialog made with the plain constructor
     * instead of create() this stays null and show() does nothing.
     */
    private AlertDialog dialog;
    private TextView titleText;
    /**
     * Stays null when the body text was empty at creation, which turns setTextText into a no-op.
     */
    private TextView textText;
    /**
     * Kept after creation because show() reads dialogWidth and dialogHeight from it, and
     * createDialog's body-text check reads it.
     */
    private Builder simpleBuilder;

    /**
     * Setters only store values and return the builder for chaining. Calls made after create()
     * change nothing already built, except dialogWidth and dialogHeight, which show() reads from
     * this same builder every time it runs.
     */
    public static class Builder {
        private Context mContext;
        /**
         * Drawable used as the background of the root layout, so it frames the whole dialog.
         */
        private int backId = R.drawable.content_bg_order_grey_kill;
        /**
         * Applied with setTextSize(float), which Android reads as sp, while the body and button
         * sizes are applied explicitly in dip.
         */
        private int titleSize = 15;
        private int titleColor;
        private int titleTopMargin;
        private boolean titleBoldText = false;
        /**
         * 0 keeps the default line spacing; any other value is added as extra pixels between title
         * lines.
         */
        private int titleLineSpace = 0;
        private int textSize = 13;
        private int textColor;
        private int textGravity = Gravity.CENTER;
        private int textTopMargin;
        private int textLeftRightMargin;
        private int lineColor;
        private int lineTopMargin;
        private int cancelSize = 14;
        private int cancelColor;
        private boolean cancelBoldText = false;
        private int enterSize = 14;
        private int enterColor;
        private boolean enterBoldText = false;
        private int menuHeight;
        private int dialogWidth;
        /**
         * 0 leaves the window height as the dialog sets it; any other value replaces it in show().
         */
        private int dialogHeight = 0;
        private CharSequence titleText;
        private CharSequence textText;
        private CharSequence cancelText;
        private CharSequence enterText;
        private SimpleDialogBack back;

        public Builder(Context context) {
            mContext = context;
            init(context);
        }

        /**
         * getDimension returns pixels for the device density, and the cast truncates them, so
         * every margin and size here is in pixels. This runs only from the constructor, so a later
         * setmContext does not reload these defaults.
         */
        private void init(Context mContext) {
            textLeftRightMargin = 0;
            textTopMargin = (int) mContext.getResources().getDimension(R.dimen.dip_15);
            titleTopMargin = (int) mContext.getResources().getDimension(R.dimen.dip_30);
            lineTopMargin = (int) mContext.getResources().getDimension(R.dimen.dip_30);
            menuHeight = (int) mContext.getResources().getDimension(R.dimen.dip_40);
            dialogWidth = (int) mContext.getResources().getDimension(R.dimen.dip_280);
            titleColor = mContext.getResources().getColor(R.color.popup_window_color);
            textColor = mContext.getResources().getColor(R.color.color_666666);
            lineColor = mContext.getResources().getColor(R.color.color_e0e0e0);
            cancelColor = mContext.getResources().getColor(R.color.black);
            enterColor = mContext.getResources().getColor(R.color.xiaoer_red);
        }

        /**
         * Only changes the context used to create the views and the AlertDialog; colors and sizes
         * already resolved from the first context are kept.
         */
        public Builder setmContext(Context context) {
            this.mContext = context;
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

        public Builder setTitleTopMargin(int topMargin) {
            this.titleTopMargin = topMargin;
            return this;
        }

        public Builder setTitleBoldText(boolean bool) {
            this.titleBoldText = bool;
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

        public Builder setTextText(CharSequence textText) {
            this.textText = textText;
            return this;
        }

        public Builder setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setEnterText(CharSequence enterText) {
            this.enterText = enterText;
            return this;
        }

        public Builder setBack(SimpleDialogBack simpleDialogBack) {
            this.back = simpleDialogBack;
            return this;
        }

        /**
         * simpleBuilder must be assigned before createDialog runs, because the body-text check
         * there reads this field rather than its parameter; in the reverse order that check would
         * dereference null.
         */
        public SimpleDialog create() {
            SimpleDialog simpleDialog = new SimpleDialog();
            simpleDialog.simpleBuilder = this;
            simpleDialog.createDialog(this);
            return simpleDialog;

        }
    }

    /**
     * Stacks the views in a vertical LinearLayout and wires the buttons after the AlertDialog
     * exists, so each click handler can dismiss it.
     */
    private void createDialog(final Builder simplebuilder) {
        LinearLayout ll_out = new LinearLayout(simplebuilder.mContext);
        ll_out.setOrientation(LinearLayout.VERTICAL);
        ll_out.setBackgroundResource(simplebuilder.backId);
        ll_out.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv_title = new TextView(simplebuilder.mContext);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setTextSize(simplebuilder.titleSize);
        tv_title.setTextColor(simplebuilder.titleColor);
        tv_title.setText(simplebuilder.titleText);
        tv_title.getPaint().setFakeBoldText(simplebuilder.titleBoldText);
        if (simplebuilder.titleLineSpace != 0) {
            // The multiplier of 1 keeps normal line height, so only the added pixels change the
            // spacing.
            tv_title.setLineSpacing(simplebuilder.titleLineSpace, 1);
        }
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = simplebuilder.titleTopMargin;
        ll_out.addView(tv_title, titleParams);
        titleText = tv_title;
        // With null or empty body text no body view is added and its top margin is skipped, so the
        // divider follows the title directly.
        if (!TextUtils.isEmpty(simpleBuilder.textText)) {
            TextView tv_text = new TextView(simplebuilder.mContext);
            tv_text.setGravity(simplebuilder.textGravity);
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, simplebuilder.textSize);
            tv_text.setTextColor(simplebuilder.textColor);
            tv_text.setText(simplebuilder.textText);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.topMargin = simplebuilder.textTopMargin;
            textParams.leftMargin = simplebuilder.textLeftRightMargin;
            textParams.rightMargin = simplebuilder.textLeftRightMargin;
            ll_out.addView(tv_text, textParams);
            textText = tv_text;
        }
        View view = new View(simplebuilder.mContext);
        view.setBackgroundColor(simplebuilder.lineColor);
        // Full-width divider exactly 1 pixel high, separating the content from the button row.
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        viewParams.topMargin = simplebuilder.lineTopMargin;
        ll_out.addView(view, viewParams);
        LinearLayout ll_bottom = new LinearLayout(simplebuilder.mContext);
        ll_bottom.setOrientation(LinearLayout.HORIZONTAL);
        // The button row has the fixed menuHeight, and both buttons fill that height.
        ll_out.addView(ll_bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, simplebuilder.menuHeight));
        TextView tv_cancel = new TextView(simplebuilder.mContext);
        tv_cancel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, simplebuilder.cancelSize);
        tv_cancel.setGravity(Gravity.CENTER);
        tv_cancel.setText(simplebuilder.cancelText);
        tv_cancel.setTextColor(simplebuilder.cancelColor);
        tv_cancel.getPaint().setFakeBoldText(simplebuilder.cancelBoldText);
        // Width 0 with weight 1 lets the row split its width by weight: cancel takes the whole row
        // when alone, and half of it when a confirm button is added.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelParams.weight = 1;
        ll_bottom.addView(tv_cancel, cancelParams);

        TextView tv_enter = null;
        // Without confirm text there is no vertical divider and no confirm button, and the dialog
        // shows a single cancel action.
        if (!TextUtils.isEmpty(simplebuilder.enterText)) {
            View view1 = new View(simplebuilder.mContext);
            view1.setBackgroundColor(simplebuilder.lineColor);
            ll_bottom.addView(view1, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            tv_enter = new TextView(simplebuilder.mContext);
            tv_enter.setTextSize(TypedValue.COMPLEX_UNIT_DIP, simplebuilder.enterSize);
            tv_enter.setGravity(Gravity.CENTER);
            tv_enter.setText(simplebuilder.enterText);
            tv_enter.setTextColor(simplebuilder.enterColor);
            tv_enter.getPaint().setFakeBoldText(simplebuilder.enterBoldText);
            LinearLayout.LayoutParams enterParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            enterParams.weight = 1;
            ll_bottom.addView(tv_enter, enterParams);
        }

        // The built layout is the dialog's only content view.
        AlertDialog.Builder builder = new AlertDialog.Builder(simplebuilder.mContext, R.style.MyDialogStyles);
        builder.setView(ll_out);
        dialog = builder.create();
        // Touches outside the window do not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // The callback runs before dismiss, so it still sees the dialog showing; with no callback
        // set, the click only dismisses.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (simplebuilder.back != null) {
                    simplebuilder.back.dialogCancel();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // tv_enter is null when no confirm text was given, so there is no confirm listener to
        // attach.
        if (tv_enter != null) {
            tv_enter.setOnClickListener(new View.OnClickListener() {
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
     * The title view is always created, so this works at any time after create().
     */
    public void setTitleText(String str) {
        if (titleText != null) {
            titleText.setText(str);
        }
    }

    /**
     * Only takes effect if the body view was created, meaning the body text was non-empty when
     * create() ran.
     */
    public void setTextText(String str) {
        if (textText != null) {
            textText.setText(str);
        }
    }

    /**
     * Does nothing if the dialog was never created or is already on screen, so repeated calls
     * cannot stack windows.
     */
    public void show() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
            // Exceptions thrown by dialog.show(), such as BadTokenException when the owning window
            // is no longer valid, are printed instead of thrown.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The window attributes are changed after show(). The width is always set to
            // dialogWidth (default dip_280 in pixels), and the height is set only when
            // dialogHeight is nonzero.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = simpleBuilder.dialogWidth;
            if (simpleBuilder.dialogHeight != 0) {
                params.height = simpleBuilder.dialogHeight;
            }
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * dialogCancel is called from the cancel button and dialogEnsure from the confirm button, each
     * before the dialog is dismissed.
     */
    public interface SimpleDialogBack {
        void dialogCancel();

        void dialogEnsure();
    }

}
