/*
 * Runs the video search inside the search screen, switching one frame between four views: saved
 * history, instant suggestions, full results, and a no-result page with a fallback list.
 * repeatSearch turns keystrokes into suggestion requests (type 6) and Enter into a result request
 * (type 7). Responses come back through searchData, which routes them by that number, and an empty
 * result triggers a fallback request (type 8). Suggestion requests are coalesced so that at most
 * one is in flight, and the shared param map keeps the last keyword for the no-result message.
 * initSearch must run after construction and before any search.
 */
package com.miretia.xiaoer_public.function_package.search.typesearch;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.media.video.videolist.VideoDetailOtherAdapter;
import com.miretia.xiaoer_public.main.MyScrollView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 视频指南搜索
 **/
public class VideoGuideSearch extends BaseSearch implements View.OnClickListener {

    private RecyclerView instantRL;
    private LinearLayout historyLayout;
    private RecyclerView historyRL;
    private TextView clearHistory;
    private MyScrollView enterLayout;
    private RecyclerView enterRL;
    private LinearLayout noMessageLayout;
    private TextView notifyText;

    /**
     * Loaded lazily by getHistory or clearHistory. It uses the same preferences file that
     * SearchHistorySaveTool writes.
     */
    private SharedPreferences sp;
    /**
     * Becomes true on the first repeatSearch call and is never set back, so scrolling a list hides
     * the keyboard only after a search has been made.
     */
    private boolean isSoftShow = false;
    private SearchVideoAdapter instantAdapter;
    private SearchVideoAdapter historyAdapter;
    private VideoDetailOtherAdapter otherAdapter;
    /**
     * Reused by requests from repeatSearch, which overwrites the keyword, page and size fields on
     * each call. noMessage later reads projectName from it.
     */
    private Map<String, Object> param = new HashMap<>();
    /**
     * Static so that SearchBaseActivity can set it. It holds a type code, and repeatSearch calls
     * of that type are skipped; any response resets it to -1.
     */
    public static int noSearch = -1;
    /**
     * Keyword of the suggestion request in flight, or null. Only one is sent at a time.
     */
    private String instantSent = null;
    /**
     * Latest keyword typed for suggestions. Empty while the history is shown.
     */
    private String instantWanted = "";

    public VideoGuideSearch(Context mContext, ViewGroup view) {
        super(mContext, view);
    }

    @Override
    public void repeatSearch(String keyWord, int type) {
        isSoftShow = true;
        param.put("projectName", keyWord);
        param.put("page", 1);
        param.put("mobileTab", "1");

        switch (type) {

            case TYPE_ENTER:
                if (noSearch == BaseSearch.TYPE_ENTER){
                    return;
                }

                if (TextUtils.isEmpty(keyWord.trim())){
                    return;
                }

                // Saved with only a title, so clicking this history row later reruns the keyword
                // instead of opening a video.
                Map<String, Object> map = new HashMap<>();
                map.put("videoTitle", keyWord.trim());
                SearchHistorySaveTool.saveSearch(getmContext(), map, BaseSearch.TYPE_ENTER + "");

                // Old results are cleared before the request so the new results replace them
                // rather than being appended.
                if (otherAdapter != null){
                    otherAdapter.clearData();
                }
                // Results come from one request of up to 100 items, with page fixed at 1.
                param.put("pageSize", 100);
                httpData("https://api.listing.example/apiv1/news/viewVideos", param, 7);
                break;

            case TYPE_REPEAT:
                if (noSearch == BaseSearch.TYPE_REPEAT){
                    return;
                }

                // An empty keyword means the field was cleared. The wanted keyword is reset so any
                // pending suggestion response is dropped, and the history is shown again.
                if (TextUtils.isEmpty(keyWord.trim())){
                    instantWanted = "";
                    history(getHistory());
                    return;
                }
                instantWanted = keyWord;

                // Stale suggestions are cleared at once, even when no new request is sent below.
                if (instantAdapter != null){
                    instantAdapter.clearData();
                }
                if (instantSent != null){
                    // instant() sends the latest keyword when the pending response arrives.
                    return;
                }
                // Example: typing "a" sends "a". Typing "ab" before that answer arrives only
                // updates instantWanted. When "a" is answered, instant sees that "ab" differs and
                // sends it, and only the "ab" answer is displayed.
                instantSent = keyWord;
                param.put("pageSize", 15);
                httpData("https://api.listing.example/apiv1/news/viewVideos", param, 6);
                break;

            default:
                break;
        }

    }

    @Override
    protected void httpFail(int type, int error) {
        if (type == 6) {
            // A failed suggestion request no longer blocks the next keystroke's request.
            instantSent = null;
        }
    }

    @Override
    protected void initSearch() {
        initView();
        initData();
    }

    @Override
    protected void searchData(int type, Map<String, Object> result) {
        // Any response, including the fallback, lifts the skip set through searchEnter.
        noSearch = -1;
        switch (type) {

            case 6:
                instant(result);
                break;

            case 7:
                enter(result);
                break;

            case 8:
                noMessage(result);
                break;

            default:
                break;

        }
    }

    private void noMessage(Map<String, Object> result){
        historyLayout.setVisibility(View.GONE);
        instantRL.setVisibility(View.GONE);
        enterLayout.setVisibility(View.VISIBLE);
        noMessageLayout.setVisibility(View.VISIBLE);

        List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
        if (otherAdapter == null){
            otherAdapter = new VideoDetailOtherAdapter(getmContext());
            otherAdapter.setItemType(1);
            enterRL.setLayoutManager(new LinearLayoutManager(getmContext()));
            enterRL.setNestedScrollingEnabled(false);
            enterRL.setAdapter(otherAdapter);
        }
        // The adapter was cleared when the Enter request was sent, so the fallback list becomes
        // its only content.
        otherAdapter.addItemList(content);

        // Reads the keyword left by the last repeatSearch call. Example: "abcdefghijkl" is shown
        // as "abcdefghij...".
        String projectName = ((String) param.get("projectName")).trim();
        if (projectName.length() > 10){
            projectName = projectName.substring(0, 10) + "...";
        }
        notifyText.setText("抱歉，没有找到与 \"" + projectName + "\" 相关的视频");
    }

    private void enter(Map<String, Object> result) {
        historyLayout.setVisibility(View.GONE);
        instantRL.setVisibility(View.GONE);
        enterLayout.setVisibility(View.VISIBLE);
        noMessageLayout.setVisibility(View.GONE);

        List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
        if (content == null || content.size() == 0){
            // nothing found: load a fallback list for the no-result page
            Map<String, Object> param = new HashMap<>();
            param.put("mobileTab", "1");
            httpData("https://api.listing.example/apiv1/news/viewVideos", param, 8);
            return;
        }

        // The adapter and layout manager are built once and reused by later searches; noMessage
        // builds the same setup if it runs first.
        if (otherAdapter == null){
            otherAdapter = new VideoDetailOtherAdapter(getmContext());
            otherAdapter.setItemType(1);
            enterRL.setLayoutManager(new LinearLayoutManager(getmContext()));
            enterRL.setNestedScrollingEnabled(false);
            enterRL.setAdapter(otherAdapter);
        }
        otherAdapter.addItemList(content);
    }

    /**
     * Handles a suggestion response: it drops the response, resends the newer keyword, or shows
     * the list, depending on what was typed while the request was out.
     */
    private synchronized void instant(Map<String, Object> result) {
        // The in-flight marker is cleared first, so a new request may be sent either here or by
        // the next keystroke.
        String sent = instantSent;
        instantSent = null;
        if (TextUtils.isEmpty(instantWanted.trim())){
            // The history is shown, so suggestions are no longer wanted.
            return;
        }
        // A keystroke arrived while this request was out, so its answer is stale. The latest
        // keyword is sent instead, and nothing is shown.
        if (!instantWanted.equals(sent)){
            instantSent = instantWanted;
            // The map is copied, so later repeatSearch calls writing to the shared param do not
            // change this request's parameters.
            Map<String, Object> next = new HashMap<>(param);
            next.put("projectName", instantWanted);
            next.put("page", 1);
            next.put("mobileTab", "1");
            next.put("pageSize", 15);
            httpData("https://api.listing.example/apiv1/news/viewVideos", next, 6);
            return;
        }
        historyLayout.setVisibility(View.GONE);
        enterLayout.setVisibility(View.GONE);

        List<Object> content = (List<Object>) result.get("content");
        // An empty answer hides the suggestion list without bringing back the history.
        if (content == null || content.size() == 0){
            instantRL.setVisibility(View.GONE);
            return;
        }else{
            instantRL.setVisibility(View.VISIBLE);
        }

        if (instantAdapter == null){
            instantAdapter = new SearchVideoAdapter(getmContext());
            instantAdapter.setSearchType(BaseSearch.TYPE_REPEAT);
            instantRL.setLayoutManager(new LinearLayoutManager(getmContext()));
            instantRL.setAdapter(instantAdapter);
        }
        // Sets the keyword the rows highlight. It is the keyword this response answers, which may
        // be untrimmed.
        instantAdapter.setSearchStr(sent);
        // Suggestions are replaced, unlike results, which otherAdapter appends.
        instantAdapter.clearData();
        instantAdapter.addList(content);
    }

    private void history(List<Object> history) {
        enterLayout.setVisibility(View.GONE);
        instantRL.setVisibility(View.GONE);
        if (history == null || history.size() == 0){
            historyLayout.setVisibility(View.GONE);
            return;
        }else{
            historyLayout.setVisibility(View.VISIBLE);
        }

        if (historyAdapter == null){
            historyAdapter = new SearchVideoAdapter(getmContext());
            historyAdapter.setSearchType(BaseSearch.TYPE_HISTORY);
            historyRL.setLayoutManager(new LinearLayoutManager(getmContext()));
            historyRL.setAdapter(historyAdapter);
        }
        // History rows are not highlighted. The empty keyword also keeps the shared static value
        // from carrying over a suggestion keyword.
        historyAdapter.setSearchStr("");
        historyAdapter.clearData();
        historyAdapter.addList(history);
    }

    private void initView() {
        instantRL = findViewById(R.id.instant_search_rl);
        historyLayout = findViewById(R.id.search_guide_video_history_layout);
        historyRL = findViewById(R.id.search_guide_video_history_rl);
        clearHistory = findViewById(R.id.search_guide_video_clear_history);
        enterLayout = findViewById(R.id.search_enter_layout);
        noMessageLayout = findViewById(R.id.search_no_message_layout);
        notifyText = findViewById(R.id.search_no_message_notify_text);
        enterRL = findViewById(R.id.search_guide_video_enter_rl);

        clearHistory.setOnClickListener(this);
    }

    private void initData() {
        instantRL.setVisibility(View.GONE);
        historyLayout.setVisibility(View.GONE);
        enterLayout.setVisibility(View.GONE);
        // Starts on the history view, or on an empty frame when there is no history.
        history(getHistory());

        // Both lists share one listener, which hides the keyboard on vertical scrolling.
        instantRL.addOnScrollListener(listener);
        historyRL.addOnScrollListener(listener);
    }

    private List<Object> getHistory() {
        if (sp == null) {
            sp = getmContext().getSharedPreferences("MAP_HISTORY", Context.MODE_PRIVATE);
        }
        if (TextUtils.isEmpty("videoHistory")) {
            return null;
        }

        // Reads the JSON that SearchHistorySaveTool writes. An empty or unreadable value gives
        // null, which history treats as no entries.
        String spHistory = sp.getString("videoHistory", "");
        Gson gson = new Gson();
        List<Object> list = null;
        try {
            list = gson.fromJson(spHistory, new TypeToken<List<Object>>() {
            }.getType());
        } catch (IllegalStateException | JsonSyntaxException e) {
        }
        return list;
    }

    private void clearHistory() {
        if (sp == null) {
            sp = getmContext().getSharedPreferences("MAP_HISTORY", Context.MODE_PRIVATE);
        }
        // Stores an empty string rather than removing the key, and both readers treat it as no
        // history.
        sp.edit().putString("videoHistory", "").commit();
        if (historyAdapter != null) {
            historyAdapter.clearData();
        }
        historyLayout.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_guide_video_clear_history) {
            clearHistory();
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.search_guide_video;
    }

    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is the vertical scroll amount, so scrolling that is only horizontal leaves the
            // keyboard up.
            if(dy!=0&&isSoftShow) {
                hideInput();
            }
        }
    };

    MyScrollView.OnScrollChangedListener scrollListener = new MyScrollView.OnScrollChangedListener() {
        @Override
        public void onScrollChanged(ScrollView scrollView, int l, int t, int oldL, int oldT) {
            if(t-oldT!=0&&isSoftShow) {
                hideInput();
            }
        }
    };

    protected void hideInput() {
        InputMethodManager manager = (InputMethodManager) getmContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requires the context passed to the constructor to be an Activity, which holds because
        // SearchBaseActivity passes itself.
        View view = ((Activity) getmContext()).getWindow().getDecorView();
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
