// Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData: an item that
// gives the text a wheel shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
