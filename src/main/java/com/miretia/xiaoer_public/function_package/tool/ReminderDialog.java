/*
 * Builds and shows a reminder dialog with a centred title, a one-pixel divider, centred body text
 * and a centred confirm button, all laid out in one RelativeLayout from values held in Builder.
 * Builder.create stores the builder on the new instance and builds the whole view tree at once, so
 * most settings are fixed into views at that point. show() reads dialogWidth and dialogHeight from
 * the stored builder each time it runs, so those two still take effect if changed after create.
 * Pressing the confirm button runs the optional ReminderDialogBack callback and then dismisses the
 * dialog.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.demo.R;

/**
 * Instances come only from Builder.create, since the constructor is private.
 */
public class ReminderDialog {
    /**
     * Kept after create because show() sizes the window from its dialogWidth and dialogHeight.
     */
    private Builder reminderBuilder;
    /**
     * Assigned in createDialog; the confirm button's click listener reads this field to dismiss.
     */
    private AlertDialog dialog;

    /**
     * Does nothing if the dialog was never built. Otherwise it shows the dialog and then
     * overwrites the window size.
     */
    public void show(){
        if (dialog != null){
            dialog.show();
            // The window attributes are changed after show(), so the builder's size replaces
            // whatever size the window has once shown.
            WindowManager.LayoutParams lp= dialog.getWindow().getAttributes();
            lp.width=reminderBuilder.dialogWidth;
            // Width is always applied, with a default of dip_288 from init. Height is applied only
            // when positive; 0 or a negative value leaves the window height as it is.
            if (reminderBuilder.dialogHeight > 0){
                lp.height=reminderBuilder.dialogHeight;
            }
            dialog.getWindow().setAttributes(lp);
        }

    }

    private ReminderDialog() {
    }

    /**
     * The builder is passed in as well as stored on the instance; the click listener captures this
     * parameter.
     */
    private void createDialog(final Builder reminderBuilder) {
        RelativeLayout content = new RelativeLayout(reminderBuilder.mContext);
        content.setBackgroundResource(reminderBuilder.backId);
        // A dialogHeight of 0 means the content wraps its children; any other value is used as the
        // content height.
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, reminderBuilder.dialogHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : reminderBuilder.dialogHeight));

        TextView title = new TextView(reminderBuilder.mContext);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(reminderBuilder.titleSize);
        // Color fields hold color resource ids, not ARGB values, so each one is resolved through
        // getResources().getColor.
        title.setTextColor(reminderBuilder.mContext.getResources().getColor(reminderBuilder.titleColor));
        title.setText(reminderBuilder.titleText);
        // Each child gets a generated id so the RelativeLayout.BELOW rules can chain title,
        // divider, text and button.
        title.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (reminderBuilder.titleHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : reminderBuilder.titleHeight));
        titleParams.topMargin = reminderBuilder.titleTopMargin;
        content.addView(title, titleParams);

        View line = new View(reminderBuilder.mContext);
        line.setBackgroundColor(reminderBuilder.mContext.getResources().getColor(reminderBuilder.lineColor));
        line.setId(ToolHelper.generateViewId());
        // The divider is fixed at one pixel high and spans the full width under the title.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.topMargin = reminderBuilder.lineTopMargin;
        lineParams.addRule(RelativeLayout.BELOW, title.getId());
        content.addView(line, lineParams);

        TextView text = new TextView(reminderBuilder.mContext);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(reminderBuilder.textSize);
        text.setTextColor(reminderBuilder.mContext.getResources().getColor(reminderBuilder.textColor));
        // The extra spacing is added in pixels with a multiplier of 1, so the default dip_8 adds
        // that many pixels between lines.
        text.setLineSpacing(reminderBuilder.textLineSpace, 1);
        text.setText(reminderBuilder.textText);
        text.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (reminderBuilder.textHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : reminderBuilder.textHeight));
        textParams.topMargin = reminderBuilder.textTopMargin;
        textParams.addRule(RelativeLayout.BELOW, line.getId());
        content.addView(text, textParams);

        TextView enter = new TextView(reminderBuilder.mContext);
        enter.setGravity(Gravity.CENTER);
        enter.setBackgroundResource(reminderBuilder.enterBackId);
        enter.setTextSize(reminderBuilder.enterSize);
        enter.setTextColor(reminderBuilder.mContext.getResources().getColor(reminderBuilder.enterColor));
        enter.setText(reminderBuilder.enterText);
        enter.setId(ToolHelper.generateViewId());
        // For width and height, 0 means wrap content. The defaults from init are dip_237 by
        // dip_41.
        RelativeLayout.LayoutParams enterParams = new RelativeLayout.LayoutParams((reminderBuilder.enterWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : reminderBuilder.enterWidth), (reminderBuilder.enterHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : reminderBuilder.enterHeight));
        enterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // With no bottom margin, the button follows the text and uses enterTopMargin. Otherwise it
        // is pinned to the bottom and enterTopMargin is ignored.
        if (reminderBuilder.enterBottomMargin == 0) {
            enterParams.addRule(RelativeLayout.BELOW, text.getId());
            enterParams.topMargin = reminderBuilder.enterTopMargin;
        } else {
            // A bottom-pinned button needs a fixed content height. For example, enterBottomMargin
            // 20 with dialogHeight 0 makes create throw.
            if (reminderBuilder.dialogHeight == 0) {
                throw new RuntimeException("确认按钮的bottomMargin有值时，弹窗的高度不能为0");
            }
            enterParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The bottom margin is applied as bottom padding on the content, which lifts the
            // bottom-aligned button by that amount.
            content.setPadding(0, 0, 0, reminderBuilder.enterBottomMargin);
        }
        content.addView(enter, enterParams);

        AlertDialog.Builder builder = new AlertDialog.Builder(reminderBuilder.mContext, R.style.MyDialogStyles);
        builder.setView(content);
        dialog = builder.create();
        // Touches outside the window do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismissal, and it is skipped when no callback was set.
                if (reminderBuilder.back != null) {
                    reminderBuilder.back.dialogEnter();
                }
                // Dismisses only if the dialog is still showing, so a repeated click after it
                // closes does nothing here.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Holds every layout and style value. Sizes and margins are in pixels, text sizes are passed
     * to TextView.setTextSize, and colors are resource ids.
     */
    public static class Builder {
        private Context mContext;
        private ReminderDialogBack back;

        /**
         * The default is a drawable resource for the content background. setBackId replaces it.
         */
        private int backId = R.drawable.back_corner4_solidffffff;

        private int titleTopMargin;
        private int titleHeight;
        private int titleSize = 15;
        private int titleColor;
        private CharSequence titleText;

        private int lineTopMargin;
        private int lineColor;

        private int textTopMargin;
        private int textHeight;
        private int textLineSpace;
        private int textSize = 12;
        private int textColor;
        private CharSequence textText;

        private int enterTopMargin;
        private int enterBottomMargin;
        private int enterWidth;
        private int enterHeight;
        private int enterSize = 15;
        private int enterColor;
        private CharSequence enterText;
        private int enterBackId = com.miretia.dalvinia_public.R.drawable.back_corner4_solidff5200;

        private int dialogWidth;
        private int dialogHeight;

        /**
         * The context is used to resolve dimension defaults now and to create views in create.
         */
        public Builder(Context context) {
            this.mContext = context;
            init(context);
        }

        private void init(final Context context) {
            // Dimension defaults are converted to whole pixels by truncating getDimension's float
            // result.
            titleHeight = (int) context.getResources().getDimension(R.dimen.dip_42);
            textTopMargin = (int) context.getResources().getDimension(R.dimen.dip_35);
            textLineSpace = (int) context.getResources().getDimension(R.dimen.dip_8);
            enterWidth = (int) context.getResources().getDimension(R.dimen.dip_237);
            enterHeight = (int) context.getResources().getDimension(R.dimen.dip_41);
            dialogWidth = (int) context.getResources().getDimension(R.dimen.dip_288);
            titleColor = R.color.black;
            lineColor = com.miretia.dalvinia_public.R.color.color_e3e3e3;
            textColor = com.miretia.dalvinia_public.R.color.color_737b87;
            enterColor = R.color.white;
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

        public Builder setTitleHeight(int titleHeight) {
            this.titleHeight = titleHeight;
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

        public Builder setTextHeight(int textHeight) {
            this.textHeight = textHeight;
            return this;
        }

        public Builder setTextLineSpace(int textLineSpace) {
            this.textLineSpace = textLineSpace;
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

        public Builder setEnterBackId(int enterBackId) {
            this.enterBackId = enterBackId;
            return this;
        }

        public Builder setEnterWidth(int enterWidth) {
            this.enterWidth = enterWidth;
            return this;
        }

        public Builder setEnterHeight(int enterHeight) {
            this.enterHeight = enterHeight;
            return this;
        }

        /**
         * This value is only used when enterBottomMargin is 0.
         */
        public Builder setEnterTopMargin(int enterTopMargin) {
            this.enterTopMargin = enterTopMargin;
            checkTopBottom(this.enterTopMargin, enterBottomMargin);
            return this;
        }

        /**
         * Any non-zero value switches the button to bottom alignment and requires a non-zero
         * dialogHeight before create.
         */
        public Builder setEnterBottomMargin(int enterBottomMargin) {
            this.enterBottomMargin = enterBottomMargin;
            checkTopBottom(this.enterTopMargin, enterBottomMargin);
            return this;
        }

        public Builder setDialogWidth(int dialogWidth) {
            this.dialogWidth = dialogWidth;
            return this;
        }

        /**
         * 0 (the default) means wrap content and no window height. A positive value sets both the
         * content height and the window height in show().
         */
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

        public Builder setEnterText(CharSequence enterText) {
            this.enterText = enterText;
            return this;
        }

        public Builder setBack(ReminderDialogBack back) {
            this.back = back;
            return this;
        }

        /**
         * The view tree is built here, so later setter calls change only the size that show()
         * applies.
         */
        public ReminderDialog create() {
            ReminderDialog reminderDialog = new ReminderDialog();
            reminderDialog.reminderBuilder = this;
            reminderDialog.createDialog(this);
            return reminderDialog;
        }

        private void checkTopBottom(int topMargin, int bottomMargin) {
            if (topMargin > 0 && bottomMargin > 0) {
                new RuntimeException("按钮的topMargin和bottomMargin只能设置一个");
            }
        }
    }

    /**
     * Implemented by callers that need to react to the confirm button. It is called just before
     * the dialog closes.
     */
    public interface ReminderDialogBack {
        public void dialogEnter();
    }
}
