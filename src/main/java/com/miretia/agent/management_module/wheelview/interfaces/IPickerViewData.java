/*
 * Supplies the text a wheel picker shows for one item.
 */
package com.miretia.agent.management_module.wheelview.interfaces;

public interface IPickerViewData {

	/**
	 * @return WheelView 中展示的文本内容
	 */
	String getPickerViewText();

}
