/*
 * Lets a logged-in user write a question about the subdistrict whose subId and subName arrive as
 * extras, and send it to the server. startWantInput is the entry point and opens this screen only
 * after a login check. onCreate reads sizes and extras, builds the views in code, then shows
 * subName in the header. InputTextWatcher keeps the text within maxNum characters and updates the
 * counter. The release button checks the length and posts the question, and the success callback
 * then shows a notice and closes the screen.
 */
package com.miretia.xiaoer_public.function_package.house.plot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;
import com.netease.nim.demo.R;

import java.util.HashMap;
import java.util.Map;

public class WantRequestInputActivity extends SupperFragmentActivity implements View.OnClickListener {
    private int dip12;
    private int dip18;
    private int dip13;
    private int dip50;
    private int dip190;
    private int dip45;

    private TextView subNameText;
    private EditText inputText;
    private TextView codeNumText;
    private TextView releaseText;

    private String subId;
    private String subName;


    /**
     * Upper limit on the question length; InputTextWatcher enforces it and the counter shows
     * length/maxNum.
     */
    private int maxNum = 100;//最大字数


    /**
     * When no user is logged in, the context is cast to Activity, so callers must pass an
     * Activity. The bundle, if given, becomes the intent's extras.
     */
    public static void startWantInput(Context context, Bundle bundle) {
        if (UserHelper.isLogin(context)) {
            Intent intent = new Intent(context, WantRequestInputActivity.class);
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } else {
            PromptHelper.fastLogin((Activity) context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("提问");
        supper_title_tv.getPaint().setFakeBoldText(true);
        // The order matters: createView reads the dip fields set in initData, and initData2 writes
        // to subNameText, which exists only after createView.
        initData();
        View view = createView();
        setContentView(view);
        initData2();
    }

    private void initData() {
        dip12 = getDimenById(com.netease.nim.demo.R.dimen.dip_12);
        dip13 = getDimenById(com.netease.nim.demo.R.dimen.dip_13);
        dip18 = getDimenById(com.netease.nim.demo.R.dimen.dip_18);
        dip45 = getDimenById(com.netease.nim.demo.R.dimen.dip_45);
        dip50 = getDimenById(com.netease.nim.demo.R.dimen.dip_50);
        dip190 = getDimenById(com.netease.nim.demo.R.dimen.dip_190);

        Intent intent = getIntent();
        subId = intent.getStringExtra("subId");
        subName = intent.getStringExtra("subName");
    }

    private void initData2() {
        subNameText.setText(subName);
    }

    private View createView() {
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundColor(Color.WHITE);
        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        subNameText = new TextView(this);
        subNameText.setBackgroundColor(0xFFF5F5F5);
        subNameText.setPadding(dip18, 0, 0, 0);
        subNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        subNameText.setTextColor(0xFF333333);
        subNameText.setGravity(Gravity.CENTER_VERTICAL);
        subNameText.getPaint().setFakeBoldText(true);
        LinearLayout.LayoutParams parms1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip50);
        ll.addView(subNameText, parms1);

        inputText = new EditText(this);
        inputText.setHint("请描述对本小区的例如品质、环境、配套、位置等方面有什么问题，我们来帮您解答");
        inputText.setBackground(null);
        inputText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        inputText.setHintTextColor(0xFF999999);
        inputText.setTextColor(0xFF333333);
        inputText.setGravity(Gravity.LEFT | Gravity.TOP);
        // Attached before any text is entered, so every edit, pasted text included, passes through
        // the length cap.
        inputText.addTextChangedListener(new InputTextWatcher(inputText));
        LinearLayout.LayoutParams parms3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip190);
        parms3.topMargin = dip12;
        parms3.leftMargin = dip18;
        parms3.rightMargin = dip18;
        ll.addView(inputText, parms3);

        codeNumText = new TextView(this);
        codeNumText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        codeNumText.setTextColor(0xFF999999);
        // Starts at 0/100 for the empty field.
        codeNumText.setText("0/" + maxNum);
        codeNumText.setGravity(Gravity.RIGHT);
        LinearLayout.LayoutParams parms4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parms4.rightMargin = dip18;
        ll.addView(codeNumText, parms4);

        releaseText = new TextView(this);
        releaseText.setBackgroundResource(R.drawable.back_corner4_solidff6f28);
        releaseText.setGravity(Gravity.CENTER);
        releaseText.setText("发布问题");
        releaseText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        releaseText.setTextColor(Color.WHITE);
        releaseText.getPaint().setFakeBoldText(true);
        releaseText.setOnClickListener(this);
        LinearLayout.LayoutParams parms2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip45);
        parms2.topMargin = dip13;
        parms2.leftMargin = dip18;
        parms2.rightMargin = dip18;
        ll.addView(releaseText, parms2);

        return ll;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(releaseText)) {
            String content = inputText.getText().toString();
            // Rejects fewer than 10 characters; the upper bound of 100 in the message is kept by
            // the text watcher rather than checked here.
            if (TextUtils.isEmpty(content) || 10 > content.length()) {
                PromptHelper.displayMessage(this, "请输入10~100个字");
            } else {
                Map<String, Object> param = new HashMap<>();
                // The logged-in user's sessionId is sent along with subId, subName and the text,
                // and tag 91 routes the reply to releaseData.
                User user = UserHelper.getLoginUser(this);
                param.put("sessionId", user.sessionId);
                param.put("subId", subId);
                param.put("subName", subName);
                param.put("content", content);
                String httpHead = "https://service.example/apiv1/other/addAskSubdistrict";
                httpData(httpHead, param, 91);
            }
        }
    }

    /**
     * 添加问题成功
     */
    private void releaseData(Map<String, Object> result) {
        // The result map is not read; any successful reply shows the review notice and closes the
        // screen.
        PromptHelper.displayMessage(this, "问题提交成功,请等待客服审核");
        finish();
    }

    /**
     * http 获取数据
     */
    private void httpData(String url, Map<String, Object> param, final int type) {
        // Only requests tagged 91 are handled. doFail is empty, so on failure the screen stays
        // open with the text kept.
        RequestHelper.readDataFromUrl(WantRequestInputActivity.this, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if (type == 91) {
                    releaseData(result);
                }
            }

            @Override
            public void doFail(int failCode) {
            }
        });
    }

    /**
     * An inner class, so it can read maxNum and update codeNumText.
     */
    class InputTextWatcher extends MyTextWatcher {
        public InputTextWatcher(TextView textview) {
            super(textview);
        }

        /**
         * edittext字符发生改变时的响应方法
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            super.onTextChanged(s, start, before, count);
            // LEN is the length after the edit; count is how many characters were just inserted at
            // start.
            int LEN = s.length();
            if (LEN <= maxNum) {
                codeNumText.setText("" + LEN + "/" + maxNum);
            } else {// 超过最大字数时，去掉本次输入中多出的字符
                String str = s.toString();
                //截取新字符串
                int moreCount = count - (LEN - maxNum);
                int moreIndex = start + moreCount;
                String newStr = str.subSequence(0, moreIndex).toString() +
                        str.subSequence(moreIndex + (LEN - maxNum), s.length());
                // setText fires onTextChanged again; that nested call sees LEN equal to maxNum and
                // takes the first branch.
                mTextView.setText(newStr);

                //使光标自动回到刚才输入的地方
                ((EditText) mTextView).setSelection(moreIndex);

                codeNumText.setText(maxNum + "/" + maxNum);
            }
        }
    }
}
