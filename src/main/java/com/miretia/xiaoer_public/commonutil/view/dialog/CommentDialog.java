/*
 * Collects a comment on a news item and submits it. setData supplies the item's id and type.
 * initView wires a close area, a live character counter and a submit button. Submit refuses text
 * shorter than 10 characters before postComment sends the request. On success the dialog closes
 * and a separate success dialog opens; on failure nothing changes, so the user can try again.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.price.MyTextWatcher;

import java.util.HashMap;
import java.util.Map;

public class CommentDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private TextView sure;
    private LinearLayout rlDissmis;
    private String id;
    private String newType;
    EditText fragmentNewHouseItalyEdt;
    TextView fragmentNewHouseLengthTv;
    public CommentDialog(Context context) {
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
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_comment, null, false);
    }

    //设置数据
    public void setData(String id,String newType){
        // Call this before submitting. Both values go into the request as newsId and newsType, and
        // they are null if it was never called.
        this.id=id;
        this.newType=newType;
    }
    @Override
    protected void initView() {
        rlDissmis = findViewById(R.id.dissmis);
        sure = findViewById(com.netease.nim.demo.R.id.sure);
        fragmentNewHouseItalyEdt=findViewById(R.id.fragment_new_house_italy_edt);
        fragmentNewHouseLengthTv=findViewById(R.id.fragment_new_house_length_tv);
        fragmentNewHouseItalyEdt.addTextChangedListener(new InputItalyWatcher(fragmentNewHouseItalyEdt));
        rlDissmis.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            // This counts the chars of the raw text, spaces included, the same measure the counter
            // uses. The counter switches to its entered form at exactly the length where this
            // check starts to pass.
            if(fragmentNewHouseItalyEdt.getText().toString().length()<10){
                PromptHelper.displayMessage(MyApp.mContext, "评论不能少于10个字");
                return;
            }
            postComment();
        });
    }


    private void postComment(){
        User loginUser = UserHelper.getLoginUser(MyApp.mContext);
        Map<String, Object> param = new HashMap<>();
        param.put("newsType", newType);
        param.put("newsId",id);
        param.put("commentDesc",fragmentNewHouseItalyEdt.getText().toString());
        // With no logged-in user, the request has no sessionId key at all.
        if (null != loginUser) {
            param.put("sessionId", loginUser.getSessionId());
        }
        // the session id stays out of the log
        Map<String, Object> logParam = new HashMap<>(param);
        // The map is copied so that removing the key changes only the logged version, not the
        // request.
        logParam.remove("sessionId");
        Log.e("TAG","评论参数"+ JSON.toJSONString(logParam));
        RequestHelper.readDataFromUrl(MyApp.mContext, param, "https://api.example/apiv1/news/addNewsComment", null, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                // The dialog closes first, then the success dialog opens from the same context.
                dismiss();


                new CommentSuccessDialog(getContext()).show();
            }

            // Failures are ignored here, so the dialog stays open with the typed text intact.
            @Override
            public void doFail(int code) {
            }
        }, false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
    /**
     * Keeps the counter text in step with the input; the base MyTextWatcher's onTextChanged runs
     * first.
     */
    class InputItalyWatcher extends MyTextWatcher {
        public InputItalyWatcher(TextView editText) {
            super(editText);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // At nine or fewer chars the counter shows how many are still needed. Example: 4 chars
            // gives 10 - 4 = 6 to go, while 12 chars shows the entered count, 12.
            if(s.length()>9){
                fragmentNewHouseLengthTv.setText("已输入"+s.length()+"个字");
            }else{
                int i =10- s.length();
                fragmentNewHouseLengthTv.setText("还差"+i+"个字");

            }
        }
    }
}
