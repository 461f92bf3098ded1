// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: shows up to
// three WheelViews of the options given over the decor view, and hands the selected positions
// back through the listeners of its PickerOptions.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final WheelView[] wheels = new WheelView[3];
    private OnDismissListener onDismissListener;
    private List<?> items1, items2, items3;
    private boolean linkage;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (options.cancelable) {
                dismiss();
            }
        });
        FrameLayout content = new FrameLayout(context);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            LayoutInflater.from(context).inflate(options.layoutRes, content);
        }
        List<WheelView> found = new ArrayList<>();
        collectWheels(content, found);
        if (found.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 3; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                found.add(wheel);
            }
            content.addView(row);
        }
        for (int i = 0; i < 3; i++) {
            WheelView wheel = i < found.size() ? found.get(i) : new WheelView(context);
            final int index = i;
            // Only the centre text colour and the text size are applied here. The library's wheels
            // also take textColorOut, dividerColor, lineSpacingMultiplier, itemVisible and
            // textBoldCenter from the options, which this stub never reads.
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    context.getResources().getDisplayMetrics()));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index));
            wheels[i] = wheel;
        }
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    /** Linked wheels: options2 holds a list per options1 item, options3 a list per options2 item. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        setItems(true, options1Items, options2Items, options3Items);
    }

    /** Independent wheels, each with its own flat list. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        setItems(false, options1Items, options2Items, options3Items);
    }

    private void setItems(boolean linkage, List<?> items1, List<?> items2, List<?> items3) {
        this.linkage = linkage;
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
        fill(0, options.option1);
        fill(1, options.option2);
        fill(2, options.option3);
    }

    /** Selects option1 on the first wheel and the options' option2 and option3 on the others. */
    public void setSelectOptions(int option1) {
        options.option1 = option1;
        fill(0, option1);
        fill(1, options.option2);
        fill(2, options.option3);
    }

    private List<?> itemsOf(int index) {
        if (index == 0) {
            return items1;
        }
        List<?> items = index == 1 ? items2 : items3;
        if (!linkage) {
            return items;
        }
        items = childList(items, wheels[0].getCurrentItem());
        return index == 1 ? items : childList(items, wheels[1].getCurrentItem());
    }

    private static List<?> childList(List<?> lists, int position) {
        if (lists == null || position < 0 || position >= lists.size() || !(lists.get(position) instanceof List)) {
            return null;
        }
        return (List<?>) lists.get(position);
    }

    private void fill(int index, int selected) {
        WheelView wheel = wheels[index];
        List<?> items = itemsOf(index);
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(Math.max(0, Math.min(selected, items.size() - 1)));
    }

    private void onWheelChanged(int index) {
        if (linkage) {
            for (int i = index + 1; i < 3; i++) {
                fill(i, wheels[i].getCurrentItem());
            }
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(current(0), current(1), current(2));
        }
    }

    private int current(int index) {
        return wheels[index].getVisibility() == View.VISIBLE ? wheels[index].getCurrentItem() : 0;
    }

    /** Hands the wheels' current positions to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), rootView);
        }
    }

    /**
     * The view is added at once, and dismiss removes it at once, while the library slides the
     * picker in and out with an animation.
     */
    public void show() {
        if (!isShowing()) {
            decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        }
    }

    public OptionsPickerView<T> setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
