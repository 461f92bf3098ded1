/*
 * Search screen that looks up housing by typed text, shows per-mode search history from the
 * "MAP_HISTORY" preferences, and returns the chosen entry to the caller through setResult. The
 * "page" extra picks the mode. Page 0 searches new projects through SearchMapNewListAdapter and
 * keeps history under "newKey", merging in the separate "history" entry. Pages 1 and 2 use
 * SearchMapSecondListAdapter with "secondKey" or "rentKey". Each text change either restores
 * history (empty text) or sends a remote query whose reply is ignored if the text has changed
 * since. Pressing Done or Enter records the pick in history and closes the screen.
 */
package com.miretia.xiaoer_public.function_package.search.map;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHouseMapInfoActivity extends SupperFragmentActivity implements View.OnClickListener {

    private TextView act_cancel;
    private EditText act_input_house_name;
    private RecyclerView searchRL;
    private LinearLayout noMsgLayout;
    private TextView noMsgText;
    private ImageView delAllImage;
    /**
     * Fetched lazily at each use if it is still null.
     */
    private InputMethodManager imm;

    private SearchMapNewListAdapter newListAdapter;
    private SearchMapSecondListAdapter secondListAdapter;

    /**
     * Text sizes in dp: the smaller one while the field is empty and the hint shows, the larger
     * once text is entered.
     */
    private int hintTextSize = 12;
    private int textSize = 14;

    /**
     * Rows given to the page-0 adapter. They hold either history entries or the latest search
     * response.
     */
    private List<Object> searchList = new ArrayList<>();

    /**
     * Mode taken from the "page" extra: 0 is new projects, and 1 and 2 use the second adapter,
     * each with its own history key.
     */
    private int page ;
    private String subWayId;

    private RelativeLayout historyClearLayout;
    private RelativeLayout historyTitleLayout;

    /**
     * Cached result of getHistoryData. It is set back to null when history is cleared, so the next
     * read goes to preferences.
     */
    private List<Object> historyList;
    private List<Object> oldList;
    private SharedPreferences historySp;
    private Gson gson;

    /**
     * Set true once any search request is sent and never reset here, so from then on vertical
     * scrolling hides the keyboard.
     */
    private boolean isSoftShow = false;

    public SearchHouseMapInfoActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_search_house_map_info);
        hideSupperTitleView();

        act_cancel = findViewById(R.id.act_cancel);
        act_input_house_name = findViewById(R.id.act_input_house_name);
        act_input_house_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, hintTextSize);
        LinearLayout searchListLayout = findViewById(R.id.search_list_layout);
        historyClearLayout = findViewById(R.id.search_history_clear_layout);
        historyTitleLayout = findViewById(R.id.history_title_layout);
        searchRL = findViewById(R.id.map_search_rl);
        delAllImage = findViewById(R.id.delete_all_image);
        noMsgLayout = findViewById(R.id.search_no_msg_layout);
        noMsgText = findViewById(R.id.search_no_msg_text);

        act_input_house_name.setHint("请输入楼盘名或小区名");

        act_cancel.setOnClickListener(this);
        historyClearLayout.setOnClickListener(this);
        delAllImage.setOnClickListener(this);

        act_input_house_name.setFocusable(true);
        act_input_house_name.setOnEditorActionListener(actionListener);

        if (imm == null){
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        // A missing extra gives page 0.
        page = getIntent().getIntExtra("page",0);
        subWayId = getIntent().getStringExtra("subWayId");
        searchListLayout.setVisibility(View.VISIBLE);
        // The watcher reads page and the adapters only when the text changes, and by then the code
        // below has set them.
        textChange(act_input_house_name);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchRL.setLayoutManager(layoutManager);
        // Both branches replace the generic hint set earlier with a mode-specific one.
        if (page == 0){
            newListAdapter = new SearchMapNewListAdapter(this, searchList);
            searchRL.setAdapter(newListAdapter);
            newListAdapter.notifyDataSetChanged();
            act_input_house_name.setHint("请输入区域/楼盘名称/开发商名称/项目地址");
        }else {
            act_input_house_name.setHint("请输入区域、板块、小区、地铁站");
            secondListAdapter = new SearchMapSecondListAdapter(this, page);
            searchRL.setAdapter(secondListAdapter);
        }

        gson = new Gson();
        // gson must be set first, because getHistoryData parses with it.
        showHistory();

        /**
         * RecycleView滑动时，软件盘也自动隐藏
         */
        searchRL.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy != 0 limits this to vertical scrolling, after a search has been sent.
                if (dy !=0 && isSoftShow){
                    if (imm == null){
                        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Loads the page's history into the list and toggles the history header, the clear button and
     * the empty-state message. Page 2 shows at most the first 8 entries: with 12 stored, entries 0
     * to 7 are shown. Pages 0 and 1 show every entry.
     */
    private void showHistory(){
        List<Object> history = getHistoryData();
        searchList.clear();
        if (history !=null && history.size()!=0){
            noMsgLayout.setVisibility(View.GONE);
            historyTitleLayout.setVisibility(View.VISIBLE);
            historyClearLayout.setVisibility(View.VISIBLE);
            // 搜索历史
            if (page == 0){
                searchList.addAll(history);
                // Puts the page-0 adapter into history mode for these rows.
                newListAdapter.setHistory(true);
                newListAdapter.notifyDataSetChanged();
            }else {
                // For pages 1 and 2, the list type is the page number while history is shown.
                secondListAdapter.setListType(page);
                if (page == 2){
                    if (history.size()>8){
                        secondListAdapter.setDataList(history.subList(0,8));
                    }else {
                        secondListAdapter.setDataList(history);
                    }

                }else {
                    secondListAdapter.setDataList(history);
                }

                secondListAdapter.notifyDataSetChanged();
            }
        }else {
            if (page == 0){
                newListAdapter.setHistory(false);
                newListAdapter.notifyDataSetChanged();
            }else {
                // With no history, pages 1 and 2 show the empty-state text, while page 0 only
                // leaves history mode.
                secondListAdapter.setDataList(null);
                noMsgLayout.setVisibility(View.VISIBLE);
                noMsgText.setText("没有任何搜索历史");
            }
            historyClearLayout.setVisibility(View.GONE);
            historyTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps page to its preferences key. Pages other than 0, 1 and 2 leave the key as "".
     */
    private String getKey(){
        String key = "";
        switch (page){
            case 0:
                key = "newKey";
                break;
            case 1:
                key = "secondKey";
                break;
            case 2:
                key = "rentKey";
                break;
        }

        return key;
    }

    /**
     * The first successful read is cached in historyList, and later calls return that cache
     * without reading preferences. For page 0, entries from "history" are placed ahead of the
     * entries under the page key, the merged list is stored under that key and "history" is removed.
     * Returns null when nothing is stored or the JSON is invalid.
     */
    private List<Object> getHistoryData() {
        String key = getKey();
        if (historyList == null){
            if (historySp == null){
                historySp = getSharedPreferences("MAP_HISTORY",Context.MODE_PRIVATE);
            }
            String list = historySp.getString(key, "");
            String oldStr = historySp.getString("history", "");
            // Returns null when page 1 or 2 has nothing under its key, or when page 0 has nothing
            // under either its key or "history".
            if (TextUtils.isEmpty(list)&&page!=0 || (page==0&&TextUtils.isEmpty(oldStr)&&TextUtils.isEmpty(list))){
                return null;
            }
            try{
                historyList = gson.fromJson(list,new TypeToken<List<Map<String,Object>>>(){}.getType());
                // Only page 0 reads "history". Its entries go first, followed by the page's own
                // entries.
                if (page==0&&!TextUtils.isEmpty(oldStr)){
                    oldList = gson.fromJson(oldStr,new TypeToken<List<Map<String,Object>>>(){}.getType());
                    if (oldList!=null&&historyList!=null){
                        oldList.addAll(historyList);
                        historyList = oldList;
                    }else if (oldList!=null&&historyList==null){
                        historyList = oldList;
                    }
                    // The merged list is saved under the page key and "history" is removed in one
                    // commit, so the entries move there permanently.
                    if (historyList!=null){
                        //清除老的数据
                        historySp.edit().putString(key, gson.toJson(historyList)).remove("history").commit();
                    }
                }
            }catch(IllegalStateException | JsonSyntaxException e){
                // On malformed JSON historyList stays null, so the next call reads preferences
                // again. Old "history" data that cannot be read is removed, so it cannot keep
                // hiding the page's own history.
                historySp.edit().remove("history").commit();
                return null;
            }

            return historyList;
        }else {
            return historyList;
        }
    }

    /**
     * Overwrites the current page's history with the given string as it is. onClick passes "" to
     * clear it.
     */
    private void setHistoryData(String JsonStr){
        if (historySp == null){
            historySp = getSharedPreferences("MAP_HISTORY",Context.MODE_PRIVATE);
        }
        String key = getKey();
        SharedPreferences.Editor editor = historySp.edit();
        editor.putString(key,JsonStr);
        editor.commit();
    }

    /**
     * Builds five sample rows whose "name" values run from "history0" to "history4".
     */
    public List<Object> createData() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Map<String, Object> row1 = new HashMap<String, Object>();
            row1.put("name", "history" + i);
            list.add(row1);
        }
        return list;
    }

    /**
     * 搜索
     */
    public void textChange(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = String.valueOf(s).trim();
                // Cleared before every edit so earlier results are not kept.
                searchList.clear();
                // Empty or whitespace-only text restores history and hides the clear-text icon.
                if(TextUtils.isEmpty(str)){
                    act_input_house_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP,hintTextSize);
                    showHistory();
                    delAllImage.setVisibility(View.GONE);
                } else {
                    act_input_house_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
                    delAllImage.setVisibility(View.VISIBLE);
                    // While results are shown, the history header and clear button stay hidden.
                    historyClearLayout.setVisibility(View.GONE);
                    historyTitleLayout.setVisibility(View.GONE);
                    if (page == 0){
                        getSearchNewData(str);
                    }else if (page == 1 || 2 == page){
                        getSearchSecondData(str);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Handles Done or Enter. It returns true for these even when the text is blank, which consumes
     * the event without closing the screen.
     */
    TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
            if(actionId == EditorInfo.IME_ACTION_DONE || (keyEvent!=null && keyEvent.getKeyCode()==KeyEvent.KEYCODE_ENTER)){

                String str = v.getText().toString().trim();
                if(!TextUtils.isEmpty(str)){
                    Intent intent = new Intent();
                    // Page 0 always closes here. With exactly one project listed, it returns that
                    // project's fields; otherwise it returns only the typed text as "houseName".
                    if (page == 0){
                        if (imm == null){
                            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        }
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        Bundle bundle = singleProject();
                        if (bundle!=null&&bundle.size()>0){
                            intent.putExtras(bundle);
                        }else {
                            intent.putExtra("houseName",str);
                        }
                        setResult(RESULT_OK,intent);
                        finish();
                    }else {
                        // Pages 1 and 2 close only when results are listed, and then return the
                        // first row as if it had been tapped.
                        if (secondListAdapter!=null && secondListAdapter.getItemCount()>0){
                            if (imm == null){
                                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            }
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            Map<String,Object> listMap = secondListAdapter.getItemData(0);

                            // The row is copied into a HashMap so it can be put as a Serializable
                            // extra and stored in history.
                            HashMap<String,Object> itemMap = new HashMap<>(listMap);
                            setHistory(itemMap);
                            intent.putExtra("item", itemMap);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    }
                }

                return true;
            }
            return false;
        }
    };

    /**
     * Acts only when the adapter reports exactly one row, which it takes from the first element of
     * searchList. That row is saved to history as projectName plus projectId. projectId is kept
     * only when it is non-empty and its removeZero form is neither "0" nor "null". Returns null
     * when the count is not one or the row is null.
     */
    private Bundle singleProject() {
        if (newListAdapter!=null && newListAdapter.getItemCount()==1){
            Map<String,Object> item = (Map<String, Object>) searchList.get(0);
            if (item == null){
                return null;
            }
            String projectName = (String) item.get("projectName");
            String projectId = (String) item.get("projectId");
            Bundle bundle = new Bundle();
            Map<String,Object> map = new HashMap<>();
            map.put("projectName",projectName);
            bundle.putString("houseName",projectName);
            if (!TextUtils.isEmpty(projectId)&&!"0".equals(PromptHelper.removeZero(projectId))&&!"null".equals(PromptHelper.removeZero(projectId))){
                bundle.putString("projectId",projectId);
                map.put("projectId",projectId);
            }
            setHistoryData(map);
            return bundle;
        }
        return null;
    }

    /**
     * Uses the same matching and front insertion as the map-based setHistoryData in
     * SearchBaseList, with no size limit. It first reads the separate "history" entry and removes
     * it, on every page and before parsing, so unreadable data there is discarded. On page 0 those
     * old entries are placed ahead of the page's own before matching. If parsing fails, the store
     * restarts as a list holding only the item.
     */
    protected void setHistoryData(Map<String,Object> item){
        if (historySp == null){
            historySp = getSharedPreferences("MAP_HISTORY",Context.MODE_PRIVATE);
        }
        String key = getKey();
        //同时将老数据读取出来
        String JsonStr = historySp.getString(key, "");
        String oldStr = historySp.getString("history", "");
        historySp.edit().remove("history").commit();
        List<Map<String,Object>> list = null;
        List<Map<String,Object>> oldList = null;
        Gson gson = new Gson();

        try{
            list = gson.fromJson(JsonStr,new TypeToken<List<Map<String,Object>>>(){}.getType());
            if (page==0 && !TextUtils.isEmpty(oldStr)){
                oldList = this.gson.fromJson(oldStr,new TypeToken<List<Map<String,Object>>>(){}.getType());
                if (oldList!=null&&list!=null){
                    oldList.addAll(list);
                    list = oldList;
                }else if (oldList!=null&&list==null){
                    list = oldList;
                }
            }
        }catch(IllegalStateException | JsonSyntaxException e){
        }

        if(list!=null){
            String name = (String) item.get("projectName");
            String districtId = (String) item.get("regionId");
            String subdistrictId = (String)item.get("projectId");
            for (int i = 0; i < list.size(); i++) {
                // An entry counts as the same place under the tiered rules: regionId first, then
                // projectId, then name alone.
                if (name.equals(list.get(i).get("projectName"))) {
                    if (!TextUtils.isEmpty(districtId)){
                        if (districtId.equals(list.get(i).get("regionId"))){
                            list.remove(i);
                            break;
                        }
                    }else if (!TextUtils.isEmpty(subdistrictId)){
                        if (subdistrictId.equals(list.get(i).get("projectId"))){
                            list.remove(i);
                            i--;
                        }
                    }else {
                        list.remove(i);
                        i--;
                    }
                }
            }
            list.add(0,item);

        }else{
            list = new ArrayList<>();
            list.add(item);
        }

        JsonStr = gson.toJson(list);
        historySp.edit().putString(key,JsonStr).commit();
    }

    /**
     * Used by pages 1 and 2. Entries with the same "type" and "ID" as the item are removed, the
     * item goes first, and the list is cut to 20. Example: 20 stored with no match gives 21, and
     * the last (oldest) entry is dropped to get back to 20. A parse error is printed and a fresh
     * list begins.
     */
    private void setHistory(Map<String,Object> item){
        if (historySp == null){
            historySp = getSharedPreferences("MAP_HISTORY",Context.MODE_PRIVATE);
        }
        String key = getKey();
        String JsonStr = historySp.getString(key, "");
        List<Map<String,Object>> list = null;

        try{
            list = gson.fromJson(JsonStr,new TypeToken<List<Map<String,Object>>>(){}.getType());
        }catch(IllegalStateException e){
            e.printStackTrace();
        }catch(JsonSyntaxException e){
            e.printStackTrace();
        }

        if(list==null){
            list = new ArrayList<>();
            list.add(item);
        }else{
            String type = (String) item.get("type");
            String ID = (String)item.get("ID");
            for (int i = 0; i < list.size(); i++) {
                String type1 = (String) list.get(i).get("type");
                String ID1 = (String)list.get(i).get("ID");
                if (type.equals(type1) && ID.equals(ID1)) {
                    list.remove(i);
                    i--;
                }
            }
            list.add(0,item);
            if (list.size()>20){
                while (list.size()>20){
                    list.remove(list.size()-1);
                }
            }
        }

        JsonStr = gson.toJson(list);
        historySp.edit().putString(key,JsonStr).commit();
    }

    /**
     * 新房搜索接口
     * @param searchName 搜索关键字
     */
    public void getSearchNewData(final String searchName) {
        // Marks that a search has run, which turns on hide-on-scroll.
        isSoftShow = true;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("search", searchName);
        // Always requests the first page of 10 results. The subWayId from the starting Intent is
        // added only when present.
        paramMap.put("page", 1);
        paramMap.put("pageSize", 10);
        if (!TextUtils.isEmpty(subWayId)){
            paramMap.put("subWayId",subWayId);
        }
        RequestHelper.RequestCallback callBack = new RequestHelper.RequestCallback(){

            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                List<Object> content = (List<Object>) resultMap.get("content");
                // Ignores replies for text that is no longer in the field. For example, if the
                // user types "ab" and then "abc", the late reply for "ab" is dropped.
                if (!searchName.equals(act_input_house_name.getText().toString().trim())){
                    return;
                }
                // Replaces the contents of searchList with this response.
                searchList.clear();
                searchList.addAll(content);
                // Switches the adapter out of history mode and passes it the query string.
                newListAdapter.setHistory(false);
                newListAdapter.setSearchStr(searchName);
                newListAdapter.notifyDataSetChanged();
            }

            @Override
            public void doFail(int status) {

            }
        };
        RequestHelper.readDataFromUrl(this, paramMap, "https://api.housing.example/apiv1/house/searchNewProject",
                Keys.NORMAL_RESULT, callBack, false);
    }

    /**
     * 二手房、租房区域、板块、地铁站、小区名搜索
     * @param searchName
     */
    private void getSearchSecondData(final String searchName){
        isSoftShow = true;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("searchName", searchName);
        paramMap.put("page", 1);
        // Requests the first page of up to 20 matches, with fromType fixed at "0".
        paramMap.put("pageSize", 20);
        paramMap.put("fromType", "0");
        RequestHelper.readDataFromUrl(this, paramMap, "https://api.housing.example/apiv1/other/queryRegionSubwaySubdistricts",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> resultMap) {
                        List<Object> listData = (List<Object>) resultMap.get("content");
                        // Applies the same stale-reply check as the new-project search.
                        if (!searchName.equals(act_input_house_name.getText().toString().trim())){
                            return;
                        }
                        if (listData != null && listData.size()>0){
                            noMsgLayout.setVisibility(View.GONE);
                            secondListAdapter.setSearchStr(searchName);
                            // List type 0 marks search results, whereas showHistory sets the type
                            // to the page number.
                            secondListAdapter.setListType(0);
                            secondListAdapter.setDataList(listData);
                        }else {
                            // Empty or missing content clears the list and shows a no-results
                            // message.
                            secondListAdapter.clearData();
                            noMsgLayout.setVisibility(View.VISIBLE);
                            noMsgText.setText("暂无搜索结果");
                        }

                    }

                    @Override
                    public void doFail(int errorCode) {
                    }
                }, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Hides the keyboard and closes without setting a result.
            case R.id.act_cancel://取消
                if (imm == null){
                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                imm.hideSoftInputFromWindow(act_cancel.getWindowToken(), 0);
                finish();
                break;
            case R.id.search_history_clear_layout:
                // 清空删除搜索历史
                setHistoryData("");
                // Clearing the cache makes the next getHistoryData call read preferences again.
                historyList = null;
                historyClearLayout.setVisibility(View.GONE);
                historyTitleLayout.setVisibility(View.GONE);
                if (page == 0){
                    searchList.clear();
                    newListAdapter.notifyDataSetChanged();
                }else {
                    secondListAdapter.clearData();
                    secondListAdapter.notifyDataSetChanged();
                    noMsgLayout.setVisibility(View.VISIBLE);
                    noMsgText.setText("没有任何搜索历史");
                }

                break;
            case R.id.delete_all_image:
                // Clearing the text fires onTextChanged, which shows history again.
                act_input_house_name.setText("");
                break;
        }
    }

}
