/*
 * Shows the bidding screen by hosting a BiddingFragment, and handles launches that come from a
 * push notification differently from ordinary launches. onCreate reads the launch extras through
 * initSource first. An ordinary launch builds the UI at once. For a push launch, initSource
 * decides: a logged-out user gets the activity closed, while a logged-in user gets a read receipt
 * sent for the message and then the UI. initBase sets the content view, title, help button and
 * back handling before init adds the fragment, so the container exists when the transaction runs.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.igexin.sdk.PushManager;
import com.miretia.agent.fragment.BiddingFragment;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class BiddingActivity extends SupperFragmentActivity{
    private String source;
    private String taskId;
    private String messageId;
    private BiddingFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSource();
        // Push launches are built inside initSource, so this check keeps initBase from running
        // twice and adding a second fragment.
        if(!"push".equals(source) && !"pushAndLogin".equals(source)){//非推送来源时直接初始化界面
            initBase();
        }
    }

    private void initBase(){
        setContentView(R.layout.common_fragment);
        setTitleText("我的竞价");
        supper_right_button_tv.setTextColor(Color.parseColor("#161616"));
        enableRightButton("竞价说明", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BiddingActivity.this, HtmlShowActivity.class);
                // The help page opens in HtmlShowActivity, with the page address, title and a
                // "jty" value passed as extras.
                intent.putExtra("url", "https://m.housing-agent.example/static/about_auct.htm");
                intent.putExtra("title", "竞价说明");
                intent.putExtra("jty", "1");
                startActivity(intent);
            }
        });
        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        init();
    }

    @Override
    public void onBackPressed() {
        Log.e("TAG", "这是啥玩意2");
        super.onBackPressed();
        finish();
    }

    private void init(){
        fragment = new BiddingFragment();
        // The fragment goes into the common_fragment container from the layout set in initBase,
        // under the tag "BiddingFragment".
        getSupportFragmentManager().beginTransaction().add(R.id.common_fragment, fragment, "BiddingFragment")
                .commit();
    }

    /**
     * 初始化是否来自个推，是的话：1、判断用户是否登陆；2、发送已读
     */
    private void initSource(){
        Intent intent = getIntent();
        source = intent.getStringExtra("startSource");
        taskId = intent.getStringExtra("taskId");
        messageId = intent.getStringExtra("messageId");

        // "pushAndLogin" follows the same path as "push".
        if ("push".equals(source) || "pushAndLogin".equals(source)) {//个推唤醒的时候点击消息跳转过来得
            // With no logged-in user, the activity finishes without building any UI.
            if (!UserHelper.isLogin(this)) {//未登录状态
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("startSource", "pushAndLogin");
                Log.e("TAG", "这是啥玩意3");
                finish();
            } else {

                // The receipt is sent only when both the task id and the message id extras are
                // non-empty, and its result is only logged.
                if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(messageId)) {
                    //发送个推消息已读回执
                    boolean result = PushManager.getInstance().sendFeedbackMessage(this,
                            taskId, messageId, 90050);
                    Log.d("RobCustomerResourceActi", "call sendFeedbackMessage = " + (result ? "success" : "failed"));
                }
                Log.e("TAG", "这是啥玩意4");
                initBase();
            }
        }
    }
}
