/*
 * Shows a subsidy offer for a project and reacts to two taps. content stores the project id and
 * name, onCreateView looks up the views, and onActivityCreated attaches the grab listener once
 * those views exist. Grabbing either reports that the coupons are gone or opens a subsidy dialog
 * with the stored fields. The description link opens an in-app page titled 活动说明.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.dialog.HousePurchaseSubsidyDialog;
import com.miretia.xiaoer_public.commonutil.view.dialog.OnlyConfirmPublicDialog;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

/**
 * 申请补贴
 */
public class PurchaseSubsidyFragment extends Fragment {
    private TextView tvGrabAroll;
    private LinearLayout llGrabRoll;
    private TextView tvLimitNum;
    private TextView tvSubsidy;
    private TextView tvProjectName;
    private TextView tvActivityDescription;
    private String projectId;
    private String whetherLimit;
    private String limitNum;
    private String projectName;
    private String subsidy;
    private String subsidyType;
    private String subsid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_subsidy, null);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Decided on each tap. whetherLimit "1" with limitNum "0" shows the sold-out dialog. Any
        // other pair opens the subsidy dialog, for example "1" and "5", or "0" and "0". Null
        // values also open it, because the literals are compared first.
        tvGrabAroll.setOnClickListener(v -> {
            if ("1".equals(whetherLimit) && "0".equals(limitNum)) {
                OnlyConfirmPublicDialog mOnlyConfirmPublicDialog = new OnlyConfirmPublicDialog(getContext
                        ());
                mOnlyConfirmPublicDialog.setData("诶呀,补贴券都被抢光了...");
                mOnlyConfirmPublicDialog.show();
            } else {
                HousePurchaseSubsidyDialog mHousePurchaseSubsidyDialog = new HousePurchaseSubsidyDialog
                        (getContext());
                // Passes the field values current at tap time, so content must have been called
                // before the tap for the project id and name to be included.
                mHousePurchaseSubsidyDialog.setData(projectName, subsidy, subsid, subsidyType, projectId);
                mHousePurchaseSubsidyDialog.show();
            }
        });
    }

    /**
     * 需要传进来的数据
     *
     * @param houseId   房源基本信息
     * @param houseName 房源名称
     */
    public void content(String houseId, String houseName) {
        projectId = houseId;
        projectName = houseName;
    }

    @Override
    public void onResume() {
        super.onResume();
        TextUtils.isEmpty(projectId);
    }

    private void initView(View view) {
        tvGrabAroll = view.findViewById(R.id.tv_grab_aroll);
        llGrabRoll = view.findViewById(R.id.rl_grab_roll);
        tvLimitNum = view.findViewById(R.id.limitNum);
        tvSubsidy = view.findViewById(R.id.tv_subsidy);
        tvProjectName = view.findViewById(R.id.project_name);
        tvActivityDescription = view.findViewById(R.id.tv_activity_description);
        tvActivityDescription.setOnClickListener(v->{
            Intent mIntent = new Intent(getActivity(), HtmlShowActivity.class);
            // The page address and title are passed to HtmlShowActivity as the "url" and "title"
            // extras.
            mIntent.putExtra("url","https://static.housing.example/html/hoc-rule.html");
            mIntent.putExtra("title","活动说明");
            startActivity(mIntent);
        });
    }
}
