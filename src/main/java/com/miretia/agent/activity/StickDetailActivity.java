/*
 * Shows the pin-to-top (stick) details of a listing and offers actions on it. On create it
 * requests the details by house id, type and session, and the callback fills in the dates,
 * duration, picture and title, plus a price taken from the intent. The buttons open a scheduling
 * screen, open an ordered-refresh screen, send an immediate refresh, or cancel pinning after
 * confirmation. The confirmation answer comes back through result() from StatusBoolean, which
 * posts the cancel and closes the screen on success. houseType, houseId and stickOrderId from the
 * intent are shared by every request.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.dialog.TelDialog;
import com.miretia.agent.management_module.callback.StatusBoolean;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe  详情页
 */
public class StickDetailActivity extends SupperFragmentActivity implements View.OnClickListener, StatusBoolean {

    private TextView activity_stick_detail_start,activity_stick_detail_end,activity_stick_detail_time,
    activity_stick_detail_date,activity_stick_detail_money,activity_stick_detail_projectName,
    activity_stick_detail_cancel,activity_stick_detail_plan,activity_stick_detail_refresh,
            activity_stick_detail_order_refresh;
    private ImageView activity_stick_detail_pic;
    private User loginUser;
    /**
     * Filled from the intent in initDate and reused by every request and by the extras passed to
     * the screens this one launches.
     */
    private String houseType ,houseId,stickOrderId, price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stick_detail);
        setTitleText(R.string.stick_detail);
        // The login user must be loaded before initDate, which reads its session id.
        loginUser = UserHelper.getLoginUser(this);
        initView();
        // Runs after initView, because the detail callback writes into the views found there.
        initDate();

    }

    private void initView(){
        activity_stick_detail_pic = findViewById(R.id.activity_stick_detail_pic);
        activity_stick_detail_projectName = (TextView)findViewById(R.id.activity_stick_detail_projectName);
        activity_stick_detail_date = (TextView)findViewById(R.id.activity_stick_detail_date);
        activity_stick_detail_money = (TextView)findViewById(R.id.activity_stick_detail_money);
        activity_stick_detail_time = (TextView)findViewById(R.id.activity_stick_detail_time);
        activity_stick_detail_start = findViewById(R.id.activity_stick_detail_start);
        activity_stick_detail_end = (TextView)findViewById(R.id.activity_stick_detail_end);
        activity_stick_detail_cancel = (TextView)findViewById(R.id.activity_stick_detail_cancel);
        activity_stick_detail_plan = (TextView)findViewById(R.id.activity_stick_detail_plan);
        activity_stick_detail_refresh = (TextView)findViewById(R.id.activity_stick_detail_refresh);
        activity_stick_detail_order_refresh = (TextView) findViewById(R.id.activity_stick_detail_order_refresh);

        activity_stick_detail_cancel.setOnClickListener(this);
        activity_stick_detail_plan.setOnClickListener(this);
        activity_stick_detail_refresh.setOnClickListener(this);
        activity_stick_detail_order_refresh.setOnClickListener(this);
    }


    private void initDate(){
        Intent intent = getIntent();
        houseType = intent.getStringExtra("houseType");
        houseId = intent.getStringExtra("houseId");
        stickOrderId = intent.getStringExtra("stickOrderId");
        price = intent.getStringExtra("price");
        Map<String,Object> map = new HashMap<>();
        map.put("houseId",houseId);
        map.put("house_type",houseType);
        map.put("sessionId",loginUser.getSessionId());
        // The last argument is false here, while the refresh and cancel calls pass true.
        RequestHelperAgent.httpRequire(StickDetailActivity.this,map,"https://api.agent.example/apiv1/house/viewStickDetail",stickDetail,false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The cancel button only opens a confirmation; the request itself is sent from
            // result().
            case R.id.activity_stick_detail_cancel:
                cancelStick();
                break;
            case R.id.activity_stick_detail_plan:
                // Opens the scheduling screen with only the type and house id; the stick order id
                // is passed only to the ordered-refresh screen.
                Intent intent = new Intent(StickDetailActivity.this,StickTimeActivity.class);
                intent.putExtra("houseType",houseType);
                intent.putExtra("houseId",houseId);
                startActivity(intent);
                break;
            case R.id.activity_stick_detail_refresh:
                refresh();
                break;
            case R.id.activity_stick_detail_order_refresh:
                Intent orderIntent = new Intent(StickDetailActivity.this, OrderRefreshActivity.class);
                orderIntent.putExtra("houseId", houseId);
                orderIntent.putExtra("houseType", houseType);
                orderIntent.putExtra("stickOrderId", stickOrderId);
                startActivity(orderIntent);
                break;
        }
    }

    RequestHelperAgent.RequestCallback stickDetail = new RequestHelperAgent.RequestCallback() {

        @Override
        public void doSuccess(Map<String, Object> data) {
            Map<String, Object> content = (Map<String, Object>)data.get("content");
            // A null or empty "content" means the listing is not pinned. A message is shown and
            // the views keep their layout defaults.
            if (content == null || content.size() == 0) {
                PromptHelperB.displayMessage(StickDetailActivity.this, getString(R.string.not_stick_house));
                return;
            }
                    String currentTime = (String)content.get("currentTime");
                    String stickStartTime = (String)content.get("stickStartTime");
                    String stickEndTime = (String)content.get("stickEndTime");
                    String stickTime = (String)content.get("stickTime");
                    String pic = (String)content.get("pic");
                    String addTime = (String)content.get("addTime");
                    String title = (String)content.get("title");

                activity_stick_detail_start.setText("开始时间："+stickStartTime);
                activity_stick_detail_end.setText("结束时间："+stickEndTime);
                activity_stick_detail_time.setText("置顶时长："+stickTime);
                // The picture is loaded asynchronously into the image view by the shared download
                // helper.
                DownloadPictureHelper.getInstance().downPic(StickDetailActivity.this,pic,activity_stick_detail_pic);
                activity_stick_detail_projectName.setText(title);
                activity_stick_detail_date.setText(addTime);
            // The price comes from the intent, not the response, and is passed through removeZero
            // before the checks below.
            price = PromptHelperB.removeZero(price);
            // "", "0" and "面议" all display as 面议. A value that already contains 元 is shown
            // unchanged. Anything else gets 万元 appended, so "120" shows as "120万元".
            if ("".equals(price) || "0".equals(price) || "面议".equals(price)) {
                activity_stick_detail_money.setText("面议");
            } else {
                if (price.contains("元")) {
                    activity_stick_detail_money.setText(price);
                } else {
                    activity_stick_detail_money.setText(price + "万元");
                }
            }

        }

        @Override
        public void doFail(int errCode) {

        }
    };

    /**
     * Only confirms success with a message; the screen stays open and nothing is reloaded.
     */
    RequestHelperAgent.RequestCallback refreshHouseBack = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> data) {
            PromptHelperB.displayMessage(StickDetailActivity.this,"立即刷新成功");
        }

        @Override
        public void doFail(int errCode) {

        }
    };



    /**
     * Asks the server for an immediate refresh of this pinned listing, identified by house, type
     * and stick order.
     */
    private void refresh(){
        Map<String,Object> map = new HashMap<>();
        map.put("sessionId",loginUser.getSessionId());
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("stickOrderId", stickOrderId);
        RequestHelperAgent.httpRequire(StickDetailActivity.this,map,"https://api.agent.example/apiv1/house/addHouseRefresh",refreshHouseBack,true);
    }

    /**
     * 取消置顶confirm确认框
     */
    private void cancelStick() {
        TelDialog telDialog = new TelDialog(StickDetailActivity.this,R.style.MyDialogBackgroundBlack);
        telDialog.setContent(getString(R.string.delete_stick_prompt),getString(R.string.sure),1,null);
        // Registering this activity as the StatusBoolean routes the dialog's answer to result().
        telDialog.setResultFlag(this);
        telDialog.show();
    }

    @Override
    public void result(boolean flag) {
        // false means the user declined, so no request is sent.
        if(!flag) return;
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("houseType", houseType);
        map.put("houseId", houseId);
        map.put("sessionId", loginUser.getSessionId());
        RequestHelperAgent.httpRequire(StickDetailActivity.this, map, "https://api.agent.example/apiv1/house/updateIsStick",  new RequestHelperAgent.RequestCallback(){

            @Override
            public void doSuccess(Map<String, Object> data) {
                PromptHelperB.displayMessage(StickDetailActivity.this, "取消成功");
                finish();
            }
            @Override
            public void doFail(int errCode) {
            }
        }, flag);
    }


    private void toast(String message) {
        PromptHelperB.displayMessage(this,message);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
}
