/*
 * Callback handed a picker's layout view to set up its controls.
 */
package com.miretia.agent.management_module.wheelview.listener;

import android.view.View;

/**
 * 自定义布局
 *
 */
public interface CustomListener {
	void customLayout(View v);
}
