/*
 * Informational permission dialog with a title and an explanation line. It inflates
 * dialog_permission, uses the same transparent-system-bar window setup as the sibling dialogs, and
 * sets no click handlers of its own. setData fills the two texts and has to follow initView, which
 * looks up the views.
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

public class PermissionDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private TextView tv_title;
    private TextView tv_illustrate;

    public PermissionDialog(Context context) {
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
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_permission, null, false);
    }

    @Override
    protected void initView() {
       // Only these two views are looked up, and no listeners are attached to them here.
       tv_title= findViewById(R.id.tv_title);
       tv_illustrate=findViewById(R.id.tv_illustrate);
    }

    /**
     * Each argument is applied only when non-empty, so setData(null, "x") changes only the
     * explanation and keeps the layout's title.
     */
    public void setData(String title,String illustrate){
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
        if(!TextUtils.isEmpty(illustrate)){
            tv_illustrate.setText(illustrate);
        }
    }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
