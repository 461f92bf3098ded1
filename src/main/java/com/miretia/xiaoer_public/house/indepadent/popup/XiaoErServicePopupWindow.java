/*
 * A popup offering three services, each card built from the same item layout: publishing one's own
 * house, help finding a house, and a price valuation. initView inflates the layout and wires only
 * the three button texts and the cancel text to onClick. initData2 fills in the fixed titles,
 * descriptions and button labels. Every click, whatever its target, ends by dismissing the popup.
 */
package com.miretia.xiaoer_public.house.indepadent.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.base.BasePopupwindow;
import com.miretia.xiaoer_public.function_package.release.ReleaseSecondActivity;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity;
import com.miretia.xiaoer_public.price.WantEvaluateActivity;

public class XiaoErServicePopupWindow extends BasePopupwindow implements View.OnClickListener {

    private TextView cancelText;
    private TextView yezhuTitle;
    private TextView yezhuDesc;
    private TextView yezhubtnText;
    private TextView lookHouseTitle;
    private TextView lookHouseDesc;
    private TextView lookHousebtnText;
    private TextView evaluateTitle;
    private TextView evaluateDesc;
    private TextView evaluatebtnText;
    private User user;
    private String mSubId;
    /**
     * The sub id and name come from the constructor and are read only when the valuation button is
     * clicked.
     */
    private String mSubName;

    public XiaoErServicePopupWindow(Context context, String subId, String subName) {
        super(context);
        mSubId = subId;
        mSubName = subName;
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(getmContext()).inflate(R.layout.popup_service_xiaoer, null);

        cancelText = view.findViewById(R.id.service_cancel);
        View viewFind = view.findViewById(R.id.popup_yezhu);
        View viewLook = view.findViewById(R.id.popup_look_for_house);
        View viewEvaluate = view.findViewById(R.id.popup_evaluate);

        // Titles are looked up with an id from another module's R class, while descriptions and
        // buttons use the app's own R.
        yezhuTitle = viewFind.findViewById(com.netease.nim.demo.R.id.item_title);
        yezhuDesc = viewFind.findViewById(R.id.item_desc);
        yezhubtnText = viewFind.findViewById(R.id.item_btn_text);
        lookHouseTitle = viewLook.findViewById(com.netease.nim.demo.R.id.item_title);
        lookHouseDesc = viewLook.findViewById(R.id.item_desc);
        lookHousebtnText = viewLook.findViewById(R.id.item_btn_text);
        evaluateTitle = viewEvaluate.findViewById(com.netease.nim.demo.R.id.item_title);
        evaluateDesc = viewEvaluate.findViewById(R.id.item_desc);
        evaluatebtnText = viewEvaluate.findViewById(R.id.item_btn_text);

        yezhubtnText.setOnClickListener(this);
        lookHousebtnText.setOnClickListener(this);
        evaluatebtnText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        return view;
    }

    @Override
    protected void initData2() {
        super.initData2();
        yezhuTitle.setText("我是业主");
        yezhuDesc.setText("提供个人房源发布和实时在线沟通服务");
        yezhubtnText.setText("免费发布");

        lookHouseTitle.setText("帮您找房");
        lookHouseDesc.setText("专业购房服务，推荐专家为您进行后续服务");
        lookHousebtnText.setText("帮您找房");


        evaluateTitle.setText("房价评估");
        evaluateDesc.setText("为您提供的信息精准评估和专家分析");
        evaluatebtnText.setText("立即评估");

    }

    @Override
    public void onClick(View v) {
        if (v.equals(yezhubtnText)) {//业主发布
            // Publishing needs a logged-in user. If logged in, it opens ReleaseSecondActivity with
            // house_type "sellHouse"; otherwise AliFastLoginHelper's fast state picks the login
            // path.
            if (UserHelper.isLogin(getmContext())) {
                user = UserHelper.getLoginUser(getmContext());//获取用户信息。
                Intent instent = new Intent(getmContext(), ReleaseSecondActivity.class);
                instent.putExtra("house_type", "sellHouse");
                getmContext().startActivity(instent);
            } else {
                if (AliFastLoginHelper.getFastState()) {
                    // The context is cast to Activity here, so this branch requires the popup to
                    // be created with an Activity context.
                    AliFastLoginHelper.configLoginTokenLand((Activity)getmContext());
                } else {
                    Intent intent = new Intent(getmContext(), CodeLoginActivity.class);
                    getmContext().startActivity(intent);
                }
            }
        } else if (v.equals(lookHousebtnText)) {//帮您找房
            Intent intent = new Intent(getmContext(), HelpFindHouseNewActivity.class);
            // Opens the help-find screen with position 0 as its only extra.
            intent.putExtra("position", 0);
            getmContext().startActivity(intent);
        } else if (v.equals(evaluatebtnText)) {//房价评估
            Intent intent = new Intent(getmContext(), WantEvaluateActivity.class);
            // Forwards the sub name and id exactly as the constructor received them, nulls
            // included.
            intent.putExtra("subName", mSubName);
            intent.putExtra("subId", mSubId);
            getmContext().startActivity(intent);
        } else if (v.equals(cancelText)) {

        }
        // Runs after every branch, so the popup closes even when a screen is launched or the login
        // flow starts.
        dismissPopup();
    }
}
