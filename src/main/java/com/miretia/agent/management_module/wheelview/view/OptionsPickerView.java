/*
 * Builds a dimmed overlay that fills the decor view, with a white content panel pinned to the
 * bottom holding four wheels, taken depth-first from the options' layout or created in a row.
 * setPicker and setNPicker store the four lists and fill the wheels from left to right, starting
 * at the option1 to option4 positions. In linked mode a wheel's list is found by following the
 * nested lists through the current positions of the wheels before it, and turning a wheel refills
 * every later wheel at its first item. returnData reports the current positions, and show and
 * dismiss attach the overlay to the decor view and detach it.
 */
package com.miretia.agent.management_module.wheelview.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.miretia.agent.management_module.wheelview.adapter.WheelAdapter;
import com.miretia.agent.management_module.wheelview.configure.PickerOptions;
import com.miretia.agent.management_module.wheelview.listener.OnDismissListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom picker of up to four wheels, shown over the options' decor view. The wheels come from
 * the options' layout (in layout order), or are made here when it has none. setNPicker gives each
 * wheel its own list; setPicker links them, each list holding one list per item of the wheel
 * before it.
 */
public class OptionsPickerView<T> {
    private static final int WHEELS = 4;
    private final PickerOptions options;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final WheelView[] wheels = new WheelView[WHEELS];
    /**
     * Exactly as passed in; in linked mode items[i] is nested i levels deep.
     */
    private final List<?>[] items = new List<?>[WHEELS];
    private boolean linkage;
    private OnDismissListener onDismissListener;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        // Without a decorView the context must be an Activity, or this cast throws.
        decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        // A tap on the dimmed area outside the panel dismisses the picker only when cancelable is
        // set.
        rootView.setOnClickListener(v -> {
            if (options.cancelable) {
                dismiss();
            }
        });
        FrameLayout content = new FrameLayout(context);
        content.setBackgroundColor(0xFFFFFFFF);
        // The clickable panel consumes taps, so taps on the wheels do not reach rootView and
        // dismiss the picker.
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            LayoutInflater.from(context).inflate(options.layoutRes, content);
        }
        List<WheelView> found = new ArrayList<>();
        // Wheels are collected in depth-first layout order; any beyond the fourth are not used.
        collectWheels(content, found);
        // With no layout, or a layout without wheels, four equal-width wheels are created in one
        // row.
        if (found.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < WHEELS; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                found.add(wheel);
            }
            content.addView(row);
        }
        for (int i = 0; i < WHEELS; i++) {
            // If the layout holds fewer than four wheels, the rest are created here but never
            // added to a view, so the user cannot turn them.
            WheelView wheel = i < found.size() ? found.get(i) : new WheelView(context);
            final int index = i;
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    context.getResources().getDisplayMetrics()));
            // The captured index tells onWheelChanged which wheel moved.
            wheel.setOnItemSelectedListener(position -> onWheelChanged(index));
            wheels[i] = wheel;
        }
        if (options.customListener != null) {
            // Called after the wheels are configured, so the custom layout code sees the panel in
            // its final form.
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

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items, List<List<List<List<T>>>> options4Items) {
        setItems(true, options1Items, options2Items, options3Items, options4Items);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items, List<T> options4Items) {
        setItems(false, options1Items, options2Items, options3Items, options4Items);
    }

    private void setItems(boolean linkage, List<?>... lists) {
        this.linkage = linkage;
        // Both callers pass four lists, which this copy requires.
        System.arraycopy(lists, 0, items, 0, WHEELS);
        int[] selected = {options.option1, options.option2, options.option3, options.option4};
        for (int i = 0; i < WHEELS; i++) {
            // Order matters in linked mode: wheel i's list depends on the current item of wheel
            // i-1, which the previous fill has just set.
            fill(i, selected[i]);
        }
    }

    private List<?> itemsOf(int index) {
        List<?> list = items[index];
        if (!linkage) {
            return list;
        }
        // Example: for wheel 2, with wheel 0 at 1 and wheel 1 at 3, the result is
        // items[2].get(1).get(3). An index out of range or an entry that is not a List yields
        // null.
        for (int i = 0; i < index && list != null; i++) {
            int position = wheels[i].getCurrentItem();
            list = position >= 0 && position < list.size() && list.get(position) instanceof List ? (List<?>) list.get(position) : null;
        }
        return list;
    }

    private void fill(int index, int selected) {
        WheelView wheel = wheels[index];
        final List<?> list = itemsOf(index);
        // A null list, whether not passed or cut off along the linked path, hides the wheel, and
        // current() then reports 0.
        if (list == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(new WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return position >= 0 && position < list.size() ? list.get(position) : null;
            }

            @Override
            public int indexOf(Object o) {
                return list.indexOf(o);
            }
        });
        // The start position is clamped to the list: 5 on a three-item list becomes 2, and an
        // empty list gives max(0, -1) = 0.
        wheel.setCurrentItem(Math.max(0, Math.min(selected, list.size() - 1)));
    }

    private void onWheelChanged(int index) {
        if (linkage) {
            // Later lists may differ after the change, so each later wheel is refilled and reset
            // to its first item; in unlinked mode the other wheels keep their positions.
            for (int i = index + 1; i < WHEELS; i++) {
                fill(i, 0);
            }
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(current(0), current(1), current(2), current(3));
        }
    }

    private int current(int index) {
        // A hidden wheel reports 0 instead of a position left from an earlier list.
        return wheels[index].getVisibility() == View.VISIBLE ? wheels[index].getCurrentItem() : 0;
    }

    /**
     * Hands the wheels' current positions to the options' OnOptionsSelectListener.
     */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), current(3), rootView);
        }
    }

    public void show() {
        // Adding a view that already has a parent throws, so a second show does nothing.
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
            // The listener is told only when the overlay was actually removed; dismissing a hidden
            // picker does nothing.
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
