/*
 * Shows the deals closed by one agent, split into sale homes, rentals and shops, with the agent's
 * photo, name and phone above the list. On start it loads the agent details. It also uses
 * judgeInfo to probe the three deal endpoints one after another with a page size of one, hiding
 * each type button whose probe returns nothing, and then loads the first visible type. The url,
 * houseType, mPage and listGeneration fields hold the current list's endpoint, type, page and
 * version. The type buttons, pull-to-refresh and load-more all go through getAgentDealList, which
 * appends each page to dateTemp and refreshes the adapter.
 */
package com.miretia.xiaoer_public.deal;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.PhoneUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//经纪人的成交房源
public class AgentDealHouseActivity extends SupperFragmentActivity {

    @BindView(R.id.rb_agent_deal_esf)
    RadioButton rbAgentDealEsf;
    @BindView(R.id.rb_agent_deal_zf)
    RadioButton rbAgentDealZf;
    @BindView(R.id.rb_agent_deal_sy)
    RadioButton rbAgentDealSy;
    @BindView(R.id.rg_agent_deal_choose_type)
    RadioGroup rgChooseType;
    @BindView(R.id.refresh_agent_deal_house)
    BaseSwipeRefreshLayout refreshAgentDealHouse;
    @BindView(R.id.rv_agent_deal_house)
    RecyclerView rvAgentDealHouse;
    @BindView(R.id.iv_agent_head_portrait)
    CircleImageView ivAgentHeadPortrait;
    @BindView(R.id.tv_agent_user_name)
    TextView tvAgentUserName;
    @BindView(R.id.tv_agent_user_phone)
    TextView tvAgentUserPhone;
    @BindView(R.id.ll_agent_deal_phone)
    LinearLayout llAgentDealPhone;
    @BindView(R.id.ll_agent_phone_call)
    LinearLayout llAgentPhoneCall;
    @BindView(R.id.ll_agent_deal_detail_zl)
    LinearLayout llAgentDealDetailZl;

    private String agentId;
    private String agentName;
    /**
     * Rows of every page loaded for the current type, in order; refreshList empties it and each
     * non-empty page that succeeds is appended.
     */
    private List<Map<String, Object>> dateTemp = new ArrayList<>();
    /**
     * Endpoint that getAgentDealList reads from; each type button and the last judgeInfo step
     * replace it, and an empty value makes getAgentDealList do nothing.
     */
    private String url = "https://api.house.example/apiv1/house/viewDealSaleHouses";
    private DealHouseListAdapter adapter;
    /**
     * Stays -1 until a type is picked by a button or chosen by judgeInfo; OnFresh and the last
     * judgeInfo step both branch on -1.
     */
    private Integer houseType = -1;//0:二手房 1:租房 2:商铺
    /**
     * Page last requested; refreshList resets it to 1 and OnMore raises it before each request.
     */
    private Integer mPage = 1;
    /**
     * Raised by refreshList so that replies to requests started before a type change or refresh
     * are dropped; e.g. a page asked for at generation 2 that returns after switching to rentals
     * (generation 3) is ignored rather than appended to the rental list.
     */
    private int listGeneration = 0;
    /**
     * Phone number from the agent details, shown under the name and used by buttonClick to dial.
     */
    private String sortTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_deal_house);
        ButterKnife.bind(this);
        Intent intent = this.getIntent();
        agentId = intent.getStringExtra("agentId");
        agentName = intent.getStringExtra("agentName");
        setTitleText(agentName + "的成交房源");
        // The sale button starts highlighted, though houseType stays -1 and no list is requested
        // until the judgeInfo chain finishes.
        rbAgentDealEsf.setTextColor(Color.parseColor("#FF5200"));
        getAgencyInfo();

        rvAgentDealHouse.setLayoutManager(new LinearLayoutManager(this));

        // Starts the probe chain at the sale endpoint; the first page of the list is loaded at the
        // end of that chain, not here.
        judgeInfo("https://api.house.example/apiv1/house/viewDealSaleHouses", agentId);

        rgChooseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case switches the endpoint, highlights the chosen button and reloads from
                // page 1, so rows of the new type never mix with rows of the old one.
                switch (checkedId) {
                    //出售
                    case R.id.rb_agent_deal_esf:
                        url = "https://api.house.example/apiv1/house/viewDealSaleHouses";
                        rbAgentDealEsf.setTextColor(Color.parseColor("#FF5200"));
                        rbAgentDealSy.setTextColor(Color.BLACK);
                        rbAgentDealZf.setTextColor(Color.BLACK);
                        houseType = 0;
                        refreshList();
                        break;
                    //出租
                    case R.id.rb_agent_deal_zf:
                        url = "https://api.house.example/apiv1/house/viewDealRentHouses";
                        rbAgentDealZf.setTextColor(Color.parseColor("#FF5200"));
                        rbAgentDealEsf.setTextColor(Color.BLACK);
                        rbAgentDealSy.setTextColor(Color.BLACK);
                        houseType = 1;
                        refreshList();
                        break;
                    //出售商铺
                    case R.id.rb_agent_deal_sy:
                        url = "https://api.house.example/apiv1/house/viewDealShops";
                        rbAgentDealSy.setTextColor(Color.parseColor("#FF5200"));
                        rbAgentDealZf.setTextColor(Color.BLACK);
                        rbAgentDealEsf.setTextColor(Color.BLACK);
                        houseType = 2;
                        refreshList();
                        break;
                }
            }
        });

        refreshAgentDealHouse.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // -1 here means the first probe chain never settled on a type, so all buttons are
                // shown again and the chain reruns to decide which to hide.
                if (houseType == -1) {
                    rbAgentDealEsf.setVisibility(View.VISIBLE);
                    rbAgentDealZf.setVisibility(View.VISIBLE);
                    rbAgentDealSy.setVisibility(View.VISIBLE);
                    judgeInfo("https://api.house.example/apiv1/house/viewDealSaleHouses", agentId);
                } else {
                    refreshList();
                }
                // The spinner is stopped at once; the request above runs asynchronously and its
                // result arrives later.
                refreshAgentDealHouse.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // Asks for the next 10 rows of the current endpoint, which getAgentDealList
                // appends to dateTemp; e.g. after the first page mPage becomes 2 and rows 11 to 20
                // are requested.
                mPage += 1;
                getAgentDealList(mPage, 10, agentId);
                refreshAgentDealHouse.setLoadMore(false);
            }
        });
    }

    /**
     * Restarts the current type from page 1. Bumping listGeneration before clearing dateTemp makes
     * any reply still pending for the old list be discarded instead of landing in the cleared
     * list.
     */
    void refreshList() {
        mPage = 1;
        listGeneration++;
        dateTemp.clear();
        getAgentDealList(mPage, 10, agentId);
    }

    //判断经纪人有无二手房，租房，商铺
    private void judgeInfo(final String url, String agencyId) {
        // Only one row is asked for, since the probe only needs to know whether the type has any
        // deal.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 1);
        map.put("agencyId", agencyId);
        RequestHelper.readDataFromUrl(this, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The url parameter shadows the field, so the switch tests which probe this reply
                // belongs to, and the field is written through AgentDealHouseActivity.this.url.
                // Each probe starts the next, sale then rent then shops, so the three run in
                // sequence.
                List<Map<String, Object>> content = (List<Map<String, Object>>) map.get("content");
                switch (url) {
                    case "https://api.house.example/apiv1/house/viewDealSaleHouses":
                        if (content.size() == 0) {
                            rbAgentDealEsf.setVisibility(View.GONE);
                        }
                        judgeInfo("https://api.house.example/apiv1/house/viewDealRentHouses", agencyId);
                        break;
                    case "https://api.house.example/apiv1/house/viewDealRentHouses":
                        if (content.size() == 0) {
                            rbAgentDealZf.setVisibility(View.GONE);
                        }
                        judgeInfo("https://api.house.example/apiv1/house/viewDealShops", agencyId);
                        break;
                    case "https://api.house.example/apiv1/house/viewDealShops":
                        if (content.size() == 0) {
                            rbAgentDealSy.setVisibility(View.GONE);
                        }
                        // A type the user already picked with a button while the probes ran is
                        // kept, and no list is loaded here.
                        if (houseType != -1) {
                            break;
                        }

                        // Picks the first type whose button is still visible. Example: no sale
                        // deals, some rentals and no shops hides the sale and shop buttons, so the
                        // rental endpoint and houseType 1 are chosen. With all three hidden the
                        // url becomes empty and the load below returns at once.
                        if (rbAgentDealEsf.getVisibility() != View.GONE) {
                            AgentDealHouseActivity.this.url = "https://api.house.example/apiv1/house/viewDealSaleHouses";
                            houseType = 0;
                        } else if (rbAgentDealZf.getVisibility() != View.GONE) {
                            AgentDealHouseActivity.this.url = "https://api.house.example/apiv1/house/viewDealRentHouses";
                            houseType = 1;
                        } else if (rbAgentDealSy.getVisibility() != View.GONE) {
                            AgentDealHouseActivity.this.url = "https://api.house.example/apiv1/house/viewDealShops";
                            houseType = 2;
                        } else {
                            AgentDealHouseActivity.this.url = "";
                            houseType = -1;
                        }
                        // Loads page 1 without calling refreshList, so mPage, listGeneration and
                        // dateTemp are left as they are.
                        getAgentDealList(1, 10, agencyId);
                        break;
                }
            }

            // A failed probe does nothing, so the later probes and the first list load are not
            // started.
            @Override
            public void doFail(int error) {

            }
        });
    }

    //获取相关信息
    void getAgentDealList(Integer page, Integer pageSize, String agencyId) {
        // An empty url means judgeInfo found no type with deals.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("agencyId", agencyId);
        // Captured so the reply can be checked against any refreshList call made while it was
        // pending.
        final int requestGeneration = listGeneration;
        RequestHelper.readDataFromUrl(this, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                if (requestGeneration != listGeneration) {
                    return;
                }
                List<Map<String, Object>> content = (List<Map<String, Object>>) map.get("content");
                // An empty page shows the no-info prompt only when nothing is listed yet, and an
                // empty page after earlier rows stays silent. The notify still runs so that a list
                // just cleared by refreshList is redrawn empty.
                if (content == null || content.size() == 0) {//为空提示信息
                    if (adapter == null) {
                        PromptHelper.displayMessage(AgentDealHouseActivity.this, getString(R.string.no_info));
                    } else {
                        if (dateTemp == null || dateTemp.size() == 0) {
                            PromptHelper.displayMessage(AgentDealHouseActivity.this, getString(R.string.no_info));
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // The adapter is built once, on the first non-empty page; setHouseType runs on
                    // every page so that rows are drawn for the type in effect when they arrived.
                    if (adapter == null) {
                        adapter = new DealHouseListAdapter(AgentDealHouseActivity.this, dateTemp, houseType);
                        rvAgentDealHouse.setAdapter(adapter);
                    }
                    adapter.setHouseType(houseType);
                    dateTemp.addAll(content);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void doFail(int error) {

            }
        });
    }

    //获取经纪人信息
    private void getAgencyInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("agencyId", agentId);
        RequestHelper.readDataFromUrl(this, map, "https://api.house.example/apiv1/house/viewAgentDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // Photo and name fill the header; sortTel is kept in the field for buttonClick and
                // also shown as the phone text.
                Map<String, Object> content = (Map<String, Object>) map.get("content");
                //图片
                String pic = (String) content.get("pic");
                //名字
                String name = (String) content.get("username");
                //电话
                String telNumber = (String) content.get("telNumber");

                DownloadPictureHelper.getInstance().downPic(AgentDealHouseActivity.this, pic, ivAgentHeadPortrait);
                tvAgentUserName.setText(name);
                sortTel = (String) content.get("sortTel");
                tvAgentUserPhone.setText(sortTel);
            }

            @Override
            public void doFail(int error) {

            }
        });
    }

    /**
     * Handles the call row. With no usable sortTel (empty, or the text "null") it passes the shown
     * name and phone text to PhoneUtil.getTel; otherwise it opens the dialer prefilled with
     * sortTel. ACTION_DIAL only opens the dialer, so no call permission is needed.
     */
    public void buttonClick(View view) {
            switch (view.getId()) {
                case R.id.ll_agent_phone_call:
                    //拨打经纪人电话
                    if (TextUtils.isEmpty(sortTel) || "null".equals(sortTel)) {
                        PhoneUtil.getTel(this,tvAgentUserName.getText().toString(),tvAgentUserPhone.getText().toString());
                    } else {
                        Intent indent = new Intent(Intent.ACTION_DIAL);
                        indent.setData(Uri.parse("tel:" + sortTel));
                        startActivity(indent);
                    }
                    break;
            }
    }
}
