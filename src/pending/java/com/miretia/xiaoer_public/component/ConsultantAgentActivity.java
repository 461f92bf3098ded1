/*
 * Shows a vertical list of agents taken from the launching intent. The intent's base parameters,
 * image URL, project id and project type are handed to the list adapter before it is attached.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.Map;

public class ConsultantAgentActivity extends SupperFragmentActivity {

    @BindView(R.id.rv_consultant)
    RecyclerView rvConsultant;
    private AgentListAdapter adapter;
    private ArrayList<Map<String, Object>> agents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultant_agent);
        // Must follow setContentView, because the bound view is looked up in the content just set.
        // Otherwise rvConsultant stays unset and the layout manager call fails.
        ButterKnife.bind(this);
        setTitleText("置业管家");
        rvConsultant.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        // These are unchecked casts: the caller must put a serializable list of maps under
        // "agents" and a map under "baseJson". A missing extra arrives as null and is passed on as
        // is.
        agents = (ArrayList<Map<String, Object>>) intent.getSerializableExtra("agents");
        Map<String, Object> baseMapParams = (Map<String, Object>) intent.getSerializableExtra("baseJson");
        String url = intent.getStringExtra("imgUrl");
        String projectId = intent.getStringExtra("projectId");
        String projectType = intent.getStringExtra("projectType");
        adapter = new AgentListAdapter(this, agents, "");
        adapter.setBaseJson(baseMapParams);
        adapter.setImgUrl(url);
        adapter.setProjectId(projectId);
        adapter.setProjectType(projectType);
        rvConsultant.setAdapter(adapter);
    }
}
