/*
 * Lets a logged-in user report a house listing by picking a reason from a list that the server
 * supplies. getData requests the reason list, and httpDataBack dispatches on the request code: 38
 * fills the list adapter, 39 handles the result of a submission. Submitting sends the house id and
 * type given through setParam with the chosen reason and the session id; a logged-out user is sent
 * to a login flow instead. The close icon and the area outside the panel both dismiss the popup.
 */
package com.miretia.xiaoer_public.function_package.house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.ReportTool;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.base.BasePopupwindow;
import com.miretia.xiaoer_public.function_package.house.secondhand.ReportAdapter;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPopupWindow extends BasePopupwindow implements View.OnClickListener{

    private RelativeLayout root;
    private LinearLayout reportLinear;
    private TextView reportTitle;
    private ImageView reportCloseImage;
    private ListView reportList;
    private TextView reportEnter;
    private View exitView;

    private ReportAdapter adapter;

    /**
     * houseId and type stay null and 0 until setParam is called, and are sent as they stand on
     * submit.
     */
    private String houseId;
    private int type;   //houseType
    public ReportPopupWindow(Context con) {
        super(con);
    }

    public void setParam(String houseId,int type){
        this.houseId = houseId;
        this.type = type;
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(getmContext()).inflate(R.layout.include_report,null);
        root = view.findViewById(R.id.report_layout);
        reportLinear = view.findViewById(R.id.report_layout_linear);
        reportTitle = view.findViewById(R.id.report_layout_title);
        reportCloseImage = view.findViewById(R.id.report_layout_image);
        reportList = view.findViewById(R.id.report_layout_listview);
        reportEnter = view.findViewById(R.id.report_layout_enter);
        exitView = view.findViewById(R.id.exit_by_view);

        // The close icon, the submit button and the outer area all go to onClick below.
        reportCloseImage.setOnClickListener(this);
        reportEnter.setOnClickListener(this);
        exitView.setOnClickListener(this);
        return view;
    }

    @Override
    protected void getData() {
        super.getData();
        String url = "https://api.property-portal.example/apiv1/other/saleHouseIllegalTypeFilter";
        // Requests the reasons with no parameters; the reply returns through httpDataBack with
        // code 38.
        httpData(url,null,38);
    }

    @Override
    protected void httpDataBack(Map<String, Object> map, int requestCode) {
        super.httpDataBack(map, requestCode);
        switch (requestCode){
            case 38:
                // Each reason-list reply builds a new adapter, replacing any earlier selection.
                adapter = new ReportAdapter(getmContext());
                reportList.setAdapter(adapter);

                // The reasons are read from the "content" key; the cast assumes a list of maps.
                List<Map<String, Object>> reportTitleList = (List<Map<String, Object>>) map.get("content");
                adapter.setItemData(reportTitleList);

                break;
            case 39:
                // The double cast requires the status to be stored as a Double; 1.0 narrows to 1,
                // and only status 1 closes this popup and opens the follow-up window from
                // ReportTool.
                int status = (int) (double) map.get("status");
                if(1 == status){
                    dismissPopup();
                    ReportTool.showPopupWindow((Activity) getmContext());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.report_layout_image:
            case R.id.exit_by_view:
                dismissPopup();
                break;
            case R.id.report_layout_enter:  //提交
                if(UserHelper.isLogin(getmContext())){
                    // The adapter exists only after the reason list has loaded, so a submit before
                    // that has no selection and shows the prompt.
                    String selectId = adapter != null ? adapter.getSelectId() : null;
                    if(!TextUtils.isEmpty(selectId)){
                        User loginUser = UserHelper.getLoginUser(getmContext());
                        // The body carries the session, house, house type and chosen reason; the
                        // reply arrives with code 39.
                        Map<String,Object> map = new HashMap<>();
                        map.put("sessionId",loginUser.getSessionId());
                        map.put("houseId",houseId);
                        map.put("houseType",type);
                        map.put("illegalType",selectId);
                        String url = "https://api.property-portal.example/apiv1/other/saleHouseIllegalCommit";
                        httpData(url,map,39);
                    }else{
                        PromptHelper.displayMessage(getmContext(),"请先选择举报信息");
                    }
                }else{
                    // Uses one-tap login when it is available, otherwise opens the code login
                    // screen with a reminder.
                    if(AliFastLoginHelper.getFastState()){
                        AliFastLoginHelper.configLoginTokenLand((Activity) getmContext());
                    }else{
                        Intent intent = new Intent(getmContext(), CodeLoginActivity.class);
                        getmContext().startActivity(intent);
                        PromptHelper.displayMessage(getmContext(), R.string.please_login);
                    }
                }
                break;
        }
    }

}
