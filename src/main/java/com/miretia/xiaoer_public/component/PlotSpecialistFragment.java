/*
 * Shows a list of agents for a community that matches a given name, and hides itself when there
 * are none. getData posts the name as "title" to the query endpoint. httpData sends it through
 * RequestHelper and routes the result by its type code to plotSpecialist, which fills a lazily
 * created PlotSpecialistAdapter. The RecyclerView is looked up in onViewCreated and gets its
 * layout manager in onActivityCreated.
 */
package com.miretia.xiaoer_public.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.house.adapter.PlotSpecialistAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlotSpecialistFragment extends Fragment
{
    private RecyclerView specialRL;//专员的列表
    private PlotSpecialistAdapter specialistAdapter;

    /**
     * Unchecked cast to whatever type the caller assigns to; usable only once getView() is
     * non-null.
     */
    private <T> T findViewById(int id)
    {
        return (T) getView().findViewById(id);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_specialist_plot,container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        initData();
    }
    private void initView() {
        specialRL = findViewById(R.id.plot_specialist_rl);
    }
    private void initData() {
        specialRL.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    public void getData(String name){
        Map<String, Object> keyValueMap = new HashMap<>();
        keyValueMap.put("title", name);
        // 24 is the code httpData's callback switches on to hand the result to plotSpecialist.
        httpData("https://api.example/apiv1/house/querySubAgentByOneSerachName", keyValueMap, 24);
    }



    private void plotSpecialist(Map<String, Object> specialistMap) {
        // A response arriving after the view is destroyed is dropped.
        View view = getView();
        if (view == null)
        {
            return;
        }
        List list = (List) specialistMap.get("content");
        // Empty or missing content hides the whole fragment view; a later non-empty result shows
        // it again.
        if (list == null || list.size() == 0)
        {
            view.setVisibility(View.GONE);
            return;
        }

        view.setVisibility(View.VISIBLE);

        // The adapter is created and attached on the first non-empty result; later results only
        // replace its items.
        if (specialistAdapter == null) {
            specialistAdapter = new PlotSpecialistAdapter(getActivity());
            specialRL.setAdapter(specialistAdapter);
        }
        specialistAdapter.setItemList(list);
    }
    private void httpData(String url, Map<String, Object> keyValueMap, final int type)
    {
        RequestHelper.readDataFromUrl(getActivity(), keyValueMap, url, new RequestHelper.RequestCallback()
        {
            @Override
            public void doSuccess(Map<String, Object> result)
            {
                // Only code 24 is handled, and results for any other code are ignored; a failed
                // request leaves the view unchanged.
                switch (type)
                {
                    case 24:
                        plotSpecialist(result);
                        break;

                }
            }

            @Override
            public void doFail(int errorCode)
            {

            }
        });
    }
}
