/*
 * Shows one question with its answers. onCreate reads the askId, subId and subName extras and
 * builds the whole view tree in code, and every onResume asks the server for the question detail
 * again. The reply comes back through the callback in httpData, which hands requests tagged 90 to
 * detailData. detailData fills in the question text, asker name, time, answer count and answer
 * list. The bottom button opens the question input screen with the same subId and subName, and
 * coming back from that screen triggers onResume and a fresh load.
 */
package com.miretia.xiaoer_public.function_package.house.plot;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.yunxin.nertc.ui.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WantRequestDetailActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * Pixel sizes looked up in initData by dimension resource id and read only by createView, so
     * initData has to run first; before that they hold the int default 0.
     */
    private int dip5;
    private int dip6;
    private int dip10;
    private int dip13;
    private int dip15;
    private int dip18;
    private int dip45;
    private int dip63;

    private TextView requestText;
    private TextView phoneText;
    private TextView allAnwserText;
    private TextView requestQuestText;
    private TextView requestTime;

    /**
     * Null until the first reply that carries answers, then kept and reused for every later load.
     */
    private RecyclerView anwserRL;
    private WantAnwserAdapter anwserAdapter;

    /**
     * askId picks the question sent in the detail request; subId and subName are only passed on to
     * the input screen.
     */
    private String askId;
    private String subId;
    private String subName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("大家都在问");
        supper_title_tv.getPaint().setFakeBoldText(true);
        // initData must come before createView because the layout reads the dip fields it sets.
        initData();
        View view = createView();
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate makes the screen reload each time it comes back to
        // the front, for example after the user submits a question on the input screen.
        getData();
    }

    private void initData() {
        dip5 = getDimenById(R.dimen.dip_5);
        dip6 = getDimenById(com.netease.nim.demo.R.dimen.dip_6);
        dip10 = getDimenById(com.netease.nim.demo.R.dimen.dip_10);
        dip13 = getDimenById(com.netease.nim.demo.R.dimen.dip_13);
        dip15 = getDimenById(com.netease.nim.demo.R.dimen.dip_15);
        dip18 = getDimenById(com.netease.nim.demo.R.dimen.dip_18);
        dip45 = getDimenById(com.netease.nim.demo.R.dimen.dip_45);
        dip63 = getDimenById(com.miretia.dalvinia_public.R.dimen.dip_63);

        Intent intent = getIntent();
        askId = intent.getStringExtra("askId");
        subId = intent.getStringExtra("subId");
        subName = intent.getStringExtra("subName");
    }

    private View createView() {
        // Root layout: a top block (rl_1) holds the question, a bar pinned to the bottom (ll_2)
        // holds the ask button and a thin line sits just above that bar. Between the divider under
        // rl_1 and that line are the answer count and the answer list.
        RelativeLayout rl = new RelativeLayout(this);
        rl.setBackgroundColor(Color.WHITE);
        rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout rl_1 = new RelativeLayout(this);
        rl_1.setPadding(dip18, 0, dip18, 0);
        // Views named in another view's RelativeLayout rule need an id; phoneText and requestTime
        // are never referenced that way, so they get none.
        rl_1.setId(ToolHelper.generateViewId());
        rl.addView(rl_1, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout ll_2 = new LinearLayout(this);
        ll_2.setOrientation(LinearLayout.VERTICAL);
        ll_2.setBackgroundColor(Color.WHITE);
        ll_2.setId(ToolHelper.generateViewId());
        ll_2.setGravity(Gravity.CENTER);
        // The bottom bar is dip63 high and centres the dip45 button through the gravity set above.
        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip63);
        parms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rl.addView(ll_2, parms);

        requestText = new TextView(this);
        requestText.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner4_solidff6f28);
        // setTextSize with a bare float uses scaled pixels, while the other texts here pass
        // COMPLEX_UNIT_DIP.
        requestText.setTextSize(15);
        requestText.setTextColor(Color.WHITE);
        requestText.getPaint().setFakeBoldText(true);
        requestText.setText("我要提问");
        requestText.setGravity(Gravity.CENTER);
        requestText.setOnClickListener(this);
        LinearLayout.LayoutParams parms1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip45);
        ll_2.addView(requestText, parms1);

        View back_line = new View(this);
        back_line.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_gradientffffff_f6f6f6);
        back_line.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams parms2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip5);
        // Anchored above the bottom bar; ll_1 is in turn anchored above this line, so the answer
        // list stops before the bar instead of running under it.
        parms2.addRule(RelativeLayout.ABOVE, ll_2.getId());
        rl.addView(back_line, parms2);

        TextView question_tv = new TextView(this);
        question_tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solidff6f28);
        question_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        question_tv.getPaint().setFakeBoldText(true);
        question_tv.setTextColor(Color.WHITE);
        question_tv.setGravity(Gravity.CENTER);
        question_tv.setText("问");
        question_tv.setId(ToolHelper.generateViewId());
        // A fixed dip15 square marking the question; requestQuestText is laid out to its right.
        RelativeLayout.LayoutParams parms3 = new RelativeLayout.LayoutParams(dip15, dip15);
        parms3.topMargin = dip15;
        rl_1.addView(question_tv, parms3);

        requestQuestText = new TextView(this);
        requestQuestText.setTextSize(15);
        requestQuestText.setTextColor(0xFF333333);
        requestQuestText.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams parms4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        parms4.addRule(RelativeLayout.RIGHT_OF, question_tv.getId());
        parms4.leftMargin = dip6;
        parms4.topMargin = dip13;
        rl_1.addView(requestQuestText, parms4);

        phoneText = new TextView(this);
        phoneText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        phoneText.setTextColor(0xFF999999);
        RelativeLayout.LayoutParams parms5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Aligned with the question text's left edge, so the name lines up under the text rather
        // than under the badge.
        parms5.addRule(RelativeLayout.ALIGN_LEFT, requestQuestText.getId());
        parms5.addRule(RelativeLayout.BELOW, requestQuestText.getId());
        parms5.topMargin = dip5;
        rl_1.addView(phoneText, parms5);

        requestTime = new TextView(this);
        requestTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        requestTime.setTextColor(0xFF999999);
        RelativeLayout.LayoutParams parms6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        parms6.addRule(RelativeLayout.BELOW, requestQuestText.getId());
        // Same row as phoneText, since both sit below the question text, but pushed to the right
        // edge.
        parms6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        parms6.topMargin = dip5;
        rl_1.addView(requestTime, parms6);

        View h_line = new View(this);
        h_line.setBackgroundColor(0xFFF5F5F5);
        h_line.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams parms7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip10);
        parms7.addRule(RelativeLayout.BELOW, rl_1.getId());
        parms7.topMargin = dip13;
        rl.addView(h_line, parms7);

        LinearLayout ll_1 = new LinearLayout(this);
        ll_1.setOrientation(LinearLayout.VERTICAL);
        ll_1.setPadding(dip18, 0, dip18, 0);
        // The MATCH_PARENT height is bounded by the BELOW and ABOVE rules, so ll_1 fills only the
        // space between the divider and the bottom line.
        RelativeLayout.LayoutParams parms8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        parms8.addRule(RelativeLayout.BELOW, h_line.getId());
        parms8.addRule(RelativeLayout.ABOVE, back_line.getId());
        parms8.topMargin = dip13;
        rl.addView(ll_1, parms8);

        allAnwserText = new TextView(this);
        allAnwserText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        allAnwserText.setTextColor(0xFF999999);
        LinearLayout.LayoutParams parms9 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_1.addView(allAnwserText, parms9);

        anwserRL = new RecyclerView(this);
        anwserRL.setLayoutManager(new LinearLayoutManager(this));
        LinearLayout.LayoutParams parms10 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ll_1.addView(anwserRL, parms10);

        return rl;
    }

    /**
     * 获取主题详情
     */
    private void getData() {
        // askId is always sent; sessionId is added only when a user is logged in.
        Map<String, Object> param = new HashMap<>();
        param.put("askId", askId);
        if (UserHelper.isLogin(this)) {
            User user = UserHelper.getLoginUser(this);
            param.put("sessionId", user.sessionId);
        }
        String httpUrl = "https://service.example/apiv1/house/viewSubAskDetail";
        // Tag 90 makes the shared callback in httpData route this reply to detailData.
        httpData(httpUrl, param, 90);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(requestText)) {
            Bundle bundle = new Bundle();
            bundle.putString("subId", subId);
            bundle.putString("subName", subName);
            // startWantInput opens the input screen only for a logged-in user and otherwise starts
            // a fast login.
            WantRequestInputActivity.startWantInput(WantRequestDetailActivity.this, bundle);
        }
    }

    /**
     * 显示数据
     */
    private void detailData(Map<String, Object> result) {
        // The fields sit under the content key of the reply; askContent, askTime, replyCount and
        // realName are cast to String and replies to a list of maps.
        Map<String, Object> map = (Map<String, Object>) result.get("content");
        String askContent = (String) map.get("askContent");
        String askTime = (String) map.get("askTime");
        // Every hyphen in the time string becomes a dot before it is shown.
        askTime = askTime.replace("-", ".");
        String replyCount = (String) map.get("replyCount");
        String realName = (String) map.get("realName");
        List<Map<String, Object>> replies = (List<Map<String, Object>>) map.get("replies");
        phoneText.setText(realName);
        requestQuestText.setText(askContent);
        requestTime.setText(askTime);
        // A replyCount of "3" gives the label 全部回答(3).
        allAnwserText.setText("全部回答(" + replyCount + ")");
        // With no replies the adapter is left untouched, so answers shown by an earlier load stay
        // on screen.
        if (null != replies && replies.size() > 0) {
            // The adapter is attached once; later loads only hand it the new list.
            if (null == anwserAdapter) {
                anwserAdapter = new WantAnwserAdapter(WantRequestDetailActivity.this);
                anwserRL.setAdapter(anwserAdapter);
            }
            anwserAdapter.setItemList(replies);
        }
    }

    /**
     * http 获取数据
     */
    private void httpData(String url, Map<String, Object> param, final int type) {
        // Only requests tagged 90 reach detailData. doFail is empty, so a failed load leaves the
        // views as they were.
        RequestHelper.readDataFromUrl(WantRequestDetailActivity.this, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if (type == 90) {
                    detailData(result);
                }
            }

            @Override
            public void doFail(int failCode) {
            }
        });
    }
}
