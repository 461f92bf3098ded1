/*
 * Draws one history entry or suggestion as a video title, colouring the typed keyword when the
 * adapter is in suggestion mode. On click, it either reruns a title-only entry as a search or
 * records the entry in history and opens the video's detail screen.
 */
package com.miretia.xiaoer_public.function_package.search.typesearch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.base.listadapter.BaseList;
import com.miretia.xiaoer_public.function_package.base.listadapter.BaseListAdapter;
import com.miretia.xiaoer_public.function_package.media.video.videolist.VideoDetailActivity;

import java.util.Map;

public class SearchVideoInstantList extends BaseList {

    private TextView text;
    private View line;
    private SharedPreferences sp;
    /**
     * Written by SearchVideoAdapter before each bind rather than owned by any single row.
     */
    public static String searchStr = "";

    public SearchVideoInstantList(BaseListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.list_history_map_search;
    }

    @Override
    protected void inflateContentView() {
        text = findViewById(R.id.search_history_item_text);
        line = findViewById(R.id.search_history_item_line);
    }

    @Override
    protected void bindContentView() {
        Map<String, Object> map = (Map<String, Object>) getObj();
        String videoTitle = (String) map.get("videoTitle");
        String videoId = (String) map.get("videoId");

        // The adapter's parameter is its search type, and only suggestion rows get highlighting.
        if ((Integer) getListAdapter().getParam() == BaseSearch.TYPE_REPEAT){
            // Only the first occurrence is coloured. Example: title "cooking tips" with searchStr
            // "tip" gives match 8, and the span covers indices 8 up to 11.
            int match = videoTitle.indexOf(searchStr);
            // The empty check is needed because indexOf with an empty string returns 0 for any
            // title.
            if (match != -1 && !TextUtils.isEmpty(searchStr)){
                SpannableString spannableString = new SpannableString(videoTitle);
                ForegroundColorSpan span = new ForegroundColorSpan(getmContext().getResources()
                        .getColor(R.color.house_ranking_text_more));
                spannableString.setSpan(span,match, match + searchStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setText(spannableString);
            }else{
                text.setText(videoTitle);
            }
        }else{
            text.setText(videoTitle);
        }

        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries saved from a typed keyword have no videoId. Clicking one reruns it as an
                // Enter search through the live search screen.
                if (TextUtils.isEmpty(videoId)){
                    SearchBaseActivity.searchEnter(videoTitle);
                }else{
                    // The type string is "1500" or "1502", taken from the adapter, and
                    // SearchHistorySaveTool maps either one to the video history key.
                    SearchHistorySaveTool.saveSearch(getmContext(), map,
                            String.valueOf(getListAdapter().getParam()));
                    Intent intent = new Intent(getmContext(), VideoDetailActivity.class);
                        intent.putExtra("videoId", videoId);
                    getmContext().startActivity(intent);
                }
            }
        });
    }

}
