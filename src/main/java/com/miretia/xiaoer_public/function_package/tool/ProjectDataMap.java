/*
 * HashMap that doubles as a picker wheel item, showing the value stored under the key fixed at
 * construction.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.HashMap;

public class ProjectDataMap<K,V> extends HashMap<K,V> implements IPickerViewData{
    private String key;

    public ProjectDataMap(String key){
        if(TextUtils.isEmpty(key)) throw new RuntimeException("轮子的数据key不能为空");
        this.key = key;
    }
    @Override
    public String getPickerViewText() {
        // That value must be a String or this cast throws; a missing key shows null.
        return (String) get(key);
    }
}
