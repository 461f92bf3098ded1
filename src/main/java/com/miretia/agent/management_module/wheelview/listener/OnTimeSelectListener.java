/*
 * Receives the chosen Date and a view when a time is confirmed.
 */
package com.miretia.agent.management_module.wheelview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间后确定按钮监听
 *
 */

public interface OnTimeSelectListener {
	void onTimeSelect(Date date, View v);
}
