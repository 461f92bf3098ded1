/*
 * Runs the payment screen for pinning a house listing, in one of two modes picked by stickType:
 * "is_stick" lists durations sent by the server, and "order_stick" lists seven days from a start
 * date that the user ticks at full or half price. setDate must be called before the view is
 * created, because onCreateView reads stickType to build the list header and to choose which
 * requests initDate sends. RequestHelper callbacks fill the adapters and the shared fields money,
 * body, stickId and orderDate. In day mode the adapter posts message 0x123 to the handler, which
 * sums the ticked days again. The payment rows, the balance toggle, payStates and oldBoxNo
 * together set the button text and decide whether the pay button passes the order map to MftPay.
 */
package com.miretia.xiaoer_public.function_package.stick;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.TimePopupWindow;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.agent.management_module.callback.StatusBoolean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 时间--指定
 */
public class StickTimeFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, MyToggleButton.OnToggleChanged {
    /**
     * 是否已阅读规则
     */
    private boolean pay_read_flag = true;
    /**
     * Found in the fragment layout rather than the list footer, like comment_pay_money; its label
     * switches between the pay and recharge texts as payStates changes.
     */
    private Button comment_pay_btn;//立即支付按钮
    /**
     * These three images form boxes in index order 0, 1, 2, and selectBox swaps them between the
     * selected and unselected drawables.
     */
    private ImageView comment_pay_alipay;
    private ImageView comment_pay_wxpay;
    private ImageView comment_pay_balance_pay;

    /**
     * 1：支付宝支付   2;微信支付    4;余额支付
     */
    private int payStates = 4;
    /**
     * pay_read_flag starts true, so payment is allowed until this box reports an unchecked state.
     */
    private CheckBox comment_pay_read;//已阅读
    private ListView listView;
    /**
     * Adapter for the is_stick duration list, built once in callback.
     */
    private StickTimeAdapter adapter;
    private TextView head_stick_time_plan_date;
    private LinearLayout head_stick_time_plan_click;
    /**
     * houseId, houseType and stickType come from setDate and are sent with the order.
     */
    private String houseId;
    private String houseType;//房源type
    private User loginUser;//登录的user
    /**
     * Money balance plus coupon balance as a decimal string. It stays "0" until the balance reply
     * arrives, so until then toBePaid returns false for any positive amount.
     */
    private String balance = "0";
    /**
     * The toggle's tag holds a Boolean for whether the balance is used. It is false at start, true
     * after a tap on the balance row, false after a tap on either third-party row, and follows the
     * toggle in onToggle.
     */
    private MyToggleButton comment_pay_toggle;
    private TextView comment_pay_balance;
    private TextView comment_pay_balance_prompt;
    private TextView comment_pay_rule;
    /**
     * Selected amount as text: the server price in is_stick mode, or the two-decimal total from
     * orderMoney in day mode.
     */
    private String money = "0";
    /**
     * Index into boxes of the highlighted method: 0 Alipay, 1 WeChat, 2 balance. It starts at 2 to
     * match the starting payStates of 4.
     */
    private int oldBoxNo = 2; //初始为余额支付
    private LinearLayout comment_pay_alipay_ll, comment_pay_wxpay_ll, comment_pay_balance_pay_ll;
    /**
     * Order description passed to MftPay: duration, amount and currency word plus any discount
     * text, or the day-mode label plus the total.
     */
    private String body;
    private String mSessionId;
    private ImageView[] boxes;
    /**
     * Comma-joined information values of the ticked days, sent as stickTimeList.
     */
    private String orderDate = "";
    /**
     * Total of the ticked day prices, rebuilt from zero on every handler message.
     */
    private Double mMoney;
    private String stickType;
    private TextView comment_pay_money;
    /**
     * Order parameters; each pay tap writes the common keys again before the map goes to MftPay.
     */
    private Map<String, Object> mParam = new HashMap<>();
    /**
     * Id of the chosen duration in is_stick mode, sent as stickId.
     */
    private String stickId;
    //显示订单
    private List<OrderStickBean> orderList;
    /**
     * Day-mode adapter, created once in timeContent and given orderList and the handler.
     */
    private StickTimeAdapter orderAdapter;
    /**
     * Full and half day prices with their score and cash parts, parsed from
     * viewRefreshStickMoneyType2; every day bean gets allM and halfM.
     */
    private Double halfM, allM, allScore, halfScore, allCash, halfCash;
    /**
     * Server time in milliseconds, 0 until the getCurrentTime reply sets it; the date picker never
     * starts the list before it.
     */
    private long longCurrentTime;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stick_time, null);
        // userId runs first because initDate sends mSessionId, and initView runs before initDate
        // because the callbacks write into the views it looks up.
        userId();
        initView(view);
        initDate();
        return view;
    }

    private void userId() {
        loginUser = UserHelper.getLoginUser(getActivity());
        mSessionId = loginUser.getSessionId();
    }

    public void setDate(String houseId, String houseType, String stickType) {
        this.houseId = houseId;
        this.houseType = houseType;
        this.stickType = stickType;
    }

    /**
     * Builds the list header for the current stickType and the payment footer, wiring every
     * clickable control back to this fragment. A stickType other than the two known values leaves
     * the header extras hidden.
     */
    private void initView(View view) {
        listView = view.findViewById(R.id.fragment_list);

        View viewHead = LayoutInflater.from(getActivity()).inflate(R.layout.head_stick_time, null);
        //置顶进来的
        if ("is_stick".equals(stickType)) {
            TextView headStickTimeTv = viewHead.findViewById(R.id.head_stick_time_tv);
            headStickTimeTv.setVisibility(View.VISIBLE);
        } else if ("order_stick".equals(stickType)) {
            LinearLayout stickTimeDate = viewHead.findViewById(R.id.head_stick_time_date);
            RelativeLayout stickTimeRl = viewHead.findViewById(R.id.head_stick_time_rl);

            head_stick_time_plan_date = viewHead.findViewById(R.id.head_stick_time_plan_date);
            head_stick_time_plan_click = viewHead.findViewById(R.id.head_stick_time_plan_click);
            // Only order_stick mode has the start-date control, so only then is
            // head_stick_time_plan_date looked up.
            head_stick_time_plan_click.setOnClickListener(this);

            stickTimeRl.setVisibility(View.VISIBLE);
            stickTimeDate.setVisibility(View.VISIBLE);
        }
        View viewFoot = LayoutInflater.from(getActivity()).inflate(R.layout.comment_pay, null);
        // The footer's own bottom bar is hidden; the total and pay button that are used are looked
        // up in the fragment layout.
        viewFoot.findViewById(R.id.pay_bottom_layout).setVisibility(View.GONE);/*隐藏原来的*/

        comment_pay_alipay_ll = viewFoot.findViewById(R.id.comment_pay_alipay_ll);
        comment_pay_wxpay_ll = (LinearLayout) viewFoot.findViewById(R.id.comment_pay_wxpay_ll);
        comment_pay_balance_pay_ll = (LinearLayout) viewFoot.findViewById(R.id.comment_pay_balance_pay_ll);
        comment_pay_rule = viewFoot.findViewById(R.id.comment_pay_rule);
        comment_pay_rule.setOnClickListener(this);
        comment_pay_alipay_ll.setOnClickListener(this);
        comment_pay_wxpay_ll.setOnClickListener(this);
        comment_pay_balance_pay_ll.setOnClickListener(this);

        comment_pay_balance_prompt = viewFoot.findViewById(R.id.comment_pay_balance_prompt);
        comment_pay_money = view.findViewById(R.id.comment_pay_money);
        comment_pay_balance = viewFoot.findViewById(R.id.comment_pay_balance);
        comment_pay_btn = view.findViewById(R.id.comment_pay_btn);
        comment_pay_toggle = viewFoot.findViewById(R.id.comment_pay_toggle);
        comment_pay_toggle.setOnToggleChanged(this);
        // A Boolean tag from the start lets the later casts of getTag() to Boolean succeed.
        comment_pay_toggle.setTag(false);
        comment_pay_btn.setOnClickListener(this);
        comment_pay_alipay = viewFoot.findViewById(R.id.comment_pay_alipay);
        comment_pay_wxpay = viewFoot.findViewById(R.id.comment_pay_wxpay);
        comment_pay_balance_pay = viewFoot.findViewById(R.id.comment_pay_balance_pay);
        comment_pay_read = viewFoot.findViewById(R.id.comment_pay_read);
        comment_pay_read.setOnCheckedChangeListener(this);

        // The array order must match the indices used by selectBox and oldBoxNo.
        boxes = new ImageView[]{comment_pay_alipay, comment_pay_wxpay, comment_pay_balance_pay};

        // Header and footer are added here, before either callback calls setAdapter.
        listView.addHeaderView(viewHead);
        listView.addFooterView(viewFoot);
    }

    /**
     * Always asks for the balance. Then it either fetches the discount list, or fetches the server
     * time and the day prices one after the other without waiting between them.
     */
    private void initDate() {
        //获取余额
        Map<String, Object> paramPresonal = new HashMap<>();
        paramPresonal.put("sessionId", mSessionId);
        RequestHelper.readDataFromUrl(getActivity(), paramPresonal, "https://api.house-portal.example/apiv1/house/viewBalance", null, getBalance, false);

        Map<String, Object> param = new HashMap<>();
        //置顶进来的
        if ("is_stick".equals(stickType)) {
            // The duration list request carries an empty parameter map.
            RequestHelper.readDataFromUrl(getActivity(), param, "https://api.house-portal.example/apiv1/house/viewMyStickTimeMoneyDiscount", null, callback, false);
        } else {
            Map<String, Object> param1 = new HashMap<>();
            RequestHelper.readDataFromUrl(getActivity(), param1, "https://api.house-portal.example/apiv1/other/getCurrentTime", null,
                    new RequestHelper.RequestCallback() {
                        @Override
                        public void doSuccess(Map<String, Object> content) {
                            try {
                                // The reply must hold a boxed Long. Any other type, or a missing
                                // value, throws, and the device clock is used instead.
                                longCurrentTime = (long) content.get("content");
                            } catch (Exception e) {
                                longCurrentTime = System.currentTimeMillis();
                            }

                        }

                        // On failure longCurrentTime stays 0, and callbackOrderMoney and setTime
                        // then work from that.
                        @Override
                        public void doFail(int flag) {
                        }
                    }, false);
            Map<String, Object> params = new HashMap<>();
            params.put("sessionId", mSessionId);
            RequestHelper.readDataFromUrl(getActivity(), params, "https://api.house-portal.example/apiv1/house/viewRefreshStickMoneyType2", null, callbackOrderMoney, false);
        }
    }

    /**
     * 获取余额
     */
    RequestHelper.RequestCallback getBalance = new RequestHelper.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> content) {
            Map<String, Object> map = (Map<String, Object>) content.get("content");
            balance = (String) map.get("couponBalance");
            Double moneyBalance = CommonUtil.stringToDouble((String) map.get("moneyBalance"));
            Double couponBalance = CommonUtil.stringToDouble((String) map.get("couponBalance"));
            // Example: moneyBalance "10" and couponBalance "5.5" give 15.5, stored as the string
            // "15.5".
            balance = "" + (moneyBalance + couponBalance);
            comment_pay_balance.setText(getString(R.string.avaliable_balance) + balance + getString(R.string.yuan));

            try {
                // The prompt is hidden when the tag is true. A null or non-Boolean tag lands in
                // the catch and shows the prompt.
                Boolean b = (Boolean) comment_pay_toggle.getTag();
                if (b) {
                    comment_pay_balance_prompt.setVisibility(View.INVISIBLE);
                } else {
                    comment_pay_balance_prompt.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                comment_pay_balance_prompt.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void doFail(int flag) {
        }
    };
    RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> content) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) content.get("content");
            // An empty or missing list leaves money at "0", so the pay button asks the user to
            // choose a time.
            if (list == null || list.size() == 0) {
                return;
            }
            // The adapter is built only from the first non-empty reply; later replies re-attach
            // the same adapter.
            if (adapter == null) {
                money = (String) list.get(0).get("money");
                adapter = new StickTimeAdapter(getActivity());
                adapter.immediateContent(list);
            }
            listView.setAdapter(adapter);

            //默认选中第一个
            money = (String) list.get(0).get("money");
            stickId = (String) list.get(0).get("id");
            comment_pay_money.setText("¥" + money);
            // Example: time text T and money "30" give body T + "30" + the currency word.
            body = (String) list.get(0).get("time") + money + getString(R.string.yuan);

            String discount = (String) list.get(0).get("discount");
            // Any discount other than the string "0" adds the discount text to body.
            if (!"0".equals(discount)) {
                body += getString(R.string._discount) + discount + getString(R.string.discount);
            }
            // Tapping a row sets stickId, money, the shown amount and body from that row, the same
            // way as for the default first row.
            adapter.setSelectPosition(new StickTimeAdapter.SelectPosition() {
                @Override
                public void select(Map<String, Object> mapContent) {
                    stickId = (String) mapContent.get("id");
                    money = (String) mapContent.get("money");
                    comment_pay_money.setText("¥" + money);
                    body = (String) mapContent.get("time") + money + getString(R.string.yuan);

                    String discount = (String) mapContent.get("discount");
                    if (!"0".equals(discount)) {
                        body += getString(R.string._discount) + discount + getString(R.string.discount);
                    }
                }
            });

        }

        @Override
        public void doFail(int flag) {
        }
    };

    RequestHelper.RequestCallback callbackOrderMoney = new RequestHelper.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> content) {
            //定时置顶 全价/半价
            Map<String, Object> strMap = (Map<String, Object>) content.get("content");
            // content holds "half" and "all" maps whose money, score and cash values are numeric
            // strings.
            Map<String, Object> half = (Map<String, Object>) strMap.get("half");
            Map<String, Object> all = (Map<String, Object>) strMap.get("all");
            // Any failure among the three parses sets that side's money to 0.0. Score and cash
            // keep whatever was parsed before the failing call.
            try {
                halfM = Double.parseDouble((String) half.get("money"));
                halfScore = Double.parseDouble((String) half.get("score"));
                halfCash = Double.parseDouble((String) half.get("cash"));
            } catch (Exception e) {
                halfM = 0.0;
            }
            try {
                allM = Double.parseDouble((String) all.get("money"));
                allScore = Double.parseDouble((String) all.get("score"));
                allCash = Double.parseDouble((String) all.get("cash"));
            } catch (Exception e) {
                allM = 0.0;
            }
            // The list starts from longCurrentTime as set by the getCurrentTime reply, or from the
            // device clock when that reply has not set it.
            if (longCurrentTime == 0) {
                longCurrentTime = System.currentTimeMillis();
            }
            timeContent(longCurrentTime);
        }

        @Override
        public void doFail(int flag) {
        }
    };


    /**
     * Example: with oldBoxNo 2, selectBox(0) highlights box 0, clears box 2 and stores 0. Calling
     * selectBox(0) again changes nothing.
     */
    private void selectBox(int boxNo) {
        if (boxNo != this.oldBoxNo) {
            boxes[boxNo].setImageResource(R.drawable.page_ljzd_img_dj);
            boxes[this.oldBoxNo].setImageResource(R.drawable.page_ljzd_img_wdj);
            this.oldBoxNo = boxNo;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The third-party rows set payStates to 1 or 2, then switch the balance toggle off and
            // disable it, with its tag false.
            case R.id.comment_pay_alipay_ll:
                selectBox(0);
                comment_pay_btn.setText(getString(R.string.immediate_pay));
                comment_pay_balance_prompt.setVisibility(View.INVISIBLE);
                payStates = 1;
                comment_pay_toggle.setTag(false);
                comment_pay_toggle.setToggleOff();
                comment_pay_toggle.setEnabled(false);
                break;

            case R.id.comment_pay_wxpay_ll:
                selectBox(1);
                comment_pay_btn.setText(getString(R.string.immediate_pay));
                comment_pay_balance_prompt.setVisibility(View.INVISIBLE);
                payStates = 2;
                comment_pay_toggle.setTag(false);
                comment_pay_toggle.setToggleOff();
                comment_pay_toggle.setEnabled(false);
                break;

            case R.id.comment_pay_balance_pay_ll:
                // The tag is set to true first, so b is always true below and toBePaid alone
                // decides: enough balance gives 4 and the pay text, too little gives 99 and the
                // recharge text.
                comment_pay_toggle.setTag(true);
                selectBox(2);
                if (toBePaid()) {
                    boolean b = (boolean) comment_pay_toggle.getTag();
                    if (b) {
                        comment_pay_balance_prompt.setVisibility(View.INVISIBLE);
                        payStates = 4;
                        comment_pay_btn.setText(getString(R.string.immediate_pay));
                    } else {
                        comment_pay_balance_prompt.setVisibility(View.VISIBLE);
                        payStates = 99;
                        comment_pay_btn.setText(getString(R.string.balance_recharge));
                    }
                } else {
                    comment_pay_balance_prompt.setVisibility(View.VISIBLE);
                    payStates = 99;
                    comment_pay_btn.setText(getString(R.string.balance_recharge));
                }
                comment_pay_toggle.setToggleOn();
                comment_pay_toggle.setEnabled(true);
                break;

            case R.id.comment_pay_btn:
                // A zero string means nothing was chosen: "0" at start or after a new start date,
                // "0.00" from orderMoney when no day is ticked.
                if ("0".equals(money) || "0.0".equals(money) || "0.00".equals(money)) {
                    PromptHelper.displayMessage(getActivity(), getString(R.string.please_select_stick_time));
                    return;
                }
                // Only states 1 and 2 get past here; 4 and 99 show the choose-payment prompt.
                if (1 != payStates && 2 != payStates) {
                    PromptHelper.displayMessage(getActivity(), getString(R.string.please_select_pay_way));
                    return;
                }

                if (!pay_read_flag) {
                    PromptHelper.displayMessage(getActivity(), getString(R.string.please_read_rules));
                    return;
                }

                Boolean toggle = (Boolean) comment_pay_toggle.getTag();

                // MftPay gets the pay state, amount, balance, toggle flag and description together
                // with the parameter map.
                MftPay pay = new MftPay(getActivity(), payStates, money, balance, toggle, body);
                mParam.put("sessionId", mSessionId);
                mParam.put("houseId", houseId);
                mParam.put("houseType", houseType);
                mParam.put("payType", payStates);
                mParam.put("deviceType", "4");

                // is_stick orders send the duration id as type "1"; day orders send the joined
                // days and the total as type "2".
                if ("is_stick".equals(stickType)) {
                    mParam.put("stickId", stickId);
                    mParam.put("stickOrderType", "1");
                } else {
                    mParam.put("stickTimeList", orderDate);
                    mParam.put("stickOrderMoney", money);
                    mParam.put("stickOrderType", "2");
                }
                pay.start(mParam, new StatusBoolean() {
                    @Override
                    public void result(boolean b) {
                        // The host activity closes only when MftPay reports success.
                        if (b) {
                            getActivity().finish();
                        }
                    }
                });


                break;
            case R.id.comment_pay_rule:
                // Opens the stick rules page in HtmlShowActivity, passing a title and URL as
                // extras.
                Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
                intent.putExtra("title", getActivity().getResources().getString(R.string.spread_rule));
                intent.putExtra("url", "https://m.house-portal.example/static/stick.htm");
                getActivity().startActivity(intent);
                break;

            case R.id.head_stick_time_plan_click:
                setTime(v);
                break;

            default:
                break;
        }
    }

    /**
     * Shows a year-month-day picker at the bottom of the screen and rebuilds the seven-day list
     * from the picked day.
     */
    private void setTime(View v) {
        TimePopupWindow pwTime = new TimePopupWindow(getActivity(), TimePopupWindow.Type.YEAR_MONTH_DAY);
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.y_m_d), Locale.CHINA);
                // Formatting and then parsing with the y_m_d pattern keeps only the fields that
                // pattern holds.
                String date1 = sdf.format(date);
                long timeInMillis = CommonUtil.changeDateToTime(date1, getString(R.string.y_m_d));

                // The shown amount, money and the chosen dates are reset here until the handler
                // recomputes them.
                money = "0";
                mMoney = 0.0;
                orderDate = "";
                comment_pay_money.setText("¥0.0");
                // A day earlier than the server time is not offered; the list then starts at
                // longCurrentTime instead.
                if (timeInMillis < longCurrentTime) {
                    timeContent(longCurrentTime);
                } else {
                    timeContent(timeInMillis);
                }
            }
        });
        pwTime.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * @param mill 起始时间
     */
    private void timeContent(long mill) {
        // yyyy-MM-dd gives the sent value and the header parts; the m_d and E patterns give the
        // row's date and weekday labels.
        SimpleDateFormat sdfAllDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfDate = new SimpleDateFormat(getString(R.string.m_d));
        SimpleDateFormat sdfWeek = new SimpleDateFormat("E");
        // orderList is cleared and refilled rather than replaced. orderContent is called only on
        // the first build, so later rebuilds reach the adapter only through this same list and
        // notifyDataSetChanged.
        if (orderList == null) {
            orderList = new ArrayList<>();
        } else {
            orderList.clear();
        }


        // Example: a start at day D gives beans for D through D+6, each 86,400,000 ms after the
        // one before.
        for (int i = 0; i < 7; i++) {
            OrderStickBean mBean = new OrderStickBean();

            Date date = new Date(mill);
            String stringDate = sdfDate.format(date);
            String stringWeek = sdfWeek.format(date);
            String stringALLDate = sdfAllDate.format(date);
            if (i == 0) {
                // The first day's yyyy-MM-dd value is split into year, month and day, and joined
                // with the year, month and day words for the header.
                String[] split = stringALLDate.split("-");
                head_stick_time_plan_date.setText(split[0] + getString(R.string.year) + split[1] + getString(R.string.month) + split[2] + getString(R.string.sun));
            }

            mBean.setA(allM);
            mBean.setH(halfM);
            mBean.setDate(stringDate);
            mBean.setWeek(stringWeek);
            mBean.setAllDate(stringALLDate);
            orderList.add(mBean);

            mill += 86400000;/*一天的毫秒数*/
        }

        // The adapter and setAdapter run only once; later calls just refresh the view.
        if (orderAdapter == null) {
            orderAdapter = new StickTimeAdapter(getActivity());
            orderAdapter.orderContent(orderList, handler);
            listView.setAdapter(orderAdapter);
        }
        orderAdapter.notifyDataSetChanged();

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 0x123 comes through the handler passed to orderContent. Totals are rebuilt from zero
            // each time, so unticking a day drops it.
            if (msg.what == 0x123) {
                mMoney = 0.0;
                orderDate = "";
                // Example: ticked days with information "a" and "b" priced 30.0 and 15.0 give
                // orderDate "a,b" and mMoney 45.0.
                for (int i = 0; i < orderList.size(); i++) {
                    if (TextUtils.isEmpty(orderList.get(i).getInformation())) {
                        continue;
                    }
                    // A comma goes in only between entries, never before the first.
                    if (!TextUtils.isEmpty(orderDate)) {
                        orderDate += ",";
                    }
                    orderDate += orderList.get(i).getInformation();
                    double price = orderList.get(i).getPrice();
                    mMoney += price;

                    //与半价比较
                    double halfChange = price - halfM;
                    if (halfChange > 0) {//全价
                        allScore.doubleValue();
                        allCash.doubleValue();
                    } else {//半价
                        halfScore.doubleValue();
                        halfCash.doubleValue();
                    }
                }
                orderAdapter.notifyDataSetChanged();
                // Runs after the loop, so money and body show the final total.
                orderMoney();
            }
        }
    };

    /**
     * mMoney value
     */
    private void orderMoney() {
        // "%.2f" rounds to two places in the default locale, e.g. 45.0 becomes "45.00".
        money = String.format("%.2f", mMoney).toString();
        comment_pay_money.setText("¥" + money);
        body = getString(R.string.order_stick) + money + getString(R.string.yuan);
    }

    /**
     * True when the amount is no more than the balance: money "20" with balance "15.5" gives
     * false, and equal values give true. A parse error is logged and gives false.
     */
    private boolean toBePaid() {
        boolean mark = false;
        try {
            double v1 = CommonUtil.stringToDouble(money);
            double v2 = CommonUtil.stringToDouble(balance);
            if (!(v1 > v2)) {
                mark = true;
            }
        } catch (Exception e) {
            Log.e("StickTimeFragment.class", "toBePaid-->" + e.toString());
        }
        return mark;
    }

    /**
     * 是否已阅读规则
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.comment_pay_read:
                // Tracks the rules checkbox; the pay button refuses while this is false.
                pay_read_flag = isChecked;
                break;
        }
    }

    @Override
    public void onToggle(boolean on) {
        // The tag is written first because setPayStates reads it.
        comment_pay_toggle.setTag(on);
        if (on) {
            setPayStates();
        } else {
            // Switching the toggle off keeps 1 and 2 with the pay text, keeps 99 with the prompt
            // shown, and turns 4 into 99 with the recharge text.
            if (payStates != 4) {
                if (payStates != 99) {//其他支付
                    comment_pay_balance_prompt.setVisibility(View.INVISIBLE);
                    comment_pay_btn.setText(getString(R.string.immediate_pay));
                } else {//余额不足状态--其他支付
                    comment_pay_balance_prompt.setVisibility(View.VISIBLE);
                    payStates = 99;
                }
            } else {//余额支付--关闭
                comment_pay_balance_prompt.setVisibility(View.VISIBLE);
                payStates = 99;
                comment_pay_btn.setText(getString(R.string.balance_recharge));
            }
        }
    }

    /**
     * Only onToggle calls this, right after setting the tag to true, so in cases 4 and 99 the
     * balance check alone picks the result. States 1 and 2 keep the pay text, and any other value
     * falls to 99.
     */
    private void setPayStates() {
        switch (payStates) {
            case 1://支付宝--余额
                comment_pay_balance_prompt.setVisibility(View.INVISIBLE);
                comment_pay_btn.setText(getString(R.string.immediate_pay));
                break;

            case 2://微信--余额
                comment_pay_balance_prompt.setVisibility(View.INVISIBLE);
                comment_pay_btn.setText(getString(R.string.immediate_pay));
                break;

            case 4://余额支付
                //判断余额是否足够
                if (toBePaid()) {
                    // When reached from onToggle, b is true here.
                    boolean b = (boolean) comment_pay_toggle.getTag();
                    if (b) {
                        comment_pay_balance_prompt.setVisibility(View.INVISIBLE);
                        payStates = 4;
                        comment_pay_btn.setText(getString(R.string.immediate_pay));
                    } else {
                        comment_pay_balance_prompt.setVisibility(View.VISIBLE);
                        payStates = 99;
                        comment_pay_btn.setText(getString(R.string.balance_recharge));
                    }
                } else {//不足
                    comment_pay_balance_prompt.setVisibility(View.VISIBLE);
                    payStates = 99;
                    comment_pay_btn.setText(getString(R.string.balance_recharge));
                }
                break;

            case 99:
                if (toBePaid()) {
                    boolean b = (boolean) comment_pay_toggle.getTag();
                    if (b) {
                        comment_pay_balance_prompt.setVisibility(View.INVISIBLE);
                        payStates = 4;
                        comment_pay_btn.setText(getString(R.string.immediate_pay));
                    } else {
                        comment_pay_balance_prompt.setVisibility(View.VISIBLE);
                        payStates = 99;
                        comment_pay_btn.setText(getString(R.string.balance_recharge));
                    }
                } else {//不足
                    comment_pay_balance_prompt.setVisibility(View.VISIBLE);
                    payStates = 99;
                    comment_pay_btn.setText(getString(R.string.balance_recharge));
                }
                break;

            default:
                // Any unexpected state is treated as insufficient balance, so the button shows the
                // recharge text.
                comment_pay_balance_prompt.setVisibility(View.VISIBLE);
                payStates = 99;
                comment_pay_btn.setText(getString(R.string.balance_recharge));
                break;
        }
    }
}
