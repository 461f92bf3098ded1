// Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions: the settings an
// OptionsPickerView is built from. Fields the app sets; the stand-in picker reads the ones it uses.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public final int buildType;
    public Context context;
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int option1, option2, option3;
    public boolean cancelable = true;
    public boolean textBoldCenter = true;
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
