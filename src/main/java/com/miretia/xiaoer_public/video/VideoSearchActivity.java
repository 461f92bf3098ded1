/*
 * Runs a video search screen where the user enters a keyword or taps a saved history label, and a
 * request fetches matching videos into a two-column grid. When a search returns no videos, a
 * second request loads recommended videos into a staggered grid, with a no-result notice and a
 * recommendation title shown above it. Past keywords are kept as a JSON list in the "videoSearch"
 * preferences and rebuilt as wrapping rows of labels whenever the input becomes empty. Each
 * keyword search bumps a sequence number, and answers that arrive after a newer search has started
 * are discarded. onCreate must find the views and read the dimensions before it first draws the
 * history.
 */
package com.miretia.xiaoer_public.video;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoSearchActivity extends SupperFragmentActivity implements View.OnClickListener {
     private RecyclerView videoRL;
    private ImageView clearAllImage, clearHistoryImage;
    private EditText inputText;
    private TextView cancelText, recommendTitleText;
    private RelativeLayout historyLayout;
    private LinearLayout labelLayout, noMsgLayout;
    private int dip18, dip12;
    /**
     * One request map is shared by every keyword search; initData seeds page and mobileTab, and
     * each search then overwrites projectName and pageSize, so values set by one search carry into
     * the next.
     */
    private Map<String, Object> param = new HashMap<>();
    /**
     * The same list is handed to both adapters, and each result handler clears and refills it
     * before notifying its adapter.
     */
    private  List<Map<String, Object>> dataList = new ArrayList<>();
    private MyRecyclerViewAdapter myRecyclerViewAdapter; //推荐
    private MyVerticalRecyclerViewAdapter myVerticalRecyclerViewAdapter;//搜索结果
    private RecyclerView rvVertical; //搜索结果集合
    /**
     * Counts keyword searches (type 7 requests) and is compared inside request callbacks to tell
     * the newest search from older ones.
     */
    private int searchSeq;

    public VideoSearchActivity() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();
        setContentView(R.layout.activity_search_video);
        // initData runs first because createHistoryItem, reached through showHistory, needs dip12
        // and dip18; initView must run before showHistory because that method changes the found
        // views.
        initData();
        initView();
        showHistory();

    }

    private void initData() {
        // getDimension returns pixels as a float, and the cast truncates it to an int.
        dip12 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
        dip18 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        param.put("page", 1);
        param.put("mobileTab","1");
    }

    private void initView() {
        rvVertical = findViewById(R.id.rv_vertical);
        clearAllImage = findViewById(R.id.search_house_clean_all);
        inputText = findViewById(R.id.act_input_house_name);
        cancelText = findViewById(R.id.act_cancel);
        historyLayout = findViewById(R.id.search_home_history_layout);
        clearHistoryImage = (ImageView) findViewById(R.id.act_empty_search_history);
        labelLayout = findViewById(R.id.history_label_layout);
        videoRL = findViewById(R.id.search_video_rl);
        noMsgLayout = (LinearLayout) findViewById(R.id.search_no_msg_layout);
        recommendTitleText = (TextView) findViewById(R.id.search_recommend_title_text);

        videoRL.setNestedScrollingEnabled(false);
        rvVertical.setNestedScrollingEnabled(false);

        clearAllImage.setOnClickListener(this);  //清空输入
        cancelText.setOnClickListener(this);   //取消
        clearHistoryImage.setOnClickListener(this); //清除历史记录
        // Recommendations use a staggered two-column grid, while search results use a fixed
        // two-column grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        videoRL.setLayoutManager(layoutManager);
        // 垂直
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvVertical.setLayoutManager(manager);

        //输入监听
        inputText.addTextChangedListener(new SearchText(inputText));
        inputText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release counts, so one press of Enter sends one search, and a blank
                // or whitespace-only entry sends nothing.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //判断当前输入的字符是否为空
                    String str = inputText.getText().toString().trim();
                    //点击搜索功能之后就把数据保存在本地
                    if (!TextUtils.isEmpty(str)){
                        historyLayout.setVisibility(View.GONE);//当有搜索关键字的时候，把历史记录设置为不显示
                        labelLayout.setVisibility(View.GONE);
                        saveSearch(str);
                        param.put("projectName", str);
                        param.put("pageSize", 100);
                        // Type 7 marks a keyword search, which advances searchSeq in httpData.
                        httpData("https://api.example/apiv1/news/viewNormalVideoList", param, 7);
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as well.
                return false;
            }
        });
    }

    //保存搜索的内容
    private void saveSearch(String history){
        // Saves a keyword with the newest entry last and no duplicates; for example ["a","b"] plus
        // "a" becomes ["b","a"].
        SharedPreferences sp = getSharedPreferences("videoSearch", MODE_PRIVATE);
        String longHistory = sp.getString("searchContent", "");
        SharedPreferences.Editor edit = sp.edit();//获取编辑器
        Gson gson = new Gson();
        List<String> list = null;
        //容错处理，防止解析出错
        try {
            list = gson.fromJson(longHistory, new TypeToken<List<String>>() {}.getType());
        } catch (IllegalStateException | JsonSyntaxException ignored) {

        }
        // Gson gives null for an empty stored string, and a parse error leaves the list null as
        // well, so both cases start an empty history.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(history)) {
            // Removing before adding moves an existing keyword to the end instead of storing it
            // twice.
            list.remove(history);
            list.add(history);
        }
        String json = gson.toJson(list);
        edit.putString("searchContent", json);
        // commit writes synchronously; its boolean result is not checked.
        edit.commit();
    }

    //将历史记录清空
    private void clearhistory(){
        SharedPreferences sp = getSharedPreferences("videoSearch", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // clear removes every key in the "videoSearch" file, not only searchContent.
        edit.clear().commit();
    }

    //展示历史记录
    private void showHistory(){
        // Result views are hidden only when at least one history entry exists; with no history
        // they keep whatever visibility they had.
        SharedPreferences sp = getSharedPreferences("videoSearch", MODE_PRIVATE);
        String longHistory = sp.getString("searchContent", "");
        if (!TextUtils.isEmpty(longHistory)){
            Gson gson = new Gson();
            List<String> list      = null;
            try {
                list = gson.fromJson(longHistory, new TypeToken<List<String>>() {}.getType());
            } catch (IllegalStateException | JsonSyntaxException ignored) {

            }
            if (list != null && list.size() > 0) {
                historyLayout.setVisibility(View.VISIBLE);
                labelLayout.setVisibility(View.VISIBLE);
                videoRL.setVisibility(View.GONE);
                noMsgLayout.setVisibility(View.GONE);
                recommendTitleText.setVisibility(View.GONE);
                rvVertical.setVisibility(View.GONE);
                createHistoryItem(labelLayout, list);
            } else {
                historyLayout.setVisibility(View.GONE);
                labelLayout.setVisibility(View.GONE);
            }
        } else {
            historyLayout.setVisibility(View.GONE);
            labelLayout.setVisibility(View.GONE);
        }
    }

    //创建历史记录的内容
    private void createHistoryItem(LinearLayout layout, List<String> list) {
        layout.removeAllViews();
        // Available row width is the screen width minus dip18 and one more pixel, the same limit
        // for every row.
        int totalWidth = Utils.getScreenWidth(this) - dip18 - 1; //减去布局左右的边距
        int itemWidth = 0;
        // The first row is created before the loop, so even a single label has a row to go into.
        LinearLayout parent = createHorHotLayout(layout);
        for (int i = 0; i < list.size(); i++) {
            // Labels are drawn in stored order, so the oldest keyword comes first and the most
            // recent last.
            View item = LayoutInflater.from(this).inflate(R.layout.adapter_search_hot_item, null);
            // Each label routes its clicks to onClick, whose default branch handles them in
            // labelClick.
            item.setOnClickListener(this);
            TextView labelText = item.findViewById(R.id.tv_hot_project);
            labelText.setText(list.get(i));
            // measure(0, 0) passes unspecified zero-sized specs, so the label reports its natural
            // width.
            item.measure(0, 0);
            // Example with totalWidth 1000 and dip12 of 12: after 900 px, a 110 px label gives
            // 1010, and 1010 minus 12 is 998, so it stays on this row with its right margin set to
            // zero; a 120 px label gives 1008 after the subtraction and starts a new row.
            if (itemWidth + item.getMeasuredWidth() > totalWidth) {
                //如果当前子view剩下的宽度不足以放置下面的label，那么就直接调用创建布局
                if (itemWidth + item.getMeasuredWidth() - dip12 > totalWidth) {
                    parent = createHorHotLayout(layout);
                    parent.addView(item);
                    // The new row's running width starts from this label alone.
                    itemWidth = item.getMeasuredWidth();
                } else {//如果当前的item的宽度大于当前剩下的长度，那么就需要将距离为零
                    LinearLayout ll = item.findViewById(R.id.item_layout);
                    LinearLayout.LayoutParams ll_param = (LinearLayout.LayoutParams) ll.getLayoutParams();
                    ll_param.rightMargin = 0;
                    ll.setLayoutParams(ll_param);
                    parent.addView(item);
                    itemWidth += item.getMeasuredWidth();
                }
            }else {
                parent.addView(item);
                itemWidth += item.getMeasuredWidth();
            }
        }
    }

    private LinearLayout createHorHotLayout(LinearLayout layout) {
        LinearLayout parent = new LinearLayout(this);
        parent.setBackgroundColor(Color.WHITE);
        parent.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp_parent = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(parent, lp_parent);
        return parent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_house_clean_all: //清空输入框
                // Clearing the text fires SearchText.onTextChanged with an empty string, which
                // hides this button and redraws the history.
                inputText.setText("");
                break;
            case R.id.act_cancel: //取消
                finish();
                break;
            case R.id.act_empty_search_history://清空历史记录
                historyLayout.setVisibility(View.GONE);
                labelLayout.setVisibility(View.GONE);
                clearhistory();
                break;
            default:
                //点击标签的事件
                labelClick(v);
                break;
        }
    }

    //在历史记录中，点击历史搜索对应的内容
    private void labelClick(View view) {
        //获取当前点击的标签
        TextView title = view.findViewById(R.id.tv_hot_project);
        if (title != null) {
            String name = title.getText().toString().trim();
            historyLayout.setVisibility(View.GONE);
            labelLayout.setVisibility(View.GONE);
            // Setting the text also runs SearchText, which shows the clear button; unlike the
            // Enter path, saveSearch is not called, so the history order stays as it was.
            inputText.setText(name);
            inputText.setSelection(name.length());
            param.put("projectName",name);
            param.put("pageSize",100);
            // This overwrites mobileTab with the integer 1 in place of the string "1" put there by
            // initData.
            param.put("mobileTab",1);
            httpData("https://api.example/apiv1/news/viewNormalVideoList", param, 7);
        }
    }

    private void searchResult(Map<String, Object> data, String key){
        // An absent or empty "content" list takes the else branch and asks for recommendations
        // instead.
        List<Map<String, Object>> content = (List<Map<String, Object>>)data.get("content");
        if (content != null && content.size()!= 0){
            rvVertical.setVisibility(View.VISIBLE);
            videoRL.setVisibility(View.GONE);
            noMsgLayout.setVisibility(View.GONE);
            recommendTitleText.setVisibility(View.GONE);

            //创建适配器
            if (myVerticalRecyclerViewAdapter==null){
                // The adapter is created on the first non-empty result and reused for later ones.
                myVerticalRecyclerViewAdapter = new MyVerticalRecyclerViewAdapter(this, dataList);
                rvVertical.setItemAnimator(new DefaultItemAnimator());
                rvVertical.setAdapter(myVerticalRecyclerViewAdapter);
            }
            myVerticalRecyclerViewAdapter.setTabInfo(null,null);
            myVerticalRecyclerViewAdapter.setSearchInput(key);
            dataList.clear();
            dataList.addAll(content);
            myVerticalRecyclerViewAdapter.notifyDataSetChanged();
            // Scrolling to the top keeps a new keyword's results from opening at the previous
            // scroll position.
            rvVertical.scrollToPosition(0);
        }else{
            // A fresh map without projectName is used, so key is null for this request; type 8
            // does not advance searchSeq, so it carries the sequence of the search that triggered
            // it and is dropped if the user searches again first.
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("videoFeature", "0");
            parameters.put("page", 1);
            parameters.put("pageSize", 100);
            parameters.put("mobileTab", 1);
            httpData("https://api.example/apiv1/news/viewNormalVideoList", parameters, 8);
        }
    }

    private void recommendResult(Map<String, Object> data){
        rvVertical.setVisibility(View.GONE);
        videoRL.setVisibility(View.VISIBLE);
        // The no-result notice and title are shown even when the recommendation list comes back
        // empty, in which case the grid keeps its previous items.
        noMsgLayout.setVisibility(View.VISIBLE);
        recommendTitleText.setVisibility(View.VISIBLE);
        List<Map<String, Object>> content = (List<Map<String, Object>>)data.get("content");

        if (content!=null && content.size() > 0) {
            //创建适配器
            if (myRecyclerViewAdapter == null) {
                myRecyclerViewAdapter = new MyRecyclerViewAdapter(this, dataList);
                videoRL.setItemAnimator(new DefaultItemAnimator());
                videoRL.setAdapter(myRecyclerViewAdapter);
            }
            // The recommendation adapter is configured with the fixed tab "0" and title "热点推荐" on
            // every refresh.
            myRecyclerViewAdapter.setTabInfo("0","热点推荐");
            dataList.clear();
            dataList.addAll(content);
            myRecyclerViewAdapter.notifyDataSetChanged();
            videoRL.scrollToPosition(0);
        }
    }

    //网络请求的方法
    private void httpData(final String url, final Map<String, Object> param, final int type) {
        // The keyword is read now because param is the shared map that a later search overwrites
        // before this answer may arrive.
        final String key = (String) param.get("projectName");
        // Example: with searchSeq at 3, a new search sends seq 4 and sets searchSeq to 4, so an
        // answer still pending for seq 3 fails the check below and is ignored.
        final int seq = type == 7 ? ++searchSeq : searchSeq;
        RequestHelper.readDataFromUrl(this, param,url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                // Answers that belong to an earlier search than the latest one are dropped.
                if (seq != searchSeq) {
                    return;
                }
                switch (type){
                    case 7:
                        // The keyword is the projectName captured when this request was sent.
                        searchResult(data, key);
                        break;
                    case 8:
                        recommendResult(data);
                        break;
                }
            }

            @Override
            public void doFail(int msg) {

            }
        });
    }

    /*搜索内容的监听事件*/
    class SearchText extends MyTextWatcher {
        public SearchText(TextView editText) {
            super(editText);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            //先显示X
            if (s.length() == 0) {
                clearAllImage.setVisibility(View.GONE);
                showHistory();
            } else {
                clearAllImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
