/*
 * Callback receiving the index of the wheel item selected by scrolling.
 */
package com.miretia.agent.management_module.wheelview.listener;

/**
 * WheelView滚动监听
 *
 */

public interface OnItemSelectedListener {
	void onItemSelected(int index);
}
