/*
 * Builds a confirmation dialog entirely in code from values gathered by the nested Builder, then
 * shows it at a set window width. The Builder's constructor loads default pixel sizes and colours
 * from resources, and its chained setters override them. create() hands the Builder to a new
 * SimpleDialog, whose createDialog stacks a title, an optional message, a divider and a row
 * holding one or two buttons. The title and message views are kept so their text can change later,
 * and each button calls the matching SimpleDialogBack method, if one is set, before dismissing the
 * dialog.
 */
package com.miretia.xiaoer_public.housevideo;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.demo.R;

/**
 * Instances come only from Builder.create(), because the constructor is private; by then
 * createDialog has already built every view.
 */
public class SimpleDialog {

    /**
     * Set by every createDialog run, so it is non-null once create() returns.
     */
    private TextView titleText;
    /**
     * Stays null when the Builder had no message text, which turns setTextText into a no-op.
     */
    private TextView textText;
    private AlertDialog dialog;
    /**
     * The Builder this dialog was created from; createDialog and show() both read it, so create()
     * must assign it first.
     */
    private Builder simpleBuilder;
    private SimpleDialog() {
    }

    /**
     * Views are added to the vertical layout in the order they appear on screen: title, optional
     * message, divider, then the button row; reordering the addView calls reorders the dialog.
     */
    private void createDialog(final Builder builder) {
        LinearLayout dialogLl = new LinearLayout(builder.mContext);
        dialogLl.setOrientation(LinearLayout.VERTICAL);
        dialogLl.setBackgroundResource(builder.backId);
        dialogLl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView titleTv = new TextView(builder.mContext);
        titleTv.setGravity(Gravity.CENTER);
        // TextView.setTextSize(float) takes scaled pixels, so the default of 15 gives 15sp.
        titleTv.setTextSize(builder.titleSize);
        titleTv.setTextColor(builder.titleColor);
        titleTv.setText(builder.titleText);
        titleTv.getPaint().setFakeBoldText(builder.titleBoldText);
        // Zero keeps the default spacing; any other value adds that many pixels between lines with
        // a multiplier of 1, so 6 adds 6 px per line.
        if (builder.titleLineSpace != 0) {
            titleTv.setLineSpacing(builder.titleLineSpace, 1f);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = builder.titleTopMargin;
        dialogLl.addView(titleTv, layoutParams);
        titleText = titleTv;
        // Reads simpleBuilder rather than builder, which works because create() stores the same
        // Builder there before this call; a null or empty message skips the whole block.
        if (!TextUtils.isEmpty(simpleBuilder.textText)) {
            TextView textTv = new TextView(builder.mContext);
            textTv.setGravity(builder.textGravity);
            textTv.setTextSize(builder.textSize);
            textTv.setTextColor(builder.textColor);
            textTv.setText(builder.textText);
            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = builder.textTopMargin;
            layoutParams.leftMargin = builder.textLeftRightMargin;
            layoutParams.rightMargin = builder.textLeftRightMargin;
            dialogLl.addView(textTv, layoutParams);
            textText = textTv;
        }
        //分割线
        View line = new View(builder.mContext);
        line.setBackgroundColor(builder.lineColor);
        // A full-width divider one pixel tall, placed lineTopMargin pixels below the text above
        // it.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        layoutParams.topMargin = builder.lineTopMargin;
        dialogLl.addView(line, layoutParams);
        //菜单
        LinearLayout menuLl = new LinearLayout(builder.mContext);
        menuLl.setOrientation(LinearLayout.HORIZONTAL);
        // The button row is menuHeight pixels tall; the default comes from dip_40.
        dialogLl.addView(menuLl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, builder.menuHeight));
        TextView cancelTv = new TextView(builder.mContext);
        cancelTv.setTextSize(builder.cancelSize);
        cancelTv.setGravity(Gravity.CENTER);
        cancelTv.setText(builder.cancelText);
        cancelTv.setTextColor(builder.cancelColor);
        cancelTv.getPaint().setFakeBoldText(builder.cancelBoldText);
        // Width 0 with weight 1 makes cancel fill the row alone, or split it evenly with the enter
        // button when that one is added.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        menuLl.addView(cancelTv, params);
        TextView enterTv = null;
        // The enter button and its one-pixel vertical divider exist only when enterText is
        // non-empty; otherwise enterTv stays null and no enter listener is attached further down.
        if (!TextUtils.isEmpty(builder.enterText)) {
            line = new View(builder.mContext);
            line.setBackgroundColor(builder.lineColor);
            menuLl.addView(line, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            enterTv = new TextView(builder.mContext);
            enterTv.setTextSize(builder.enterSize);
            enterTv.setGravity(Gravity.CENTER);
            enterTv.setText(builder.enterText);
            enterTv.setTextColor(builder.enterColor);
            enterTv.getPaint().setFakeBoldText(builder.enterBoldText);
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            menuLl.addView(enterTv, params);
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.mContext, R.style.MyDialogStyles);
        dialogBuilder.setView(dialogLl);
        dialog = dialogBuilder.create();
        // Only touches outside are blocked; a back press still cancels the dialog, and that calls
        // neither callback.
        dialog.setCanceledOnTouchOutside(false);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dismiss, so it fires while the dialog is still
                // showing.
                if (builder.back != null) {
                    builder.back.dialogCancel();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        if (enterTv != null) {
            enterTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.back != null) {
                        builder.back.dialogEnsure();
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Changes the title after creation; the title view always exists once create() has run.
     */
    public void setTitleText(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * Does nothing when the dialog was built without a message view.
     */
    public void setTextText(String text) {
        if (textText != null) {
            textText.setText(text);
        }
    }

    /**
     * Does nothing if the dialog is already up. Exceptions from show(), such as BadTokenException
     * when the host window is gone, are printed and swallowed.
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
            // Window size is applied after show(). Width always comes from dialogWidth, and height
            // only when dialogHeight is nonzero, so 0 keeps the window's own height.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = simpleBuilder.dialogWidth;
            if (simpleBuilder.dialogHeight != 0) {
                lp.height = simpleBuilder.dialogHeight;
            }
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * dialogCancel is called from the cancel button and dialogEnsure from the enter button, each
     * just before the dialog is dismissed.
     */
    public interface SimpleDialogBack {
        void dialogCancel();

        void dialogEnsure();
    }

    /**
     * Holds every layout value. Text sizes are in sp, while margins, the row height and the dialog
     * size are in pixels.
     */
    public static class Builder {
        private Context mContext;
        /**
         * Default background drawable for the dialog body; setBackId replaces it.
         */
        private int backId = R.drawable.content_bg_order_grey_kill;
        private int titleSize = 15;
        private int titleColor;
        private int titleTopMargin;
        private CharSequence titleText;
        private boolean titleBoldText = false;
        private int titleLineSpace = 0;
        private int textSize = 13;
        private int textColor;
        private int textTopMargin;
        private int textLeftRightMargin;
        private int textGravity = Gravity.CENTER;
        private CharSequence textText;
        private int lineColor;
        private int lineTopMargin;
        private int cancelSize = 14;
        private int cancelColor;
        private CharSequence cancelText;
        private boolean cancelBoldText = false;
        private int enterSize = 14;
        private int enterColor;
        private CharSequence enterText;
        private boolean enterBoldText = false;
        private int menuHeight;
        private int dialogWidth;
        /**
         * 0 means show() leaves the window height alone.
         */
        private int dialogHeight = 0;
        private SimpleDialogBack back;

        public Builder(Context context) {
            mContext = context;
            init(context);
        }

        /**
         * getDimension returns pixels as a float, and the int cast drops the fraction, so 40.7
         * becomes 40. Every default colour and size that depends on resources is set here, once,
         * from the constructor's context.
         */
        private void init(Context context) {
            textLeftRightMargin = 0;
            textTopMargin = (int) context.getResources().getDimension(R.dimen.dip_15);
            titleTopMargin = (int) context.getResources().getDimension(R.dimen.dip_30);
            lineTopMargin = (int) context.getResources().getDimension(R.dimen.dip_30);
            menuHeight = (int) context.getResources().getDimension(R.dimen.dip_40);
            dialogWidth = (int) context.getResources().getDimension(R.dimen.dip_280);
            titleColor = context.getResources().getColor(R.color.popup_window_color);
            textColor = context.getResources().getColor(R.color.color_666666);
            lineColor = context.getResources().getColor(R.color.color_e0e0e0);
            cancelColor = context.getResources().getColor(R.color.black);
            enterColor = context.getResources().getColor(R.color.xiaoer_red);
        }

        /**
         * Swaps the context used to build views in createDialog; defaults already loaded by init
         * stay those of the constructor's context.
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

        public Builder setBack(SimpleDialogBack back) {
            this.back = back;
            return this;
        }

        /**
         * Views are built right away, so setters called on this Builder after create() do not
         * affect the returned dialog. Each further create() builds a new, independent dialog.
         */
        public SimpleDialog create() {
            SimpleDialog simpleDialog = new SimpleDialog();
            simpleDialog.simpleBuilder = this;
            simpleDialog.createDialog(this);
            return simpleDialog;
        }
    }
}
