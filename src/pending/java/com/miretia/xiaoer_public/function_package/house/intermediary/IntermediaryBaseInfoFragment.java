/*
 * Shows an agency company's profile: a logo, name, address, main area, an expandable description
 * with up to two pictures, and a button that opens the address on a map. requestData sends the
 * company id as request type 26, and onDataLoaded hands that response to bindData. bindData stores
 * the content map's fields, fills the views and sets spacing by API level, then passes the same
 * content map to listeners. onClick toggles the description between collapsed and full and
 * launches the map screen with the coordinates and address kept by bindData, so both rely on data
 * having been bound first.
 */
package com.miretia.xiaoer_public.function_package.house.intermediary;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ClickCallback;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;
import com.miretia.xiaoer_public.commonutil.video.ScreenUtil;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.house.activity.HouseBaiduMapActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntermediaryBaseInfoFragment extends BasePackFragment implements View.OnClickListener {

    /**
     * Pixel sizes read from dimension resources in initDimens and truncated to int; bindData picks
     * one of each pair by API level.
     */
    private int smallMargin;
    private int mediumMargin;
    private int largeMargin;
    private int descTopMargin;
    private int expandTopMargin;
    private int smallBottomPadding;
    private int largeBottomPadding;

    private LinearLayout rootLayout;
    private ImageView logoImage;//头像
    private TextView nameText;//中介名
    private TextView addressText;//地址文字
    private TextView plateText;//板块文字
    private ImageView bigImage;//背景大图

    private TextView descText;//公司描述文字
    private LinearLayout descImageLayout;//描述图片布局
    private ImageView pic1Image;//描述图片1
    private ImageView pic2Image;//描述图片2

    private LinearLayout expandLayout;//实际视口上的展开按钮布局
    private TextView expandText;//实际视口上的展开按钮文字
    private ImageView expandImage;//实际视口上的展开按钮图片


    private String companyName;//公司名字
    private String address;//公司地址
    private Map<String, Object> content;//存储页面数据

    /**
     * A null or empty URL keeps that picture hidden in both the collapsed and expanded states.
     */
    private String pic1Url;
    private String pic2Url;

    /**
     * Kept as the response's strings and passed unchanged to the map screen; null until bindData
     * runs.
     */
    private String longitude;
    private String latitude;

    private String agentName;//联系人名字
    private String agentMobile;//联系人电话

    private ClickCallback callback;


    /**
     * Created by the first addClickCallback call and notified after each bindData.
     */
    private List<ClickCallback> callbacks;

    /**
     * 增加监听
     *
     * @param clicklistener 监听
     */

    public void addClickCallback(ClickCallback clicklistener) {
        // Null listeners are dropped; a listener added twice is notified twice.
        if (clicklistener != null) {
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            callbacks.add(clicklistener);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_base_intermediary;
    }

    @Override
    protected void initDimens() {
        super.initDimens();
        smallMargin = (int) getResources().getDimension(R.dimen.dip_5);
        mediumMargin = (int) getResources().getDimension(R.dimen.dip_9);
        largeMargin = (int) getResources().getDimension(R.dimen.dip_13);
        descTopMargin = (int) getResources().getDimension(R.dimen.dip_14);
        expandTopMargin = (int) getResources().getDimension(R.dimen.dip_18);
        smallBottomPadding = (int) getResources().getDimension(R.dimen.dip_35);
        largeBottomPadding = (int) getResources().getDimension(R.dimen.dip_40);
    }

    @Override
    protected void initViews() {
        rootLayout = (LinearLayout) findView(R.id.base_info_root);
        bigImage = (ImageView) findView(R.id.base_info_big_image);
        logoImage = (ImageView) findView(R.id.base_info_image);
        nameText = (TextView) findView(R.id.base_info_intermediary_name);
        addressText = (TextView) findView(R.id.base_info_intermediary_address);
        plateText = (TextView) findView(R.id.base_info_plate);
        descText = (TextView) findView(R.id.base_desc_text);
        descImageLayout = (LinearLayout) findView(R.id.base_desc_image_layout);
        pic1Image = (ImageView) findView(R.id.base_desc_pic1);
        pic2Image = (ImageView) findView(R.id.base_desc_pic2);
        expandLayout = (LinearLayout) findView(R.id.base_expand_layout);
        expandText = (TextView) findView(R.id.base_expand_text);
        expandImage = (ImageView) findView(R.id.base_expand_image);

        expandLayout.setOnClickListener(this);
        findView(R.id.base_info_address_image).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Caps each description picture at twice the width ScreenUtil reports, so a width of 1080
        // gives a maximum height of 2160.
        pic1Image.setMaxHeight(ScreenUtil.getScreenWidth(getActivity()) * 2);
        pic2Image.setMaxHeight(ScreenUtil.getScreenWidth(getActivity()) * 2);
    }

    /**
     * Expects params[0] to be the company id; an empty params array throws. The response comes
     * back through onDataLoaded as type 26.
     */
    @Override
    public void requestData(@Nullable Object... params) {
        Map<String, Object> info = new HashMap<>();
        info.put("companyId", params[0]);
        sendRequest("http://api.housing.example/apiv1/house/queryAgentCompanyFromAgent", info, 26);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_expand_layout:
                // The button's own text holds the state: while it reads "查看全部" (view all) a click
                // expands, otherwise it collapses. Expanding removes the line limit and shows only
                // pictures whose URLs are set. Collapsing hides both pictures and restores the
                // line limit stored as an int in descText's tag.
                if ("查看全部".equals(expandText.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(pic1Url)) {
                        pic1Image.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(pic2Url)) {
                        pic2Image.setVisibility(View.VISIBLE);
                    }
                    descText.setMaxLines(Integer.MAX_VALUE);
                    expandText.setText("收起");
                    expandImage.setImageResource(R.drawable.page_zjmd_jj_btn_arrow_up);
                } else {
                    pic1Image.setVisibility(View.GONE);
                    pic2Image.setVisibility(View.GONE);
                    descText.setMaxLines((int) descText.getTag());
                    expandText.setText("查看全部");
                    expandImage.setImageResource(R.drawable.page_zjmd_jj_btn_arrow);
                }
                break;
            // longitude, latitude and address come from bindData and are still null if the
            // response has not arrived.
            case R.id.base_info_address_image: {
                //百度地图
                Intent map = new Intent(getActivity(), HouseBaiduMapActivity.class);
                map.putExtra("mapType", HouseBaiduMapActivity.MapType.base);
                map.putExtra("longitude", longitude);
                map.putExtra("latitude", latitude);
                map.putExtra("address", address);
                startActivity(map);
            }
            break;

        }

    }

    /**
     * Requires a "content" map in the response; without it the next line throws. The fields read
     * here stay set for onClick and the listeners.
     */
    private void bindData(Map<String, Object> jsonMap) {
        content = (Map<String, Object>) jsonMap.get("content");
        agentName = (String) content.get("agentName");
        agentMobile = (String) content.get("agentMobile");
        String logoPic = (String) content.get("companyLogo");
        companyName = (String) content.get("company_name");
        address = (String) content.get("company_address");
        String mainPlant = (String) content.get("mainPlant");
        // The description goes through PromptHelper.formatText before it reaches addExpandText.
        String desc = PromptHelper.formatText(getActivity(), (String) content.get("company_desc"));
        pic1Url = (String) content.get("pic1");
        pic2Url = (String) content.get("pic2");
        latitude = (String) content.get("latitude");//纬度
        longitude = (String) content.get("longitude");//经度

        DownloadPictureHelper.getInstance().loadImage(getActivity(), logoPic, logoImage, R.drawable.page_zjmd_img_mdt);
        nameText.setText(companyName);
        addressText.setText(address);
        plateText.setText(mainPlant);
        ViewAddTool.addExpandText(getActivity(), descText, null, desc, null, expandLayout, 3, new ClickCallback() {
            @Override
            public void onCompanyInfo(Object type) {
                // A tag of -2 hides the expand button and shows whichever pictures have URLs at
                // once. Any other tag keeps both pictures hidden until the user expands.
                if ((int) descText.getTag() == -2) {
                    expandLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(pic1Url)) {
                        pic1Image.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(pic2Url)) {
                        pic2Image.setVisibility(View.VISIBLE);
                    }
                } else {
                    pic1Image.setVisibility(View.GONE);
                    pic2Image.setVisibility(View.GONE);
                }
            }
        });

        // Picture 1 gets descTopMargin above API level 22 and mediumMargin otherwise; without a
        // URL it is hidden.
        if (!TextUtils.isEmpty(pic1Url)) {
            DownloadPictureHelper.getInstance().loadFullImage(getActivity(), pic1Url, pic1Image);
            LinearLayout.LayoutParams pic1LP = (LinearLayout.LayoutParams) pic1Image.getLayoutParams();
            if (Build.VERSION_CODES.LOLLIPOP_MR1 < Build.VERSION.SDK_INT) {
                pic1LP.topMargin = descTopMargin;
            } else {
                pic1LP.topMargin = mediumMargin;
            }
        } else {
            pic1Image.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(pic2Url)) {
            DownloadPictureHelper.getInstance().loadFullImage(getActivity(), pic2Url, pic2Image);
        } else {
            pic2Image.setVisibility(View.GONE);
        }
        // With no pictures, spacing goes on whatever ends the block. If the expand button is
        // visible it gets the top margin; otherwise the root gets bottom padding. Each value is
        // larger above API level 22, and setPadding also zeroes the root's left, top and right
        // padding.
        if (TextUtils.isEmpty(pic1Url) && TextUtils.isEmpty(pic2Url)) {
            if (expandLayout.getVisibility()==View.VISIBLE){
                RelativeLayout.LayoutParams expandLP = (RelativeLayout.LayoutParams) expandLayout.getLayoutParams();
                if (Build.VERSION_CODES.LOLLIPOP_MR1 < Build.VERSION.SDK_INT) {
                    expandLP.topMargin = expandTopMargin;
                } else {
                    expandLP.topMargin = largeMargin;
                }
            }else{
                if (Build.VERSION_CODES.LOLLIPOP_MR1 < Build.VERSION.SDK_INT) {
                    rootLayout.setPadding(0, 0, 0, largeBottomPadding);
                } else {
                    rootLayout.setPadding(0, 0, 0, smallBottomPadding);
                }
            }

        }

        if (callback != null) {
            callback.onCompanyInfo(content);
        }

        // Each listener from addClickCallback gets the same content map object, in the order
        // added.
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                callbacks.get(i).onCompanyInfo(content);
            }
        }


    }

    @Override
    protected void onDataLoaded(Map<String, Object> jsonMap, int type) {
        super.onDataLoaded(jsonMap, type);
        switch (type) {
            // Only type 26, the request from requestData, is bound; other types stop after the
            // superclass handling.
            case 26: {
                bindData(jsonMap);
            }
            break;
        }
    }
}
