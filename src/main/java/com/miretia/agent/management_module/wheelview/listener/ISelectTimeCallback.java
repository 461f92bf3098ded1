/*
 * Callback with no arguments, signalling a changed time selection.
 */
package com.miretia.agent.management_module.wheelview.listener;

public interface ISelectTimeCallback {
	void onTimeSelectChanged();
}
