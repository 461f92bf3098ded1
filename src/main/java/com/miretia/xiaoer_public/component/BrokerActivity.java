/*
 * Shows a home-buying advisor screen built from the map passed as the "selectItem" intent extra:
 * portrait, name, an online-chat button and a call button. The chat button asks IMTool for the
 * advisor's IM user id by phone and opens a peer-to-peer session with the id returned in the
 * callback. The call button opens the dialer without placing the call.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.session.SessionHelper;

import java.util.Map;

public class BrokerActivity extends SupperFragmentActivity {
    private CircleImageView ivHeadPic;
    private TextView tvName;
    private TextView tvOnLine;
    private TextView tvCallPhone;
    private Map<String, Object> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broker);
        setTitleText("购房顾问");
        // This is an unchecked cast. A missing extra leaves map null, and the first map.get in
        // initView throws.
        map = (Map<String, Object>) getIntent().getSerializableExtra("selectItem");
        initView();
    }

    private void initView() {
        ivHeadPic = findViewById(R.id.iv_head_pic);
        tvName = findViewById(R.id.tv_name);
        tvOnLine = findViewById(R.id.tv_Online);
        tvCallPhone = findViewById(R.id.tv_call_phone);

        String memberPic = (String) map.get("memberPic");
        String memberName = (String) map.get("memberName");
        String phone = (String) map.get("mobile");

        if (!TextUtils.isEmpty(memberPic)) {
            // Passes the application context from MyApp rather than this activity to the picture
            // download.
            DownloadPictureHelper.getInstance().downPic(MyApp.mContext, memberPic, ivHeadPic);
        } else {
            ivHeadPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }

        // An empty name leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(memberName)) {
            tvName.setText(memberName);
        }

        tvOnLine.setOnClickListener(v -> {
            IMTool.getAgentIM(this, phone, -1, new AllReplyClicklistener() {
                @Override
                public void reply(Object o) {
                    // The reply object is cast to String and used as the IM user id for the
                    // session.
                    String userId = (String) o;
                    SessionHelper.startP2PSession(BrokerActivity.this, userId);
                }
            });
        });

        tvCallPhone.setOnClickListener(v -> {
            // Skips both an empty number and the literal text "null", so neither opens the dialer.
            if (!TextUtils.isEmpty(phone) && !"null".equals(phone)) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // "转" marks an extension; ",," makes the dialer pause before it
                Uri data = Uri.parse("tel:" + phone.replace("转", ",,"));
                intent.setData(data);
                startActivity(intent);
            }
        });
    }
}
