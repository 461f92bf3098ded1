/*
 * Base list for map search screens that keeps search history in the "MAP_HISTORY" preferences file
 * and hands a picked result back to the hosting Activity. History is stored in two forms: a JSON
 * array of maps under a key the caller chooses, or a comma-joined string of names under "history".
 * Whichever history method runs first opens the preferences handle, and the others reuse it.
 * searchResult and hideInput cast getmContext() to Activity, so they need the list to be built
 * with an Activity context.
 */
package com.miretia.xiaoer_public.function_package.search.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.function_package.base.listadapter.BaseList;
import com.miretia.xiaoer_public.function_package.base.listadapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SearchBaseList extends BaseList {

    private SharedPreferences historySp;

    /**
     * This field is static, so every instance shares one value, and the setter below writes that
     * shared field.
     */
    public static String searchStr = "";
    public SearchBaseList(BaseListAdapter baseListAdapter) {
        super(baseListAdapter);
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    /**
     * Returns the comma-joined name history, or "" when none has been saved.
     */
    protected String getHistoryString(){
        if (historySp == null){
            historySp = getmContext().getSharedPreferences("MAP_HISTORY",Context.MODE_PRIVATE);
        }
        return historySp.getString("history","");
    }

    /**
     * A parse failure is swallowed and treated like an empty store, so the item starts a fresh
     * one-element list. Matching entries are dropped before the item goes first. With a regionId,
     * only the first entry with the same projectName and regionId is removed. Otherwise, with a
     * projectId, every entry with the same name and projectId is removed. With neither, every
     * entry with that name is removed. Example: [A(region 1), B, A(region 1)] plus A(region 1)
     * gives [A, B, A(region 1)]. No size limit applies.
     */
    protected void setHistoryData(Map<String,Object> item,String key){
        if (historySp == null){
            historySp = getmContext().getSharedPreferences("MAP_HISTORY",Context.MODE_PRIVATE);
        }
        String JsonStr = historySp.getString(key, "");
        List<Map<String,Object>> list = null;
        Gson gson = new Gson();

        try{
            list = gson.fromJson(JsonStr,new TypeToken<List<Map<String,Object>>>(){}.getType());
        }catch(IllegalStateException | JsonSyntaxException e){
        }

        if(list!=null){
            String name = (String) item.get("projectName");
            String districtId = (String) item.get("regionId");
            String subdistrictId = (String)item.get("projectId");
            for (int i = 0; i < list.size(); i++) {
                if (name.equals(list.get(i).get("projectName"))) {
                    if (!TextUtils.isEmpty(districtId)){
                        if (districtId.equals(list.get(i).get("regionId"))){
                            list.remove(i);
                            break;
                        }
                    }else if (!TextUtils.isEmpty(subdistrictId)){
                        if (subdistrictId.equals(list.get(i).get("projectId"))){
                            // Decrementing i makes the loop check the element that shifted into
                            // slot i.
                            list.remove(i--);
                        }
                    }else {
                        list.remove(i--);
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
     * The new name and the stored names pass through a HashSet, so duplicates collapse to one. The
     * saved order is the set's iteration order, not newest-first. When nothing is stored yet, the
     * name is saved alone.
     */
    protected void setHistoryData(String name){
        if(historySp==null){
            historySp = getmContext().getSharedPreferences("MAP_HISTORY",Context.MODE_PRIVATE);
        }
        String names = "";
        String historyString = historySp.getString("history", "");
        if (!TextUtils.isEmpty(historyString)){
            List<String> list = Arrays.asList(historyString.split(","));
            List<String> flagList = new ArrayList<>();
            flagList.add(name);
            flagList.addAll(list);
            Set<String> flagSet = new HashSet<>();
            flagSet.addAll(flagList);
            Iterator iter = flagSet.iterator();
            while (iter.hasNext()) {
                if (TextUtils.isEmpty(names)){
                    names = (String) iter.next();
                }else {
                    names += "," + (String) iter.next();
                }
            }
        }else {
            names = name;
        }

        SharedPreferences.Editor editor = historySp.edit();
        editor.putString("history",names);
        editor.commit();
    }

    /**
     * Sends the bundle back with RESULT_OK, or an empty Intent when the bundle is null, and closes
     * the Activity.
     */
    protected void searchResult(Bundle bundle){
        Intent intent = new Intent();
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        ((Activity)getmContext()).setResult(Activity.RESULT_OK,intent);
        ((Activity)getmContext()).finish();
    }

    /**
     * Hides the soft keyboard using the decor view's window token.
     */
    protected void hideInput(){
        InputMethodManager imm = (InputMethodManager) getmContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity)getmContext()).getWindow().getDecorView().getWindowToken(), 0);
    }
}
