/*
 * Wraps the platform NumberPicker as an index-based wheel. setAdapter turns each adapter item into
 * a label and sets the range to 0..count-1, so a picker value is also an adapter position.
 * Scrolling reports that position to the OnItemSelectedListener, and getCurrentItem and
 * setCurrentItem read and write the same value.
 */
package com.miretia.agent.management_module.wheelview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.miretia.agent.management_module.wheelview.adapter.WheelAdapter;
import com.miretia.agent.management_module.wheelview.interfaces.IPickerViewData;
import com.miretia.agent.management_module.wheelview.listener.OnItemSelectedListener;

/**
 * One wheel of the agent picker, drawn by the platform's NumberPicker. Items show their
 * IPickerViewData text, else their toString().
 */
public class WheelView extends NumberPicker {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the picker's inner text field from taking focus, so a tap never opens the keyboard
        // to type a value.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(newVal);
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        // NumberPicker needs one value at least, so an empty wheel shows one blank row.
        String[] labels = new String[Math.max(count, 1)];
        // This only matters when count is 0; otherwise the loop overwrites this row.
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = adapter.getItem(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // The old labels are cleared before the range changes, so the picker never indexes a
        // shorter array left by a previous adapter.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(false);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int currentItem) {
        // With wrapping off, NumberPicker clamps the value to the range: 7 on five items gives 4.
        // It also does not call the value listener here.
        setValue(currentItem);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }
}
