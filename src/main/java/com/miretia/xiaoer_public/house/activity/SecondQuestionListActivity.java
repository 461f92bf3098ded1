/*
 * Shows the question-and-answer list for one sub-district and lets a signed-in user post a new
 * question about it. onCreate reads subId and subName from the intent, requests page 1 of 10
 * questions with answers, and sets an adapter only when the returned content list is non-empty.
 * The send button's background follows whether the input holds any text. A tap sends users who are
 * not signed in to one-tap or code login; otherwise the trimmed text must be at least 10
 * characters before addAsk posts it. loginUser is a static field shared by all instances and
 * filled lazily from UserHelper.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.SecondQuestionListAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondQuestionListActivity extends SupperFragmentActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through the generated _ViewBinding class, so these
     * fields are null before that call.
     */
    @BindView(R.id.rl_new_house_title)
    RelativeLayout houseTitle;
    @BindView(R.id.rv_house_question_list)
    RecyclerView rvHouseQuestionList;
    @BindView(R.id.et_house_question_list)
    EditText etHouseQuestionList;
    @BindView(R.id.tv_house_question_list)
    TextView tvHouseQuestionList;
    @BindView(R.id.ll_second_house_back)
    LinearLayout llSecondHouseBack;
    @BindView(R.id.ask_root)
    RelativeLayout askRoot;
    /**
     * Comes from the "subId" extra and is sent with both the list request and the new-question
     * request; it is null if the caller left the extra out.
     */
    private String mSubId;
    private SecondQuestionListAdapter secondQuestionListAdapter;
    private String mSubName;
    /**
     * Static, so once set it outlives this activity and is reused by later instances; it is only
     * read from UserHelper when it is still null.
     */
    public static User loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();
        setContentView(R.layout.activity_second_question_list);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view and throws if any required view is missing.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mSubId = intent.getStringExtra("subId");
        mSubName = intent.getStringExtra("subName");
        rvHouseQuestionList.setLayoutManager(new LinearLayoutManager(this));
        // Only the first page of 10 is ever requested here; nothing in this class loads further
        // pages.
        getList(1, 10);
        etHouseQuestionList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the look of the button changes here; the click handler still checks login
                // and length on its own.
                if (s.length() > 0) {
                    tvHouseQuestionList.setBackgroundResource(R.drawable.page_pj_btn_fb_yellow);
                } else {
                    tvHouseQuestionList.setBackgroundResource(R.drawable.page_pj_btn_fb_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvHouseQuestionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLogin(SecondQuestionListActivity.this)) {
                    // Both branches only start a login flow and send nothing, so the user has to
                    // tap again after signing in.
                    if (AliFastLoginHelper.getFastState()) {
                        AliFastLoginHelper.configLoginTokenLand(SecondQuestionListActivity.this);
                    } else
                        startActivity(new Intent(SecondQuestionListActivity.this, CodeLoginActivity.class));
                } else {
                    if (loginUser == null) {
                        loginUser = UserHelper.getLoginUser(SecondQuestionListActivity.this);
                    }
                    // Measured after trimming. For example, "  short q  " trims to 7 characters
                    // and shows the 10-50 character prompt, while a 12-character question calls
                    // addAsk. Only the lower bound is checked in this code.
                    if (!TextUtils.isEmpty(etHouseQuestionList.getText().toString().trim()) && etHouseQuestionList.getText().toString().trim().length() >= 10) {
                        addAsk();
                    } else {
                        PromptHelper.displayMessage(SecondQuestionListActivity.this, "请输入10-50字提问内容");
                    }
                }
            }
        });
        llSecondHouseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    void getList(int page, int pageSize) {
        Map<String, Object> targets = new HashMap<>();
        targets.put("subId", mSubId);
        targets.put("page", page);
        targets.put("pageSize", pageSize);
        // The request map carries subId, page and pageSize, and a successful response is expected
        // to hold a list of maps under "content".
        RequestHelper.readDataFromUrl(this, targets, "https://api.housing.example/apiv1/other/getAskListWithAnswer", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> targets1) {
                List<Map<String, Object>> list = (List<Map<String, Object>>) targets1.get("content");
                // A null or empty list leaves whatever adapter was already set (or none) in place,
                // so the screen just stays blank.
                if (list != null && list.size() != 0) {
                    secondQuestionListAdapter = new SecondQuestionListAdapter(SecondQuestionListActivity.this, list);
                    rvHouseQuestionList.setAdapter(secondQuestionListAdapter);
                }
            }

            @Override
            public void doFail(int position) {

            }
        });
    }

    /**
     * Posts the trimmed question with the session id, subId and subName. It repeats the lazy user
     * load because it reads loginUser.getSessionId() directly.
     */
    void addAsk() {
        Map<String, Object> targets = new HashMap<>();
        if (loginUser == null) {
            loginUser = UserHelper.getLoginUser(this);
        }
        targets.put("sessionId", loginUser.getSessionId());
        targets.put("subId", mSubId);
        targets.put("subName", mSubName);
        targets.put("content", etHouseQuestionList.getText().toString().trim());
        RequestHelper.readDataFromUrl(this, targets, "https://api.housing.example/apiv1/other/addAskSubdistrict", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> targets3) {
                // Clearing the text also fires the TextWatcher with an empty string, which sets
                // the gray background as well. The list is not reloaded, so the new question does
                // not appear until the activity is opened again.
                etHouseQuestionList.setText("");
                tvHouseQuestionList.setBackgroundResource(R.drawable.page_pj_btn_fb_gray);
                PromptHelper.displayMessage(SecondQuestionListActivity.this, "问题提交成功,请等待客服审核");

            }

            @Override
            public void doFail(int position) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, reapplying the same light gray to the title bar
        // and the root layout.
        houseTitle.setBackgroundColor(0xfff5f5f5);
        askRoot.setBackgroundColor(0xfff5f5f5);
    }
}
