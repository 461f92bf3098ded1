/*
 * Callback run when a picker dialog closes, with an untyped argument.
 */
package com.miretia.agent.management_module.wheelview.listener;

/**
 * Dialog关闭事件监听
 *
 */

public interface OnDismissListener {
	void onDismiss(Object o);
}
