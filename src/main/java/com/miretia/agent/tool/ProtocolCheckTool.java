/*
 * Wires an agreement checkbox and its label inside a supplied view. The label becomes a spannable
 * string whose parts either toggle the box or open the service or privacy page in
 * HtmlShowActivity. In DEFAULT_STATUS mode the checked state is restored from the "permission"
 * preferences, and checking the box stores a non-empty marker there. isCheck gates an action and
 * shows a prompt when the box is unchecked.
 */
package com.miretia.agent.tool;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

/**
 * 提供协议确认按钮
 */
public class ProtocolCheckTool{

    /**
     * Only DEFAULT_STATUS turns on saving the checkbox state; any other value, such as
     * OTHER_STATUS, skips it.
     */
    public static final int DEFAULT_STATUS = 0X11;
    public static final int OTHER_STATUS = 0X22;
    public static final String protocolText = "我已阅读并同意悦居在线用户服务协议、悦居在线隐私政策";
    private Context mContext;
    private View view;
    private int status;
    private CheckBox myCheck;
    private TextView agreementText;
    private String checkStatus;



    public ProtocolCheckTool(Context context, View view){
        this(context,view,DEFAULT_STATUS);
    }

    public ProtocolCheckTool(Context mContext, View view, int status){
        this.mContext = mContext;
        this.view = view;
        this.status = status;
        initView();
    }

    private void initView() {
        // The view must be non-null; the checkbox and label are looked up inside it.
        if(view == null){
            throw new RuntimeException("布局控件view不能为空");
        }
        myCheck = view.findViewById(R.id.my_check_box);
        agreementText = view.findViewById(R.id.agreement_text);

        String str = "我已阅读并同意悦居在线用户服务协议、悦居在线隐私政策";
        SpannableString spannableString = new SpannableString(str);
        // Every offset counts back from the end of this 26-character literal. The colour covers 7
        // to 26, and the click spans cover 0 to 7, 7 to 17 and 18 to 26. Editing the text moves
        // all of these ranges.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFF6F28),str.length()-19,str.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ProtocolCheckClick(ProtocolCheckClick.DEFAULT),0,str.length()-19,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ProtocolCheckClick(ProtocolCheckClick.SERVICE),str.length()-19,str.length()-9,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ProtocolCheckClick(ProtocolCheckClick.PRIVACY),str.length()-8,str.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpans, and a white highlight
        // hides the tap flash.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setHighlightColor(Color.WHITE);
        agreementText.setText(spannableString);


        // 记录协议勾选状态
        if(status == DEFAULT_STATUS) {
            SharedPreferences sp = mContext.getSharedPreferences("permission",Context.MODE_PRIVATE);
            checkStatus = sp.getString("ProtocolCheck","");
            // Any non-empty stored string counts as previously agreed.
            if(TextUtils.isEmpty(checkStatus))
                myCheck.setChecked(false);
            else
                myCheck.setChecked(true);

            myCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only checking writes to the preferences; unchecking leaves the stored
                    // marker, so the next instance starts checked again.
                    if (isChecked) {
                        sp.edit().putString("ProtocolCheck","200119").commit();
                    }
                }
            });
        }

    }

    /**
     * Returns false and shows a message when unchecked, so callers can simply stop on false.
     */
    public boolean isCheck() {
        if(!myCheck.isChecked()){
            PromptHelperB.displayMessage(mContext,"请仔细阅读并同意悦居在线用户服务协议及悦居在线隐私政策");
            return false;
        }
        return true;
    }

    public void setCheck(boolean ischeck){
        myCheck.setChecked(ischeck);
    }

    /**
     * Inner class so it can reach myCheck and mContext; the type string only selects a branch
     * through equals.
     */
    class ProtocolCheckClick extends ClickableSpan {

        private String type;
        public static final String SERVICE = "悦居在线网用户服务协议";
        public static final String PRIVACY = "悦居在线隐私政策";
        public static final String DEFAULT = "default";

        public ProtocolCheckClick(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Not calling super skips the default link colouring and underline, so the
            // ForegroundColorSpan colour stays visible.
            ds.setUnderlineText(false); //去除下划线
        }

        @Override
        public void onClick(@NonNull View widget) {
            if(type.equals(DEFAULT)) {
                // Tapping the leading text toggles the box, which in default mode runs the
                // preference listener as well.
                myCheck.setChecked(!myCheck.isChecked());
            }else{
                Intent intent = new Intent(mContext, HtmlShowActivity.class);
                intent.putExtra("jty", "1");
                // The service page gets an empty title, while the privacy page passes its type
                // string as the title.
                if(SERVICE.equals(type)){
                    intent.putExtra("url", "https://m.yueju.example/static/protocol.htm");
                    intent.putExtra("title", "");
                }else{
                    intent.putExtra("url", "https://m.yueju.example/static/newMPrivacy.htm");
                    intent.putExtra("title", type);
                }
                intent.putExtra("share", "2");
                mContext.startActivity(intent);
            }
        }
    }

}
