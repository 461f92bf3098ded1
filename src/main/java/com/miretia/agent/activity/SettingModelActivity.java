/*
 * Edits a booking template: it reads the start hour and minute, count, interval, line and id from
 * the launching intent and shows them. The user can then change the time with an hours/minutes
 * popup, or the interval or count with a bottom sheet list. When the title-bar save button is
 * pressed, all values are posted along with the session id. The `status` field ties onClick,
 * date(), intervalAndCount() and itemClick() together: 0 means interval and 1 means count. It must
 * be set before the sheet opens so the picked item lands in the right field.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.dialog.BottomSheetDialogView;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.TimePopupWindow;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @describe  编辑模板页
 */

public class SettingModelActivity extends SupperFragmentActivity implements View.OnClickListener, BottomSheetDialogView.OnItemClick{

    private LinearLayout activity_setting_model_time_ll,activity_setting_model_minute_ll,activity_setting_model_count_ll;
    private TextView activity_setting_model_time,activity_setting_model_minute,activity_setting_model_count;
    private User loginUser;
    /**
     * Template values kept as strings and sent as they are on save. sth and stm start from the
     * intent and are replaced by the picker's hour and minute parts.
     */
    private String sth,stm ,number,space,line,id,train;
    private BottomSheetDialogView dialogView;
    /**
     * 0 selects the interval row and 1 the count row. It is set in onClick and then read by
     * date(), intervalAndCount() and itemClick().
     */
    private int status;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_model);
        setTitleText(R.string.setting_model);
        intent = getIntent();
        loginUser = UserHelper.getLoginUser(this);
        // initView must run before initData, because initData writes into the TextViews that
        // initView looks up.
        initView();
        initData();
        // Only registers the save button; nothing is sent until it is tapped.
        save();
    }

    private void save() {
        enableRightButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                http();
            }
        });
    }

    /**
     * Builds the request from the current field values, so any edits made through the picker or
     * the sheet since the screen opened are included.
     */
    private void http() {
        Map<String,Object> map = new HashMap<>();
        map.put("sessionId",loginUser.getSessionId());
        map.put("sth",sth);
        map.put("stm",stm);
        map.put("number",number);
        map.put("space",space);
        map.put("line",line);
        map.put("id",id);
        RequestHelperAgent.httpRequire(SettingModelActivity.this, map, "https://api.agent.example/apiv1/house/updateTemplate", callback, true);
    }

    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> data) {
            PromptHelperB.displayMessage(SettingModelActivity.this,"保存成功！");
            // The screen closes only after the server reports success; on failure it stays open
            // with the edits kept.
            finish();
        }

        @Override
        public void doFail(int errCode) {

        }
    };

    private void initData() {
        number = intent.getStringExtra("number");
        sth = intent.getStringExtra("sth");
        stm = intent.getStringExtra("stm");
        space = intent.getStringExtra("space");
        line = intent.getStringExtra("line");
        id = intent.getStringExtra("id");
        train = intent.getStringExtra("train");

        // For example, sth "09" and stm "30" display as "09:30".
        activity_setting_model_time.setText(sth + ":" + stm);
        activity_setting_model_minute.setText(space + "分钟");
        activity_setting_model_count.setText(number + "次");
    }


    private void initView(){
        activity_setting_model_time = findViewById(R.id.activity_setting_model_time);
        activity_setting_model_minute = (TextView)findViewById(R.id.activity_setting_model_minute);
        activity_setting_model_count = (TextView)findViewById(R.id.activity_setting_model_count);

        activity_setting_model_time_ll = findViewById(R.id.activity_setting_model_time_ll);
        activity_setting_model_minute_ll = (LinearLayout)findViewById(R.id.activity_setting_model_minute_ll);
        activity_setting_model_count_ll = (LinearLayout)findViewById(R.id.activity_setting_model_count_ll);

        activity_setting_model_time_ll.setOnClickListener(this);
        activity_setting_model_minute_ll.setOnClickListener(this);
        activity_setting_model_count_ll.setOnClickListener(this);
        // The activity is passed as the OnItemClick listener, so a row chosen in the sheet comes
        // back through itemClick().
        dialogView = new BottomSheetDialogView(this,this);
    }





    @Override
    public void onClick(View v) {
        // Each row sets status before calling intervalAndCount(), which uses it to pick the title
        // and the choice list.
        switch (v.getId()){
            case R.id.activity_setting_model_count_ll:
                status = 1;
                intervalAndCount();
                break;
            case R.id.activity_setting_model_minute_ll:
                status = 0;
                intervalAndCount();
                break;
            case R.id.activity_setting_model_time_ll:
                setTime(activity_setting_model_time);
                break;

        }
    }

    private void intervalAndCount() {
        if(status == 0){
            String spaceStr = space;
            // Drops the unit suffix so the sheet gets a bare number, for example "20分钟" becomes
            // "20".
            if(spaceStr.contains("分钟")){
                spaceStr = space.replace("分钟","");
            }
            dialogView.setData(date(),"预约间隔",spaceStr);
        }else {
            String numStr = number;
            if(numStr.contains("次")){
                numStr = number.replace("次","");
            }
            dialogView.setData(date(),"预约次数",numStr);
        }
        dialogView.show();
    }


    /**
     * 次数，间隔数据集
     */
    private List<String> date() {
        List<String> list = new ArrayList<>();
        // With status 0 the list is the five intervals 5 to 60. With status 1 it is "1" through
        // "15". Any other status yields an empty list.
        String[] minessArray = new String[] {"5","10","20","30","60"};
        if(status == 0){
            for(int i=0;i<minessArray.length;i++){
                list.add(minessArray[i]);
            }
        }else if(status == 1){
            for(int i=0;i<15;i++){
                list.add((i+1)+"");
            }
        }
        return list;
    }





    /**
     * 设置时分选择器
     */
    private void setTime(TextView tv){
        TimePopupWindow pwTime = new TimePopupWindow(this, TimePopupWindow.Type.HOURS_MINS);
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {//选中事件回调
                // The pattern is 24-hour "HH:mm", so 2:05 pm becomes "14:05". The split then
                // always gives two parts: sth "14" and stm "05".
                String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
                tv.setTextColor(Color.BLACK);
                tv.setText(time);
                String[] times = time.split(":");
                sth = times[0];
                stm = times[1];
            }
        });
        pwTime.showAtLocation(tv, Gravity.BOTTOM, 0, 0);//弹出时间选择器
    }

    @Override
    public void itemClick(String number, int position) {
        // The parameter named number hides the field, which is why the count branch writes
        // this.number. The chosen value is routed by the status set in onClick.
        if(status == 0){
            space = number;
            activity_setting_model_minute.setText(space + "分钟");
        }else if(status == 1){
            this.number = number;
            activity_setting_model_count.setText(number + "次");
        }

    }


}
