/*
 * Shows one neighbourhood question with its answers and lets a logged-in user post a new answer.
 * onCreate reads the askId extra into mAskId, then fires two requests to the same detail endpoint:
 * getDate fills the question header and getList fills the answer list. Both therefore need mAskId
 * set before they run. The reply box recolours the submit button as text comes and goes, and the
 * submit click checks login and non-blank input before reply posts the trimmed text. All three
 * requests go through RequestHelper callbacks that update views on success and do nothing on
 * failure.
 */
package com.miretia.xiaoer_public.house.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.PlotAskDetailAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlotAskDetailActivity extends SupperFragmentActivity {
    @BindView(R.id.tv_plot_ask_title)
    TextView tvPlotAskTitle;
    @BindView(R.id.tv_plot_ask_name)
    TextView tvPlotAskName;
    @BindView(R.id.tv_plot_ask_time)
    TextView tvPlotAskTime;
    @BindView(R.id.tv_plot_is_none)
    TextView tvPlotIsNone;
    @BindView(R.id.rv_plot_ask_detail)
    RecyclerView rvPlotAskDetail;
    @BindView(R.id.et_plot_ask_replay)
    EditText etPlotAskReplay;
    @BindView(R.id.tv_plot_ask_replay)
    TextView tvPlotAskReplay;
    @BindView(R.id.ll_second_detail_house_back)
    LinearLayout llSecondDetailHouseBack;

    @BindView(R.id.request_root)
    LinearLayout requestRoot;

    @BindView(R.id.rl_tv_plot_ask)
    RelativeLayout rlTvPlotAsk;

    /**
     * Question id taken from the launching Intent's "askId" extra and sent as askId by every
     * request here; a missing extra leaves it null for all of them.
     */
    private String mAskId;

    /**
     * Logged-in user, filled by reply() on the first submit and then reused for its session id.
     */
    public  User loginUser;

    /**
     * Replaced by a new adapter each time getList succeeds with a non-empty list; stays null if
     * that never happens.
     */
    private PlotAskDetailAdapter plotAskDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base activity's title bar is hidden, and this screen closes through its own back row
        // (llSecondDetailHouseBack).
        hideSupperTitleView();
        setContentView(R.layout.activity_plot_ask_detail);
        // Binding must come after setContentView, because the @BindView fields are looked up in
        // the inflated layout and every view used below depends on them.
        ButterKnife.bind(this);

        mAskId = getIntent().getStringExtra("askId");
        // A vertical list layout is set here so the list can display once getList attaches an
        // adapter.
        rvPlotAskDetail.setLayoutManager(new LinearLayoutManager(this));

        // get question details
        getDate();

        // get answer list
        getList(1, 20);

        // switch the submit button style depending on whether an answer was typed
        etPlotAskReplay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the raw length counts here, so spaces alone turn the button yellow even
                // though the click handler still rejects them after trimming; for example, "  "
                // gives a yellow button and then the toast.
                if (charSequence.length() > 0) {
                    tvPlotAskReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_yellow);
                } else {
                    tvPlotAskReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // submit an answer to the question
        tvPlotAskReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When not logged in, this hands off to the fast login prompt and sends nothing;
                // the typed text stays in the box.
                if (!UserHelper.isLogin(PlotAskDetailActivity.this)) {
                    PromptHelper.fastLogin(PlotAskDetailActivity.this);
                } else {
                    // The trimmed check means whitespace-only input gets a toast instead of a call
                    // to reply().
                    if (!TextUtils.isEmpty(etPlotAskReplay.getText().toString().trim())) {
                        reply();
                    } else {
                        Toast.makeText(PlotAskDetailActivity.this, "请输入回答内容", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        llSecondDetailHouseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume: an opaque light gray (alpha FF, each colour channel F5)
        // behind the whole screen.
        requestRoot.setBackgroundColor(0xFFF5F5F5);
    }

    /***
     * get answer list
     */
    void getList(final Integer page,final Integer pageSize) {
        // Uses the same endpoint as getDate, with page and pageSize added, and reads only the
        // reply array of the response content. onCreate calls it once, for page 1 with 20 per
        // page.
        final Map<String, Object> params = new HashMap<>();
        params.put("askId", mAskId);
        params.put("platform", "m");
        params.put("page", page);
        params.put("pageSize", pageSize);
        RequestHelper.readDataFromUrl(this, params, "https://api.portal.example/apiv1/other/viewAskSubdistricDetail",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        // Assumes the response has a content map; a missing or empty reply entry
                        // takes the else branch.
                        Map<String, Object> content = (Map<String, Object>) map.get("content");
                        List<Map<String, Object>> list = (List<Map<String, Object>>) content.get("reply");
                        if (list != null && list.size() != 0) {
                            rvPlotAskDetail.setVisibility(View.VISIBLE);
                            tvPlotIsNone.setVisibility(View.GONE);
                            // Each success builds a new adapter over the returned page, so a later
                            // call replaces the shown answers rather than appending to them.
                            plotAskDetailAdapter = new PlotAskDetailAdapter(PlotAskDetailActivity.this, list);
                            rvPlotAskDetail.setAdapter(plotAskDetailAdapter);
                        } else {
                            // An empty result swaps the list for the "none" text view.
                            tvPlotIsNone.setVisibility(View.VISIBLE);
                            rvPlotAskDetail.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void doFail(int i) {

                    }
                });
    }

    /****
     * get question details
     */
    void getDate() {
        // Only askId and platform are sent, and only askContent, realName and askTime are read
        // from the response content.
        final Map<String, Object> params = new HashMap<>();
        params.put("askId", mAskId);
        params.put("platform", "m");
        RequestHelper.readDataFromUrl(this, params, "https://api.portal.example/apiv1/other/viewAskSubdistricDetail",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        Map<String, Object> content = (Map<String, Object>) map.get("content");
                        final String askContent = (String) content.get("askContent");
                        final String realName = (String) content.get("realName");
                        final String askTime = (String) content.get("askTime");
                        // An empty name shows as anonymous and a one-character name as "*". A
                        // two-character name keeps the first character plus one star. Longer names
                        // keep the first and last with two stars between, e.g. "ABCD" shows "A**D".
                        if (TextUtils.isEmpty(realName)) {
                            tvPlotAskName.setText("匿名");
                        } else {
                            if (realName.length() == 1) {
                                tvPlotAskName.setText("*");
                            } else if (realName.length() == 2) {
                                tvPlotAskName.setText(realName.substring(0, 1) + "*");
                            } else {
                                tvPlotAskName.setText(realName.substring(0, 1) + "**"
                                + realName.substring(realName.length()-1,realName.length()));
                            }

                        }
                        // The time string is shown as returned, after a fixed prefix.
                        tvPlotAskTime.setText("提问于" + askTime);
                        tvPlotAskTitle.setText(askContent);
                    }
                    @Override
                    public void doFail(int i) {

                    }
                });
    }

    /***
     * submit an answer to the question
     */
    void reply() {
        final Map<String, Object> params = new HashMap<>();
        // Cached after the first submit; the click handler has already confirmed login before this
        // runs.
        if(loginUser == null){
            loginUser = UserHelper.getLoginUser(this);
        }
        params.put("sessionId", loginUser.getSessionId());
        params.put("askId", mAskId);
        // The submitted text is trimmed, matching the emptiness check in the click handler.
        params.put("content", etPlotAskReplay.getText().toString().trim());
        RequestHelper.readDataFromUrl(this, params, "https://api.portal.example/apiv1/other/addReplySubdistrict",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        // Clearing the box also fires onTextChanged with length 0, which turns the
                        // button gray; the next line sets the same state directly.
                        etPlotAskReplay.setText("");
                        tvPlotAskReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_gray);
                        // The answer list is not reloaded after posting; the message tells the
                        // user the answer awaits review.
                        PromptHelper.displayMessage(PlotAskDetailActivity.this, "问题回答成功,请等待审核");
                    }

                    @Override
                    public void doFail(int i) {

                    }
                });
    }
}
