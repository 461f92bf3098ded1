/*
 * Single-button message dialog. It inflates only_confirm_public_dialog, lets the window draw
 * behind transparent system bars and closes when the confirm view is tapped. setData replaces the
 * title text, so it needs initView to have run first.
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
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

public class OnlyConfirmPublicDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private TextView tvTitle;
    private TextView sure;

    public OnlyConfirmPublicDialog(Context context) {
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
    protected View createContentView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.only_confirm_public_dialog, null, false);
    }

    @Override
    protected void initView() {
        sure = findViewById(com.netease.nim.demo.R.id.sure);
        // The title id is resolved through butterknife.R, while the button id comes from
        // com.netease.nim.demo.R.
        tvTitle=findViewById(butterknife.R.id.title);
        sure.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * A null or empty message keeps whatever text the layout defines, so setData("") is a no-op.
     */
    public void setData(String msg){
      if(!TextUtils.isEmpty(msg)){
          tvTitle.setText(msg);
      }
    }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
