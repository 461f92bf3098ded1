/*
 * Shows a search-result panel for one residential plot, built from three network calls: an agent
 * list that fills an auto-sliding ViewPager, a plot detail record that fills the name, price and
 * weekly-change views, and a monthly price trend that feeds a line chart. getData starts all
 * three. The root view stays hidden while the agent and detail calls are pending, and showDataType
 * records which of the two has settled, so whichever settles second calls computeSpace, which
 * spaces the stat row and reveals the view after the next layout pass. The carousel pads its list
 * with a copy of each end item so that a silent jump at either end makes it appear to loop, and
 * mHandler advances it every five seconds until setStatus or the adapter's click callback pauses
 * it. Views are looked up through getView(), so initView and everything after it need the inflated
 * layout.
 */
package com.miretia.xiaoer_public.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.house.adapter.PlotSpecialistPagerAdapter;
import com.miretia.xiaoer_public.mvp.model.HousePriceBean;
import com.miretia.xiaoer_public.mvp.tool.APIHelper;
import com.miretia.xiaoer_public.mvp.tool.Params;
import com.netease.nim.demo.session.SessionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.joda.time.DateTime;

public class SecondSearchPlotFragment extends Fragment {

    private ViewPager secondSearchViewPager;
    private PlotSpecialistPagerAdapter specialistPagerAdapter;
    private TextView sellNum;
    private TextView plotName,tvName,tvPrice,priceNum;
    private TextView tvInfo,tvPerName,tvDetails,tvOnline,tvCallPhone,priceUnit;
    private TextView ratePercent, rateText;
    private LineChartView secondChartId;
    private ImageView rateImage,secondChartNone,ivUpDown, ivHeadPic;
    private TextView tvSearchToPlot,tvPercentage;
    private LinearLayout specialistLayout,plotLayout,llNoAgent,priceNumLayout,sellNumLayout,weekLayout;
    private CardView hasAgent;
    /**
     * Monthly unit prices picked by loadData, at most six, rebuilt on every trend response that
     * has results.
     */
    private List<Integer> lineList;
    private String title;
    private Map<String, Object> specialistParam = new HashMap<>();
    private Map<String, Object> disscountMap = new HashMap<>();
    private List<Map<String, Object>> pagerList;
    /**
     * Chart points rebuilt from lineList; cleared whenever the trend call yields no usable data so
     * stale points are not drawn.
     */
    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
    private String plotId;
    private Typeface typeFace0504;

    // 展示数据判断 0最初始状态，1有小区信息，2有经纪人信息,3都有
    private int showDataType = 0;

    /**
     * Agent phone number taken from the yiAgent entry of a detail response; both the dial button
     * and the IM lookup read it.
     */
    private String mobile = "";

    /**
     * Message code for the auto-slide; it is the only code mHandler acts on.
     */
    private static final int MSG_SLIDE = 0;
    /**
     * Posts the 200 ms end-of-list jumps from onPageSelected; onDestroyView clears all of its
     * pending callbacks.
     */
    private Handler handler = new Handler();
    private Handler mHandler;
    /**
     * Page the carousel shows; set to 1 when the list is padded so the first real item appears,
     * and updated on every page change.
     */
    private int pagerPosition = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_plot_search_second, container, false);
    }

    /**
     * Creates the auto-slide handler: each MSG_SLIDE moves one page forward, wraps to 0 at the end
     * of pagerList, then clears any queued slide and schedules the next one in 5 seconds.
     */
    public SecondSearchPlotFragment() {
        if (mHandler == null) {
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == MSG_SLIDE) {
                        // Normally the jump in onPageSelected resets pagerPosition before it
                        // reaches the size: for [C,A,B,C,A] the slides go 1, 2, 3, 4, and
                        // selecting 4 sends the pager back to 1.
                        pagerPosition += 1;
                        if (pagerPosition == pagerList.size()) {
                            pagerPosition = 0;
                        }
                        secondSearchViewPager.setCurrentItem(pagerPosition);
                        // Removing first leaves a single pending slide even if setStatus or
                        // plotSpecialist queued another one.
                        mHandler.removeMessages(MSG_SLIDE);
                        mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
                    }
                }
            };
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until both the agent and detail requests have settled and computeSpace has laid
        // out the stat row.
        getView().setVisibility(View.GONE);
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initView, so the text views it styles are already bound.
        initData();
    }

    @Override
    public void onDestroyView() {
        // Stops the auto-slide and drops any pending end-of-list jump so neither touches the
        // ViewPager after its view is gone.
        mHandler.removeMessages(MSG_SLIDE);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Binds every view field and wires the four buttons; it relies on the findViewById helper
     * below, which needs getView() to be non-null.
     */
    private void initView() {
        specialistLayout = findViewById(R.id.specialist_layout);
        secondSearchViewPager = findViewById(R.id.second_list_specialist);

        plotLayout = findViewById(R.id.plot_layout);
        secondChartId = findViewById(R.id.second_chart_id);
        tvSearchToPlot = findViewById(R.id.tv_search_to_plot);
        llNoAgent = findViewById(R.id.ll_noAgent);
        hasAgent = findViewById(R.id.has_Agent);
        plotName = findViewById(R.id.plot_name);
        priceNum = findViewById(R.id.price_num);
        secondChartNone = findViewById(R.id.second_chart_none);
        priceUnit = findViewById(R.id.price_unit);
        rateImage = findViewById(R.id.com_week_image);
        rateText = findViewById(R.id.com_week_num);
        ratePercent = findViewById(R.id.com_week_num_percent);
        sellNum = findViewById(R.id.house_sell_num);

        priceNumLayout = findViewById(R.id.price_num_layout);
        weekLayout = findViewById(R.id.com_week_layout);
        sellNumLayout = findViewById(R.id.house_sell_num_layout);

        tvName = findViewById(R.id.tv_name);
        ivHeadPic = findViewById(R.id.iv_head_pic);
        tvInfo = findViewById(R.id.tv_info);
        tvPerName = findViewById(R.id.tv_per_name);

        tvPrice = findViewById(R.id.tv_price);
        tvPercentage = findViewById(R.id.tv_percentage);
        ivUpDown = findViewById(R.id.iv_up_down);

        tvOnline = findViewById(R.id.tv_Online);
        tvCallPhone = findViewById(R.id.tv_call_phone);
        tvDetails = findViewById(R.id.tv_details);


        tvSearchToPlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the community detail page for the current plotId, which is null until
                // getData has been called with a non-empty id.
                Intent intent = new Intent(getActivity(), CommunityDetailsActivity.class);
                intent.putExtra("houseId", plotId);
                startActivity(intent);
            }
        });
        // 跳转详情页
        tvDetails.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommunityDetailsActivity.class);
            intent.putExtra("houseId", plotId);
            startActivity(intent);
        });
        // 打电话
        tvCallPhone.setOnClickListener(v -> {
            // ACTION_DIAL only fills the dialer with the number; the user still places the call.
            // With no agent loaded, mobile is empty and the URI is just tel:.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            String number = "tel:" + mobile;

            callIntent.setData(Uri.parse(number));
            startActivity(callIntent);
        });
        // 咨询经纪人
        tvOnline.setOnClickListener(v -> {
            // Resolves the agent's IM id from the phone number; the callback value is cast to
            // String and used to open a one-to-one chat.
            IMTool.getAgentIM(getActivity(), mobile, -1, new AllReplyClicklistener() {
                @Override
                public void reply(Object object) {
                    String imId= (String) object;
                    SessionHelper.startP2PSession(getActivity(), imId);
                }
            });
        });
    }

    private void initData() {
        // Loads the bundled font and applies it to the three numeric fields of the stat row.
        typeFace0504 = ResourcesCompat.getFont(getActivity(), R.font.tt0504m);
        priceNum.setTypeface(typeFace0504);
        rateText.setTypeface(typeFace0504);
        sellNum.setTypeface(typeFace0504);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("SecondSearchPlotFragmen", "setUserVisibleHint");
    }

    /**
     * Entry point for each search hit: title names the community and id identifies the plot.
     */
    public void getData(String title, String id) {
        // An empty id hides the whole panel and sends no requests.
        if (TextUtils.isEmpty(id)) {
            getView().setVisibility(View.GONE);
        } else {
            Log.d("SecondSearchPlotFragmen", "getData");
            this.title = title;
            this.plotId = id;
            // Same plot as the last request: nothing is re-fetched, and the panel shows only if
            // the previous pair finished and reached state 3.
            if (specialistParam.containsKey("subId") && id.equals(specialistParam.get("subId"))) {
                if (3 == showDataType) {
                    getView().setVisibility(View.VISIBLE);
                } else {
                    getView().setVisibility(View.GONE);
                }
            } else {
                // New plot: resetting the state lets the two callbacks count each other again, and
                // specialistParam with the title and subId is sent to both endpoints.
                showDataType = 0;
                getView().setVisibility(View.GONE);
                specialistParam.put("title", title);
                specialistParam.put("subId", plotId);
                // Type 24 routes to plotSpecialist and 25 to plotDetail through httpData; the two
                // responses may arrive in either order.
                httpData("https://api.housing.example/apiv1/house/querySubAgentByOneSerachName", specialistParam, 24);
                Log.e("TAG", "搜索二手房请求参数" + JSON.toJSONString(specialistParam));
                httpData("https://api.housing.example/apiv1/house/viewDistrictDetail", specialistParam, 25);
            }
            // The trend chart is reloaded on every call with a non-empty id, even for the same
            // plot, keyed by community name only.
            disscountMap.put("community", title);
            loadData(disscountMap);

        }
    }

    public String getTitle() {
        // Title from the last getData call with a non-empty id.
        return title;
    }

    public void setStatus(int status) {
        // Status 1 pauses the auto-slide; any other value schedules a slide in 5 seconds, and the
        // handler's remove-then-send keeps one pending slide once it fires.
        if (status == 1) {
            mHandler.removeMessages(MSG_SLIDE);
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
        }
    }

    private void plotSpecialist(Map<String, Object> nResults) {
        // Handles the agent list response: missing or empty content hides the agent section,
        // otherwise the list goes to the pager adapter, created on first use.
        pagerList = (List<Map<String, Object>>) nResults.get("content");
        if (pagerList == null || pagerList.size() == 0) {
            specialistLayout.setVisibility(View.GONE);
        } else {
            specialistLayout.setVisibility(View.VISIBLE);
            if (specialistPagerAdapter == null) {
                specialistPagerAdapter = new PlotSpecialistPagerAdapter(getActivity());
                secondSearchViewPager.setAdapter(specialistPagerAdapter);
                secondSearchViewPager.addOnPageChangeListener(onPageChangeListener);
            }

            // Wraps the list for looping: with [A,B,C], appending the first item gives [A,B,C,A],
            // then inserting the item at size - 2 (C) at the front gives [C,A,B,C,A], and the
            // pager starts on index 1, the real A. The list from the response is changed in place.
            if (pagerList.size() > 1) {
                pagerList.add(pagerList.get(0));
                pagerList.add(0, pagerList.get(pagerList.size() - 2));
                pagerPosition = 1;
            }

            specialistPagerAdapter.setItemList(pagerList);
            // false skips the scroll animation so the padded first slot is never seen.
            secondSearchViewPager.setCurrentItem(pagerPosition, false);

            // Auto-slide and the adapter's touch callback are set up only when there is more than
            // one agent; a single agent stays still.
            if (pagerList.size() > 1) {
                mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
                specialistPagerAdapter.setClicklistener(clicklistener);
            }
        }
        // State step for the agent call: finishing first records 2; finishing second, with the
        // detail already at 1, triggers computeSpace.
        if (0 == showDataType) {
            showDataType = 2;
        } else if (1 == showDataType) {
            computeSpace();
        }
    }

    // 二手房详情
    private void plotDetail(Map<String, Object> nResults) {
        Map<String, Object> result = (Map<String, Object>) nResults.get("content");
        Log.e("TAG", "二手房详情" + JSON.toJSONString(result));
        plotLayout.setVisibility(View.VISIBLE);

        // yiHasAgent "1" shows the agent card; in both branches the no-agent layout stays hidden.
        String yiHasAgent = (String) result.get("yiHasAgent");
        if ("1".equals(yiHasAgent)) {
            hasAgent.setVisibility(View.VISIBLE);
            llNoAgent.setVisibility(View.GONE);
        } else {
            hasAgent.setVisibility(View.GONE);
            llNoAgent.setVisibility(View.GONE);
        }
        Log.e("TAG", "二手房" + yiHasAgent);
        String title = (String) result.get("title");
        String regionName = (String) result.get("regionName");
        String plateName = (String) result.get("plateName");
        String saleCount = (String) result.get("saleCount");
        // String.valueOf gives a non-null string for numbers and for a missing value alike, so the
        // text checks below never see null.
        String unitPrice = String.valueOf(result.get("unitPrice"));
        String increaseRate = String.valueOf(result.get("increaseRate"));

        String buildDate = (String) result.get("buildDate");
        unitPrice = PromptHelper.removeZero(unitPrice);
        increaseRate = PromptHelper.removeZero(increaseRate);

        // 小区名称
        tvName.setText(title);
        // 小区信息
        if (buildDate != null) {
            // The build date is appended after a slash only when present.
            tvInfo.setText(regionName + " " +  plateName + "/" + buildDate);
        } else {
            tvInfo.setText(regionName + " " +  plateName);
        }
        // A price of 0 or 面议 shows a no-data text instead of a per-square-metre figure.
        if ("0".equals(unitPrice.trim()) || "面议".equals(unitPrice)) {
            tvPrice.setText("暂无数据");
        } else {
            tvPrice.setText(unitPrice + "元/㎡");
        }

        // 经纪人信息
        Map<String, Object> yiAgent = (Map<String, Object>) result.get("yiAgent");
        if( yiAgent!=null){
            String memberPic = (String) yiAgent.get("memberPic");
            String memberName = (String) yiAgent.get("memberName");
            // Stored for the call and chat buttons; if yiAgent is absent, mobile keeps whatever it
            // held before.
            mobile = (String) yiAgent.get("mobile");
            String tel = (String) yiAgent.get("tel");

            // 头像
            DownloadPictureHelper.getInstance().downPic(getActivity(),memberPic,ivHeadPic);

            // 经纪人名称
            tvPerName.setText(memberName);
        }
        // 近期均价
        if (!increaseRate.contains("-")) {
            if ("0".equals(increaseRate) || "00".equals(increaseRate)) {
                tvPercentage.setText("持平");
                ivUpDown.setImageResource(R.drawable.icon_ping);
            } else {
                tvPercentage.setText(increaseRate +"%");
                ivUpDown.setImageResource(R.drawable.icon_up);
            }
        } else {
            tvPercentage.setText(increaseRate.replace("-", "")+"%");
            ivUpDown.setImageResource(R.drawable.icon_down);
        }

        sellNum.setText(saleCount);
        plotName.setText(title);

        // Same price rule for the stat row; the unit label becomes INVISIBLE rather than GONE, so
        // it still takes its width.
        if ("0".equals(unitPrice.trim()) || "面议".equals(unitPrice)) {
            priceNum.setText("暂无数据");
            priceUnit.setVisibility(View.INVISIBLE);
        } else {
            priceNum.setText(unitPrice);
            priceUnit.setVisibility(View.VISIBLE);
        }

        // Stat-row version of the change: flat hides the arrow and percent sign and shows --持平 in
        // the ranking colour; rises are red with the red arrow, falls green with the green arrow.
        if (!increaseRate.contains("-")) {
            if ("0".equals(increaseRate) || "00".equals(increaseRate)) {
                rateImage.setVisibility(View.GONE);
                ratePercent.setVisibility(View.GONE);
                rateText.setTextColor(getActivity().getResources().getColor(R.color.average_ranking_price));
                rateText.setText("--持平");
            } else {
                rateImage.setVisibility(View.VISIBLE);
                ratePercent.setVisibility(View.VISIBLE);
                rateText.setText(increaseRate);
                rateText.setTextColor(Color.parseColor("#e80a0a"));
                ratePercent.setTextColor(Color.parseColor("#e80a0a"));
                rateImage.setImageResource(R.drawable.page_xq_list_img_arrow_red);
            }
        } else {
            rateImage.setVisibility(View.VISIBLE);
            ratePercent.setVisibility(View.VISIBLE);
            rateText.setText(increaseRate.replace("-", ""));
            rateText.setTextColor(Color.parseColor("#51891b"));
            ratePercent.setTextColor(Color.parseColor("#51891b"));
            rateImage.setImageResource(R.drawable.page_xq_list_img_arrow_green);
        }

        // Mirror of the step in plotSpecialist: finishing first records 1; finishing second, with
        // agents already at 2, triggers computeSpace.
        if (0 == showDataType) {
            showDataType = 1;
        } else if (2 == showDataType) {
            computeSpace();
        }
    }

    /**
     * Spreads the three stat blocks across the screen width minus a fixed padding by giving the
     * second and third blocks the same left margin, then reveals the panel once layout has run.
     */
    private void computeSpace() {
        int screenWidth = Utils.getScreenWidth(getActivity());
        int screenPadding = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_50);
        // measure(0, 0) passes UNSPECIFIED specs, so each block reports the width its current text
        // needs.
        priceNumLayout.measure(0, 0);
        weekLayout.measure(0, 0);
        sellNumLayout.measure(0, 0);

        // Two gaps share the leftover width. Example: screen 1080 px, padding 150 px and blocks of
        // 300, 250 and 200 px give (1080 - 150 - 750) / 2 = 90, then 88 after the 2 px margin. If
        // the blocks are wider than the room, space goes negative and the margins pull the blocks
        // together.
        int space = (screenWidth - screenPadding
                - priceNumLayout.getMeasuredWidth()
                - weekLayout.getMeasuredWidth()
                - sellNumLayout.getMeasuredWidth()) / 2;
        // 为显示边界多留2
        space -= 2;
        LinearLayout.LayoutParams weekLP = (LinearLayout.LayoutParams) weekLayout.getLayoutParams();
        LinearLayout.LayoutParams sellLP = (LinearLayout.LayoutParams) sellNumLayout.getLayoutParams();
        weekLP.leftMargin = space;
        sellLP.leftMargin = space;
        weekLayout.setLayoutParams(weekLP);
        sellNumLayout.setLayoutParams(sellLP);

        // Waits for the layout pass that applies the new margins before showing the panel; the
        // listener removes itself so it fires once, and only here does showDataType reach 3.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                showDataType = 3;
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                getView().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Completes the loop: landing on the padded last slot jumps back to index 1 and landing on
     * slot 0 jumps to size - 2, both without animation and after 200 ms. In [C,A,B,C,A], selecting
     * 4 goes to 1 (A) and selecting 0 goes to 3 (C).
     */
    ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            super.onPageSelected(position);
            pagerPosition = position;
            if ((pagerList.size() > 1 && position == pagerList.size() - 1 || position == 0)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position == pagerList.size() - 1) {
                            secondSearchViewPager.setCurrentItem(1, false);
                        } else if (position == 0) {
                            secondSearchViewPager.setCurrentItem(pagerList.size() - 2, false);
                        }
                    }
                }, 200);
            }
        }
    };

    /**
     * Receives 1 from the adapter to pause the auto-slide and any other int to resume it, the same
     * rule as setStatus.
     */
    AllReplyClicklistener clicklistener = new AllReplyClicklistener() {
        @Override
        public void reply(Object object) {
            int i = (int) object;
            if (i == 1) {
                mHandler.removeMessages(MSG_SLIDE);
            } else {
                mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
            }
        }
    };

    /**
     * 通网络加载数据
     *
     * @param url
     * @param map
     * @param type
     */
    private void httpData(String url, Map<String, Object> map, final int type) {
        // type picks the handler for the response: 24 for the agent list, 25 for the plot detail.
        RequestHelper.readDataFromUrl(getActivity(), map, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> nResults) {
                switch (type) {
                    case 24:
                        plotSpecialist(nResults);
                        break;
                    case 25:
                        plotDetail(nResults);
                        break;
                }
            }

            @Override
            public void doFail(int error) {
                // Failures advance showDataType just as success does, so one failed call still
                // lets the other trigger computeSpace and show the panel with the failed section
                // hidden.
                switch (type) {
                    case 24:
                        specialistLayout.setVisibility(View.GONE);
                        if (0 == showDataType) {
                            showDataType = 2;
                        } else if (1 == showDataType) {
                            computeSpace();
                        }
                        break;
                    case 25:
                        plotLayout.setVisibility(View.GONE);
                        if (0 == showDataType) {
                            showDataType = 1;
                        } else if (2 == showDataType) {
                            computeSpace();
                        }
                        break;
                    case 55:
                        secondChartId.setVisibility(View.GONE);
                        break;
                }
            }
        }, false);
    }


    /**
     * 初始化LineChart的一些设置
     */
    private void initLineChart() {
        // Builds a single orange filled line from mPointValues; loadData fills the points before
        // calling this.
        Line line = new Line(mPointValues).setColor(Color.parseColor("#FF9500"));  //折线颜色
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状 这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
        line.setCubic(false);//曲线是否平滑
        line.setFilled(true);//是否填充曲线的面积
        line.setStrokeWidth(2);
        line.setPointRadius(4);
        line.setHasLabels(false);//曲线的数据坐标是否加上备注
        line.setHasLabelsOnlyForSelected(true);
        line.setHasLines(true);//是否用直线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        data.setValueLabelBackgroundColor(Color.BLACK);
        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(true);
        axisX.setTextSize(10);//设置字体大小
        axisX.setMaxLabelChars(8); //X轴标签最多字符数
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部

        axisX.setHasLines(false); //x 轴分割线
        // Zoom is off, so the zoom type and max zoom only matter if zooming is enabled; horizontal
        // container scrolling lets the chart pan inside a scrolling parent.
        secondChartId.setZoomEnabled(false); // 不可以缩放
        secondChartId.setZoomType(ZoomType.HORIZONTAL);// 缩放类型，是横轴（默认）还是竖轴，或者两者都支持
        secondChartId.setMaxZoom(2f);// 最大放大
        secondChartId.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);// 设置水平滚动容器。

        secondChartId.setLineChartData(data);
        // 设置数据的点成为可选的。
        secondChartId.setValueSelectionEnabled(true);
        // Both selection callbacks are empty; selecting a point only shows its label, since labels
        // are on for selected values.
        secondChartId.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            }

            @Override
            public void onValueDeselected() {
            }
        });
        secondChartId.setVisibility(View.VISIBLE);
        // 设置视图窗口内的数据。
        Viewport v = new Viewport(secondChartId.getMaximumViewport());
        v.left = 0;// 视图窗口左边界
        v.right = 6;// 视图窗口右边界
        secondChartId.setCurrentViewport(v);
    }

    public void loadData(final Map<String, Object> data) {
        // Fetches the weekly price trend for the community in data, reduces it to six monthly
        // prices and draws them; any shortage or failure hides the chart and shows the placeholder
        // image.
        APIHelper.callConnect(getActivity(), "https://salehouse.housing.example/sy/salehouse/v1/trending/weekly2", APIHelper.TYPE_JSON,
                "POST", null, Params.covertFrom(data), new APIHelper.Callback() {
                    @Override
                    public void onSuccess(Object object) {
                        HousePriceBean response = ((JSONObject) object).toJavaObject(HousePriceBean.class);
                        Log.e("TAG", "小区房价走势" + JSON.toJSONString(response));
                        // Current month as YYYY-MM; entries from this month are skipped, and
                        // afterwards the variable holds the last kept month.
                        String year = new DateTime(System.currentTimeMillis()).toString("YYYY-MM");
                        List<HousePriceBean.ResultBean> result = response.getResult();
                        if (result != null && result.size() > 0) {
                            secondChartId.setVisibility(View.VISIBLE);
                            secondChartNone.setVisibility(View.GONE);
                            lineList = new ArrayList<>();
                            List<String> dateList = new ArrayList<>();
                            // 添加6条数据
                            for (int i = 0; i < result.size(); i++) {
                                String tempCode = new DateTime(result.get(i).getTrendingTime()).toString("YYYY-MM");
                                if (!tempCode.equals(year)) {
                                    lineList.add(result.get(i).getUnitPrice());
                                    dateList.add(tempCode);
                                    if (6 <= lineList.size()) {
                                        break;
                                    }
                                    year = tempCode;
                                }
                            }

                            // Fewer than six distinct months counts as no data.
                            if (6 > lineList.size()) {
                                secondChartId.setVisibility(View.GONE);
                                secondChartNone.setVisibility(View.VISIBLE);
                                mPointValues.clear();
                                Toast.makeText(getActivity(), "无数据", Toast.LENGTH_LONG).show();
                                return;
                            }

                            // Reversing puts the first-collected month at the last point, so the
                            // chart runs in the opposite order to the response.
                            Collections.reverse(lineList);
                            Collections.reverse(dateList);
                            String community = (String) data.get("community");
                            mPointValues.clear();
                            for (int i = 0; i < lineList.size(); i++) {
                                // Point x is its index 0 to 5 and y the unit price; the label
                                // joins month, community and price for the selected-value popup.
                                PointValue mPoint = new PointValue(i, lineList.get(i));
                                mPoint.setLabel(dateList.get(i) + " " + community + " " + lineList.get(i) + "元/㎡");
                                mPointValues.add(mPoint);
                            }
                            initLineChart();
                        } else {
                            secondChartId.setVisibility(View.GONE);
                            secondChartNone.setVisibility(View.VISIBLE);
                            mPointValues.clear();
                            Toast.makeText(getActivity(), "无数据", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        secondChartId.setVisibility(View.GONE);
                        secondChartNone.setVisibility(View.VISIBLE);
                        mPointValues.clear();
                    }
                }, false);
    }

    /**
     * 提供findViewById避免每个控件要进行造型转换的代码
     *
     * @param id
     * @param <T>
     * @return 传入的id对应的组件
     */
    @SuppressWarnings("unchecked")
    private <T> T findViewById(int id) {
        // The unchecked cast throws ClassCastException at the caller if the target type is wrong;
        // getView() must be non-null, so this works only while the fragment's view exists.
        return (T) getView().findViewById(id);
    }
}
