/*
 * Lets a signed-in user buy a timed promotion for one house listing by picking items and a
 * duration, paid from a coin balance. onCreate reads the house id, house type and an optional
 * earlier order id, and initData loads the page data. initView then fills the screen and wires the
 * listeners, and rePin may preselect items from that earlier order. The selected items live in
 * mCart and the duration in mHourId, and every change to them goes through updateAmount, which
 * recomputes the total and redraws the grid, the cart panel and the standalone chip. Submitting
 * checks the loaded balance and then posts the order.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.agent.tool.OlDropdown;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NewPinPayActivity extends SupperFragmentActivity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate and stay null until then, so no
     * code may touch them before setContentView and bind have run.
     */
    @BindView(R.id.pin_charge)
    TextView chargeBtn;
    @BindView(R.id.pin_balance_tv)
    TextView balance;
    @BindView(R.id.pin_house_pic)
    ImageView housePic;
    @BindView(R.id.pin_house_title)
    TextView houseTitle;
    @BindView(R.id.pin_house_price)
    TextView housePrice;
    @BindView(R.id.pin_house_area)
    TextView houseArea;
    @BindView(R.id.pin_sub_name)
    TextView subName;
    @BindView(R.id.pin_features)
    MyGridViewForScrollView features;
    @BindView(R.id.pin_pay_icon)
    ImageView cartIcon;
    @BindView(R.id.pin_cart_num)
    TextView cartNum;
    @BindView(R.id.pin_pay_amount)
    TextView amount;
    @BindView(R.id.pin_sure)
    TextView sureBtn;
    @BindView(R.id.pin_result_view)
    LinearLayout resultView;
    @BindView(R.id.pin_result_list)
    ListView resultList;
    @BindView(R.id.pin_spin_time)
    OlDropdown spinner;
    @BindView(R.id.pin_result_view_marks)
    View resultMarks;

    /**
     * Read once in onCreate; its session id goes into every request this screen sends.
     */
    private User loginUser;
    /**
     * The house id and type come from the intent and are sent with each request; the order id is
     * optional, and when it is null rePin returns at once.
     */
    private String mHouseId, mHouseType, mStickOrderId;
    /**
     * Selected items, in the order shown in the cart panel. HotBean.equals compares only ids, so
     * contains and remove(Object) match any bean with the same id, whichever list it came from.
     */
    private ArrayList<HotBean> mCart = new ArrayList<>();
    /**
     * Duration in hours, taken from the chosen dropdown entry; it starts at 0 and stays so until
     * the dropdown's select listener sets it. Each price is multiplied by mHourId / 12 in integer
     * division, so 24 gives 2, 36 gives 3 and anything under 12 gives 0.
     */
    private int mHourId = 0;
    /**
     * Latest balance loaded from the server; reloaded when the screen comes back.
     */
    private String mBalance;

    public NewPinPayActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pinpay);
        setTitleText("置顶推广");
        ButterKnife.bind(this);

        Intent intent = getIntent();
        mHouseId = intent.getStringExtra("houseId");
        mHouseType = intent.getStringExtra("houseType");
        mStickOrderId = intent.getStringExtra("stickOrderId");
        loginUser = UserHelper.getLoginUser(this);

        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshBalance();
    }

    /**
     * Calls the same endpoint as initData but uses only the balance from the reply; on failure
     * nothing changes and the old figure stays on screen.
     */
    private void refreshBalance() {
        RequestHelperAgent.httpRequire(this, stickPageParams(), "https://api.example/apiv1/house/viewHouseStickPage",
                new RequestHelperAgent.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> params) {
                        // The callback hands back a map, so it is written out as JSON text and
                        // parsed again into the typed PinData bean.
                        PinData data = JSONObject.parseObject(JSONObject.toJSONString(params), PinData.class);
                        mBalance = data.getContent().getBalance();
                        balance.setText(PromptHelperB.removeZero(mBalance) + "币");
                    }

                    @Override
                    public void doFail(int msgStatus) {
                    }
                }, true);
    }

    /**
     * Builds the request for the page data; the type key here is "house_type", while the order
     * request uses "houseType", so each endpoint keeps its own key name.
     */
    private HashMap<String, Object> stickPageParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sessionId", loginUser.getSessionId());
        map.put("houseId", mHouseId);
        map.put("house_type", mHouseType);
        return map;
    }

    /**
     * Loads the page once at start; on success the views are built and then any earlier order is
     * restored.
     */
    private void initData() {
        RequestHelperAgent.httpRequire(this, stickPageParams(), "https://api.example/apiv1/house/viewHouseStickPage",
                new RequestHelperAgent.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> params) {
                        PinData data = JSONObject.parseObject(JSONObject.toJSONString(params), PinData.class);
                        PinData.ContentBean content = data.getContent();
                        // initView must come first: rePin ends in updateAmount, which casts the
                        // adapters that initView installs.
                        initView(content);
                        rePin();
                    }

                    @Override
                    public void doFail(int msgStatus) {
                        // Without page data the screen has nothing to show, so it closes.
                        finish();
                    }
                }, true);
    }

    // Opens the promotion rules page
    @OnClick(R.id.pin_show_some)
    public void viewIntroduce() {
        Intent intent = new Intent(this, HtmlShowActivity.class);
        // The extra keys are read by HtmlShowActivity, so their names must match what it expects.
        intent.putExtra("jty", "1");
        intent.putExtra("url", "https://m.example/static/sticknotice.htm");
        intent.putExtra("title", "推广规则");
        startActivity(intent);
    }

    /**
     * Fills the house header and wires every listener from one page reply. The standalone chip is
     * a single item outside the grid; it shares the grid's click listener, which finds its item
     * through the view tag.
     */
    private void initView(PinData.ContentBean content) {
        houseTitle.setText(content.houseTitle);
        DownloadPictureHelper.getInstance().downPic(this, content.housePic, housePic);
        housePrice.setText(PromptHelperB.removeZero(content.housePrice));
        houseArea.setText(PromptHelperB.removeZero(content.buildArea) + "㎡");
        subName.setText(content.hotSub.showName);
        // The tag holds the HotBean, so priceItemListener can toggle it and updateAmount can check
        // whether it is in mCart to pick its colours.
        subName.setTag(content.hotSub);
        subName.setOnClickListener(priceItemListener);
        // Recharging opens a separate screen. The balance shown here is reloaded when the screen
        // comes back.
        chargeBtn.setOnClickListener(view -> {
            startActivity(new Intent(this, RechargeActivity.class));
        });
        balance.setText(PromptHelperB.removeZero(content.getBalance()) + "币");
        // Kept as text; the submit check parses it as a decimal when the user confirms.
        mBalance = content.getBalance();
        // The adapter keeps this list itself, so the grid shows exactly the items from this reply.
        features.setAdapter(new MyGridAdapter(content.getHotWords()));
        cartIcon.setOnClickListener(view -> {
            // null asks showHideResultView to flip the panel's current visibility.
            showHideResultView(null);
        });
        resultList.setAdapter(new ResultListAdapter());
        // Names are added in pushHours order, so a dropdown position maps straight back to
        // pushHours.get(position).
        ArrayList<String> spinnerData = new ArrayList<>();
        for (PinData.ContentBean.PushHoursBean pushHour : content.pushHours) {
            spinnerData.add(pushHour.getName());
        }
        spinner.setData(spinnerData);
        spinner.setOnSelectListener((position, itemString) -> {
            // The entry id is parsed as a whole number of hours and later sent as "hours"; for
            // example, id "24" makes each price count twice.
            mHourId = Integer.valueOf(content.pushHours.get(position).getId());
            updateAmount();
        });

        sureBtn.setOnClickListener(view -> {
            // An empty cart gives no order and no message.
            if (mCart.size() == 0) {
                return;
            }
            StringBuilder priceIds = new StringBuilder();
            int amountNum = 0;
            // Uses the same formula as updateAmount. For example, prices "30" and "50" with
            // mHourId 36 give 30*3 + 50*3 = 240, and priceIds ends with a trailing comma, as in
            // "a,b,".
            for (HotBean hotBean : mCart) {
                amountNum += (Integer.valueOf(hotBean.price) * (mHourId / 12));
                priceIds.append(hotBean.id).append(",");
            }
            // The latest loaded balance is parsed as a decimal and compared with the
            // integer total. When it falls short, a recharge prompt is shown and no order is sent.
            if (Double.valueOf(mBalance) < amountNum) {
                PromptHelperB.showBtnDialog(this, "当前小二币余额不足\r\n 快去充值吧~", "取消", "充值", new PromptHelperB.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        NewPinPayActivity.this.startActivity(new Intent(NewPinPayActivity.this, RechargeActivity.class));
                    }

                    @Override
                    public void dialogInnerBack() {
                    }
                });
                return;
            }
            // The order carries the ids and duration together with the total worked out here on
            // the device.
            HashMap<String, Object> map = new HashMap<>();
            map.put("sessionId", loginUser.getSessionId());
            map.put("houseId", mHouseId);
            map.put("houseType", mHouseType);
            map.put("priceIds", priceIds.toString());
            map.put("hours", mHourId);
            map.put("price", amountNum);
            map.put("deviceType", 1);

            RequestHelperAgent.httpRequire(this, map, "https://api.example/apiv1/house/addHouseStickOrder",
                    new RequestHelperAgent.RequestCallback() {
                        @Override
                        public void doSuccess(Map<String, Object> params) {
                            // Confirming the success dialog closes the screen; the other button
                            // leaves it open.
                            PromptHelperB.showBtnDialog(NewPinPayActivity.this, "置顶推广参与成功\n可在置顶房源列表处查看置顶状态~",
                                    new PromptHelperB.OnDialogClick() {
                                        @Override
                                        public void dialogInnerSure() {
                                            finish();
                                        }

                                        @Override
                                        public void dialogInnerBack() {
                                        }
                                    });
                        }

                        @Override
                        public void doFail(int msgStatus) {
                        }
                    }, true);

        });
        // Tapping the dim overlay closes the cart panel.
        resultMarks.setOnClickListener(view -> {
            showHideResultView(false);
        });
    }

    /**
     * Shared by every grid cell and the standalone chip. A view without a HotBean tag is ignored,
     * and an item whose useful flag is not "1" shows a message and is never added. Any other item
     * is toggled in or out of mCart, and updateAmount then redraws everything.
     */
    private View.OnClickListener priceItemListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        if (!(view.getTag() instanceof HotBean)) {
            return;
        }
        HotBean hotBean = (HotBean) view.getTag();
        if (!"1".equals(hotBean.useful)) {
            PromptHelperB.displayMessage(this, "该热词已被其他经纪人占满，明天早点来哦~");
            return;
        }
        // Matching is by id, so tapping a grid cell whose item was added by rePin from a different
        // bean removes that entry.
        if (mCart.contains(hotBean)) {
            mCart.remove(hotBean);
        } else {
            mCart.add(hotBean);
        }
        updateAmount();
    };

    /**
     * Only runs when an earlier order id was passed in; it loads that order and reselects its
     * items and duration so the user can buy it again.
     */
    private void rePin() {
        if (mStickOrderId == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("stickOrderId", mStickOrderId);
        map.put("sessionId", loginUser.getSessionId());

        RequestHelperAgent.httpRequire(this, map, "https://api.example/apiv1/house/forNewHouseStickOrder",
                new RequestHelperAgent.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> params) {
                        RepinData repinData = JSON.parseObject(JSON.toJSONString(params), RepinData.class);
                        RepinData.RepinBean repin = repinData.getContent();
                        List<RepinData.RepinBean.OrderDetailBean> orderDetail = repin.getOrderDetail();
                        // With no order lines there is nothing to restore, and the screen stays in
                        // its empty state.
                        if (orderDetail == null || orderDetail.size() == 0) {
                            return;
                        }
                        // Each order line is first matched against the standalone item, and only
                        // otherwise against hotWords. Only items still marked "1" are added, so an
                        // item that became unavailable is dropped. Two lines with the same
                        // chooseId add that item twice, because add does not check contains.
                        for (RepinData.RepinBean.OrderDetailBean detailBean : orderDetail) {
                            if (repin.getHotSub() != null && repin.getHotSub().id.equals(detailBean.chooseId)
                                    && "1".equals(repin.getHotSub().useful)) {
                                mCart.add(repin.getHotSub());
                                continue;
                            }
                            for (HotBean hotWord : repin.getHotWords()) {
                                if (hotWord.id.equals(detailBean.chooseId) && "1".equals(hotWord.useful)) {
                                    mCart.add(hotWord);
                                }
                            }
                        }
                        // If every earlier item is gone, a message asks the user to choose again,
                        // and the duration is left unset.
                        if (mCart.size() == 0) {
                            PromptHelperB.displayMessage(NewPinPayActivity.this, "房源信息已修改，请重新进行选择");
                            return;
                        }
                        // The duration is taken from the first order line only, and the dropdown
                        // is moved to the entry whose id equals its hours.
                        for (int i = 0; i < repin.getPushHours().size(); i++) {
                            if (repin.getPushHours().get(i).id.equals(orderDetail.get(0).hours)) {
                                spinner.setSelected(i);
                            }
                        }
                        updateAmount();
                        // Opens the cart panel so the restored items are shown.
                        showHideResultView(true);
                    }

                    @Override
                    public void doFail(int msgStatus) {
                    }
                }, true);
    }

    /**
     * true shows the panel, false hides it, and null flips it. A request to show is turned into
     * hide when the cart is empty, so an empty panel never opens. For example, null with the panel
     * invisible and two items in the cart shows it. INVISIBLE keeps the layout space, unlike GONE.
     */
    private void showHideResultView(Boolean show) {
        if (show == null) {
            show = resultView.getVisibility() == View.INVISIBLE;
        }
        if (show && mCart.size() == 0) {
            show = false;
        }
        resultView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        resultMarks.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Recomputes the total from mCart and mHourId, for example one item at "20" with mHourId 24
     * gives 40, and then repaints everything that depends on the cart. An empty cart hides the
     * panel and the count and puts the icon and submit button in their inactive look.
     */
    private void updateAmount() {
        int amountNum = 0;
        for (HotBean hotBean : mCart) {
            amountNum += (Integer.valueOf(hotBean.price) * (mHourId / 12));
        }
        amount.setText(String.valueOf(amountNum));
        if (mCart.size() == 0) {
            showHideResultView(false);
            cartNum.setVisibility(View.INVISIBLE);
            cartIcon.setImageResource(R.drawable.pin_gouwu);
            sureBtn.setBackground(null);
            sureBtn.setTextColor(getResources().getColor(R.color.gray));
        } else {
            cartNum.setVisibility(View.VISIBLE);
            cartNum.setText(mCart.size() + "");
            cartIcon.setImageResource(R.drawable.pin_gouwu_r);
            sureBtn.setBackgroundResource(R.drawable.back_corner_right_red);
            sureBtn.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.white));
        }
        ((BaseAdapter) resultList.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter) features.getAdapter()).notifyDataSetChanged();
        // The tag is the HotBean from the page reply, and contains compares it to the cart entries
        // by id.
        if (!mCart.contains(subName.getTag())) {
            subName.setBackgroundResource(R.drawable.pin_gray_line_gray_bg_corner2);
            subName.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.white));
        } else {
            subName.setBackgroundResource(R.drawable.pin_wilte_line_red_bg_corner2);
            subName.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.white));
        }

    }

    /**
     * Grid of selectable items. Each cell is a plain TextView built in code at a fixed size and
     * reused by the grid. Its click listener is attached only when the cell is created, while the
     * tag is reset on every bind so a tap always reaches the item now shown.
     */
    private class MyGridAdapter extends BaseAdapter {
        private List<HotBean> data;

        MyGridAdapter(List<HotBean> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(com.netease.nim.demo.R.dimen.dip_70),
                        getResources().getDimensionPixelSize(com.netease.nim.demo.R.dimen.dip_25));
                TextView tv = new TextView(NewPinPayActivity.this);
                tv.setLayoutParams(params);
                tv.setOnClickListener(priceItemListener);
                convertView = tv;
            }
            TextView tv = (TextView) convertView;
            tv.setText(data.get(position).getShowName());
            tv.setTextSize(12);
            tv.setGravity(Gravity.CENTER);
            // Reused cells would otherwise keep the previous item's tag.
            convertView.setTag(data.get(position));
            // An item not marked "1" is always drawn in the unselected style, whether or not it is
            // in mCart.
            if ("1".equals(data.get(position).getUseful())) {
                if (mCart.contains(data.get(position))) {
                    convertView.setBackgroundResource(R.drawable.pin_red_line_white_bg_corner2);
                    tv.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
                } else {
                    convertView.setBackgroundResource(R.drawable.pin_gray_line_white_bg_corner2);
                    tv.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.gray7));
                }
            } else {
                convertView.setBackgroundResource(R.drawable.pin_gray_line_white_bg_corner2);
                tv.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.gray7));
            }
            return convertView;
        }
    }

    /**
     * Reads mCart directly with no copy, so it only changes after notifyDataSetChanged, which
     * updateAmount calls.
     */
    private class ResultListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCart.size();
        }

        @Override
        public Object getItem(int position) {
            return mCart.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(NewPinPayActivity.this).inflate(R.layout.pin_result_list_item, null);
            }
            TextView name = convertView.findViewById(R.id.result_item_tv);
            TextView cost = convertView.findViewById(R.id.result_item_cost);
            ImageView close = convertView.findViewById(R.id.result_item_close);
            name.setText(mCart.get(position).getShowName());
            // The per-item line uses the same price times mHourId / 12 formula as the total.
            cost.setText((Integer.valueOf(mCart.get(position).getPrice()) * (mHourId / 12)) + "小二币");
            // Removes by the position captured when the row was bound; updateAmount then refreshes
            // the list, so the remaining rows renumber.
            close.setOnClickListener(view -> {
                mCart.remove(position);
                updateAmount();
            });
            return convertView;
        }
    }


    /**
     * Typed form of the page reply, filled by fastjson through its setters. initView reads some of
     * the nested fields directly, which works because nested classes share private access with the
     * enclosing class.
     */
    private static class PinData {

        private int status;
        private String msg;
        private ContentBean content;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * House details, balance, the standalone item, the grid items and the duration choices for
         * one listing.
         */
        public static class ContentBean {

            private String houseId;
            private String houseTitle;
            private String housePic;
            private HotBean hotSub;
            private String housePrice;
            private String buildArea;
            private String balance;
            private List<HotBean> hotWords;
            private List<PushHoursBean> pushHours;

            public String getHousePic() {
                return housePic;
            }

            public void setHousePic(String housePic) {
                this.housePic = housePic;
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getHousePrice() {
                return housePrice;
            }

            public void setHousePrice(String housePrice) {
                this.housePrice = housePrice;
            }

            public HotBean getHotSub() {
                return hotSub;
            }

            public void setHotSub(HotBean hotSub) {
                this.hotSub = hotSub;
            }

            public String getHouseTitle() {
                return houseTitle;
            }

            public void setHouseTitle(String houseTitle) {
                this.houseTitle = houseTitle;
            }

            public String getBuildArea() {
                return buildArea;
            }

            public void setBuildArea(String buildArea) {
                this.buildArea = buildArea;
            }

            public List<HotBean> getHotWords() {
                return hotWords;
            }

            public void setHotWords(List<HotBean> hotWords) {
                this.hotWords = hotWords;
            }

            public List<PushHoursBean> getPushHours() {
                return pushHours;
            }

            public void setPushHours(List<PushHoursBean> pushHours) {
                this.pushHours = pushHours;
            }

            /**
             * One duration choice: the name is shown in the dropdown, and the id is parsed into
             * mHourId.
             */
            public static class PushHoursBean {

                private String name;
                private String id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }

    /**
     * One selectable item. Its price and availability arrive as text: the price is parsed with
     * Integer.valueOf wherever an amount is computed, and the item counts as available only when
     * useful equals "1".
     */
    public static class HotBean {

        private String showName;     //展示名称
        private String id;           //招牌编号
        private String price;        //12小时的价格
        private String useful;       //是否可用(0不可用1可用)

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUseful() {
            return useful;
        }

        public void setUseful(String useful) {
            this.useful = useful;
        }


        /**
         * Equality depends only on the id and on the exact class. It needs a non-null id on the
         * receiver, because id.equals is called on it.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            HotBean hotBean = (HotBean) o;
            return id.equals(hotBean.id);
        }

        @Override
        public int hashCode() {

            return Objects.hash(id);
        }
    }

    /**
     * Typed form of the earlier-order reply. It repeats the house fields and adds the order lines;
     * rePin reads the standalone item, grid items, duration choices and order lines from it.
     */
    private static class RepinData {

        private int status;
        private String msg;
        private RepinBean content;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public RepinBean getContent() {
            return content;
        }

        public void setContent(RepinBean content) {
            this.content = content;
        }

        public static class RepinBean {

            private String houseId;
            private String houseTitle;
            private String housePic;
            private HotBean hotSub;
            private String housePrice;
            private String buildArea;
            private String balance;
            private List<HotBean> hotWords;
            private List<PushHoursBean> pushHours;
            private List<OrderDetailBean> orderDetail;

            public String getHousePic() {
                return housePic;
            }

            public void setHousePic(String housePic) {
                this.housePic = housePic;
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getHousePrice() {
                return housePrice;
            }

            public void setHousePrice(String housePrice) {
                this.housePrice = housePrice;
            }

            public HotBean getHotSub() {
                return hotSub;
            }

            public void setHotSub(HotBean hotSub) {
                this.hotSub = hotSub;
            }

            public String getHouseTitle() {
                return houseTitle;
            }

            public void setHouseTitle(String houseTitle) {
                this.houseTitle = houseTitle;
            }

            public String getBuildArea() {
                return buildArea;
            }

            public void setBuildArea(String buildArea) {
                this.buildArea = buildArea;
            }

            public List<HotBean> getHotWords() {
                return hotWords;
            }

            public void setHotWords(List<HotBean> hotWords) {
                this.hotWords = hotWords;
            }

            public List<OrderDetailBean> getOrderDetail() {
                return orderDetail;
            }

            public void setOrderDetail(List<OrderDetailBean> orderDetail) {
                this.orderDetail = orderDetail;
            }

            public List<PushHoursBean> getPushHours() {
                return pushHours;
            }

            public void setPushHours(List<PushHoursBean> pushHours) {
                this.pushHours = pushHours;
            }

            /**
             * Same shape as the page reply's duration choice; its id is compared with an order
             * line's hours to pick the dropdown position.
             */
            public static class PushHoursBean {

                private String name;
                private String id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * One line of an earlier order: chooseId is matched against HotBean ids, and hours
             * against duration ids.
             */
            public static class OrderDetailBean {

                private String hours;
                private String chooseKeyName;
                private String priceCorn;
                private String chooseId;

                public String getHours() {
                    return hours;
                }

                public void setHours(String hours) {
                    this.hours = hours;
                }

                public String getChooseKeyName() {
                    return chooseKeyName;
                }

                public void setChooseKeyName(String chooseKeyName) {
                    this.chooseKeyName = chooseKeyName;
                }

                public String getPriceCorn() {
                    return priceCorn;
                }

                public void setPriceCorn(String priceCorn) {
                    this.priceCorn = priceCorn;
                }

                public String getChooseId() {
                    return chooseId;
                }

                public void setChooseId(String chooseId) {
                    this.chooseId = chooseId;
                }
            }
        }
    }

}
