/*
 * Shows the full, paged list of replies to one question, using the question id, an accept flag and
 * a display type taken from the starting intent. onCreate connects pull-to-refresh and load-more
 * to getDate, which requests one page using the shared page counter. getDate appends the returned
 * replies to replyList, the same list the adapter was built on, so one notify call updates the
 * screen. A refresh resets page and clears replyList before it asks again, so page 1 is not added
 * after the old rows.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.fragment.AnswerListFragment;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.PlotAskDetailAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyAnswerAllDetailActivity extends SupperFragmentActivity {
    private BaseSwipeRefreshLayout refreshLayout;
    private RecyclerView rl;
    private PlotAskDetailAdapter plotAskDetailAdapter;
    private String mAskId;
    private String isAccept;
    private User user;
    /**
     * Read from the "type" extra, 1 when absent; 2 builds the adapter without isAccept and is also
     * passed on to it.
     */
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("全部回答");
		user = UserHelper.getLoginUser(this);
        setContentView(R.layout.activity_detail_all_answer);
        refreshLayout = findViewById(R.id.all_answer_refresh);
        rl = findViewById(R.id.all_answer_recycler);
        Intent intent = getIntent();
        mAskId = intent.getStringExtra("askId");
        isAccept = intent.getStringExtra("isAccept");
        type = intent.getIntExtra("type",1);

        rl.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener()
        {
            @Override
            public void OnFresh()
            {
                // The counter and the list are reset before the new request, and the adapter is
                // told at once, so the old rows vanish instead of staying above the reloaded page
                // 1.
                page = 1;
                replyList.clear();
                if (plotAskDetailAdapter != null) {
                    plotAskDetailAdapter.notifyDataSetChanged();
                }
                getDate();
                // The refresh indicator is cleared right after getDate is called, without waiting
                // for its callback.
                refreshLayout.setRefreshing(false);

            }
            @Override
            public void OnMore()
            {
                // The page number is raised before asking; doFail takes it back so the same page
                // can be tried again.
                page++;
                getDate();
                refreshLayout.setLoadMore(false);
            }
        });
        getDate();

    }

    /**
     * Page counter shared by OnFresh, OnMore and getDate's callbacks; it starts at 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private ArrayList<Map<String,Object>> replyList = new ArrayList<Map<String,Object>>();

    /**
     * Requests one page of replies for mAskId at the current page and pageSize; nothing is added
     * on failure.
     */
    void getDate() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("askId", mAskId);
        params.put("platform", "m");
        params.put("page", page);
        params.put("pageSize", pageSize);
        RequestHelper.readDataFromUrl(this, params, "https://api.house-app.example/apiv1/other/viewAskSubdistricDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> trueData) {
                Map<String,Object> content = (Map<String, Object>) trueData.get("content");
                ArrayList<Map<String,Object>> listTemp = (ArrayList<Map<String,Object>>) content.get("reply");
                // An empty or missing reply array shows a "no more" message and leaves replyList
                // and the adapter as they are.
                if (listTemp == null || listTemp.size() == 0){

                    PromptHelper.displayMessage(MyAnswerAllDetailActivity.this,R.string.not_more_msg);
                }else{
                    // The adapter is made only once, on the first non-empty page, and keeps a
                    // reference to replyList, so later pages need only addAll and a notify.
                    // memberId is read from that first response alone.
                    if (plotAskDetailAdapter == null){

                        String memberId = (String) content.get("memberId");
                        if (type == 2){
                            plotAskDetailAdapter = new PlotAskDetailAdapter(MyAnswerAllDetailActivity.this, replyList);
                        }else{
                            plotAskDetailAdapter = new PlotAskDetailAdapter(MyAnswerAllDetailActivity.this, replyList,isAccept);
                        }
                        // True only when the response carries a non-empty memberId equal to the id
                        // that AnswerListFragment.getMemberId returns for the logged-in user's
                        // phone number.
                        plotAskDetailAdapter.setSame(!TextUtils.isEmpty(memberId) && memberId.equals(AnswerListFragment.getMemberId(user.getTelNumber())));
                        plotAskDetailAdapter.setType(type);
                        plotAskDetailAdapter.setMyAnswer(true);
                        plotAskDetailAdapter.setAskId(mAskId);
                        rl.setAdapter(plotAskDetailAdapter);
                    }
                    replyList.addAll(listTemp);
                    plotAskDetailAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void doFail(int errType) {
                // Undoes the increment from OnMore, e.g. a failed request for page 3 puts page
                // back to 2, so the next load-more asks for 3 again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
