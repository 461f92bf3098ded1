/*
 * Runs the office-building search screen: the user types a name or address, or taps a saved term,
 * and the fragment opens CommonListActivity with that term in a FilterBean. Search history is a
 * JSON string list, oldest first, kept in the private SharedPreferences file saveSearchData under
 * key home_office. saveHistory appends to it; getSearchRecordsList reads it, reverses it so the
 * newest comes first, and hands it to hotHistorySearchCreate, which lays the terms out as wrapping
 * rows of chips. historyView and dataList are filled in the same order, so a tapped chip's
 * position in historyView is its term's index in dataList.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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

public class SearchOfficeFragment extends Fragment implements View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.search_house_clean_all) ImageView searchHouseCleanAll;
    @BindView(R.id.act_cancel) TextView actCancel;
    @BindView(R.id.act_input_house_name) EditText actInputHouseName;
    @BindView(R.id.act_empty_search_history) ImageView emptySearchHistory;
    @BindView(R.id.ll_home_hot) LinearLayout llHomeHot;
    @BindView(R.id.hot_layout) LinearLayout hotLayout;
    @BindView(R.id.hot_second_layout) LinearLayout hotSecondLayout;
    @BindView(R.id.ll_home_search_history) LinearLayout llHomeSearchHistory;
    @BindView(R.id.house_search_home_scroll) NestedScrollView homeSearchScroll;
    @BindView(R.id.search_home_history_layout) RelativeLayout homeHistoryLayout;

    @BindView(R.id.home_search_bar_layout) RelativeLayout barLayout;
    @BindView(R.id.search_layout) RelativeLayout searchLayout;

    /**
     * Chip views in display order; entry i pairs with dataList entry i, which hotListClick relies
     * on.
     */
    private List<View> historyView = new ArrayList<>();

    /**
     * Replaced on each history load and held newest first, the order the chips and clicks use.
     */
    private List<String> dataList; // 搜索历史记录
    /**
     * Pixel size of the chips' right margin, used by the row-wrapping test in
     * hotHistorySearchCreate.
     */
    private int dip12;
    private SharedPreferences sp;
    // 广告资源位
    private AdvertisementFragment advertisementFragment;

    /**
     * Passed to the ad fragment as setImgHeight(height, width), that is 150 high by 690 wide.
     */
    private int ADImgWidth = 690;
    private int ADNewsImgHeight = 150;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comprehensive_search, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑ButterKnife
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dip12 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);

        llHomeHot.setVisibility(View.GONE);// 热门搜索不要

        actInputHouseName.setHint("请输入写字楼名称或地址");

        // Relies on the layout having already added a child fragment with this tag; if it is
        // absent, the cast yields null and the next calls fail.
        advertisementFragment = (AdvertisementFragment) getChildFragmentManager().findFragmentByTag("ad_home_search_fragment");
        advertisementFragment.setLocationId("605");
        advertisementFragment.setImgHeight(ADNewsImgHeight, ADImgWidth);

        final EditText inputView = actInputHouseName;
        // One-shot timer: after 300 ms it cancels itself, ending its thread, and asks the input
        // method to show the keyboard for the input box. The global layout listener below makes a
        // second such request.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(inputView, 0);
            }
        }, 300);

        searchHouseCleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actInputHouseName.setText("");
            }
        });

        actCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hideInput still has an activity to use here, because finish() only schedules the
                // teardown.
                getActivity().finish();
                hideInput();
            }
        });

        // 清空搜索历史记录
        emptySearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing an empty string makes the Gson parse in getSearchRecordsList return
                // null, so it takes its hide branch; the two setVisibility calls repeat that.
                sp = getActivity().getSharedPreferences("saveSearchData", Context.MODE_PRIVATE);
                sp.edit().putString("home_office", "").commit();
                getSearchRecordsList();
                llHomeSearchHistory.setVisibility(View.GONE);
                homeHistoryLayout.setVisibility(View.GONE);
                PromptHelper.displayMessage(getActivity(), getString(R.string.search_history_delete_seccuss));
            }
        });

        actInputHouseName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search key, and other actions get the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) actInputHouseName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed, so whitespace-only input is neither saved nor searched, yet the key
                    // is still consumed below.
                    String inputStr = actInputHouseName.getText().toString().trim();// 用户输入的字符串

                    if (!TextUtils.isEmpty(inputStr)) {
                        saveHistory(inputStr); //保存历史记录

                        startOfficePage(inputStr);//跳转写字楼界面
                    }

                    return true;
                }
                return false;
            }
        });

        // 准备用于搜索的字符串
        actInputHouseName.addTextChangedListener(new MyTextWatcher(actInputHouseName) {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int count, int after) {
                super.onTextChanged(sequence, start, count, after);
                // Any text hides the history and shows the clear button. Emptying the box,
                // including through the clear button, reloads the history. INVISIBLE keeps the
                // button's space so the input does not shift.
                if (sequence.length() > 0) {
                    searchHouseCleanAll.setVisibility(View.VISIBLE);
                    llHomeSearchHistory.setVisibility(View.GONE);
                    homeHistoryLayout.setVisibility(View.GONE);
                } else {
                    searchHouseCleanAll.setVisibility(View.INVISIBLE);
                    getSearchRecordsList();
                }
                // Only the page currently visible to the user writes the shared static query, so a
                // hidden page does not overwrite it.
                if (getUserVisibleHint()) {
                    HomeSearchFragmentAdapter.SEARCH_INPUT = sequence.toString();
                }
            }
        });

        // 布局完成后让输入框获取焦点并弹出键盘
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; the strict comparison sends API
                // 16 itself to the older name. Either way the listener is removed on its first
                // call, so focus is requested once.
                if (Build.VERSION_CODES.JELLY_BEAN < Build.VERSION.SDK_INT) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                actInputHouseName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(actInputHouseName, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Null or empty input clears the box. Setting text here runs the text watcher, which toggles
     * the history and the clear button. Exceptions, such as a call before the views are bound, are
     * caught and printed.
     */
    public void setSearchInput(String string) {
        try {
            if (TextUtils.isEmpty(string)) {
                actInputHouseName.setText("");
            } else {
                actInputHouseName.setText(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The analytics event is skipped for empty terms, but the list screen still opens. The extras
     * contentType 28 and bidding "1" are the same for every office search.
     */
    private void startOfficePage(String inputStr) {
        if (inputStr != null && !inputStr.isEmpty()) {
            UmengAnalyticsHelper.INSTANCE.onSearch(getActivity(), inputStr, "找写字楼");
        }
        FilterBean bean = new FilterBean();
        bean.searchTitle = inputStr;

        Intent intent = new Intent(getActivity(), CommonListActivity.class);
        intent.putExtra("contentType", 28);
        intent.putExtra("bidding", "1");
        intent.putExtra("FilterBean", bean);
        startActivity(intent);
    }

    /**
     * Reverses the stored list, which is oldest first, so the newest term shows first. Building
     * the chips is posted to the container because the wrap logic needs its measured width. An
     * empty string, a missing key or an empty list hides both history views.
     */
    private void getSearchRecordsList() {
        // 显示历史记录
        sp = getActivity().getSharedPreferences("saveSearchData", Context.MODE_PRIVATE);
        String oldJson = sp.getString("home_office", "");
        Gson gson = new Gson();
        dataList = gson.fromJson(oldJson, new TypeToken<List<String>>() {
        }.getType());
        if (dataList != null && dataList.size() > 0) {
            llHomeSearchHistory.setVisibility(View.VISIBLE);
            homeHistoryLayout.setVisibility(View.VISIBLE);
            Collections.reverse(dataList);
            llHomeSearchHistory.post(new Runnable() {
                @Override
                public void run() {
                    hotHistorySearchCreate(dataList);
                }
            });
        } else {
            llHomeSearchHistory.setVisibility(View.GONE);
            homeHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes history only while the box is empty, the same rule the text watcher applies.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 输入框为空时显示历史记录
        if (TextUtils.isEmpty(actInputHouseName.getText().toString())) {
            getSearchRecordsList();
        }
    }

    /**
     * Lays out at most 20 terms as chips in rows of the history container, starting a new row when
     * a chip does not fit. Each chip gets a generated id and this fragment as click listener, and
     * is added to historyView in dataList order.
     */
    private void hotHistorySearchCreate(List<String> dataList) {
        historyView.clear();
        llHomeSearchHistory.removeAllViews();
        // 逐行排列关键字view，放不下时换行
        int maxWidth = llHomeSearchHistory.getMeasuredWidth();
        int addWidth = 0;
        LinearLayout horizontalLayout = createHorHotLayout(llHomeSearchHistory);
        for (int i = 0; i < dataList.size(); i++) {
            if (i >= 20) {
                break;
            }
            String content = dataList.get(i);
            Spanned htmlStr = Html.fromHtml(content);
            View keyView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_search_hot_item, null);
            keyView.setId(ToolHelper.generateViewId());
            keyView.setOnClickListener(this);
            TextView title = keyView.findViewById(R.id.tv_hot_project);
            title.setText(htmlStr.toString());

            // measure(0, 0) passes UNSPECIFIED for both dimensions, giving the chip's natural
            // width before it is attached.
            keyView.measure(0, 0);

            // Example with maxWidth 1000 and dip12 36: chips of 400 and 400 fill the row to 800. A
            // 230 chip gives 1030, which exceeds 1000, but 994 fits, so it stays on this row with
            // its right margin removed. A following 100 chip gives 1130 and 1094, so it opens a
            // new row with addWidth 100.
            if (keyView.getMeasuredWidth() + addWidth <= maxWidth) {
                horizontalLayout.addView(keyView);
                addWidth += keyView.getMeasuredWidth();
            } else {
                // 去掉右边距（dip12）后仍放不下，则换到新的一行
                if (keyView.getMeasuredWidth() + addWidth - dip12 > maxWidth) {
                    horizontalLayout = createHorHotLayout(llHomeSearchHistory);
                    horizontalLayout.addView(keyView);
                    addWidth = keyView.getMeasuredWidth();
                } else {
                    // 控件位于行尾，去掉右边距后可以放下
                    LinearLayout layout = keyView.findViewById(R.id.item_layout);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                    // addWidth still adds the full measured width, including the dropped margin,
                    // so the next chip is tested against that larger total.
                    params.rightMargin = 0;
                    horizontalLayout.addView(keyView);
                    addWidth += keyView.getMeasuredWidth();
                }
            }
            historyView.add(keyView);
        }
    }

    /**
     * Appends one full-width horizontal row to the container and returns it. Rows are only added
     * here; hotHistorySearchCreate clears them with removeAllViews.
     */
    private LinearLayout createHorHotLayout(LinearLayout llHomeSearchHistory) {
        LinearLayout horHotLayout = new LinearLayout(getActivity());
        horHotLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llHomeSearchHistory.addView(horHotLayout, params);
        return horHotLayout;
    }

    /**
     * Uses the decor view's window token, so the keyboard hides whichever view holds focus.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Registered only on history chips, whose ids come from ToolHelper.generateViewId, so the id
     * identifies the tapped chip.
     */
    @Override
    public void onClick(View v) {
        int curIndex = v.getId();
        hotListClick(curIndex);
    }

    /**
     * Finds the chip's position by id. If no chip matches, index stays equal to the size and the
     * method returns. The position indexes dataList directly, which works because both lists were
     * filled in the same order.
     */
    private void hotListClick(int curIndex) {
        int index = historyView.size();
        for (int i = 0; i < historyView.size(); i++) {
            if (historyView.get(i).getId() == curIndex) {
                index = i;
                break;
            }
        }
        if (index >= historyView.size()) {
            return;
        }

        // Saving moves the tapped term to the newest end of the stored history before the list
        // opens.
        saveHistory(dataList.get(index));

        startOfficePage(dataList.get(index));
    }

    /**
     * Stores newHistory as the newest entry, keeping at most 50 terms and no duplicates; empty
     * input is ignored.
     */
    private void saveHistory(String newHistory) {
        if (TextUtils.isEmpty(newHistory)) {
            return;
        }

        //  存储历史记录
        if (sp == null) {
            sp = getActivity().getSharedPreferences("saveSearchData", Context.MODE_PRIVATE);
        }
        String oldJson = sp.getString("home_office", "");
        Gson gson = new Gson();
        List<String> temp = null;
        if (oldJson != null && !TextUtils.isEmpty(oldJson)) {
            temp = gson.fromJson(oldJson, new TypeToken<List<String>>() {
            }.getType());
        }
        if (temp == null) {
            temp = new ArrayList<>();
        }
        // A repeated term is removed first, so it moves to the end instead of appearing twice. The
        // comparison uses equals, so it is case-sensitive.
        if (temp.contains(newHistory)) {
            temp.remove(newHistory);
        }
        // Removes the oldest entries until fewer than 50 remain, so after the add the list holds
        // at most 50. Example: with 50 stored, a new term leaves 49 and then 50. With 50 stored
        // and the term already present, removing it leaves 49, nothing is trimmed, and the list
        // ends at 50.
        while (50 <= temp.size()) {
            temp.remove(0);
        }
        temp.add(newHistory);
        String json = gson.toJson(temp);
        // commit() writes synchronously, so the updated history is stored before the caller starts
        // the list activity.
        sp.edit().putString("home_office", json).commit();
    }
}
