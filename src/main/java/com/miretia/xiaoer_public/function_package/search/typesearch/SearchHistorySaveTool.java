/*
 * Keeps recently chosen search entries as a JSON list of maps in the private "MAP_HISTORY"
 * preferences, under the "videoHistory" key. A new entry replaces an earlier one for the same
 * video and goes to the front, and the list is then cut to a maximum length.
 */
package com.miretia.xiaoer_public.function_package.search.typesearch;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchHistorySaveTool{

    /**
     * 保存搜索记录
     * @param context 上下文
     * @param map 数据
     * @param type 搜索类型
     */
    public static void saveSearch(Context context,Map<String, Object> map, String type){
        // -1 selects the default limit of 10, which videoDistinct applies.
        saveSearch(context, map, type, -1);
    }

    /**
     * @param size 默认10条
     */
    public static void saveSearch(Context context,Map<String, Object> map, String type, int size){
        SharedPreferences sp = context.getSharedPreferences("MAP_HISTORY", Context.MODE_PRIVATE);
        String historyKey = "";
        // Only the three BaseSearch type codes, compared as decimal strings such as "1501", map to
        // a key. Any other type saves nothing.
        if ((BaseSearch.TYPE_HISTORY + "").equals(type) || (BaseSearch.TYPE_REPEAT + "").equals(type) || (BaseSearch.TYPE_ENTER + "").equals(type)){
            historyKey = "videoHistory";
        }

        if (TextUtils.isEmpty(historyKey)){
            return;
        }

        String spHistory = sp.getString(historyKey, "");
        Gson gson = new Gson();
        List<Map<String, Object>> list = null;
        try {
            // An empty stored string gives a null list, as does unreadable JSON, since the
            // exception is swallowed. In either case the history starts over with this one entry.
            list = gson.fromJson(spHistory, new TypeToken<List<Map<String, Object>>>(){}.getType());
        } catch (IllegalStateException | JsonSyntaxException e) {
        }

        if(list == null){
            list = new ArrayList<>();
            list.add(map);
        }else{
            // Every type that reaches this point is one of the three cases below, because other
            // types returned above.
            switch (type) {
                case BaseSearch.TYPE_HISTORY + "":
                case BaseSearch.TYPE_ENTER + "":
                case BaseSearch.TYPE_REPEAT + "":
                    list = videoDistinct(list, map, size);
                    break;

                default:
                    break;
            }
        }

        String json = gson.toJson(list);
        // commit writes synchronously, so a getHistory read right after this call sees the new
        // list.
        sp.edit().putString(historyKey, json).commit();
    }

    /*
    视频去重
     */
    private static List<Map<String, Object>> videoDistinct(List<Map<String, Object>> array, Map<String, Object> map
            , int num){
        // If the new entry has a videoId, entries are matched by id. Entries saved from a typed
        // keyword carry only videoTitle and are matched by title.
        String videoTitle = (String) map.get("videoTitle");
        String videoId = (String) map.get("videoId");
        for (int i = 0; i < array.size(); i++) {
            if (!TextUtils.isEmpty(videoId)){
                if (videoId.equals(array.get(i).get("videoId"))) {
                    // Only the first match is removed. The break also stops the index walk once
                    // the list has shrunk.
                    array.remove(i);
                    break;
                }
            }else{
                if (!TextUtils.isEmpty(videoTitle) && videoTitle.equals(array.get(i).get("videoTitle"))) {
                    array.remove(i);
                    break;
                }
            }
        }
        array.add(0, map);
        // Example with the default limit: 10 stored entries plus a new one make 11, and the loop
        // removes index 10, the oldest entry.
        num = num == -1 ? 10 : num;
        if(array.size()>num){
            for (int i = array.size()-1; i >= num; i--) {
                array.remove(i);
            }
        }
        return array;
    }

}
