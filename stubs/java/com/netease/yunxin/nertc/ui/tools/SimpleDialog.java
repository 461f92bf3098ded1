// Stand-in for NERTC call UI's SimpleDialog: a plain two-button dialog (title, text, cancel, enter) built in code;
// the builder's styling values are kept where a plain dialog can use them.
package com.netease.yunxin.nertc.ui.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleDialog extends Dialog {
    private SimpleDialog(Context context) {
        super(context);
    }

    public interface SimpleDialogBack {
        void dialogCancel();

        void dialogEnsure();
    }

    public static class Builder {
        private final Context context;
        private SimpleDialogBack back;
        private int backId;
        private CharSequence titleText;
        private CharSequence textText;
        private CharSequence cancelText;
        private CharSequence enterText;
        private int titleSize = 15;
        private int titleColor = 0xFF333333;
        private int textSize = 14;
        private int textColor = 0xFF333333;
        private int cancelSize = 15;
        private int cancelColor = 0xFF333333;
        private int enterSize = 15;
        private int enterColor = 0xFF333333;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBack(SimpleDialogBack back) {
            this.back = back;
            return this;
        }

        public Builder setBackId(int backId) {
            this.backId = backId;
            return this;
        }

        public Builder setTitleText(CharSequence titleText) {
            this.titleText = titleText;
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

        /**
         * Ignored in this stub: this setter, and the other text-margin, line, menu-height and
         * dialog-size setters, store nothing, so those values never reach the layout that create
         * builds.
         */
        public Builder setTitleTopMargin(int titleTopMargin) {
            return this;
        }

        public Builder setTextText(CharSequence textText) {
            this.textText = textText;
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
            return this;
        }

        public Builder setLineColor(int lineColor) {
            return this;
        }

        public Builder setLineTopMargin(int lineTopMargin) {
            return this;
        }

        public Builder setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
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

        public Builder setEnterText(CharSequence enterText) {
            this.enterText = enterText;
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

        public Builder setMenuHeight(int menuHeight) {
            return this;
        }

        public Builder setDialogWidth(int dialogWidth) {
            return this;
        }

        public Builder setDialogHeight(int dialogHeight) {
            return this;
        }

        public SimpleDialog create() {
            SimpleDialog dialog = new SimpleDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            if (backId != 0) {
                root.setBackgroundResource(backId);
            }
            if (titleText != null) {
                root.addView(text(titleText, titleSize, titleColor));
            }
            if (textText != null) {
                root.addView(text(textText, textSize, textColor));
            }
            LinearLayout menu = new LinearLayout(context);
            menu.addView(button(dialog, cancelText, cancelSize, cancelColor, true),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            menu.addView(button(dialog, enterText, enterSize, enterColor, false),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            root.addView(menu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(root);
            return dialog;
        }

        private TextView text(CharSequence value, int sizeSp, int color) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextSize(sizeSp);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        private Button button(SimpleDialog dialog, CharSequence value, int sizeSp, int color, boolean cancel) {
            Button view = new Button(context);
            view.setText(value);
            view.setTextSize(sizeSp);
            view.setTextColor(color);
            view.setOnClickListener(v -> {
                if (back != null) {
                    if (cancel) {
                        back.dialogCancel();
                    } else {
                        back.dialogEnsure();
                    }
                }
                dialog.dismiss();
            });
            return view;
        }
    }
}
