/*
 * Renders the detail page of a closed shop deal. startView hands in a JSON map and a house id, and
 * generateView fills the title, address, area, labels, transfer fee and description from that map.
 * It then starts two network requests whose callbacks fill the agent card and the deal price
 * block. The views are bound with ButterKnife in onCreateView, so startView must run after the
 * view exists and before onDestroyView unbinds it. agentId, dealPrice and dealUnit are shared by
 * generateView, the callbacks, the click handler and the public getters.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: DealShopInfoFragment
 * @Description: 商铺-成交房源详情
 */
public class DealShopInfoFragment extends BaseInfoFragment implements View.OnClickListener {

    @BindView(R.id.iv_deal_shop_detail_top)
    ImageView ivDealShopDetailTop;
    @BindView(R.id.ll_deal_shop_detail_content)
    LinearLayout llDealShopDetailContent;
    @BindView(R.id.tv_deal_shop_agent_level)
    TextView tvDealShopAgentLevel;
    @BindView(R.id.iv_deal_shop_level_img)
    ImageView ivDealShopLevelImg;
    @BindView(R.id.iv_deal_agent_head)
    CircleImageView ivDealAgentHead;
    @BindView(R.id.tv_deal_detail_agent_name)
    TextView tvDealDetailAgentName;
    @BindView(R.id.tv_deal_detail_institutions)
    TextView tvDealDetailInstitutions;
    @BindView(R.id.tv_deal_shop_detail_pop_number)
    TextView tvDealShopDetailPopNumber;
    @BindView(R.id.ll_deal_shop_detail_pop_number)
    LinearLayout llDealShopDetailPopNumber;
    @BindView(R.id.ll_shop_deal_attribute)
    LinearLayout llShopDealAttribute;
    @BindView(R.id.tv_deal_shop_detail_vis_num)
    TextView tvDealShopDetailVisNum;
    @BindView(R.id.tv_deal_layout)
    TextView tvDealLayout;
    @BindView(R.id.tv_shop_deal_history_day)
    TextView tvShopDealHistoryDay;
    @BindView(R.id.tv_shop_deal_history_num)
    TextView tvShopDealHistoryNum;
    @BindView(R.id.tv_deal_detail_price_title)
    TextView tvDealDetailPriceTitle;
    @BindView(R.id.tv_deal_shop_detail_price)
    TextView tvDealShopDetailPrice;
    @BindView(R.id.tv_deal_unit_price_title)
    TextView tvDealUnitPriceTitle;
    @BindView(R.id.tv_deal_detail_unit_price)
    TextView tvDealDetailUnitPrice;
    @BindView(R.id.tv_deal_shop_detail_time)
    TextView tvDealShopDetailTime;
    @BindView(R.id.tv_deal_shop_detail_listed_price)
    TextView tvDealShopDetailListedPrice;
    @BindView(R.id.tv_deal_shop_detail_price_title)
    TextView tvDealShopDetailPriceTitle;
    @BindView(R.id.tv_deal_shop_transfer_price)
    TextView tvDealShopTransferPrice;
    @BindView(R.id.ll_deal_shop_transfer_price)
    LinearLayout llDealShopTransferPrice;
    @BindView(R.id.ll_deal_shop_year)
    LinearLayout llDealShopYear;
    @BindView(R.id.tv_deal_shop_gone)
    TextView tvDealShopGone;
    @BindView(R.id.tv_shop_deal_year)
    TextView tvShopDealYear;
    @BindView(R.id.ll_shop_deal_detail_use)
    LinearLayout llShopDealDetailUse;
    @BindView(R.id.tv_shop_deal_detail_use)
    TextView tvShopDealDetailUse;
    @BindView(R.id.tv_shop_deal_detail_land_year)
    TextView tvShopDealDetailLandYear;
    @BindView(R.id.tv_deal_shop_detail_cycle)
    TextView tvDealShopDetailCycle;
    @BindView(R.id.tv_deal_shop_detail_type)
    TextView tvDealShopDetailType;
    @BindView(R.id.tv_deal_shop_detail_address_way)
    TextView tvDealShopDetailAddressWay;
    @BindView(R.id.tv_deal_shop_detail_title)
    TextView tvDealShopDetailTitle;
    @BindView(R.id.tv_deal_shop_detail_address)
    TextView tvDealShopDetailAddress;
    @BindView(R.id.ll_shop_to_agent_shop)
    LinearLayout llShopToAgentShop;
    @BindView(R.id.ll_shop_to_broken_shop)
    LinearLayout llShopToBrokenShop;
    @BindView(R.id.ll_shop_deal_detail_label)
    LinearLayout llShopDealDetailLabel;
    @BindView(R.id.tv_deal_shop_detail_area)
    TextView tvDealShopDetailArea;
    @BindView(R.id.tv_deal_shop_detail_cut)
    TextView tvDealShopDetailCut;
    @BindView(R.id.tv_deal_shop_detail_industry)
    TextView tvDealShopDetailIndustry;
    @BindView(R.id.tv_deal_shop_detail_content)
    TextView tvDealShopDetailContent;
    @BindView(R.id.tv_deal_shop_detail_more)
    TextView tvDealShopDetailMore;
    Unbinder unbinder;
    private String dealPrice;

    /**
     * Copied from startView's houseId argument and sent as the houseId parameter of the deal
     * detail request.
     */
    private String mHosueId; //商铺id
    private String dealUnit;
    /**
     * Read from the JSON map's "agencyId" in generateView before getStar runs, then used both as
     * that request's parameter and as the extra passed to the broker shops screen.
     */
    private String agentId;
    /**
     * Holds the description after entity replacement and attribute-tag stripping, so expandAll can
     * render the same text again without redoing that work.
     */
    private String mContentString; //描述字符串


    /**
     * This stays null until getDealInfo succeeds while the view exists. It then holds the
     * formatted deal price without its unit.
     */
    public String getDealPrice() {
        return dealPrice;
    }


    /**
     * This stays null until getDealInfo succeeds while the view exists. It is then "万" for a sale,
     * or "元/月" or "元/年" for a rental.
     */
    public String getDealUnit() {
        return dealUnit;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the root's layout parameters are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_deal_shop_info, null);
        unbinder = ButterKnife.bind(this, view);
        // Both shop-link rows share this fragment as their click listener.
        initView();
        return view;
    }

    private void initView() {
        llShopToAgentShop.setOnClickListener(this);
        llShopToBrokenShop.setOnClickListener(this);
    }


    /**
     * Entry point for the page: it stores the map that the getStringFromMap and getDoubleFromMap
     * lookups read, keeps the house id for getDealInfo, then builds the views. Call it only after
     * onCreateView, since generateView writes to bound views.
     */
    public void startView(Map<String, Object> jsonMap, String houseId) {
        mJsonMap = jsonMap;
        mHosueId = houseId;
        prepareViewMap(viewMap);
        generateView();
    }

    /**
     * Left empty here, so the viewMap argument passed by startView is not filled by this class.
     */
    @Override
    protected void prepareViewMap(SparseArray<TextView> viewMap) {

    }

    @Override
    protected void generateView() {
        // The fields read here come from the map given to startView; the deal price, deal time and
        // agent card come from the two requests started further down.
        String title = getStringFromMap("title");
        String address = getStringFromMap("address");//楼盘地址
        String cut = getStringFromMap("isCutName");//切割情况

        String shopType = getStringFromMap("shopType");//商铺类型

        // Only shopType "3" shows the transfer row; any other value, including an absent one,
        // hides it. For type "3" the row is also hidden when the formatted fee is empty or exactly
        // "0".
        if ("3".equals(shopType)) {//转手商铺
            String tranType = PromptHelper.removeZero(getStringFromMap("tranTypeName"));
            String tranFee = PromptHelper.removeZero(String.valueOf(getDoubleFromMap("tranFee")));
            if (TextUtils.isEmpty(tranFee) || "0".equals(tranFee)) {
                llDealShopTransferPrice.setVisibility(View.GONE);
            } else {
                llDealShopTransferPrice.setVisibility(View.VISIBLE);
                tvDealShopTransferPrice.setText(tranType + " " + tranFee + "万元");
            }
        } else {
            llDealShopTransferPrice.setVisibility(View.GONE);
        }

        // Must be set before getStar below, which sends it as the agencyId parameter.
        agentId = getStringFromMap("agencyId");


        String industry = getStringFromMap("mIndustryName");
        String about = getStringFromMap("description");//商铺描述
        String label = getStringFromMap("houseTrait");//商铺标签
        String herea = PromptHelper.removeZero(String.valueOf(getDoubleFromMap("area")));


        tvDealShopDetailTitle.setText(title);
        tvDealShopDetailAddress.setText("地址：" + address);

        // Clearing first keeps labels from an earlier startView call from piling up next to the
        // new ones.
        llShopDealDetailLabel.removeAllViews();

        tvDealShopDetailArea.setText(herea + "㎡");

        //商铺标签
        if (TextUtils.isEmpty(label) || label.length() == 0) {
            llShopDealDetailLabel.removeAllViews();
        } else {
            // Only indexes 0 to 3 of the split array are shown, and empty entries still use up an
            // index: "a,,b,c,d" yields labels a, b and c, because d sits at index 4.
            String[] temp_lable = label.split(",");
            for (int i = 0; i < temp_lable.length; i++) {
                if (!TextUtils.isEmpty(temp_lable[i])) {
                    if (i < 4) {
                        TextView tv1 = new TextView(getActivity());
                        tv1.setText(temp_lable[i]);
                        tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
                        tv1.setTextColor(Color.parseColor("#FF5200"));
                        tv1.setBackgroundResource(R.drawable.content_bg_second_green);
                        tv1.setGravity(Gravity.CENTER);
                        // setPadding and setMargins take raw pixels, unlike the 10dip text size
                        // set above, so the chip spacing does not scale with screen density the
                        // way the text does.
                        tv1.setPadding(8, 3, 8, 3);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(4, 2, 4, 2);
                        llShopDealDetailLabel.addView(tv1, lp);
                    }
                }
            }
        }
        // Starts the agent request; its result arrives asynchronously and fills the agent name,
        // organisation, avatar, deal count, deal cycle and level badge.
        getStar();
        if (!TextUtils.isEmpty(cut)) {
            tvDealShopDetailCut.setText(cut);
        } else {
            tvDealShopDetailCut.setText("暂无资料");
        }

        // Commas in the industry list are shown as vertical bars, so "a,b" becomes "a|b".
        tvDealShopDetailIndustry.setText(industry.replace(",", "|"));

        showContent(about);

        // Started last, after the fields from the map are set; its callback sets the price titles
        // and values and fills dealPrice and dealUnit.
        getDealInfo();
    }


    private void showContent(String about) {
        mContentString = about;
        // Because &amp; is replaced first, "&amp;lt;" ends up as "<" after the next line.
        mContentString = mContentString.replaceAll("&amp;", "&");
        mContentString = mContentString.replaceAll("&lt;", "<");
        mContentString = mContentString.replaceAll("&gt;", ">");
        mContentString = mContentString.replaceAll("&quot;", "\"");
        int sizeFind = 100;
        // Removes only tags that carry attributes and keeps their inner text: "<span
        // style=\"x\">hi</span>" becomes "hi". Tags with no space after the name, such as "<p>",
        // are left for Html.fromHtml below. Because the match is lazy, the first closing tag of
        // the same name ends each match.
        mContentString = mContentString.replaceAll("<(\\w+) .*?>(.*?)</\\1>", "$2"); //去掉带属性的标签，保留内容
        tvDealShopDetailContent.setText(Html.fromHtml(mContentString));
        // The 100-character threshold is measured on the processed string, with any remaining tags
        // included. Longer text is cut to three lines and the content row toggles it on tap;
        // shorter text hides that row.
        if (mContentString.length() > sizeFind) {
            tvDealShopDetailContent.setMaxLines(3);
            llDealShopDetailContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandAll();
                }
            });
        } else {
            llDealShopDetailContent.setVisibility(View.GONE);
        }


    }


    /**
     * Toggles by reading the "more" label. When it shows the see_all string, the text expands to
     * unlimited lines and the label and arrow switch to the collapse state; otherwise the text
     * goes back to three lines. The label text is the only record of the current state.
     */
    private void expandAll() {
        tvDealShopDetailContent.setText(Html.fromHtml(mContentString));
        if (getString(R.string.see_all).equals(tvDealShopDetailMore.getText())) {
            tvDealShopDetailMore.setText(getString(R.string.pack_up));
            tvDealShopDetailContent.setMaxLines(Integer.MAX_VALUE);
            ivDealShopDetailTop.setImageResource(R.drawable.fragment_stayin_up_arrow_icon);
        } else {
            tvDealShopDetailContent.setMaxLines(3);
            tvDealShopDetailMore.setText(getString(R.string.see_all));
            ivDealShopDetailTop.setImageResource(R.drawable.fragment_stayin_down_arrow_icon);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the request callbacks see getView() == null and return without touching the
        // unbound fields.
        unbinder.unbind();
    }

    /**
     * 获取成交商铺详情信息
     */
    void getDealInfo() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("houseId", mHosueId);//商铺id
        // The callback may run after the user leaves the page, which is why doSuccess checks
        // getView() first. doFail does nothing, so on failure the deal block keeps whatever
        // generateView and the layout put there.
        RequestHelper.readDataFromUrl(getActivity(), paramMap,
                "https://api.house-portal.example/apiv1/house/viewDealShopDetail", new RequestHelper.RequestCallback() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void doSuccess(Map<String, Object> resultMap) {
                        if (getView() == null) {
                            return;
                        }
                        // content is cast to a map. dealPrice and price are read as Double and
                        // unboxed, so a response lacking either one throws at that point.
                        Map<String, Object> content = (Map<String, Object>) resultMap.get("content");
                        String dealTime = (String) content.get("dealTime");
                        String shopType = (String) content.get("shopType");
                        String typeName = (String) content.get("shopCategoriesName");
                        String vis_num = (String) content.get("totalVisitedNum");
                        String likeCount = (String) content.get("favorite");

                        String type = (String) content.get("shopTypeName");
                        String cycle = (String) content.get("cycle");

                        // Stored in the field so getDealPrice can return it; the comparisons with
                        // "0" below treat that exact string as no price.
                        dealPrice = PromptHelper.removeZero(String.valueOf(((Double) content.get("dealPrice")).doubleValue()));
                        String price = PromptHelper.removeZero(String.valueOf(((Double) content.get("price")).doubleValue()));
                        // Dashes in the deal time become dots, so a value shaped "YYYY-MM-DD" is
                        // shown as "YYYY.MM.DD".
                        tvDealShopDetailTime.setText("成交时间：" + dealTime.replace("-", "."));
                        tvDealShopDetailPopNumber.setText(likeCount);
                        tvDealShopDetailVisNum.setText(vis_num);

                        // shopType "1" is handled as a sale, with prices in 万 and a unit price per
                        // ㎡; every other value goes to the rental branch.
                        if ("1".equals(shopType)) {//商铺

                            String dealUnitPrice = (String) content.get("dealUnitPrice");
                            tvDealDetailPriceTitle.setText("成交价格");
                            tvDealUnitPriceTitle.setText("成交单价");
                            tvDealDetailUnitPrice.setText(PromptHelper.removeZero(dealUnitPrice) + "元/㎡");
                            // A deal price of "0" is shown as 面议 instead of "0万"; dealUnit is set
                            // to 万 in both cases.
                            if (!"0".equals(dealPrice)) {
                                tvDealShopDetailPrice.setText(dealPrice + "万");
                            } else {
                                tvDealShopDetailPrice.setText("面议");
                            }
                            dealUnit = "万";
                            // The listed price also falls back to 面议 when it is empty or already
                            // equals 面议.
                            if (TextUtils.isEmpty(price) || "0".equals(price) || "面议".equals(price)) {
                                tvDealShopDetailListedPrice.setText("面议");
                            } else {
                                tvDealShopDetailListedPrice.setText(price + "万");
                            }

                            String shopYear = (String) content.get("FiveYearName");
                            String landYear = (String) content.get("deadline");//土地年限

                            // An empty FiveYearName hides both the year row and the tvDealShopGone
                            // view, rather than showing a blank value.
                            if (!TextUtils.isEmpty(shopYear)) {
                                tvShopDealYear.setText(shopYear);
                            } else {
                                llDealShopYear.setVisibility(View.GONE);
                                tvDealShopGone.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(typeName)) {
                                tvShopDealDetailUse.setText(typeName);
                            } else {
                                llShopDealDetailUse.setVisibility(View.GONE);
                            }

                            // A missing land term is replaced by a fixed note pointing to the
                            // owner's land certificate or government registration files, instead
                            // of being hidden.
                            if (!TextUtils.isEmpty(landYear)) {
                                tvShopDealDetailLandYear.setText(landYear + "年");
                            } else {
                                tvShopDealDetailLandYear.setText("详见业主土地证明材料或相关政府部门登记文件");
                            }

                        } else {
                            // paymentName is read from the map given to startView, not from this
                            // response's content map.
                            String rentDunit = getStringFromMap("paymentName");
                            tvDealDetailPriceTitle.setText("租赁价格");
                            tvDealUnitPriceTitle.setText("租赁标价");
                            tvDealShopDetailPriceTitle.setText("付款方式");
                            // Whether paymentName contains the R.string.bet text decides the unit.
                            // If it does, both the listed and the deal price get 元/月; otherwise
                            // they get 元/年. In either case dealUnit is set to the matching string
                            // for getDealUnit.
                            if (rentDunit.contains(getString(R.string.bet))) {
                                if (!"0".equals(price)) {
                                    tvDealDetailUnitPrice.setText(price + "元/月");
                                } else {
                                    tvDealDetailUnitPrice.setText("面议");
                                }

                                if (!"0".equals(dealPrice)) {
                                    tvDealShopDetailPrice.setText(dealPrice + "元/月");
                                } else {
                                    tvDealShopDetailPrice.setText("面议");
                                }
                                dealUnit = "元/月";
                            } else {
                                if (!"0".equals(price)) {
                                    tvDealDetailUnitPrice.setText(price + "元/年");
                                } else {
                                    tvDealDetailUnitPrice.setText("面议");
                                }

                                if (!"0".equals(dealPrice)) {
                                    tvDealShopDetailPrice.setText(dealPrice + "元/年");
                                } else {
                                    tvDealShopDetailPrice.setText("面议");
                                }
                                dealUnit = "元/年";
                            }

                            // The 付款方式 row shows paymentName itself, except when it is exactly
                            // "0万", which is shown as 面议.
                            if (!"0万".equals(rentDunit)) {
                                tvDealShopDetailListedPrice.setText(rentDunit);
                            } else {
                                tvDealShopDetailListedPrice.setText("面议");
                            }
                            // Rental deals hide the attribute block that the sale branch fills
                            // with year, usage and land term.
                            llShopDealAttribute.setVisibility(View.GONE);
                        }
                        // Both branches share these three fields: cycle gets 天 appended, while the
                        // category and type names are shown as received.
                        tvDealShopDetailCycle.setText(cycle + "天");
                        tvDealShopDetailType.setText(typeName);
                        tvDealShopDetailAddressWay.setText(type);
                    }

                    @Override
                    public void doFail(int errorCode) {

                    }
                });
    }

    /**
     * 评星级
     *
     * @param level 星级
     * @param grade 等级
     */
    private void grade(int level, String grade) {

        // A level of 0 returns before anything is touched, leaving the badge as the layout defines
        // it.
        if (level == 0) {
            return;
        }
        // Grades "1", "2" and "3" pick the red, blue and yellow badge with a matching icon. For
        // any other grade imgRes stays 0 and the background is not changed, but the image and the
        // "LV" text are still set. For example, grade(3, "2") gives a blue badge reading "LV3".
        int imgRes = 0;
        if ("1".equals(grade)) {
            tvDealShopAgentLevel.setBackgroundResource(R.drawable.corner_red);
            imgRes = R.drawable.page_me_img_xin;
        } else if ("2".equals(grade)) {
            tvDealShopAgentLevel.setBackgroundResource(R.drawable.corner_blue);
            imgRes = R.drawable.page_me_img_zs;
        } else if ("3".equals(grade)) {
            tvDealShopAgentLevel.setBackgroundResource(R.drawable.corner_yellow);
            imgRes = R.drawable.page_me_img_hg;
        }
        ivDealShopLevelImg.setImageResource(imgRes);
        tvDealShopAgentLevel.setText("LV" + level);
    }


    /**
     * 获取经纪人星级
     */
    void getStar() {
        Map<String, Object> paramMap = new HashMap<>();
        // agentId comes from generateView, which calls this method only after reading it; calling
        // getStar before that would send a null id.
        paramMap.put("agencyId", agentId);//经纪人id
        RequestHelper.readDataFromUrl(getActivity(), paramMap,
                "https://api.house-portal.example/apiv1/house/viewAgentDetail", new RequestHelper.RequestCallback() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void doSuccess(Map<String, Object> resultMap) {
                        if (getView() == null) {
                            return;
                        }
                        //经纪人信息
                        Map<String, Object> content = (Map<String, Object>) resultMap.get("content");

                        String level = (String) content.get("level");
                        String username = (String) content.get("username");
                        String pic = (String) content.get("pic");
                        String intermediaryName = (String) content.get("intermediaryName");

                        // stars is converted to an int with 0 as the fallback argument and passed
                        // as grade's level, while the agent's "level" string becomes grade's
                        // grade. So stars "4" with level "1" shows a red "LV4" badge.
                        String stars = (String) content.get("stars");
                        String dealCycle = (String) content.get("dealCycle");
                        String dealCount = (String) content.get("dealCount");//成交笔数

                        // dealCount and dealCycle are shown as raw strings with no unit added.
                        tvShopDealHistoryNum.setText(dealCount);
                        tvShopDealHistoryDay.setText(dealCycle);

                        tvDealDetailAgentName.setText(username);
                        tvDealDetailInstitutions.setText(intermediaryName);
                        //下载用户头像
                        DownloadPictureHelper.getInstance().downPic(getActivity(), pic, ivDealAgentHead);

                        int star = CommonUtil.stringToInt(stars, 0);
                        grade(star, level);
                    }

                    @Override
                    public void doFail(int errorCode) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Both rows open the same screen, the agent's shop list, with the agencyId extra and
        // houseType "shops". Before startView has run, agentId is null.
        switch (v.getId()) {
            case R.id.ll_shop_to_agent_shop://经纪人的商铺
            case R.id.ll_shop_to_broken_shop:
                Intent intent1 = new Intent(getActivity(), BrokerShopsActivity.class);
                intent1.putExtra("agencyId", agentId);
                intent1.putExtra("houseType", "shops");
                startActivity(intent1);
                break;
        }
    }
}
