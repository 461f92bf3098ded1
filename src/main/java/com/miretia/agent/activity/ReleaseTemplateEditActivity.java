/*
 * Builds a form for creating or editing one text template, with a name and a body, entirely in
 * code, and saves it with a single network request. onCreate reads pixel sizes first, then builds
 * the views that use them. It then fills the fields from an optional "item" map in the launching
 * intent; a map switches the screen to edit mode and supplies the id sent with the save. A shared
 * watcher caps the name at 30 and the body at 300 characters and keeps both counters current. The
 * submit button checks the trimmed texts and sends the save; the reply to request 314 returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;
import com.netease.nim.demo.R;

import java.util.HashMap;
import java.util.Map;

public class ReleaseTemplateEditActivity extends SupperFragmentActivity implements View.OnClickListener {
    // 模板编辑的请求码
    public final static int TEMPLATE_EDIT_REQUEST = 136;

    private EditText titleInputText;
    private EditText contentInputText;
    private TextView titleInputNum;
    private TextView contentInputNum;
    private TextView clearText, submit;

    /**
     * Pixel sizes read from dimension resources in initData; getDimension returns a float that the
     * cast truncates, and createView needs them all set before it runs.
     */
    private int dip3, dip4, dip10, dip16, dip18, dip40, dip45, dip90, dip132;

    /**
     * Session owner whose session id goes into the save request; it is read during onCreate,
     * before any click can reach addTemplate.
     */
    private User loginUser;
    /**
     * Both come from the intent: houseType is sent as is, and pageKey decides whether infoType is
     * 1 (the sell point page, also the default) or 2.
     */
    private int houseType, pageKey;
    /**
     * Stays null when creating, so addTemplate leaves the infoId parameter out; only an existing
     * item sets it.
     */
    private String infoId;

    public ReleaseTemplateEditActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        // Must run before createView, which takes padding, heights and margins from these fields;
        // with zeros every fixed-height box would collapse.
        initData();
        setContentView(createView());
        loginUser = UserHelper.getLoginUser(this);
        // Runs last because it writes into the EditTexts that createView makes; setText there
        // fires the watchers, so the counters show the loaded lengths.
        initData2();
    }

    private void initData() {
        dip3 = (int) getResources().getDimension(R.dimen.dip_3);
        dip4 = (int) getResources().getDimension(R.dimen.dip_4);
        dip10 = (int) getResources().getDimension(R.dimen.dip_10);
        dip16 = (int) getResources().getDimension(R.dimen.dip_16);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18);
        dip40 = (int) getResources().getDimension(R.dimen.dip_40);
        dip45 = (int) getResources().getDimension(R.dimen.dip_45);
        dip90 = (int) getResources().getDimension(R.dimen.dip_90);
        dip132 = (int) getResources().getDimension(R.dimen.dip_132);
    }

    private void initData2() {
        Intent intent = getIntent();
        // The map, when present, holds one template row under the TempletName, Content and InfoID
        // keys.
        HashMap<String, Object> item = (HashMap<String, Object>) intent.getSerializableExtra("item");
        houseType = intent.getIntExtra("houseType", 1);
        pageKey = intent.getIntExtra("inputKey", ReleaseInputActivity.PAGE_TYPE_SELL_POINT);

        if (item != null && item.size() > 0) {
            String templateName = (String) item.get("TempletName");
            String content = (String) item.get("Content");
            // InfoID may not be a string, so it is turned into one and passed through removeZero
            // before being kept for the save.
            infoId = PromptHelperB.removeZero(String.valueOf(item.get("InfoID")));
            titleInputText.setText(templateName);
            // Puts the cursor at the end of the loaded text; the setText above has already
            // triggered the watcher.
            titleInputText.setSelection(templateName.length());
            contentInputText.setText(content);
            contentInputText.setSelection(content.length());
            setTitleText("编辑模板");
        } else {
            setTitleText("创建模板");
        }
    }

    private View createView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setBackgroundColor(Color.WHITE);
        // Stretches the white form to fill the whole screen even when its content is shorter than
        // the viewport.
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        ViewGroup.LayoutParams layoutParamssd = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(layoutParamssd);

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.setPadding(dip18, dip18, dip18, 0);
        ViewGroup.LayoutParams rootLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.addView(rootLayout, rootLayoutParams);

        // 模板名称
        titleInputText = new EditText(this);
        titleInputText.setTextSize(14);
        titleInputText.setHintTextColor(0xff999999);
        titleInputText.setTextColor(Color.BLACK);
        titleInputText.setGravity(Gravity.TOP);
        titleInputText.setBackground(null);
        titleInputText.setHint("请输入模板名称");
        // Each field gets its own watcher instance; the watcher tells them apart by comparing its
        // view with titleInputText.
        titleInputText.addTextChangedListener(new InputTitleWatcher(titleInputText));
        titleInputText.setLineSpacing(dip4, 1.0f);
        LinearLayout.LayoutParams titleInputLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip90);
        rootLayout.addView(titleInputText, titleInputLayoutParams);

        RelativeLayout digitRl=new RelativeLayout(this);
        LinearLayout.LayoutParams digitRlP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.addView(digitRl,digitRlP);

        // 标题字数计数
        titleInputNum = new TextView(this);
        titleInputNum.setTextSize(11);
        titleInputNum.setTextColor(0xff999999);
        // Starting counter text; the watcher rewrites it on every change, including the setText in
        // initData2.
        titleInputNum.setText("0/30");
        RelativeLayout.LayoutParams titleInputNumLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleInputNumLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        titleInputNumLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        digitRl.addView(titleInputNum, titleInputNumLayoutParams);

        // 分割线
        View dividingLine = new View(this);
        dividingLine.setBackgroundColor(0xffe0e0e0);
        LinearLayout.LayoutParams dividingLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        dividingLineParams.topMargin = dip10;
        rootLayout.addView(dividingLine, dividingLineParams);

        // 模板内容
        MyLinearLayout myLinearLayout=new MyLinearLayout(this);
        LinearLayout.LayoutParams myLinearLayoutP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.addView(myLinearLayout,myLinearLayoutP);

        contentInputText = new EditText(this);
        contentInputText.setTextSize(14);
        contentInputText.setHintTextColor(0xff999999);
        contentInputText.setTextColor(Color.BLACK);
        contentInputText.setGravity(Gravity.TOP);
        contentInputText.setBackground(null);
        contentInputText.setHint("请输入模板内容，至少输入20字");
        contentInputText.addTextChangedListener(new InputTitleWatcher(contentInputText));
        contentInputText.setLineSpacing(dip4, 1.0f);
        LinearLayout.LayoutParams contentInputTextlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip132);
        myLinearLayout.addView(contentInputText, contentInputTextlayoutParams);
        myLinearLayout.setParentScrollview(scrollView);
        myLinearLayout.setEditeText(contentInputText);

        RelativeLayout inpyRl=new RelativeLayout(this);
        LinearLayout.LayoutParams inpyRlp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.addView(inpyRl,inpyRlp);

        // 清空
        clearText = new TextView(this);
        clearText.setText("清空");
        clearText.setTextSize(11);
        clearText.setTextColor(0xff333333);
        clearText.setGravity(Gravity.CENTER);
        clearText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidf5f5f5);
        clearText.setPadding(0, dip3, 0, dip3);
        // A generated id is needed because contentInputNum is placed LEFT_OF this view, and a
        // RelativeLayout rule can only refer to a view by id.
        clearText.setId(ToolHelper.generateViewId());
        clearText.setOnClickListener(this);

        RelativeLayout.LayoutParams clearTextLayoutParams = new RelativeLayout.LayoutParams(dip40, LinearLayout.LayoutParams.WRAP_CONTENT);
        clearTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        clearTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        inpyRl.addView(clearText, clearTextLayoutParams);

        // 内容字数计数
        contentInputNum = new TextView(this);
        contentInputNum.setTextSize(11);
        contentInputNum.setTextColor(0xff999999);
        contentInputNum.setText("0/300");
        RelativeLayout.LayoutParams contentInputNumLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Puts the content counter to the left of the clear button with a 10dip gap, both centred
        // vertically in the same row.
        contentInputNumLayoutParams.addRule(RelativeLayout.LEFT_OF,clearText.getId());
        contentInputNumLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        contentInputNumLayoutParams.rightMargin=dip10;
        inpyRl.addView(contentInputNum, contentInputNumLayoutParams);

        // 分割线
        View dividingLine2 = new View(this);
        dividingLine2.setBackgroundColor(0xffe0e0e0);
        LinearLayout.LayoutParams dividingLine2Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        dividingLine2Params.topMargin = dip10;
        rootLayout.addView(dividingLine2, dividingLine2Params);

        // 完成
        submit = new TextView(this);
        submit.setTextSize(16);
        submit.setTextColor(Color.WHITE);
        submit.setGravity(Gravity.CENTER);
        submit.setText("完成");
        submit.setOnClickListener(this);
        submit.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidff6f28);
        LinearLayout.LayoutParams submitParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip45);
        submitParams.topMargin = dip16;
        rootLayout.addView(submit, submitParams);
        return scrollView;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(clearText)) {
            // Clearing fires the content watcher, which resets the counter to 0/300; the name
            // field is left as it is.
            contentInputText.setText("");
        } else if (v.equals(submit)) {
            // Both texts are trimmed before any check, so input of only whitespace counts as
            // empty.
            String title = titleInputText.getText().toString().trim();
            String content = contentInputText.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                PromptHelperB.displayMessage(this, "请输入模板名称");
            } else if (TextUtils.isEmpty(content)) {
                PromptHelperB.displayMessage(this, "请输入模板内容");
            } else if (20 > content.length()) {
                PromptHelperB.displayMessage(this, "最少输入20个字");
            } else {
                addTemplate(title, content);
            }
        }
    }

    /**
     * Sends the create or update as one request with code 314; onClick has already ensured both
     * strings are non-empty and the body has at least 20 characters.
     */
    private void addTemplate(String title, String content) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", loginUser.getSessionId());
        params.put("houseType", houseType);
        // Maps the page key to the info type: the sell point page sends 1, and any other key sends
        // 2.
        if (pageKey == ReleaseInputActivity.PAGE_TYPE_SELL_POINT) {
            params.put("infoType", 1);
        } else {
            params.put("infoType", 2);
        }
        // Only an edited item carries an id, so a new template is sent without infoId.
        if (!TextUtils.isEmpty(infoId)) {
            params.put("infoId", infoId);
        }
        params.put("templetName", title);
        params.put("content", content);
        // The code 314 goes to the inherited request helper and is matched again in httpBack when
        // the reply is handled.
        httpDataAgent("https://api.housing-portal.example/apiv1/other/dealMyTemplet",params,314,false);
    }

    @Override
    protected void httpBack(Map<String, Object> backMap, int requestCode) {
        // The inherited handler runs first for every response; only code 314 is acted on here.
        super.httpBack(backMap, requestCode);
        if (requestCode == 314) {
            PromptHelperB.displayMessage(this, "已保存成功");
            // RESULT_OK makes the manager screen reload its list from page 1 and mark that
            // templates changed.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Watcher shared by both inputs; the limit and the counter to update are chosen by which
     * EditText it was built for, through the inherited mTextView.
     */
    class InputTitleWatcher extends MyTextWatcher {

        public InputTitleWatcher(TextView mTextView) {
            super(mTextView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            int length = 30;
            // The name field allows 30 characters; any other field, here only the body, allows
            // 300.
            if (mTextView.equals(titleInputText)) {
                length = 30;
            } else {
                length = 300;
            }

            if (length < s.length()) {
                // Truncation example: the title holds 28 characters and 5 are pasted at position
                // 10, so s has 33, start is 10, count is 5, i is 3 and index is 12; the new text
                // is s[0,12) plus s[15,33), 12 + 18 = 30 characters, which keeps only the first 2
                // pasted characters and leaves the cursor at 12.
                int i = (s.length() - length);
                int index = count - i + start;
                String substring = s.subSequence(0, index).toString() + s.subSequence(start + count, s.length());
                // This setText calls onTextChanged again with the text now at the limit, which
                // takes the else branch before the counter is set again below.
                mTextView.setText(substring);
                ((EditText) mTextView).setSelection(index);
                if (mTextView.equals(titleInputText)) {
                    titleInputNum.setText("30/30");
                } else {
                    contentInputNum.setText("300/300");
                }
            } else {
                // Under the limit the counter shows the raw length; for example, 7 characters in
                // the body gives 7/300.
                if (mTextView.equals(titleInputText)) {
                    titleInputNum.setText(s.length() + "/30");
                } else {
                    contentInputNum.setText(s.length() + "/300");
                }
            }
        }
    }
}
