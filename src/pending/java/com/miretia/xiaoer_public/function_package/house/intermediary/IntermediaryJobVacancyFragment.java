/*
 * Shows an agency company's job openings along with a contact address and phone number.
 * requestData sends the company id as request type 29. bindJobs fills a RecyclerView from the
 * response's job list, or, when there are no jobs, hides the whole fragment and tells the callback
 * from setCallback. The contact lines are filled when onCompanyInfo receives a company map, and
 * tapping the phone line calls the number kept from that map.
 */
package com.miretia.xiaoer_public.function_package.house.intermediary;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ClickCallback;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* 中介介绍招聘信息*/
public class IntermediaryJobVacancyFragment extends BasePackFragment implements View.OnClickListener, ClickCallback {

    private int smallMargin;//招聘布局位置调整
    private int largeMargin;//招聘布局位置调整
    private RecyclerView jobRecycler;
    private TextView addressText;
    private TextView phoneText;

    private String contactPhone;

    private JobVacancyAdapter jobAdapter;
    private ClickCallback callback;

    /**
     * Receives View.GONE from bindJobs when the job list is missing or empty; it is not called
     * when jobs exist.
     */
    public void setCallback(ClickCallback clicklistener) {
        callback = clicklistener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vacancy_job;
    }

    @Override
    protected void initDimens() {
        super.initDimens();
        smallMargin = (int) getResources().getDimension(R.dimen.dip_12);
        largeMargin = (int) getResources().getDimension(R.dimen.dip_17);
    }

    @Override
    protected void initViews() {
        jobRecycler = (RecyclerView) findView(R.id.vacancy_job_rl);
        addressText = (TextView) findView(R.id.vacancy_contact_address);
        phoneText = (TextView) findView(R.id.vacancy_contact_phone);
        phoneText.setOnClickListener(this);
    }

    /**
     * The phone line gets largeMargin above API level 22 and smallMargin otherwise.
     */
    @Override
    protected void initData() {
        super.initData();
        RelativeLayout.LayoutParams phoneLP = (RelativeLayout.LayoutParams) phoneText.getLayoutParams();
        if (Build.VERSION_CODES.LOLLIPOP_MR1 < Build.VERSION.SDK_INT) {
            phoneLP.topMargin = largeMargin;
        } else {
            phoneLP.topMargin = smallMargin;
        }
    }

    /**
     * params[0] must be the company id; the response returns through onDataLoaded as type 29.
     */
    @Override
    public void requestData(@Nullable Object... params) {
        Map<String, Object> jobParam = new HashMap<>();
        jobParam.put("companyId", params[0]);
        sendRequest("http://api.housing.example/apiv1/other/getAgentCompanyById", jobParam, 29);
    }

    private void bindJobs(Map<String, Object> jsonMap) {
        // Requires the response to carry a content map; a missing or empty jobs list counts as no
        // jobs.
        List<Map<String, Object>> jobList = (List<Map<String, Object>>) ((Map<String, Object>) jsonMap.get("content")).get("jobs");
        if (jobList == null || jobList.size() == 0) {
            getView().setVisibility(View.GONE);
            jobRecycler.setVisibility(View.GONE);
            if (callback != null) {
                callback.onCompanyInfo(View.GONE);
            }
        } else {
            getView().setVisibility(View.VISIBLE);
            jobRecycler.setVisibility(View.VISIBLE);
            // The adapter and layout manager are set up only once; later responses only replace
            // the adapter's data.
            if (jobAdapter == null) {
                jobAdapter = new JobVacancyAdapter(getActivity());
                jobRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                jobRecycler.setNestedScrollingEnabled(false);
                jobRecycler.setAdapter(jobAdapter);
            }
            jobAdapter.setData(jobList);
        }
    }

    /**
     * Reads agentName, agentMobile and company_address; the mobile number is kept for dialPhone.
     */
    private void bindContact(Map<String, Object> baseMap) {
        String agentName = (String) baseMap.get("agentName");
        contactPhone = (String) baseMap.get("agentMobile");
        String address = (String) baseMap.get("company_address");

        addressText.setText("工作地址：" + address);
        phoneText.setText(agentName + "：" + contactPhone);
    }

    @Override
    protected void onDataLoaded(Map<String, Object> jsonMap, int type) {
        super.onDataLoaded(jsonMap, type);
        switch (type) {
            case 29: {
                bindJobs(jsonMap);
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vacancy_contact_phone:
                dialPhone(contactPhone);
                break;
        }
    }

    private void dialPhone(String sortTel) {
        // Nothing happens for a null, empty or literal "null" number.
        if (TextUtils.isEmpty(sortTel) || "null".equals(sortTel)) {
            return;
        }
        // 转 becomes a comma in the tel: URI, so 12345转678 is dialed as tel:12345,678.
        String s = sortTel.replace("转", ",");
        Intent in = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + s));
        try {
            // The call starts only when CALL_PHONE is already granted; no permission is requested
            // here, and any exception from starting the call is dropped.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(in);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Expects a Map of company fields; any other object makes the cast throw.
     */
    @Override
    public void onCompanyInfo(Object type) {
        Map<String, Object> baseMap = (Map<String, Object>) type;
        bindContact(baseMap);
    }
}
