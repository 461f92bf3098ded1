package com.miretia.agent.management_module.wheelview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.miretia.agent.management_module.wheelview.listener.CustomListener;
import com.miretia.agent.management_module.wheelview.listener.OnOptionsSelectChangeListener;
import com.miretia.agent.management_module.wheelview.listener.OnOptionsSelectListener;

/**
 * The settings an OptionsPickerView is built from: its layout, listeners, the first selected
 * position of each of the four wheels and the wheel look.
 */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;

    public final int buildType;
    public Context context;
    /**
     * The view the picker is shown over; the activity's content view when null.
     */
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int option1, option2, option3, option4;
    public boolean cancelable = true;
    public float lineSpacingMultiplier = 1.6f;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int itemVisible = 7;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
