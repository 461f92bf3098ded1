/*
 * Receives the newly selected Date each time the time selection changes.
 */
package com.miretia.agent.management_module.wheelview.listener;

import java.util.Date;

/**
 * 时间选择事件监听
 *
 */

public interface OnTimeSelectChangeListener {
	void onTimeSelectChanged(Date date);
}
