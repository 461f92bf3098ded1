/*
 * Turns a tapped search result into navigation plus bookkeeping. startActivity chooses a
 * destination screen from the source tag, launches it or hands a result back to the calling
 * Activity, then records the item. saveSearchData adds the item to one or more local history lists
 * kept in SharedPreferences, and most branches also call saveHistory to post a click record to a
 * remote analytics endpoint. loadHistory reads a list back newest first and cleanHistory empties
 * one. Each local list is a JSON array stored under a key equal to the name of its preferences
 * file, so one name identifies both.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity;
import com.miretia.xiaoer_public.function_package.media.video.videolist.VideoDetailActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.CommonListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static helpers and no fields; all persistent state lives in the SharedPreferences
 * files named by the preName arguments.
 */
public class SearchUtil {

    /**
     * 点击跳转相应页面，并且保存相应信息
     *
     * @param souce       搜索来源标识（tableName）
     * @param endId       点击的信息所属id
     * @param cityId      项目类型，地铁站搜索时为地铁线路id
     * @param projectName 信息名称
     */
    public static void startActivity(Context context, String souce, String endId, String cityId, String projectName) {
        // The pattern only matches a non-empty string if it contains a "<" followed later by a
        // ">", such as a highlighted keyword; such names are turned into plain text before being
        // stored or sent. The empty string also matches and stays empty, while a null projectName
        // throws here.
        if (projectName.matches("^(.*</?.*>.*)*$")) {
            projectName = Html.fromHtml(projectName) + "";
        }
        // This map is the record written to local history; the same instance is passed to every
        // saveSearchData call in a branch, so each list gets identical content.
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("tableId", endId);
        keyMap.put("tableName", souce);
        keyMap.put("projectName", projectName);
        keyMap.put("projectType", cityId);
        // A source string with no matching case does nothing at all: no screen opens and nothing
        // is saved. Switching on a null String throws a NullPointerException.
        switch (souce) {
            case "new_fxr_project_business_circel":
                FilterBean filterBean = new FilterBean();
                filterBean.businesscircle = endId;
                Intent intent = new Intent(context, CommonListActivity.class);
                // The four new-house location branches open the same list screen with the same
                // content type and differ only in which filter field receives endId.
                intent.putExtra("contentType", 27);
                intent.putExtra("FilterBean", filterBean);
                context.startActivity(intent);
                saveSearchData(context, "newSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "business");
                break;
            case "new_fxr_project_region":
                FilterBean filterBeanx = new FilterBean();
                filterBeanx.regionId = endId;
                Intent intentx = new Intent(context, CommonListActivity.class);
                intentx.putExtra("contentType", 27);
                intentx.putExtra("FilterBean", filterBeanx);
                context.startActivity(intentx);
                saveSearchData(context, "newSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "region");
                break;
            case "new_fxr_project_subway":
                FilterBean filterBeany = new FilterBean();
                filterBeany.isSubWay = "1";
                filterBeany.subWayId = endId;
                Intent intenty = new Intent(context, CommonListActivity.class);
                intenty.putExtra("contentType", 27);
                intenty.putExtra("FilterBean", filterBeany);
                context.startActivity(intenty);
                saveSearchData(context, "newSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "line");
                break;
            case "new_fxr_project_subway_station":
                FilterBean filterBeanz = new FilterBean();
                filterBeanz.isSubWay = "1";
                filterBeanz.subWayStationId = endId;
                // For a subway station the cityId argument carries the line id, so both the
                // station and its line reach the filter.
                filterBeanz.subWayId = cityId;
                Intent intentz = new Intent(context, CommonListActivity.class);
                intentz.putExtra("contentType", 27);
                intentz.putExtra("FilterBean", filterBeanz);
                context.startActivity(intentz);
                saveSearchData(context, "newSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "station");
                break;
            case "title_search_sub":
                // This branch acts only when context is an Activity; from any other Context it
                // neither returns a result nor saves history. Otherwise it puts the chosen name
                // into the caller's own intent, sets result code 1 and closes the screen.
                if (context instanceof Activity) {
                    Activity act = (Activity) context;
                    Intent intent1 = act.getIntent();
                    intent1.putExtra("title", projectName);
                    act.setResult(1, intent1);
                    saveSearchData(context, "subSearch", endId, keyMap);
                    act.finish();
                }
                break;
            case "title_search_second":
                FilterBean filterBean11 = new FilterBean();
                filterBean11.subName = projectName;
                filterBean11.subId = endId;
                // CommonListActivity.startCommonList is called with 1 in the second-hand branches
                // and 12 in the rental ones, each time with a FilterBean holding the chosen id or
                // name.
                CommonListActivity.startCommonList(context, 1, filterBean11);
                // endId is passed as the key here.
                saveSearchData(context, "secondSearch", endId, keyMap);
                break;
            case "title_search_rent":
                FilterBean filterBean12 = new FilterBean();
                filterBean12.subName = projectName;
                // Only the name reaches the rental list here; endId is used just as the history
                // key.
                CommonListActivity.startCommonList(context, 12, filterBean12);
                saveSearchData(context, "rentSearch", endId, keyMap);
                break;
            case "ProjectBase":
            case "new_fxr_project":
                Intent intent1 = new Intent(context, NewHouseDetailActivity.class);
                intent1.putExtra("projectId", endId);
                intent1.putExtra("projectType", cityId);
                intent1.putExtra("projectName", projectName);
                context.startActivity(intent1);
                saveSearchData(context, "newSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "project");
                break;
            case "new_fxr_sec_region":
                FilterBean filterBean1 = new FilterBean();
                filterBean1.regionId = endId;
                CommonListActivity.startCommonList(context, 1, filterBean1);
                saveSearchData(context, "secondSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "region");
                break;
            case "new_fxr_sec_business_circel":
                FilterBean filterBeans = new FilterBean();
                filterBeans.businesscircle = endId;
                CommonListActivity.startCommonList(context, 1, filterBeans);
                saveSearchData(context, "secondSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "business");
                break;
            case "new_fxr_sec_subway_station":
                FilterBean filterBean22 = new FilterBean();
                filterBean22.subWayStationId = endId;
                CommonListActivity.startCommonList(context, 1, filterBean22);
                saveSearchData(context, "secondSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "station");
                break;
            case "new_fxr_sec_subway":
                FilterBean filterBean2 = new FilterBean();
                filterBean2.subWayId = endId;
                CommonListActivity.startCommonList(context, 1, filterBean2);
                saveSearchData(context, "secondSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "line");
                break;
            case "new_fxr_sec_office":
                // The office and shop branches open the list with an empty filter, so endId is not
                // passed to the list screen; it is used only as the history key and, for offices,
                // in the click record.
                FilterBean filterBean4 = new FilterBean();
                Intent intent1x = new Intent(context, CommonListActivity.class);
                intent1x.putExtra("contentType", 28);
                intent1x.putExtra("bidding", "1");
                intent1x.putExtra("FilterBean", filterBean4);
                context.startActivity(intent1x);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "office");
                break;
            case "new_fxr_sec_shops":
                FilterBean filterBean5 = new FilterBean();
                // intent1 is the variable declared in the project case; all cases of a switch
                // share one scope, so it is reassigned here instead of declared again.
                intent1 = new Intent(context, CommonListActivity.class);
                intent1.putExtra("contentType", 19);
                intent1.putExtra("bidding", "1");
                intent1.putExtra("FilterBean", filterBean5);
                context.startActivity(intent1);
                saveSearchData(context, "homeSearch", endId, keyMap);
                break;
            case "plateshops":
                FilterBean filterBean3 = new FilterBean();
                filterBean3.plateId = endId;
                CommonListActivity.startCommonList(context, 1, filterBean3);
                saveSearchData(context, "secondSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "plate");
                break;
            case "new_fxr_rent_region":
                FilterBean filterBean3x = new FilterBean();
                filterBean3x.regionId = endId;
                CommonListActivity.startCommonList(context, 12, filterBean3x);
                saveSearchData(context, "rentSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "region");
                break;
            case "new_fxr_rent_business_circel":
                FilterBean filterBean5x = new FilterBean();
                filterBean5x.businesscircle = endId;
                CommonListActivity.startCommonList(context, 12, filterBean5x);
                saveSearchData(context, "rentSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "business");
                break;
            case "new_fxr_rent_subway_station":
                FilterBean filterBean6x = new FilterBean();
                filterBean6x.subWayStationId = endId;
                CommonListActivity.startCommonList(context, 12, filterBean6x);
                saveSearchData(context, "rentSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "station");
                break;
            case "new_fxr_rent_subway":
                FilterBean filterBean6 = new FilterBean();
                filterBean6.subWayId = endId;
                CommonListActivity.startCommonList(context, 12, filterBean6);
                saveSearchData(context, "rentSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "line");
                break;
            case "rent_plateshops":
                FilterBean filterBean7 = new FilterBean();
                filterBean7.plateId = endId;
                CommonListActivity.startCommonList(context, 12, filterBean7);
                saveSearchData(context, "rentSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "plate");
                break;
            case "new_fxr_sub":
                FilterBean filterBean8 = new FilterBean();
                filterBean8.subId = endId;
                filterBean8.subName = projectName;
                CommonListActivity.startCommonList(context, 1, filterBean8);
                saveSearchData(context, "secondSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "sub");
                break;
            case "new_fxr_rent":
                FilterBean filterBean9 = new FilterBean();
                filterBean9.subId = endId;
                CommonListActivity.startCommonList(context, 12, filterBean9);
                saveSearchData(context, "rentSearch", endId, keyMap);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "sub");
                break;

            case "new_fxr_news":
                // intent is the variable declared in the first case, reused the same way; the
                // detail page is a web view whose address ends with endId.
                intent = new Intent(context, HtmlShowActivity.class);
                intent.putExtra("url", "https://m.property-portal.example/need/news/" + endId);
                intent.putExtra("jty", "1");
                intent.putExtra("title", context.getString(R.string.information_details));
                intent.putExtra("shareTitle", projectName);
                context.startActivity(intent);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "news");
                break;
            case "new_form_fxr_video":
            // Both video source tags open the same detail screen keyed by endId.
            case "new_fxr_video":
                Intent videoIntent = new Intent(context, VideoDetailActivity.class);
                videoIntent.putExtra("videoId", endId);
                context.startActivity(videoIntent);
                saveSearchData(context, "homeSearch", endId, keyMap);
                saveHistory(context, "", projectName, endId, "video");
                break;
            case "only_search_sub":
                // Opens the community detail screen and records the item only in the "subSearch"
                // list, without a remote click record.
                Intent intent1z = new Intent(context, CommunityDetailsActivity.class);
                intent1z.putExtra("houseId", endId);
                context.startActivity(intent1z);
                saveSearchData(context, "subSearch", endId, keyMap);
                break;
        }
    }

    /**
     * Keeps one list per preName with the newest record at the end: any stored record whose id
     * equals key is removed, the oldest is dropped if the list is at the size limit, and keyMap is
     * appended.
     */
    public static void saveSearchData(Context context, String preName, String key, Map<String, Object> keyMap) {
        // A record whose projectName is present but null or empty is never stored; a map without a
        // projectName key at all is still saved.
        if (keyMap.containsKey("projectName") && (keyMap.get("projectName") == null || "".equals(keyMap.get("projectName")))) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The same string is used as the preferences file name and as the key inside it, which is
        // what loadHistory relies on when reading back.
        String str = sp.getString(preName, "");
        List<Map<String, Object>> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            // The first record of an empty store is saved without any de-duplication or size
            // check.
            list.add(keyMap);
        } else {
            // Stored records come back as generic maps, so a record may carry its id under
            // tableId, projectId or subId depending on who wrote it.
            list = gson.fromJson(str, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                //记录的id可能存放在tableId、projectId或subId中
                String s;
                // The first non-empty of tableId, projectId and subId is taken as the record's id.
                // Example: a stored record {tableId:"", projectId:"88"} yields "88", so saving
                // with key "88" removes it before the new copy is appended.
                if (!TextUtils.isEmpty((String) list.get(i).get("tableId"))) {
                    s = (String) list.get((i)).get("tableId");
                } else {
                    s = "";
                }
                if (TextUtils.isEmpty(s)) {
                    s = (String) list.get((i)).get("projectId");
                }
                if (TextUtils.isEmpty(s)) {
                    s = (String) list.get((i)).get("subId");
                }

                // Removing the old copy means a repeated tap moves the item to the end (newest)
                // instead of duplicating it.
                if (key.equals(s)) {
                    list.remove(i);
                }
            }
            // At most one record is dropped per call, and it is index 0, the oldest. Example: 20
            // stored records, none matching key, become 19 here and 20 again after the append.
            if (list.size() > 19) {
                list.remove(0);
            }
            list.add(keyMap);
        }
        // commit writes synchronously on the calling thread, so the record is on disk before the
        // method returns.
        sp.edit().putString(preName, gson.toJson(list)).commit();
    }

    public static List<Map<String, Object>> loadHistory(Context context, String preName) {
        SharedPreferences sp = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        // The "[]" default makes a never-written list parse to an empty list.
        String str = sp.getString(preName, "[]");
        Gson gson = new Gson();
        List<Map<String, Object>> mp = gson.fromJson(str,
                new TypeToken<List<Map<String, Object>>>() {
                }.getType());

        if (mp != null) {
            // Records are stored oldest first, so reversing gives callers newest first; the null
            // check covers a stored value that parses to null, and such a null is returned as is.
            Collections.reverse(mp);
        }
        return mp;
    }

    public static void cleanHistory(Context context, String preName) {
        // Passes preName to SPUtils.clear, which is expected to empty the same preferences file
        // that saveSearchData and loadHistory use.
        SPUtils.clear(context, preName);
    }

    /**
     * 保存搜索记录
     *
     * @param sourceNumberType 搜索来源
     * @param searchInfo       搜索关键字
     * @param keyId            关键字id，无id为空字符串
     * @param keyTab           关键字属性
     *                         city 城市 默认切换城市
     *                         project 项目
     *                         sub 小区
     *                         region 区域
     *                         line 地铁线路
     *                         station 地铁站
     *                         business 商圈
     *                         news 资讯
     */
    public static void saveHistory(Context context, String sourceNumberType, String searchInfo, String keyId, String keyTab) {

        // Builds a click record for the analytics endpoint; unlike saveSearchData it stores
        // nothing locally and does not skip an empty searchInfo.
        Map<String, Object> keyMap = new HashMap<>();
        // The session id is attached only for a logged-in user, so anonymous clicks are sent
        // without it.
        if (UserHelper.isLogin(context)) {
            keyMap.put("sessionId", UserHelper.getLoginUser(context).getSessionId());
        }
        keyMap.put("searchInfo", searchInfo);
        // searchSource and searchType are fixed values for every call from this class.
        keyMap.put("searchSource", "4");//搜索来源
        keyMap.put("searchType", "0");//默认0
        // keyId is sent as given, even when empty; keyTab tells the server which kind of item the
        // id refers to, as listed in the method's doc.
        keyMap.put("keyId", keyId);
        keyMap.put("keyTab", keyTab);

        String url = "https://api.property-portal.example/apiv1/other/searchClickAnalyze";
        // Fire-and-forget: both callbacks are empty, so a failed request is ignored and never
        // affects navigation or local history.
        RequestHelper.readDataFromUrl(context, keyMap, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> parms) {
            }

            @Override
            public void doFail(int status) {
            }
        }, false);
    }
}
