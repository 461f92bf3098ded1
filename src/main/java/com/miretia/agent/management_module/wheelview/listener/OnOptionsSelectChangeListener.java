/*
 * Receives four column indexes whenever the option selection changes.
 */
package com.miretia.agent.management_module.wheelview.listener;

/**
 * 选项监听
 *
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int option2, int options3, int options4);
}
