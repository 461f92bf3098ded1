/*
 * Drives a report panel for a house listing. reportShow makes the panel visible at once, then
 * loads the selectable report types and hands the content list to the adapter when the request
 * succeeds. reportEnter submits the chosen type with the user's session id, house id and house
 * type; only when the reply's status is 1 does it hide the panel and show a confirmation dialog,
 * whose confirm button also finishes the calling activity. Failed requests leave the panel as it
 * is.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.house.secondhand.ReportAdapter;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportTool {



    public static void reportShow(Context mContext,RelativeLayout reportLayout,ReportAdapter adapter){
        reportLayout.setVisibility(View.VISIBLE);
        RequestHelper.readDataFromUrl(mContext, null, "https://ltapi.homeportal.example/apiv1/other/saleHouseIllegalTypeFilter",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // content is passed on as a raw List without a type check; a reply without
                        // it hands null to setItemData.
                        List reportItem = (List) result.get("content");
                        adapter.setItemData(reportItem);
                    }

                    @Override
                    public void doFail(int what) {
                    }
                });
    }

    public static void reportEnter(Activity mContext, String illegalType, String houseId,RelativeLayout reportLayout,User user,int houseType){
        Map<String,Object> map = new HashMap<>();
        map.put("sessionId", user.getSessionId());
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("illegalType", illegalType);
        RequestHelper.readDataFromUrl(mContext, map, "https://ltapi.homeportal.example/apiv1/other/saleHouseIllegalCommit",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // The cast needs status to arrive as a Double, and a missing status throws
                        // on unboxing; the int cast then truncates, so 1.0 counts as success and
                        // other values leave the panel open with no dialog.
                        double status = (double) result.get("status");
                        if(1 == (int)status){
                            reportLayout.setVisibility(View.GONE);
                            showPopupWindow(mContext);
                        }
                    }
                    @Override
                    public void doFail(int what) {
                    }
                });
    }


    /**
     * Builds a dialog from the pop_report layout: the close icon only dismisses it, while the
     * confirm button dismisses it and then finishes context, the screen the report was made from.
     */
    public static void showPopupWindow(final Activity context) {

        View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_report, null);
        ImageView close = contentView.findViewById(R.id.report_notice_dis);
        Button makeSure = contentView.findViewById(R.id.btn_report_ok);
        final Dialog finalPopupWindow = new Dialog(context, com.netease.nim.demo.R.style.Translucent_NoTitle);
        finalPopupWindow.setContentView(contentView);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != finalPopupWindow && finalPopupWindow.isShowing()) {
                    finalPopupWindow.dismiss();
                }
            }
        });
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != finalPopupWindow && finalPopupWindow.isShowing()) {
                    finalPopupWindow.dismiss();
                }
                context.finish();
            }
        });
        finalPopupWindow.show();
    }

}
