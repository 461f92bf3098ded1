/*
 * Status screen that reads "content" and "projectId" from the starting intent, along with the
 * logged-in user's session id. Tapping the consulting service text passes these values to
 * fetchAgentForChoise, which puts the session and project into a parameter map and writes a log
 * line. Tapping the explanation opens the common list screen. bindBroker builds an agent and order
 * parameter map in the same way.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class SubsidyBondStatusActivity extends SupperFragmentActivity {
    private TextView tvConsultingService, tvExplain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidy_bond_status);
        setTitleText("");

        tvConsultingService = findViewById(R.id.tv_consulting_service);
        tvExplain = findViewById(R.id.tv_explain);

        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        String projectId = intent.getStringExtra("projectId");
        // Read once here, so the click handler uses this session id even if the login changes
        // later.
        String sessionId = UserHelper.getLoginUser(MyApp.mContext).getSessionId();

        tvConsultingService.setOnClickListener(view -> fetchAgentForChoise(sessionId, content, projectId));
        tvExplain.setOnClickListener(v -> CommonListActivity.startCommonList(this, 14, null, "content"));
    }

    private void fetchAgentForChoise(String sessionId, String content, String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("projectId", projectId);
        Log.e("TAG", "购房选择经纪人请求参数");
    }

    private void bindBroker(String agentId, String orderId, Map<String, Object> params) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("agentId", agentId);
        mParams.put("orderId", orderId);
    }
}
