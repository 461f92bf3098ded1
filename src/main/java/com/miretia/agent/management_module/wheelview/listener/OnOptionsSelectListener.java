/*
 * Receives four column indexes and a view when options are confirmed.
 */
package com.miretia.agent.management_module.wheelview.listener;

import android.view.View;

/**
 * 选项后确定按钮监听
 *
 */

public interface OnOptionsSelectListener {
	void onOptionsSelect(int options1, int option2, int options3, int options4, View v);
}
