/*
 * Shows one question's detail: the masked asker's name, time, title and a short reply list, plus a
 * list of related questions from the same subId. onCreate finds the views, reads askId, subId,
 * isAccept and type from the intent, then starts two independent requests: getDatePerson fills the
 * header and replies, and getDate fills the related list. The reply list starts cut to 3 rows when
 * longer; the expand control first raises the limit and then opens MyAnswerAllDetailActivity with
 * the same extras. replyList is set only by getDatePerson's callback, and onClick checks it for
 * null before using its size.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.fragment.AnswerListFragment;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.AnswerOtherListAdapter;
import com.miretia.xiaoer_public.house.adapter.PlotAskDetailAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAnswerDetailActivity extends SupperFragmentActivity implements View.OnClickListener {

    private TextView name;
    private TextView title;
    private TextView time;
    private TextView encourage;
    private TextView none;
    private RecyclerView detailRL;
    private LinearLayout expandALL;
    private TextView expandText;
    private RecyclerView otherListRL;
    private PlotAskDetailAdapter plotAskDetailAdapter;
    private AnswerOtherListAdapter listAdapter;
    private String mAskId;
    private String subId;
    private User user;
    private String isAccept;
    /**
     * Backing list of the related-question adapter; getDate appends to it, so it grows across
     * calls.
     */
    private List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
    /**
     * Null until getDatePerson's response arrives; it then holds that response's reply array,
     * which the adapter shows directly.
     */
    private ArrayList<Map<String, Object>> replyList;
    private View answerLine;
    private TextView allAnswerTitle;
    private RelativeLayout answerListLayout;
    /**
     * From the "type" extra, default 1. Type 1 shows or hides the encourage view along with the
     * replies; type 2 uses the adapter constructor without isAccept.
     */
    private int type;
    private View correlationLine;
    private LinearLayout correlationQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("问答详情");
        setContentView(R.layout.activity_detail_answer);
        user = UserHelper.getLoginUser(this);
        title = findViewById(R.id.tv_plot_ask_title);
        name = findViewById(R.id.tv_plot_ask_name);
        time = findViewById(R.id.tv_plot_ask_time);
        encourage = findViewById(R.id.plot_encourage);
        none = findViewById(R.id.tv_plot_is_none);
        none.setText("请耐心等待");
        detailRL = findViewById(R.id.rv_plot_ask_detail);
        expandALL = findViewById(R.id.expand_all);
        expandALL.setOnClickListener(this);
        expandText = findViewById(R.id.expand_all_text);
        otherListRL = findViewById(R.id.answer_other_recycler);
        answerLine = findViewById(R.id.plot_list_line);
        allAnswerTitle = findViewById(R.id.plot_list_answer_text);
        answerListLayout = findViewById(R.id.rl_tv_plot_ask);
        correlationQuestion = findViewById(R.id.correlation_question);
        correlationLine = findViewById(R.id.correlation_line);
        // Both lists report that they cannot scroll vertically, so they do not take scroll
        // gestures themselves.
        detailRL.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        otherListRL.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        Intent intent = getIntent();
        mAskId = intent.getStringExtra("askId");
        subId = intent.getStringExtra("subId");
        isAccept = intent.getStringExtra("isAccept");
        type = intent.getIntExtra("type", 1);
        // The two requests do not depend on each other; each callback touches only its own views.
        getDatePerson();
        getDate();
    }

    /**
     * Requests page 1 with 16 replies for mAskId and fills the header and reply list; a failure
     * leaves the screen as laid out.
     */
    void getDatePerson() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("askId", mAskId);
        params.put("platform", "m");
        params.put("page", 1);
        params.put("pageSize", 16);
        RequestHelper.readDataFromUrl(this, params, "https://api.house-app.example/apiv1/other/viewAskSubdistricDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> trueData) {
                Map<String, Object> content = (Map<String, Object>) trueData.get("content");
                String askContent = (String) content.get("askContent");
                String realName = (String) content.get("realName");
                String askTime = (String) content.get("askTime");
                // The asker's name is masked. A two-character name keeps its first character plus
                // "*". Otherwise the first character, "**" and the last character are kept, so
                // "ABCD" becomes "A**D". An empty or one-character name is shown as "*".
                if (realName.length() <= 1) {
                    name.setText("*");
                } else if (realName.length() == 2) {
                    name.setText(realName.substring(0, 1) + "*");
                } else {
                    name.setText(realName.substring(0, 1) + "**" + realName.substring(realName.length() - 1, realName.length()));
                }
                time.setText("提问于" + askTime);
                String subName = (String) content.get("subName");
                title.setText("【" + subName + "】" + " " + askContent);
                replyList = (ArrayList<Map<String, Object>>) content.get("reply");
                // With no replies, the reply list, the expand control and the reply heading views
                // are hidden; the encourage view is hidden only for type 1.
                if (replyList == null || replyList.size() == 0) {
                    expandALL.setVisibility(View.GONE);
                    detailRL.setVisibility(View.GONE);
                    answerListLayout.setVisibility(View.GONE);
                    answerLine.setVisibility(View.GONE);
                    allAnswerTitle.setVisibility(View.GONE);
                    if (type == 1) {
                        encourage.setVisibility(View.GONE);
                    }
                } else {
                    detailRL.setVisibility(View.VISIBLE);
                    answerListLayout.setVisibility(View.VISIBLE);
                    answerLine.setVisibility(View.VISIBLE);
                    allAnswerTitle.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        encourage.setVisibility(View.VISIBLE);
                    }
                    // Same adapter setup as the all-answers screen, so both lists mark the user's
                    // own question the same way.
                    String memberId = (String) content.get("memberId");
                    if (type == 2) {
                        plotAskDetailAdapter = new PlotAskDetailAdapter(MyAnswerDetailActivity.this, replyList);
                    } else {
                        plotAskDetailAdapter = new PlotAskDetailAdapter(MyAnswerDetailActivity.this, replyList, isAccept);
                    }
                    plotAskDetailAdapter.setSame(!TextUtils.isEmpty(memberId) && memberId.equals(AnswerListFragment.getMemberId(user.getTelNumber())));
                    plotAskDetailAdapter.setType(type);
                    plotAskDetailAdapter.setMyAnswer(true);
                    plotAskDetailAdapter.setAskId(mAskId);
                    // More than 3 replies shows the expand control and cuts the list to 3; with 3
                    // or fewer the control keeps its layout visibility and the adapter's count is
                    // not set here.
                    if (replyList.size() > 3) {
                        expandALL.setVisibility(View.VISIBLE);
                        plotAskDetailAdapter.setCount(3);
                    }
                    detailRL.setAdapter(plotAskDetailAdapter);
                }
            }

            @Override
            public void doFail(int errType) {
            }
        });
    }

    /**
     * Loads related questions for subId in one request of up to 1000 rows, drops the one being
     * viewed, and appends the rest to mapList.
     */
    public void getDate() {
        // Read again here because getDate is public and may be called when user was not set.
        if (user == null) {
            user = UserHelper.getLoginUser(this);
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("subId", subId);
        params.put("page", 1);
        params.put("pageSize", 1000);
        RequestHelper.readDataFromUrl(this, params, "https://api.house-app.example/apiv1/other/getAskListWithAnswer", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> trueData) {
                List<Map<String, Object>> listTemp = (List<Map<String, Object>>) trueData.get("content");
                if (listTemp != null && listTemp.size() > 0) {
                    for (int i = 0; i < listTemp.size(); i++) {
                        // Compares each row's id to mAskId, so the question on screen is not
                        // listed as related to itself.
                        if (mAskId.equals(listTemp.get(i).get("id"))) {
                            listTemp.remove(i);
                        }
                    }
                }
                if (listTemp == null || listTemp.size() == 0) {
                    // If nothing came back and nothing is shown yet, the whole related section is
                    // hidden; if rows are already shown, a "no more" message appears instead.
                    if (mapList == null || mapList.size() == 0) {
                        correlationQuestion.setVisibility(View.GONE);
                        correlationLine.setVisibility(View.GONE);
                    } else {
                        PromptHelper.displayMessage(MyAnswerDetailActivity.this, MyAnswerDetailActivity.this.getString(R.string.no_more));
                    }
                } else {
                    correlationQuestion.setVisibility(View.VISIBLE);
                    correlationLine.setVisibility(View.VISIBLE);
                    // The adapter is built once around mapList; later calls only append and
                    // notify.
                    if (listAdapter == null) {
                        listAdapter = new AnswerOtherListAdapter(MyAnswerDetailActivity.this, mapList);
                        otherListRL.setAdapter(listAdapter);
                    }
                    mapList.addAll(listTemp);
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void doFail(int errType) {
            }
        });
    }

    /**
     * The expand control cycles through states by its label: "展开更多" grows the list, and "查看全部"
     * opens the full screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expand_all:
                if ("展开更多".equals(expandText.getText().toString().trim())) {
                    // More than 15 replies: show 15 and relabel to "查看全部", so the next click opens
                    // the full list. Otherwise a count of -1 is passed to show every reply, and
                    // the control is hidden because nothing is left to expand.
                    if (replyList != null && replyList.size() > 15) {
                        plotAskDetailAdapter.setCount(15);
                        plotAskDetailAdapter.notifyDataSetChanged();
                        expandText.setText("查看全部");
                    } else {
                        plotAskDetailAdapter.setCount(-1);
                        plotAskDetailAdapter.notifyDataSetChanged();
                        expandALL.setVisibility(View.GONE);
                    }
                } else if ("查看全部".equals(expandText.getText().toString().trim())) {
                    // Passes the same askId, isAccept and type, so the full screen builds its
                    // adapter the same way as this one.
                    Intent intent = new Intent(this, MyAnswerAllDetailActivity.class);
                    intent.putExtra("askId", mAskId);
                    intent.putExtra("isAccept", isAccept);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
                break;
        }
    }

}
