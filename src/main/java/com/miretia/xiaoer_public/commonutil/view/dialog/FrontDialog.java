/*
 * Asks for a person's name and an identity number, and passes both to a caller-supplied listener
 * once they pass basic checks. initView wires the views during construction, so setData can
 * prefill the fields before the dialog is shown.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.LimitInputTextWatcher;

public class FrontDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private OnDialogFrontClickListener onDialogFrontClickListener;
    private EditText etPersonName;
    private EditText etPersonId;
    private TextView tvConfirm;

    public FrontDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected View createContentView(ViewGroup rootView) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_front, null, false);
    }

    @Override
    protected void initView() {
        etPersonName = findViewById(R.id.et_person_name);
        etPersonId = findViewById(R.id.et_person_id);
        tvConfirm = findViewById(R.id.tv_confirm);
        etPersonName.addTextChangedListener(new LimitInputTextWatcher(etPersonName));
        // The checks run in order and stop at the first failure. An empty name prompts for the
        // name; then an empty number, or one shorter than 18 chars, prompts for the id, while
        // longer input passes. Example: a 17-char id is rejected, and 18 or 20 chars pass.
        tvConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etPersonName.getText().toString())) {
                PromptHelper.displayMessage(MyApp.mContext, R.string.input_customer_name);
            } else if (TextUtils.isEmpty(etPersonId.getText().toString()) || etPersonId.getText().toString().length() < 18) {
                PromptHelper.displayMessage(MyApp.mContext, R.string.input_id_card);
            } else {
                // Confirming never closes the dialog; the listener decides whether to dismiss it.
                // With no listener, a tap that passes the checks does nothing.
                if (onDialogFrontClickListener != null) {
                    onDialogFrontClickListener.onSureFrontClickListener(etPersonName.getText().toString(), etPersonId.getText().toString());
                }
            }
        });
    }

    //设置数据
    public void setData(String personName, String personId) {
        // This works right after construction because initView has already found these fields.
        // setText fires the same text watcher as typing, so a prefilled name goes through
        // LimitInputTextWatcher too.
        etPersonName.setText(personName);
        etPersonId.setText(personId);
    }

    /**
     * The listener is read at click time, so it can be set before or after show().
     */
    public void setOnDialogFrontClickListener(OnDialogFrontClickListener onDialogFrontClickListener) {
        this.onDialogFrontClickListener = onDialogFrontClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    public interface OnDialogFrontClickListener {
        void onSureFrontClickListener(String personName, String personId);
    }
}
