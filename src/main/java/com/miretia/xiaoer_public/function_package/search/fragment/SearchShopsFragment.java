/*
 * Shop search page: the user types a shop name or address, then submits with the keyboard's search
 * key or taps a past search, and is sent to CommonListActivity with that term. Past searches are
 * kept in SharedPreferences "saveSearchData" under "home_shop" as a JSON list, oldest first,
 * capped at 50. saveHistory writes that list, and getSearchRecordsList reads it back newest first
 * into dataList. hotHistorySearchCreate then lays up to 20 of those terms out as wrapping rows of
 * chips. historyView keeps the chips in the same order as dataList, which is how a chip click is
 * mapped back to its term, and the history is shown only while the input is empty.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchFragmentAdapter;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchShopsFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.search_house_clean_all)     ImageView searchHouseCleanAll;            //清除输入按钮
    @BindView(R.id.act_cancel)         TextView actCancel;                              //取消
    @BindView(R.id.act_input_house_name)  EditText actInputHouseName;                  //输入框
    @BindView(R.id.act_empty_search_history) ImageView emptySearchHistory;             //删除历史搜索记录
    @BindView(R.id.ll_home_hot)        LinearLayout llHomeHot;
    @BindView(R.id.hot_layout)         LinearLayout hotLayout;
    @BindView(R.id.hot_second_layout)  LinearLayout hotSecondLayout;
    @BindView(R.id.ll_home_search_history)  LinearLayout llHomeSearchHistory;        //历史搜索记录父布局
    @BindView(R.id.house_search_home_scroll) NestedScrollView homeSearchScroll;
    @BindView(R.id.search_home_history_layout)  RelativeLayout homeHistoryLayout;
    @BindView(R.id.home_search_bar_layout)    RelativeLayout barLayout;
    @BindView(R.id.search_layout)            RelativeLayout searchLayout;
    Unbinder unbinder;

    /**
     * Filled newest first by getSearchRecordsList; a chip's index in historyView is its term's
     * index here.
     */
    private List<String> dataList;                //历史搜索记录的集合
    private SharedPreferences sp;
    /**
     * One entry per chip, in the same order as the first entries of dataList, so hotListClick can
     * turn a view id into an index.
     */
    private List<View> historyView= new ArrayList<>();  //动态生成的view数组
    /**
     * Pixel size of the dip_12 dimension, used by the row-wrap test as the width a chip's right
     * margin may give up.
     */
    private int dip12;
    /**
     * Passed with ADNewsImgHeight to the ad fragment's setImgHeight as the image width and height.
     */
    private int ADImgWidth=690;
    private int ADNewsImgHeight=150;
    private AdvertisementFragment advertisementFragment;
    /**
     * Runs the one delayed keyboard request; cancelled in onDestroyView.
     */
    private Timer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so it is not attached here; ButterKnife then fills the
        // @BindView fields from it.
        View rootView = inflater.inflate(R.layout.fragment_comprehensive_search, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbinding so a still pending keyboard task can't run against the input
        // field after it is nulled.
        if (timer != null) {
            timer.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dip12 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
        // The hot-search block is not used on this page.
        llHomeHot.setVisibility(View.GONE);

        actInputHouseName.setHint("请输入商铺名称或地址");
        // A child fragment with this tag must already exist, since it is used without a null
        // check.
        advertisementFragment = (AdvertisementFragment) getChildFragmentManager().findFragmentByTag("ad_home_search_fragment");
        advertisementFragment.setLocationId("604");
        advertisementFragment.setImgHeight(ADNewsImgHeight, ADImgWidth);
        timer = new Timer();
        // Asks for the keyboard once, 300 ms after the view is created.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) actInputHouseName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(actInputHouseName, 0);
            }
        }, 300);
        //清除输入的内容
        searchHouseCleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actInputHouseName.setText("");
            }
        });

        // 输入框右边取消按钮
        actCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
                hideInput();
            }
        });
        //1,清空搜索历史记录
        emptySearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp = getActivity().getSharedPreferences("saveSearchData", Context.MODE_PRIVATE);
                // An empty value means no history, so getSearchRecordsList finds no list and hides
                // the history views.
                sp.edit().putString("home_shop", "").commit(); //清空历史记录
                getSearchRecordsList();
                llHomeSearchHistory.setVisibility(View.GONE);
                homeHistoryLayout.setVisibility(View.GONE);
                PromptHelper.displayMessage(getActivity(), getString(R.string.search_history_delete_seccuss));
            }
        });
        //2，搜索键--点击输入法回车键
        actInputHouseName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning true consumes it, and other actions
                // fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager in = (InputMethodManager) actInputHouseName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchtitle = actInputHouseName.getText().toString().trim();
                    // Blank or whitespace-only input just closes the keyboard.
                    if(!TextUtils.isEmpty(searchtitle)){
                        // Saved before navigating so the term becomes the newest entry.
                        saveHistory(searchtitle);  //保存历史纪录。
                        startShopPage(searchtitle);
                    }
                    return true;
                }
                return false;
            }
        });
        //动态变化监听事件
        actInputHouseName.addTextChangedListener(new MyTextWatcher(actInputHouseName) {
            @Override
            public void onTextChanged(CharSequence text, int start, int before,
                                      int count) {
                super.onTextChanged(text, start, before, count);
                // Any text hides the history and shows the clear button; clearing the field brings
                // the history back from storage.
                if (text.length() > 0) {
                    searchHouseCleanAll.setVisibility(View.VISIBLE);   //隐藏搜索历史记录
                    llHomeSearchHistory.setVisibility(View.GONE);
                    homeHistoryLayout.setVisibility(View.GONE);
                } else {
                    searchHouseCleanAll.setVisibility(View.INVISIBLE);
                    getSearchRecordsList();
                }
                // Only the fragment the user is currently seeing publishes its text to the static
                // SEARCH_INPUT field on HomeSearchFragmentAdapter.
                if (getUserVisibleHint()) {
                    HomeSearchFragmentAdapter.SEARCH_INPUT = text.toString();
                }
            }
        });
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout so focus and keyboard are
                // requested once; API 16 and below use the older removal method.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                actInputHouseName.requestFocus();   //获取焦点。
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); //显示输入法
                imm.showSoftInput(actInputHouseName, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Sets the input text from outside; null or empty clears it. If the views are not bound, the
     * resulting exception is caught and printed.
     */
    public void setSearchInput(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                actInputHouseName.setText("");
            } else {
                actInputHouseName.setText(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //跳转到商铺列表页
    private void startShopPage(String searchtitle){
        // Analytics records only non-empty terms.
        if (searchtitle != null && !searchtitle.isEmpty()){
            UmengAnalyticsHelper.INSTANCE.onSearch(getActivity(), searchtitle,"找商铺");
        }
        // Only searchTitle is set on the filter; its other fields keep their defaults.
        FilterBean filterBean = new FilterBean();
        filterBean.searchTitle = searchtitle;
        Intent intent = new Intent(getActivity(), CommonListActivity.class);
        intent.putExtra("contentType", 19);
        intent.putExtra("bidding", "1");
        intent.putExtra("FilterBean", filterBean);
        startActivity(intent);
    }
    //保存搜索记录
    private  void saveHistory(String history) {
        // The stored list is oldest first. A repeated term is removed and re-added at the end, and
        // the oldest entries are dropped until fewer than 50 remain before the add. With 50 stored
        // and a new term, one is dropped and the add brings the count back to 50. With the term
        // already among the 50, removing it leaves 49 and nothing more is dropped.
        if (TextUtils.isEmpty(history)){
            return;
        }
        // sp may still be null if the history has not been loaded or cleared yet.
        if (sp == null) {
            sp = getActivity().getSharedPreferences("saveSearchData", Context.MODE_PRIVATE);
        }
        String string = sp.getString("home_shop", "");  //获取历史记录
        List<String> dataList1 = null;
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(string)) {
            dataList1 = gson.fromJson(string, new TypeToken<List<String>>() {
            }.getType());
        }
        if (dataList1 == null) {
            dataList1 = new ArrayList<>();
        }
        if (dataList1.contains(history)) { //为了判断是否已经存在--如果重新出现则将位置上移
            dataList1.remove(history);
        }
        while (50 <= dataList1.size()) {
            dataList1.remove(0);
        }
        dataList1.add(history); //确保最新搜索的在最末尾
        String json = gson.toJson(dataList1);
        // commit writes synchronously, so the next read sees the new list.
        sp.edit().putString("home_shop", json).commit();
    }

    /**
     * Loads the stored list and reverses it into dataList, newest first, then shows the history
     * section and rebuilds its chips; when nothing is stored the section is hidden.
     */
    private void getSearchRecordsList() {
        sp = getActivity().getSharedPreferences("saveSearchData", Context.MODE_PRIVATE);
        String string = sp.getString("home_shop", "");  //读取历史记录
        dataList = new Gson().fromJson(string, new TypeToken<List<String>>() {
        }.getType());
        if (dataList != null && dataList.size() > 0) {
            llHomeSearchHistory.setVisibility(View.VISIBLE);
            homeHistoryLayout.setVisibility(View.VISIBLE);
            Collections.reverse(dataList);
            // hotHistorySearchCreate reads the container's measured width, so it runs posted,
            // after the section just made visible has been laid out.
            llHomeSearchHistory.post(new Runnable() {
                @Override
                public void run() {
                    hotHistorySearchCreate(dataList);
                }
            });
        }else{
            llHomeSearchHistory.setVisibility(View.GONE);
            homeHistoryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the field holds text the history stays hidden, so it is reloaded only for an empty
        // input.
        if (TextUtils.isEmpty(actInputHouseName.getText().toString())) {
            getSearchRecordsList();
        }
    }
    //历史搜索栏目生成。
    private void hotHistorySearchCreate(List<String>dataList) {
        //做历史记录栏目信息
        historyView.clear();
        // Rebuilds from scratch each time: old rows and chips are removed and historyView is
        // cleared so its indices match the new dataList.
        llHomeSearchHistory.removeAllViews();
            int twiceWidthCount = 0;  //计算自然宽度--wrap_content
            // Each chip's natural width is added to twiceWidthCount until the next chip would pass
            // this width.
            int windowWidth = llHomeSearchHistory.getMeasuredWidth(); //获取布局宽度
            LinearLayout horLayout = createHorHotLayout(llHomeSearchHistory);
            // At most the 20 newest terms become chips.
            for (int i = 0; i < dataList.size() && i < 20; i++) {
                // Html.fromHtml turns any markup or entities in the stored term into plain text
                // for display.
                String hotTitle = Html.fromHtml(dataList.get(i)).toString();
                View hotView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_search_hot_item, null);
                // A fresh id per chip lets onClick tell which chip was tapped.
                hotView.setId(ToolHelper.generateViewId());
                hotView.setOnClickListener(this);
                TextView col = hotView.findViewById(R.id.tv_hot_project);
                col.setText(hotTitle);
                //计算一个textview的自然宽度。
                hotView.measure(0, 0);

                // Widths come from measuring with unspecified bounds. Example with windowWidth
                // 1000, dip12 36 and 900 already used: a 120-wide chip gives 1020, but 984 without
                // its margin, so it stays on this row with its right margin set to 0. A 150-wide
                // chip gives 1014 even without the margin, so it starts a new row and the count
                // resets to 150.
                if (hotView.getMeasuredWidth() + twiceWidthCount > windowWidth) {
                    if (hotView.getMeasuredWidth() + twiceWidthCount - dip12 > windowWidth) {  //如果大了就换一行。
                        horLayout = createHorHotLayout(llHomeSearchHistory);
                        horLayout.addView(hotView);
                        twiceWidthCount = hotView.getMeasuredWidth();//重置自然宽度
                    } else {    //去掉右边距后能放下，留在本行
                        LinearLayout linearLayout = hotView.findViewById(R.id.item_layout);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                        layoutParams.rightMargin = 0;
                        horLayout.addView(hotView);
                        twiceWidthCount += hotView.getMeasuredWidth();  //宽度增加；
                    }
                } else {
                    horLayout.addView(hotView);
                    twiceWidthCount += hotView.getMeasuredWidth();  //宽度增加；
                }
                historyView.add(hotView);
            }
    }

    /**
     * Appends a full-width horizontal row to the given parent and returns it as the row that new
     * chips go into.
     */
    private LinearLayout createHorHotLayout(LinearLayout Layout) {
        LinearLayout horLayout = new LinearLayout(getActivity());
        horLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buyParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Layout.addView(horLayout, buyParams);
        return horLayout;
    }

    protected void hideInput() {
        // Uses the window's decor view token, so it works whichever view holds focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // Only history chips register this fragment as their click listener.
        hotListClick(v.getId());
    }

    private void hotListClick(int id) {
        // Finds the tapped chip's index in historyView; an id not found there is ignored.
        int pos = 0;
        for (; pos < historyView.size(); pos++) {
            if (historyView.get(pos).getId() == id) {
                break;
            }
        }
        if (pos >= historyView.size()) {
            return;
        }
        // The same index picks the term from dataList, since the chips were built from it in
        // order; saving first moves the term to newest.
        saveHistory(dataList.get(pos));
        startShopPage(dataList.get(pos));
    }
}
