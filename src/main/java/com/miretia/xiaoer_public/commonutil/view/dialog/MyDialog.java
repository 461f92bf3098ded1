/*
 * Two-button dialog built from the dialog_me layout. Callers store texts through setData; onCreate
 * then inflates the layout, looks up the four text views and copies the stored texts into them.
 * The texts are read only once, during onCreate, so setData has to come before the dialog is first
 * shown; later calls change only the fields. Taps on the left and right views reach onClick, which
 * forwards them to the registered OnDialogClickListener. The getters hand out the views so
 * subclasses can restyle them after creation.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

public class MyDialog extends Dialog implements View.OnClickListener {

    /**
     * Called directly from onClick, so set it before the dialog can be tapped.
     */
    private OnDialogClickListener onDialogClickListener;

    private String title;
    private String content;
    private String left;
    private String right;



    private TextView dialog_me_title,dialog_me_content,dialog_me_left,dialog_me_right;

    /**
     * When one of these flags is true, initDate skips the matching stored text; all of them start
     * false.
     */
    private boolean isTitle=false;
    private boolean isContent=false;
    private boolean isLeft=false;
    private boolean isRight=false;
    /**
     * Styled body text from the second setData overload; initDate applies it after the plain
     * content.
     */
    private SpannableStringBuilder builderContent;

    public OnDialogClickListener getOnDialogClickListener() {
        return onDialogClickListener;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    private Context context;

    public MyDialog(Context context,int theme){
        super(context,theme);
        this.context=context;
    }

    public void setData(String title,String content,String left,String right){
        this.title=title;
        this.content=content;
        this.left=left;
        this.right=right;
    }
    /**
     * Plain content from the other overload stays in its field, but initDate writes builderContent
     * after it, so the styled text wins when both are non-empty.
     */
    public void setData(String title,SpannableStringBuilder builderContent,String left,String right){
        this.title=title;
        this.builderContent=builderContent;
        this.left=left;
        this.right=right;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_me);
        // The views have to be looked up before initDate writes to them, hence this order.
        initView();
        initDate();
    }

    private void initView() {
        dialog_me_title=findViewById(R.id.dialog_me_title);
        dialog_me_content=findViewById(R.id.dialog_me_content);
        dialog_me_left=findViewById(R.id.dialog_me_left);
        dialog_me_right=findViewById(R.id.dialog_me_right);
        dialog_me_left.setOnClickListener(this);
        dialog_me_right.setOnClickListener(this);
    }

    private void initDate() {
        // The title is made visible only for a non-empty title; otherwise the layout's own
        // visibility is kept. For example, setData("Tip", styled, "No", "OK") shows "Tip", the
        // styled body and buttons labelled "No" and "OK".
        if(!TextUtils.isEmpty(title)&&!isTitle){
            dialog_me_title.setVisibility(View.VISIBLE);
            dialog_me_title.setText(title);
        }
        if(!TextUtils.isEmpty(content)&&!isContent){
            dialog_me_content.setText(content);
        }
        // TextUtils.isEmpty treats a null builder the same as an empty one, so the plain content
        // survives when no styled text was given.
        if(!TextUtils.isEmpty(builderContent)){
            dialog_me_content.setText(builderContent);
        }
        if(!TextUtils.isEmpty(left)&&!isLeft){
            dialog_me_left.setText(left);
        }
        if(!TextUtils.isEmpty(right)&&!isRight){
            dialog_me_right.setText(right);
        }
    }

    /**
     * public 子类可见
     */
    public TextView getTitleView() {
        return dialog_me_title;
    }
    public TextView getContentView() {
        return dialog_me_content;
    }
    public TextView getLeftBtn() {
        return dialog_me_left;
    }
    public TextView getRightBtn() {
        return dialog_me_right;
    }

    @Override
    public void onClick(View view) {
        // Only the two ids registered in initView reach this switch.
        switch (view.getId()){
            case R.id.dialog_me_left:
                onDialogClickListener.leftClick();
                break;
            case R.id.dialog_me_right:
                onDialogClickListener.rightClick();
                break;
        }
    }
    public interface OnDialogClickListener {
        void leftClick();
        void rightClick();
    }

}
