/*
 * Shows a broker's profile card from a map of API values (portrait, name, region, agency name) and
 * wires three taps: a guarantee web page, a license viewer and the broker's shop list.
 * onCreateView binds the view fields through ButterKnife, so startView must run after it and
 * before onDestroyView clears them again. The roomType value passed to startView picks the page
 * and house type: "1" selects the second-hand variants, and anything else selects the rent or
 * common ones.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.miretia.xiaoer_public.house.activity.LicenseShowActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.Map;

public class AgentIntroduceFragment extends Fragment {
    @BindView(R.id.info_potrait)
    CircleImageView infoPotrait;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_agent_region)
    TextView tvAgentRegion;
    @BindView(R.id.tv_agent_intermediary_name)
    TextView tvAgentIntermediaryName;
    @BindView(R.id.ll_axbz)
    LinearLayout llAxbz;
    @BindView(R.id.broker_license_layout)
    ImageView brokerLicenseLayout;


    /**
     * Holds the Unbinder returned by ButterKnife.bind; onDestroyView releases it, which nulls
     * every bound view field.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means the root's layout_* attributes are not resolved
        // against the container.
        View inflate = inflater.inflate(R.layout.fragment_agent_introduce, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Every value is cast to String, so a non-String value for any key read here throws
     * ClassCastException. A missing key yields null.
     */
    public void startView(Map<String, Object> map, String roomType) {

        // A missing or empty keeperPic2 falls back to the default head drawable instead of
        // starting a download.
        if (!TextUtils.isEmpty((String) map.get("keeperPic2"))) {
            DownloadPictureHelper.getInstance().downPic(getActivity(), (String) map.get("keeperPic2"), infoPotrait);
        } else {
            infoPotrait.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }
        tvAgentName.setText((String) map.get("keeperName2"));
        tvAgentRegion.setText("(" + (String) map.get("majorRegion") + ")");
        tvAgentIntermediaryName.setText((String) map.get("intermediaryName"));

        llAxbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url;
                String title;
                // roomType "1" opens the second-hand trading guarantee page; any other value,
                // including null, opens the rental guarantee page.
                if ("1".equals(roomType)) {
                    url = "https://m.estate.example/static/security_second.htm";
                    title = "安心交易保障";
                } else {
                    url = "https://m.estate.example/static/security_rent.htm";
                    title = "租房无忧保障";
                }
                // A logged-out user gets the fast-login prompt instead, and this listener does not
                // reopen the page afterwards.
                if (UserHelper.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), HtmlShowActivity.class).putExtra("url", url).putExtra("jty", "1").putExtra("title", title).putExtra("share", "2"));
                } else {
                    PromptHelper.fastLogin(getActivity());
                }
            }
        });
        brokerLicenseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is captured by the listener, so the values read here are those present
                // when the license image is tapped.
                startActivity(new Intent(getActivity(), LicenseShowActivity.class).putExtra("licensePic", (String) map.get("agentBusinessCardForM")).putExtra("agentBusinessNum", (String) map.get("agentBusinessNum")));
            }
        });
        infoPotrait.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BrokerShopsActivity.class);
                // The broker shop list receives "second" for roomType "1" and "common" otherwise,
                // matching the guarantee page choice above.
                if ("1".equals(roomType)) {
                    intent.putExtra("houseType", "second");
                } else {
                    intent.putExtra("houseType", "common");
                }
                intent.putExtra("agencyId", (String) map.get("agencyId"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
