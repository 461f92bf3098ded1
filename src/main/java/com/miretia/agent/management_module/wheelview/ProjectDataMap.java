/*
 * A HashMap used as one picker row: the constructor rejects an empty key, and getPickerViewText
 * returns that key's value cast to String.
 */
package com.miretia.agent.management_module.wheelview;

import android.text.TextUtils;

import com.miretia.agent.management_module.wheelview.interfaces.IPickerViewData;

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
		return (String) this.get(key);
	}
}
