/*
 * Shows one of the agent's own listings (sale, rent, shop or office) and lets the agent promote or
 * manage it. onCreate reads the intent extras, builds the card and its action rows, picks the
 * endpoint and field keys for the listing type, then sends up to three requests tagged 309, 310
 * and 311. httpBack routes each reply by its tag to a parser, which fills shared fields such as
 * state, gpPrice, typeId and isDone. setItemDate, called by the base class, paints the summary
 * card from its map. Taps on share, put-away, push, stick and bidding run their own request flows,
 * whose callbacks rewrite row labels and the shared map.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.dialog.BiddingDialog;
import com.miretia.agent.management_module.callback.SelectPosition;
import com.miretia.agent.management_module.connect.GetNetData;
import com.miretia.agent.utils.CommonUtil;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.agent.utils.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.dialog.AuditingDialog;
import com.miretia.xiaoer_public.commonutil.view.dialog.MyDialog;
import com.miretia.xiaoer_public.commonutil.view.dialog.SimpleDialog;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.netease.yunxin.nertc.ui.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 房源detail
 */
public class InterimDetailActivity extends InterimDetailBaseActivity implements View.OnClickListener, SelectPosition {

    public final static int MANAGER_HOUSE_LIST = 34;
    /**
     * Static handle to the list screen; onActivityResult finishes it too when a request 111
     * returns result 292, so it stays set across activities until it is replaced.
     */
    public static ManageHouseActivity mcontext;
    /**
     * Static so other classes can reach it; it is replaced by a new empty map each time the
     * bidding row is tapped, just before the bidding dialog opens.
     */
    public static Map<String, String> biddingMap;//竞价的信息
    /**
     * Holds the whole content object of the 310 detail reply.
     */
    private Map<String, Object> houseMap;//房源详情数据
    /**
     * The three sizes are pixel values read in initData (getDimension scales to pixels and the int
     * cast drops the fraction), used only to lay out msgShowDialog.
     */
    private int dip30;
    private int dip5;
    private int dip55;



    /*
     *用于记录操作日志
     */
    private GetNetData data;
    /*
     *个人登陆信息
     */
    private User loginUser;

    /**
     * Root of the summary card; tapping it opens the full detail screen.
     */
    private LinearLayout itemLayout;

    /*
     *房源的类型
     */
    private String houseType;
    /**
     * Both start from intent extras; when either one is missing, the 309 reply replaces them with
     * counts ending in "次".
     */
    private String allVisit;//显示的总浏览量
    private String lastVisit;//显示的最后浏览量
    /*
     *显示的图片url
     */
    private String pic;
    /**
     * Detail endpoint for the listing type, chosen in initData and used by getData for request
     * 310.
     */
    private String url;
    /**
     * Table name for the listing type, chosen in initData and sent by defaultPush.
     */
    private String linkTable;
    /**
     * Subtype read from the 310 reply (rentTypeId for rent, shopType for shops and offices);
     * editHouse falls back to it when the rentType extra is empty.
     */
    private String typeId;
    /**
     * Key under which bargainData reads the listed price from the deal reply.
     */
    private String GPKey;
    /**
     * Key under which setItemDate reads the shelf state: rentState, saleState or shopState,
     * depending on the type.
     */
    private String houseState;

    private String panStatus;
    private TextView itemStatus;
    private String certificateId;
    private String anxuanState;
    private String stateType;
    private String rentPrice;
    private String area;
    private String state;
    private String addTime;
    private String type = "1";

    /*
     *房源是否刷新
     */
    private String hasRefreshed;
    /*
     *竞价标识
     */
    private ImageView itemBidding;
    private Intent bargain;
    private MyDialog myDialog;
    private Map<String, Object> mapBargainTemp;
    /*
     *房源的编号
     */
    private String houseId;
    /*
     *房源的名称
     */
    private String title;
    private ImageView itemPic;
    /*
     *置顶
     */
    private ImageView itemStick;

    private TextView itemProjectName;
    private TextView tvArea;
    private TextView itemDate;
    private TextView itemMoney;
    private TextView itemAllVisit;
    private TextView itemLastVisit;
    private TextView itemPriceUnit;
    private ImageView ivHouseAx;
    /**
     * Price text built from the 310 or 311 reply; when no usable price exists it becomes the word
     * for negotiable.
     */
    private String gpPrice;
    /*
     *楼盘名称
     */
    private String subName;
    /*
     *实景看房的编码
     */
    private String panoId;
    private String panAuditInfo;

    /**
     * The action rows come from createListItemLayout; each row's label also records its state, and
     * onClick reads it back.
     */
    private LinearLayout pushLayout;
    private TextView pushText;
    //推送房源==》取消推送
    private LinearLayout betterLayout;

    private TextView betterText;

    /**
     * The label "置顶推广" means not stuck; any other text sends taps to the cancel-stick dialog.
     */
    private LinearLayout stickLayout;
    private TextView stickText;

    private LinearLayout biddingHouseLayout;

    private LinearLayout itemShareLayout;
    private String shopType;
    private LinearLayout itemRefreshLayout;
    private ImageView itemRefreshImage;
    private TextView itemRefreshText;
    /**
     * Hidden by default and shown only for approved listings that are off the shelf.
     */
    private LinearLayout itemPutawayLayout;// 上架
    private LinearLayout itemVisitLayout;
    private String rentType;
    //发布类型
    private String accountType;
    /**
     * True once the listing is approved (state "3") or a deal record has loaded; push, stick and
     * bidding taps are refused while it is false, and onResume refreshes those labels only when it
     * is true.
     */
    private boolean isDone;
    private TextView itemPushText;
    /**
     * A non-empty "bargain" extra switches the screen to deal mode: request 311 is sent, the deal
     * page is shared, and some price parsing is skipped.
     */
    private String isBargain;
    /**
     * Row data that the base class hands to setItemDate; the push callbacks write "push" into it,
     * and shareHouse and the card click read from it.
     */
    private HashMap<String, Object> map;

    /**
     * The order matters: extras first, initView before initData because initData writes to tvArea,
     * and getData last because it needs the url chosen in initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Source of the sessionId sent with most requests below.
        loginUser = UserHelper.getLoginUser(this);

        houseId = intent.getStringExtra("houseId");

        houseType = intent.getStringExtra("houseType");

        allVisit = intent.getStringExtra("allVisit");

        lastVisit = intent.getStringExtra("lastVisit");

        area = intent.getStringExtra("area");

        //非空时请求成交详情
        isBargain = intent.getStringExtra("bargain");

        rentType = intent.getStringExtra("rentType");

        accountType = intent.getStringExtra("accountType");

        area = intent.getStringExtra("area");

        // Card views must exist before initData and before any reply tries to fill them.
        initView();

        initData();

        getData();

    }

    /**
     * Loads pixel sizes, creates the log helper, writes the area caption, and maps houseType to
     * its endpoint, table, price key and state key.
     */
    private void initData() {

        dip5 = (int) getResources().getDimension(R.dimen.dip_5);
        dip30 =  (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        dip55 =  (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);

        data = new GetNetData(this);

        // For example, area "89" becomes "89㎡  昨日"; with no area, only "昨日" is shown.
        if(!TextUtils.isEmpty(area)){
            tvArea.setText(area + "㎡"+"  昨日");
        }else{
            tvArea.setText("昨日");
        }

        // Type codes: "1" sale, "2" rent, "4" office; every other value, in practice "3", takes
        // the shop branch.
        if("2".equals(houseType)){   //房屋类型
            url = "https://api.agent-app.example/apiv1/house/viewRentHouseDetail";
            linkTable = "RentHouseInfo";
            GPKey = "RentPrice";
            houseState = "rentState";

        }else if("1".equals(houseType)){
            url = "https://api.agent-app.example/apiv1/house/viewHouseDetail";
            linkTable = "SaleHouseInfo";
            GPKey = "SalePrice";
            houseState = "saleState";
        }else if("4".equals(houseType)){//写字楼
            url = "https://api.agent-app.example/apiv1/house/viewOffice";
            linkTable = "Offices";
            // Offices and shops hide the video section.
            setVideoVisible(View.GONE);
            houseState = "shopState";
        }else{//商铺
            url = "https://api.agent-app.example/apiv1/house/viewShopDetail";
            linkTable = "Shops";
            GPKey = "price";
            setVideoVisible(View.GONE);
            houseState = "shopState";
        }

        //设置头部的标题
        setTitleText("房源详情");

    }

    /**
     * Puts the list-item card into the base layout, looks up its views, and appends the push,
     * preferred, stick and bidding action rows.
     */
    private void initView() {

        // The card layout has to be set before the findViewById calls below, or they find nothing.
        setHouseItemLayout(com.miretia.dalvinia_public.R.layout.comment_list_item);

        itemLayout = findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_ll);

        itemPic = findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_pic);

        itemStick = findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_stick);

        itemBidding = findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_bidding);

        itemProjectName = findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_projectName);

        tvArea = findViewById(com.miretia.dalvinia_public.R.id.tv_area);

        itemDate = findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_date);

        itemMoney = findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_money);

        itemPriceUnit = findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_unit);

        itemStatus = findViewById(com.miretia.dalvinia_public.R.id.comment_list_item_status);

        itemLastVisit = findViewById(com.miretia.dalvinia_public.R.id.last_visit);

        itemAllVisit = findViewById(com.miretia.dalvinia_public.R.id.all_visit);

        itemPushText = findViewById(com.miretia.dalvinia_public.R.id.item_push_text);

        ivHouseAx = findViewById(com.miretia.dalvinia_public.R.id.iv_house_ax);

        itemVisitLayout = findViewById(com.miretia.dalvinia_public.R.id.visit_layout);

        // Each call gives back a two-element array, the row layout at [0] and its label at [1],
        // with this activity as the click listener; onClick tells these rows apart by object
        // identity, not by view id.
        View[] create = createListItemLayout(0, "推送房源", this);
        pushLayout = (LinearLayout) create[0];
        pushText = (TextView) create[1];

        create = createListItemLayout(2, "优选推广", this);
        betterLayout = (LinearLayout) create[0];
        betterText = (TextView) create[1];
        // The preferred row is hidden, and a tap on it only writes a log line.
        betterLayout.setVisibility(View.GONE);

        create = createListItemLayout(3, "置顶推广", this);
        stickLayout = (LinearLayout) create[0];
        stickText = (TextView) create[1];

        //biddingHouseLayout  竞价
        create = createListItemLayout(4, "竞价推广", this);
        // Only the bidding layout is kept, because its label never changes.
        biddingHouseLayout = (LinearLayout) create[0];

        itemShareLayout = findViewById(com.miretia.dalvinia_public.R.id.share_ll);

        itemRefreshLayout =  findViewById(com.miretia.dalvinia_public.R.id.refresh_item_layout);

        itemRefreshImage = findViewById(com.miretia.dalvinia_public.R.id.refresh_item_image);

        itemRefreshText = findViewById(com.miretia.dalvinia_public.R.id.refresh_item_text);

        itemPutawayLayout =  findViewById(com.miretia.dalvinia_public.R.id.putaway_item_layout);

        // These three are matched by view id in onClick.
        itemShareLayout.setOnClickListener(this);

        itemRefreshLayout.setOnClickListener(this);

        itemPutawayLayout.setOnClickListener(this);


        findViewById(com.miretia.dalvinia_public.R.id.im_house_push).setVisibility(View.GONE);

    }


    /**
     * Sends up to three requests; each reply comes back through httpBack with its numeric tag.
     */
    private void getData() {

        // Visit counts are fetched (tag 309) when the row map hasn't arrived or either count is
        // missing from the extras.
        if(map ==null || TextUtils.isEmpty(allVisit)||TextUtils.isEmpty(lastVisit)) {
            // The id and type are joined into the query string as they are, with no encoding.
            String url = "https://api.agent-app.example/apiv1/house/getHouseClickInfo" + "?houseId=" + houseId + "&houseType=" + houseType;
            httpDataAgent(url, null, 309, false);
        }

        // Local map; it hides the field of the same name inside this method.
        Map<String,Object> map = new HashMap<>();

        // Shops and offices ("3", "4") are keyed by shopId and the others by houseId, matching the
        // shop and office endpoints.
        if("3".equals(houseType)||"4".equals(houseType)){
            map.put("shopId",houseId);
        }else{
            map.put("houseId",houseId);
        }
        map.put("sessionId",loginUser.getSessionId());
        // Detail request on the url field set in initData; the reply goes to getInterimDate.
        httpDataAgent(url,map,310,false);

        // Only in deal mode: picks the deal-detail endpoint for the type and sends tag 311, whose
        // reply goes to bargainDetail.
        if(!TextUtils.isEmpty(isBargain)){
            String url = "";
            if("2".equals(houseType)){
                url = "https://api.agent-app.example/apiv1/house/viewDealRentHouseDetail";
            }else if("1".equals(houseType)){
                url = "https://api.agent-app.example/apiv1/house/viewDealSaleHouseDetail";
            }else if("3".equals(houseType)){
                url = "https://api.agent-app.example/apiv1/house/viewDealShopDetail";
            }

            Map<String,Object> bargianMap = new HashMap<>();

            bargianMap.put("houseId",houseId);

            httpDataAgent(url,bargianMap,311,false);
        }


    }

    /**
     * Paints the card from the row map: image, status text and colour, badges, price, date and
     * which actions are visible; it also records whether the listing is approved.
     */
    @Override
    protected void setItemDate(Intent mIntent, final HashMap<String, Object> map) {
        // The base class runs first; the field map is kept so later share and push actions can
        // read and update it.
        super.setItemDate(mIntent, map);

        this.map = map;

        itemVisitLayout.setVisibility(View.VISIBLE);
        // "0次" shows when no count is known yet; listVisit overwrites these later.
        itemAllVisit.setText(TextUtils.isEmpty(allVisit)?"0次":allVisit);
        itemLastVisit.setText(!TextUtils.isEmpty(lastVisit)?lastVisit:"0次");

        if(map!=null){

            //海报图片
            pic = (String) map.get("pic");

            DownloadPictureHelper.getInstance().downCirclePic(this, pic, itemPic);

            state = (String) map.get("state");

            String stickOrderId = (String) map.get("stickOrderId");
            title = (String) map.get("title");
            // Prefers the update time and falls back to the creation time.
            addTime = (String) map.get("updateTime");

            if(TextUtils.isEmpty(addTime)){
                addTime = (String)map.get("addTime");
            }

            //租金
            rentPrice = (String) map.get("price");

            houseId = (String) map.get("houseId");

            subName = (String)map.get("subName");

            panoId =  (String)map.get("panoId");
            panAuditInfo =  (String)map.get("panAuditInfo");

            panStatus =  (String)map.get("panStatus");
            anxuanState = (String) map.get("anxuanState");

            stateType =(String)map.get("type");

            certificateId =(String)map.get("certificateId");

            shopType = (String) map.get("shopType");

            hasRefreshed = (String) map.get("hasRefreshed");

            String push = (String) map.get("push");

            // Read under the key that initData chose, so initData must already have run.
            final String saleState = (String) map.get(houseState);

            final String remark = (String) map.get("remark");

            // The override below also shows the push row only for state "3".
            setVideoLayoutVisible(state);

            // Only anxuanState "3" shows the badge; every other value, including null, hides it.
            if("3".equals(anxuanState)){
                ivHouseAx.setVisibility(View.VISIBLE);
            }else if("1".equals(anxuanState)){

                ivHouseAx.setVisibility(View.GONE);
            }else if("4".equals(anxuanState)){
                ivHouseAx.setVisibility(View.GONE);
            }else{
                ivHouseAx.setVisibility(View.GONE);
            }

            // For sale listings the refresh row stays hidden, but its label and icon still follow
            // hasRefreshed: null shows orange "刷新", anything else grey "已刷新".
            if("1".equals(houseType)){
                itemRefreshLayout.setVisibility(View.GONE);
                if(hasRefreshed == null){
                    itemRefreshText.setText("刷新");
                    itemRefreshText.setTextColor(0xffff5200);
                    itemRefreshImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_btn_renovate_default);
                }else{
                    itemRefreshText.setText("已刷新");
                    itemRefreshText.setTextColor(0xff999999);
                    itemRefreshImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_btn_renovate_presseed);
                }
            }

            itemPutawayLayout.setVisibility(View.GONE);

            // Joining with "" turns a missing value into the text "null", so the isEmpty test
            // below never passes, and a missing state falls through to the branch that hides the
            // badge.
            String auctionState = ""+map.get("auctionState");

            itemPushText.setVisibility(View.GONE);

            // State codes: "1" not reviewed, "3" approved, "4" rejected; any other value leaves
            // the status text as it was.
            if("1".equals(state)){//未审核
                itemStatus.setText("未审核");

                itemStatus.setCompoundDrawables(null, null, null, null);

                itemStatus.setTextColor(Color.parseColor("#999999"));

                itemShareLayout.setVisibility(View.GONE);

                itemRefreshLayout.setVisibility(View.GONE);

            }else if("3".equals(state)){//审核通过
                // The shelf flag reads differently by type: for sale and rent "2" means on
                // display, while for shops and offices "0" does.
                if("1".equals(houseType) || "2".equals(houseType)){
                    if(!"2".equals(saleState)) {//已下架
                        itemStatus.setText("已下架");
                        itemShareLayout.setVisibility(View.GONE);
                        itemRefreshLayout.setVisibility(View.GONE);
                        itemPutawayLayout.setVisibility(View.VISIBLE);
                        // setCompoundDrawables uses the drawable's bounds as given, so they are
                        // set to its minimum size first; without this the icon would not appear.
                        Drawable drawable = getResources().getDrawable(com.miretia.dalvinia_public.R.drawable.page_tl_house_list_icon_yy);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                drawable.getMinimumHeight());
                        itemStatus.setCompoundDrawables(null, null, drawable, null);
                    }else{
                        itemStatus.setText("展示中");
                        itemShareLayout.setVisibility(View.VISIBLE);
                        itemRefreshLayout.setVisibility(View.GONE);
                        itemStatus.setCompoundDrawables(null, null, null, null);
                        // A null push value is not "0", so it also shows the badge.
                        if("1".equals(houseType)&&!"0".equals(push)){
                            itemPushText.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    if("0".equals(saleState)) {//上架中
                        itemStatus.setText("展示中");
                        itemShareLayout.setVisibility(View.VISIBLE);
                        itemRefreshLayout.setVisibility(View.GONE);
                        itemStatus.setCompoundDrawables(null, null, null, null);
                    }else{
                        itemStatus.setText("已下架");
                        itemShareLayout.setVisibility(View.GONE);
                        itemRefreshLayout.setVisibility(View.GONE);
                        itemPutawayLayout.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(com.miretia.dalvinia_public.R.drawable.page_tl_house_list_icon_yy);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                drawable.getMinimumHeight());
                        itemStatus.setCompoundDrawables(null, null, drawable, null);
                    }
                }
                // Every approved case, on or off the shelf, uses the orange text colour.
                itemStatus.setTextColor(Color.parseColor("#ff5200"));
            }else if("4".equals(state)){ //审核未通过
                itemStatus.setText("审核未通过 ");
                itemStatus.setTextColor(Color.parseColor("#999999"));
                itemShareLayout.setVisibility(View.GONE);
                itemRefreshLayout.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(com.miretia.dalvinia_public.R.drawable.page_tl_house_list_icon_yy);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                itemStatus.setCompoundDrawables(null, null, drawable, null);
            }

            // A rejected listing with a remark shows the remark; an approved listing that is off
            // the shelf shows the expiry notice. The shelf test repeats the type-dependent rule
            // used above.
            itemStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // state is read from the field when the tap happens, while remark and
                    // saleState are the values captured when the card was painted.
                    if("4".equals(state)&&!TextUtils.isEmpty(remark)){
                        new AuditingDialog(InterimDetailActivity.this, com.miretia.dalvinia_public.R.style.MyDialogBackgroundBlack, remark).show();
                    }else if("3".equals(state)){
                        if(("1".equals(houseType)||"2".equals(houseType))&&!"2".equals(saleState) || ("3".equals(houseType)||"4".equals(houseType))&&!"0".equals(saleState) ) {
                            new AuditingDialog(InterimDetailActivity.this, com.miretia.dalvinia_public.R.style.MyDialogBackgroundBlack, "此房源久未更新已过期自动下架，可点击“上架”按钮使房源重新恢复展示，修改房源信息审核通过后也会重新展示。").show();
                        }
                    }
                }
            });

            // The stick badge needs both a stick order id and approval.
            if(!TextUtils.isEmpty(stickOrderId)&& "3".equals(state)){
                itemStick.setVisibility(View.VISIBLE);
            }else{
                itemStick.setVisibility(View.GONE);
            }

            //标题
            itemProjectName.setText(title+" ");

            // auctionState "1" shows the active bidding icon, "0" the grey one, and any other
            // value hides it, all only for approved listings.
            if (!TextUtils.isEmpty(auctionState)&& "3".equals(state)) {
                itemBidding.setVisibility(View.VISIBLE);
                if ("1".equals(auctionState)) {
                    itemBidding.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fylb_img_j);
                }else if("0".equals(auctionState)){
                    itemBidding.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fylb_img_j_gray);
                }else{
                    itemBidding.setVisibility(View.GONE);
                }
            } else {
                itemBidding.setVisibility(View.GONE);
            }

            //价格
            String numFromStr = PromptHelperB.getNumFromStr(rentPrice);

            String priceUnit = rentPrice.substring(numFromStr.length());


            itemPriceUnit.setVisibility(View.VISIBLE);


            // The price shows as negotiable when no number is found, when the number reduces to
            // "0", or when the text is already the negotiable word.
            if (!TextUtils.isEmpty(numFromStr) && !"0".equals(PromptHelperB.removeZero(numFromStr))&&!"面议".equals(rentPrice)) {
                // For shopType "2" or "3", amounts of 10000 or more are scaled to units of 万; for
                // example, 25000 gives 2.5, displayed with "万" before the original unit. The
                // rentPrice field then holds the scaled text.
                if("2".equals(shopType)||"3".equals(shopType)){
                    double parseDouble = Double.parseDouble(numFromStr);
                    if(10000 > parseDouble){
                        itemMoney.setText(numFromStr);
                        itemPriceUnit.setText(priceUnit);
                    }else{
                        double round = PromptHelperB.getRound(parseDouble / 10000, 2);
                        rentPrice = PromptHelperB.removeZero(String.valueOf(round));
                        itemMoney.setText(rentPrice);
                        itemPriceUnit.setText("万"+priceUnit);
                    }
                }else{
                    itemMoney.setText(numFromStr);
                    itemPriceUnit.setText(priceUnit);
                }
            } else {
                itemMoney.setText("面议");
                itemPriceUnit.setVisibility(View.GONE);
            }

            itemDate.setText(addTime);

            // Copies every extra of the row intent, adds whether the listing is on display (the
            // share row is visible), and adds the row map, then sets the static back-reference
            // before opening the detail screen.
            itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(InterimDetailActivity.this, DetailActivity.class);
                    intent.putExtras(mIntent);
                    if(itemShareLayout.getVisibility()==View.VISIBLE){
                        intent.putExtra("isBargain", true);
                    }else{
                        intent.putExtra("isBargain", false);
                    }
                    intent.putExtra("item", map);
                    DetailActivity.detailContext = InterimDetailActivity.this;

                    DetailActivity.startCommonList(InterimDetailActivity.this, intent);

                }
            });

            // Recomputed on each repaint, so onResume's refresh follows the latest state.
            if("3".equals(state)){
                isDone = true;
            }else {
                isDone = false;
            }
        }
    }

    private String bargainUrl;
    /**
     * Deal mode shares the deal page using the title for both text fields. Otherwise it builds a
     * page link and a "region | area | price" line for the listing type. The share is logged in
     * both cases.
     */
    private void shareHouse() {
        // 分享
        if(!TextUtils.isEmpty(isBargain)){ //bargain

            bargainUrl   = "https://m.agent-app.example/txnDetail/" + houseId + "-" + houseType + ".htm";

            ShareFunctionUtil.share(this, bargainUrl, title, title, pic, "");
        }else {

            // These locals hide the fields of the same name; the field title is still used through
            // this.title for the log at the end.
            String url = null;
            String title = null;

            // shareHouse reads from the row map, so setItemDate must have delivered it.
            String shopKind = (String) map.get("shopType");

            String price = (String) map.get("price");

            String title1 = null;

            String area = (String) map.get("trueArea");//房源面积

            String regionName = (String) map.get("regionName");//区域名称

            // Uses the true area when there is one and otherwise the built area.
            if(TextUtils.isEmpty(area)) area = (String) map.get("buildArea");

            // A switch on a String throws NullPointerException when the string is null, so
            // houseType must be set; the inner switch on shopKind works the same way.
            switch (houseType) {
                case "3":
                    url = "https://m.agent-app.example/fang4/" + houseId + ".htm";
                    switch (shopKind) {
                        case "1":
                            title1 = "商铺出售";
                            break;
                        case "2":
                            title1 = "商铺出租";
                            break;
                        case "3":
                            title1 = "商铺出兑";
                            break;
                    }
                    // For example "Region | 90㎡ | 3500元/月".
                    title = regionName + " | " + area + "㎡" + " | " + price;
                    break;
                case "4":
                    url = "https://m.agent-app.example/fang5/" + houseId + ".htm";
                    // Office shopKind "4" is treated as a rental; every other kind as a sale.
                    if ("4".equals(shopKind)) {
                        title1 = "写字楼出租";
                    } else {
                        title1 = "写字楼出售";
                    }
                    title = regionName + " | " + area + "㎡" + " | " + price;
                    break;
                case "2": // 房屋类型
                    url = "https://m.agent-app.example/fang3/" + houseId + ".htm";
                    title1 = "二手房出租";
                    String room = (String) map.get("room"); //房屋信息   0室1厅1卫  二手房出租2室1厅1卫 | 北京海淀区圆明园 | 90㎡ | 3500元/月
                    String hall = (String) map.get("hall");
                    String toilet = (String) map.get("toilet");
                    String fitmenttype = (String) map.get("fitmenttype");

                    // Builds, for example, "Region | 2室1厅1卫", then adds the fitment type when
                    // there is one.
                    String name = regionName + " | " + room + "室" + hall + "厅" + toilet + "卫";

                    if (!TextUtils.isEmpty(fitmenttype)){
                        name = name + " | " + fitmenttype;
                    }

                    title = name + " | " + area + "㎡" + " | " + price;

                    break;
                case "1":
                    url = "https://m.agent-app.example/fang2/" + houseId + ".htm";
                    title1 = "二手房出售";

                    String simSubName = (String) map.get("subName"); // 二手房出售[小区]     海淀北部新区 | 上地 | 131室1厅1卫 | 120m² | 3000万
                    String room1 = (String) map.get("room");
                    String hall1 = (String) map.get("hall");
                    String toilet1 = (String) map.get("toilet");

                    // A sale price of "0万" is replaced by the negotiable word.
                    if ("0万".equals(price)){
                        price = "面议";
                    }

                    title = simSubName + " | " + regionName + " | " + room1 + "室" + hall1 + "厅" + toilet1 + "卫" + " | " + area + "㎡" + " | " + price;
                    break;
            }
            // An unmatched type leaves url null, so nothing is shared, but the log is still
            // written.
            if (url != null) {
                ShareFunctionUtil.share(InterimDetailActivity.this, url, title, title1, pic, null);
            }
        }
        data.addLogs("房源分享", this.title);

    }

    /**
     * Dispatches taps: the put-away, share and refresh rows by view id; the push, stick, preferred
     * and bidding rows by object identity.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == com.miretia.dalvinia_public.R.id.putaway_item_layout) {//上架

            // Sale wording is used for sale listings, shops with shopType "1" or "3", and offices
            // with shopType "5"; everything else uses rental wording.
            String rentTypeName = "1".equals(houseType)||("3".equals(houseType)&&("1".equals(shopType)||"3".equals(shopType)))||("4".equals(houseType)&&"5".equals(shopType))?"确定要上架出售此房源吗？":"确定要上架出租此房源吗？";
            msgShowDialog("取消", "确定", rentTypeName, new SimpleDialog.SimpleDialogBack() {
                @Override
                public void dialogEnsure() {
                    // State 1 means put on the shelf; on success the base list data is reloaded.
                    houseStand(houseId,1);
                }

                @Override
                public void dialogCancel() {

                }

            });

        } else if (id == com.miretia.dalvinia_public.R.id.share_ll) { //分享
            shareHouse();
        } else if(v.equals(pushLayout)){ // 推送

            // The three promotion actions share this check, which rejects them until isDone is
            // true.
            if(!isDone) {
                PromptHelperB.displayMessage(this, "审核未通过房源无法进行此操作");
                return;
            }

            if("推送房源".equals(pushText.getText().toString())){
                // Sale listings first fetch push quotas (tag 312), which pushNumInfo turns into a
                // confirm dialog before pushing; other types push right away.
                if("1".equals(houseType)){
                    Map<String,Object> map = new HashMap<>();
                    map.put("sessionId",loginUser.getSessionId());
                    map.put("houseType",houseType);
                    httpDataAgent("https://api.agent-app.example/apiv1/house/viewAutoRefreshCountAll",map,312,false);
                }else{
                    defaultPush();
                }
            }else {
                // Cancelling needs confirmation; the right button sends the delete request.
                MyDialog cancelPushDialog = new MyDialog(this, com.miretia.dalvinia_public.R.style.MyDialogBackgroundBlack);
                cancelPushDialog.setData(null, "确定要取消推送吗？", null, null);
                cancelPushDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
                    @Override
                    public void leftClick() {
                        cancelPushDialog.dismiss();
                    }
                    @Override
                    public void rightClick() {
                        cancelPushDialog.dismiss();
                        cancelPush();
                    }
                });
                cancelPushDialog.show();
            }
        }else if(v.equals(stickLayout)){
            if(!isDone) {
                PromptHelperB.displayMessage(this, "审核未通过房源无法进行此操作");
                return;
            }
            String text = stickText.getText().toString();
            // For sale listings, the server is first asked whether the listing is already being
            // promoted: content "1" shows a dialog that can open the promotion list, and anything
            // else opens the payment screen with request code 29. Other types open the
            // stick-duration screen for a result.
            if("置顶推广".equals(text)){
                Log.e("TAG","-------"+houseType);
                if("1".equals(houseType)){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("sessionId", loginUser.getSessionId());
                    map.put("houseId", houseId);
                    map.put("houseType", houseType);
                    RequestHelperAgent.httpRequire(this, map, "https://api.agent-app.example/apiv1/house/checkWhetherStick", new RequestHelperAgent.RequestCallback() {
                        @Override
                        public void doSuccess(Map<String, Object> maps) {
                            Object content = maps.get("content");
                            if("1".equals(content)){
                                PromptHelperB.showBtnDialog(InterimDetailActivity.this,
                                        "此房源在推广展示中\n请结束后再进行操作",
                                        "取消", "我的推广",
                                        new PromptHelperB.OnDialogClick() {
                                            @Override
                                            public void dialogInnerSure() {
                                                startActivity(new Intent(InterimDetailActivity.this, NewPinListActivity.class));
                                            }

                                            @Override
                                            public void dialogInnerBack() {

                                            }
                                        });
                            }else{
                                Intent mIntent = new Intent(InterimDetailActivity.this, NewPinPayActivity.class);
                                mIntent.putExtra("houseId", houseId);
                                mIntent.putExtra("houseType", houseType);
                                startActivityForResult(mIntent, 29);
                            }
                        }
                        @Override
                        public void doFail(int status) {
                        }
                    },true);
                }else{
                    Intent intent = new Intent(this, StickTimeActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("houseType", houseType);

                    Log.e("TAG","houseId"+houseId+"     "+houseType);
                    startActivityForResult(intent,StickTimeActivity.STICK);
                }
            }else{
                cancelStickDialog();
            }
        }else if(v.equals(betterLayout)){ // 优选
            // The preferred-promotion tap does nothing but log.
            Log.e("TAG", "优选推广先注掉");

        }else if(v.equals(biddingHouseLayout)){//竞价推广
            if(!isDone) {
                PromptHelperB.displayMessage(this, "审核未通过房源无法进行此操作");
                return;
            }
            // The static bidding map is replaced with a new one before the dialog opens, so no
            // values from an earlier session remain.
            biddingMap = new HashMap<>();
            new BiddingDialog(this, true, houseType, houseId, "", com.miretia.dalvinia_public.R.style.MyDialogBackgroundBlack).show();
        }
    }

    //取消置顶
    private void cancelStickDialog() {
        // Asks for confirmation, then calls cancelStick from the right button.
        MyDialog cancelStick = new MyDialog(this, com.miretia.dalvinia_public.R.style.MyDialogBackgroundBlack);
        cancelStick.setData(null, getString(com.miretia.dalvinia_public.R.string.delete_stick_prompt), null, null);
        cancelStick.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
            @Override
            public void leftClick() {
                cancelStick.dismiss();
            }
            @Override
            public void rightClick() {
                cancelStick.dismiss();
                cancelStick();
            }
        });
        cancelStick.show();
    }
    //取消置顶
    private void cancelStick() {
        // On success only the label goes back to the "not stuck" text, so the next tap starts a
        // new stick flow; failures are ignored.
        Map<String,Object> map = new HashMap<>();
        map.put("houseType", houseType);
        map.put("houseId", houseId);
        map.put("sessionId", loginUser.getSessionId());

        Log.e("TAG","取消置顶参数"+houseType+"    "+houseId);
        RequestHelperAgent.httpRequire(this, map, "https://api.agent-app.example/apiv1/house/updateIsStick", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                stickText.setText("置顶推广");
                PromptHelperB.displayMessage(InterimDetailActivity.this,"取消置顶成功!");
            }
            @Override
            public void doFail(int status) {
            }
        },true);
    }



    /**
     * Reads the online and remaining push counts as strings from content and passes them to the
     * quota dialog.
     */
    private void pushNumInfo(Map<String, Object> map) {
        Map<String, Object> content = (Map) map.get("content");
        String onlinenumber = (String) content.get("onlinenumber");
        String canonlinenumber = (String) content.get("canonlinenumber");
        pushInfoShow(onlinenumber,canonlinenumber);
    }

    /*
     *提示编辑房源
     */
    private void pushEdit() {
        // In this dialog the cancel slot carries "编辑房源" and opens the editor, while the enter slot
        // is labelled cancel and does nothing.
        SimpleDialog dialog = new SimpleDialog.Builder(this)
                .setBackId(com.miretia.dalvinia_public.R.drawable.back_corner15_solidffffff)
                .setDialogWidth((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_280))
                .setDialogHeight((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_160))
                .setTitleSize(15)
                .setTitleColor(0xff545454)
                .setTitleText("此房源需要补充信息才能进行推送\n快点优化房源吧")
                .setCancelSize(15)
                .setCancelColor(0xffff6f28)
                .setCancelText("编辑房源")
                .setEnterText("取消")
                .setEnterSize(15)
                .setEnterColor(0xff222222)
                .setBack(new SimpleDialog.SimpleDialogBack() {
                    @Override
                    public void dialogCancel() {
                        editHouse(null);
                    }

                    @Override
                    public void dialogEnsure() {

                    }
                })
                .create();
        dialog.show();

    }

    private void pushInfoShow( String onlinenumber,String canonlinenumber) {
        // The first number is highlighted from index 2, just after the two-character prefix; the
        // second ends 3 characters from the end, just before the three-character suffix. For
        // example, with "3" and "12" the spans cover [2,3) and [len-5,len-3).
        SpannableString blueStr1= new SpannableString("您有"+onlinenumber+"条房源正在推送中\n还可以推送"+canonlinenumber+"条房源");

        blueStr1.setSpan(new ForegroundColorSpan(0xffff6f28), 2, 2+onlinenumber.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        blueStr1.setSpan(new ForegroundColorSpan(0xffff6f28),blueStr1.length()-3-canonlinenumber.length(), blueStr1.length()-3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SimpleDialog dialog = new SimpleDialog.Builder(this)
                .setBackId(com.miretia.dalvinia_public.R.drawable.back_corner15_solidffffff)
                .setDialogWidth((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_280))
                .setDialogHeight((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_160))
                .setTitleSize(15)
                .setTitleColor(0xff545454)
                .setTitleText(blueStr1)
                .setCancelSize(15)
                .setCancelColor(0xffff6f28)
                .setCancelText("确认")
                .setEnterText("取消")
                .setEnterSize(15)
                .setEnterColor(0xff222222)
                .setBack(new SimpleDialog.SimpleDialogBack() {
                    @Override
                    public void dialogCancel() {
                        // The cancel slot carries "确认" here, so this is the path that actually
                        // pushes.
                        defaultPush();
                    }

                    @Override
                    public void dialogEnsure() {

                    }
                })
                .create();
        dialog.show();
    }

    /*
     *编辑房源的函数
     */
    @Override
    protected void editHouse(View view) {

        // Picks the release editor for the type (shop, office, rent, or sale as the default) and
        // passes the id, type, account type and subtype.
        super.editHouse(view);

        Intent intent = new Intent();
        intent.putExtra("accountType",accountType);

        if("3".equals(houseType)){
            intent.setClass(this, ReleaseShopHouseActivity.class);
        }else if("4".equals(houseType)){
            intent.setClass(this, ReleaseOfficeHouseActivity.class);
        }else if("2".equals(houseType)){
            intent.setClass(this, ReleaseRentHouseActivity.class);
        }else{
            intent.setClass(this, ReleaseSecondHouseActivity.class);
        }

        // When the extra gave no rent type, the subtype from the detail reply is used instead.
        if(TextUtils.isEmpty(rentType)){
            rentType = typeId;
        }
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseType", houseType);
        intent.putExtra("rentType", rentType);
        startActivity(intent);

    }


    /**
     * Builds a two-button centred dialog; it relies on the pixel sizes loaded in initData.
     */
    private void msgShowDialog(String left, String right, String content, SimpleDialog.SimpleDialogBack back) {

        SimpleDialog dialog = new SimpleDialog.Builder(this)
                .setBackId(com.miretia.dalvinia_public.R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xff545454)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText(content)
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xff222222)
                .setCancelText(left)
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xff222222)
                .setEnterText(right)
                .setEnterBoldText(true)
                .setBack(back).create();
        dialog.show();

    }


    /*
     *用于房源上架的方法
     */
    private void houseStand(String houseId,int state){
        // Sends a shelf change (state 1 means put on the shelf). Integer.parseInt throws
        // NumberFormatException when houseId is null or not numeric.
        Map<String, Object> map = new HashMap<>();
        map.put("houseId",Integer.parseInt(houseId));
        map.put("state",state);//1代表上架
        map.put("sessionId",loginUser.getSessionId());
        map.put("type",houseType);
        RequestHelperAgent.httpRequire(this, map, "https://api.agent-app.example/apiv1/house/houseOnOrOff", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // On success the base class reloads the row, which repaints the card through
                // setItemDate.
                getListItemData();
            }

            @Override
            public void doFail(int status) {

            }

        }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 111 is handled here: result 291 closes this screen, and 292 closes the list
        // screen as well.
        if(requestCode==111){
            switch (resultCode){
                case 291:
                    finish();
                    break;
                case 292:
                    finish();
                    if(mcontext!=null){
                        mcontext.finish();
                    }
                    break;
            }
        }
    }

    /**
     * Removes the push; the id goes in the houseIds field as a single value, and the reply goes to
     * cancelPushBack.
     */
    private void cancelPush(){
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", UserHelper.getLoginUser(this).sessionId);
        map.put("houseIds", houseId);
        map.put("houseType", houseType);

        RequestHelperAgent.httpRequire(this, map,  "https://api.agent-app.example/apiv1/house/deletePush", cancelPushBack, true);
    }



    /**
     * Pushes this listing using the table from initData and publisheddays "0"; the reply is
     * handled by pushHouseBack.
     */
    public void defaultPush(){

        Map<String, Object> map = new HashMap<>();

        map.put("sessionId", UserHelper.getLoginUser(this).sessionId);

        map.put("linkTable", linkTable);
        map.put("houseIds", houseId);
        map.put("publisheddays", "0");
        RequestHelperAgent.httpRequire(this, map, "https://api.agent-app.example/apiv1/house/newAddPush", pushHouseBack, true);

    }
    /**
     * 取消推送的回调
     */
    RequestHelperAgent.RequestCallback cancelPushBack = new RequestHelperAgent.RequestCallback() {
        // On success it resets the label and badge and writes push "0" into the row map so later
        // reads agree; the qualified this is needed because the parameter hides the field.
        @Override
        public void doSuccess(Map<String, Object> map) {
            PromptHelperB.displayMessage(InterimDetailActivity.this, "取消推送成功！");
            pushText.setText("推送房源");
            data.addLogs("取消推送", "取消推送");
            itemPushText.setVisibility(View.GONE);
            InterimDetailActivity.this.map.put("push","0");
        }

        @Override
        public void doFail(int status) {
        }
    };
    /**
     * 推送房源的回调
     */
    RequestHelperAgent.RequestCallback pushHouseBack = new RequestHelperAgent.RequestCallback() {
        // A non-empty content with a pushMinHouseId means the listing needs more information,
        // which opens the edit prompt. An empty id, or empty or missing content, counts as
        // success, but without content the badge is shown only for sale listings.
        @Override
        public void doSuccess(Map<String, Object> map) {
            Object content = map.get("content");
            Map<String,Object> mapInfo = (Map<String, Object>) content;

            if(mapInfo!=null&&mapInfo.size()>0){
                String pushMinHouserId =PromptHelperB.removeZero(String.valueOf(mapInfo.get("pushMinHouseId")));
                if(TextUtils.isEmpty(pushMinHouserId)) {
                    PromptHelperB.displayMessage(InterimDetailActivity.this, "推送成功");
                    pushText.setText("取消推送");
                    data.addLogs("推送", "推送");
                    itemPushText.setVisibility(View.VISIBLE);
                    InterimDetailActivity.this.map.put("push","1");
                }else{
                    pushEdit();
                }
            }else{
                PromptHelperB.displayMessage(InterimDetailActivity.this, "推送成功");
                pushText.setText("取消推送");
                data.addLogs("推送", "推送");
                if("1".equals(houseType)){
                    itemPushText.setVisibility(View.VISIBLE);
                    InterimDetailActivity.this.map.put("push","1");
                }
            }
        }
        @Override
        public void doFail(int status) {
        }

    };



    /**
     * Parses the 310 detail reply into the date, the type-specific price and subtype, and the
     * approval flag, then passes the subtype to the base class.
     */
    public void getInterimDate(Map<String, Object> mapData) {
        Map<String, Object> content = (Map<String, Object>) mapData.get("content");

        houseMap = (Map<String, Object>) mapData.get("content");

        addTime = (String) content.get("updateTime");
        if(TextUtils.isEmpty(addTime)){
            addTime =(String) content.get("addTime");
        }
        if("2".equals(houseType)){
            if(TextUtils.isEmpty(isBargain)){
                double gp = toDouble("" + content.get("price"));
                if (0 != gp) {
                    gpPrice = CommonUtil.modifyNum(gp + "");
                } else {
                    gpPrice = "面议";
                }
            }
            typeId = (String)content.get("rentTypeId");
        }else if("1".equals(houseType)){
            // For sale, an empty or "0" formatted price is negotiable.
            String price = CommonUtil.modifyNum(""+content.get("price"));
            if(TextUtils.isEmpty(price) || "0".equals(price)) {
                gpPrice = "面议";
            }else{
                gpPrice = price;
            }
        }else if("3".equals(houseType)){
            // For shops in normal mode, "0" becomes the negotiable string resource; in deal mode
            // the price is left alone.
            typeId = (String)content.get("shopType");
            String price = CommonUtil.modifyNum(""+content.get("price"));
            if(TextUtils.isEmpty(isBargain)){// 普通状态
                if("0".equals(price)){
                    gpPrice = getString(com.miretia.dalvinia_public.R.string.negotiable);
                }else{
                    gpPrice = price;
                }
            }
        }else if("4".equals(houseType)){  //写字楼
            // For offices, only shopType "4" computes a price; other kinds leave gpPrice
            // unchanged.
            String shopType = (String)content.get("shopType");
            if("4".equals(shopType)){
                String price = PromptHelperB.removeZero(String.valueOf(getDoubleFromMap(content,"price")));
                if(price==null||"0".equals(price)) {
                    gpPrice = "面议";
                }else{
                    gpPrice= price;
                }
            }
            typeId = shopType;
        }

        setRentType(typeId);
        // A missing state becomes the text "null" and so is not approved.
        state = ""+content.get("state");
        // In deal mode a non-approved state does not reset isDone, so a deal reply that arrives
        // first and sets it true is kept.
        if("3".equals(state)){
            isDone = true;
        }else if(TextUtils.isEmpty(isBargain)){
            isDone = false;
        }
    }

    /**
     * Turns text into a double: empty text or "null" returns 0, and any parse failure is swallowed
     * and also returns 0. For example, "12.5" gives 12.5 and "abc" gives 0.0.
     */
    private double toDouble(String str){
        double a=0.0d;
        try{
            if((TextUtils.isEmpty(str)||"null".equals(str))&&!"<null>".equals(str)){
                return a;
            }
            a = Double.parseDouble(str);
        }catch (Exception e){

        }

        return a;
    }

    /**
     * 从map中取出Double数据，为空时返回0
     * param map  任意map类型
     * param key
     */
    private Double getDoubleFromMap(Map<String, Object> map, String key) {

        // The ternary unboxes the Double and boxes the result again, so a missing key gives 0.0. A
        // value that is not a Double, such as an Integer or a String, throws ClassCastException.
        return (map.get(key) != null ?
                ((Double)map.get(key)) : 0);
    }

    /**
     * 成交详情
     */
    private void bargainDetail(Map<String, Object> map) {
        // A missing content object returns quietly, and any exception from parsing is swallowed,
        // which leaves gpPrice and isDone as they were.
        try {
            Map<String, Object> mapData = (Map<String, Object>) map.get("content");
            if (mapData == null) return;
            bargainData((Map<String, Object>) map.get("content"));
        } catch (Exception e) {

        }
    }
    /**
     * Keeps the deal record and builds the price text; when a payment name is present, the deal
     * price replaces the listed price.
     */
    private void bargainData(Map<String, Object> mapTemp) {
        mapBargainTemp = mapTemp;
        // Joining with "" turns a missing price into the text "null".
        gpPrice = "" + mapTemp.get(GPKey);

        if (CommonUtil.textIsNull(gpPrice)){
            gpPrice = "面议";
        }

        gpPrice = CommonUtil.modifyNum(gpPrice);

        // Unboxing throws when dealPrice is missing or not a Double; bargainDetail catches that.
        double dealPrice = (Double) mapTemp.get("dealPrice");
        // stripTrailingZeros with toPlainString gives, for example, "3500" from 3500.0 rather than
        // "3.5E+3".
        BigDecimal bigDecimal = BigDecimal.valueOf(dealPrice).stripTrailingZeros();
        String multiply = bigDecimal.multiply(new BigDecimal(1)).toPlainString();
        String paymentName = "" + mapTemp.get("paymentName");
        if (!CommonUtil.textIsNull(paymentName)) {
            gpPrice = multiply;
        }

        // Reaching this line means the deal data parsed, which is enough to enable the promotion
        // actions.
        isDone = true;
    }

    @Override
    protected void onResume() {
        // Runs every time the screen returns, including from the stick, payment and edit screens,
        // so the stick and push labels are refreshed from the server whenever the listing is
        // enabled.
        super.onResume();

        if(isDone){
            stickAndPush();
        }

        if(!TextUtils.isEmpty(state)){
            setVideoLayoutVisible(state);
        }

        if("3".equals(houseType)||"4".equals(houseType)){
            // Shops and offices hide the panorama section.
            setPanoramaVisible(View.GONE);
        }
    }


    @Override
    protected void setVideoLayoutVisible(String state) {
        // The base class handles the video section; this override adds the rule that the push row
        // shows only for approved listings.
        super.setVideoLayoutVisible(state);
        if("3".equals(state)){
            pushLayout.setVisibility(View.VISIBLE);
        }else{
            pushLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 重新请求数据 用来更新 置顶推广
     */
    private void stickAndPush() {
        // Asks the server for the current stick and push flags; the reply is handled by
        // stickPushCallback.
        Map<String,Object> map = new HashMap<>();
        map.put("houseId",houseId);
        map.put("houseType",houseType);
        RequestHelperAgent.httpRequire(this, map, "https://api.agent-app.example/apiv1/house/getHouseState", stickPushCallback, true);
    }
    /**
     * 置顶推广的重新请求数据的回调 用来更新置顶
     */
    RequestHelperAgent.RequestCallback stickPushCallback = new RequestHelperAgent.RequestCallback() {
        // Sets the stick label and badge from StickOrderId, written with a capital S here, unlike
        // the row map key in setItemDate. Push "0" shows the push label; any other value, null
        // included, shows the cancel label.
        @Override
        public void doSuccess(Map<String, Object> map) {
            Map<String, Object> content = (Map) map.get("content");
            // Joining with "" turns a missing id into the text "null" before textIsNull checks it.
            String stickOrderId = content.get("StickOrderId") + "";
            String push = (String) content.get("push");
            Log.e("TAG", "****"+CommonUtil.textIsNull(stickOrderId)+"    "+stickOrderId);
            if (CommonUtil.textIsNull(stickOrderId)) {
                stickText.setText("置顶推广");
                itemStick.setVisibility(View.GONE);
            } else {
                stickText.setText("取消置顶");
                itemStick.setVisibility(View.VISIBLE);
            }

            if("0".equals(push)){
                pushText.setText("推送房源");
            }else{
                pushText.setText("取消推送");
            }
        }
        @Override
        public void doFail(int status) {

        }
    };

    @Override
    public void select(Map<String, Object> data) {

    }


    /**
     * Reads both counts from content and appends "次"; because of the suffix the strings are never
     * empty, so the "0次" fallbacks below never apply here.
     */
    private void listVisit(Map<String,Object> map){
        Map<String, Object> mapContent = (Map<String, Object>) map.get("content");
        allVisit = PromptHelperB.removeZero(String.valueOf(mapContent.get("allVisit")))+"次";
        lastVisit = PromptHelperB.removeZero(String.valueOf(mapContent.get("lastVisit")))+"次";

        itemAllVisit.setText(TextUtils.isEmpty(allVisit)?"0次":allVisit);
        itemLastVisit.setText(!TextUtils.isEmpty(lastVisit)?lastVisit:"0次");
    }



    @Override
    protected void httpBack(Map<String, Object> mapData, int what) {
        super.httpBack(mapData, what);
        switch (what) {
            case 309:
                listVisit(mapData);
                break;
            case 310:
                getInterimDate(mapData);
                break;
            case 311:
                bargainDetail(mapData);
                break;
            case 312:
                pushNumInfo(mapData);
                break;
        }
    }
}
