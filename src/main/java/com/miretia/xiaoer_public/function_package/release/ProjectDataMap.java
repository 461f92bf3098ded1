/*
 * A HashMap used as a picker row. The constructor fixes which key holds the display text and
 * rejects a null or empty key. getPickerViewText returns that entry cast to String, or null if the
 * entry is absent.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.HashMap;

public class ProjectDataMap<K, V> extends HashMap<K, V> implements IPickerViewData {
    private String key;

    public ProjectDataMap(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new RuntimeException("轮子的数据key不能为空");
        }
        this.key = key;
    }

    @Override
    public String getPickerViewText() {
        return (String) get(key);
    }

}
