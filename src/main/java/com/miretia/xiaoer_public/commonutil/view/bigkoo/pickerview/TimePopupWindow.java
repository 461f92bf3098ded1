/*
 * Builds a bottom popup of number wheels for year, month, day, hour and minute, all set to the
 * current moment. The Type only decides which wheels are visible; hidden wheels keep their values.
 * Changing year or month runs updateDays, so the day wheel's top matches that month's length. On
 * confirm, the visible wheels are read into a cleared Calendar, and hidden day or time fields fall
 * back to fixed values. The resulting Date goes to the listener from setOnTimeSelectListener
 * before the popup dismisses.
 */
package com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.lib.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * A date or time picker that slides up from the bottom (layout pw_time): wheels for the fields
 * of its Type, starting at now; "确定" hands the picked time to the listener and closes.
 */
public class TimePopupWindow extends PopupWindow {

    /**
     * Which wheels show: ALL shows all five, YEAR_MONTH hides day, hour and minute, and HOURS_MINS
     * hides year, month and day.
     */
    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /**
     * The year wheel's range, inclusive at both ends.
     */
    private static final int START_YEAR = 1990;
    private static final int END_YEAR = 2100;

    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView hour;
    private final WheelView min;
    private OnTimeSelectListener timeSelectListener;

    public TimePopupWindow(Context context, Type type) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.pw_time, null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background drawable set, focusable plus outside-touchable lets a tap outside the
        // popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popwin_anim_bottom_up);

        year = root.findViewById(R.id.year);
        month = root.findViewById(R.id.month);
        day = root.findViewById(R.id.day);
        hour = root.findViewById(R.id.hour);
        min = root.findViewById(R.id.min);

        // Every wheel starts at the current time, so a hidden year wheel still yields the current
        // year.
        Calendar now = Calendar.getInstance();
        setUp(year, START_YEAR, END_YEAR, now.get(Calendar.YEAR), "年");
        setUp(month, 1, 12, now.get(Calendar.MONTH) + 1, "月");
        // The day wheel's first top is the current month's length; updateDays changes it once year
        // or month moves.
        setUp(day, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH), "日");
        setUp(hour, 0, 23, now.get(Calendar.HOUR_OF_DAY), "时");
        setUp(min, 0, 59, now.get(Calendar.MINUTE), "分");
        year.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        month.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());

        boolean showYear = type == Type.ALL || type == Type.YEAR_MONTH_DAY || type == Type.YEAR_MONTH;
        boolean showMonth = type != Type.HOURS_MINS;
        boolean showDay = type != Type.HOURS_MINS && type != Type.YEAR_MONTH;
        boolean showTime = type == Type.ALL || type == Type.HOURS_MINS || type == Type.MONTH_DAY_HOUR_MIN;
        year.setVisibility(showYear ? View.VISIBLE : View.GONE);
        month.setVisibility(showMonth ? View.VISIBLE : View.GONE);
        day.setVisibility(showDay ? View.VISIBLE : View.GONE);
        hour.setVisibility(showTime ? View.VISIBLE : View.GONE);
        min.setVisibility(showTime ? View.VISIBLE : View.GONE);

        TextView cancel = root.findViewById(R.id.btnCancel);
        TextView submit = root.findViewById(R.id.btnSubmit);
        // The fixed captions apply only when the layout leaves the button text empty.
        if (cancel.getText().length() == 0) {
            cancel.setText("取消");
        }
        if (submit.getText().length() == 0) {
            submit.setText("确定");
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (timeSelectListener != null) {
                Calendar picked = Calendar.getInstance();
                // clear() drops the seconds and milliseconds that getInstance filled in, so the
                // Date carries only the fields set below.
                picked.clear();
                // Calendar months count from 0, so wheel month 3 becomes 2. Day falls back to 1
                // only when month shows but day is hidden, as in YEAR_MONTH. Hidden hour and
                // minute become 0.
                picked.set(year.getValue(), month.getValue() - 1,
                        day.getVisibility() == View.VISIBLE || month.getVisibility() != View.VISIBLE
                                ? day.getValue() : 1,
                        hour.getVisibility() == View.VISIBLE ? hour.getValue() : 0,
                        min.getVisibility() == View.VISIBLE ? min.getValue() : 0);
                timeSelectListener.onTimeSelect(picked.getTime());
            }
            dismiss();
        });
    }

    private static void setUp(WheelView wheel, int from, int to, int value, String label) {
        wheel.setMinValue(from);
        wheel.setMaxValue(to);
        wheel.setValue(value);
        wheel.setLabel(label);
    }

    /** Keeps the day wheel within the picked month's length. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 always gives a valid date in the chosen month, and getActualMaximum then returns
        // 28 to 31, for example 29 for month 2 of a leap year. NumberPicker pulls a current value
        // above the new maximum down to it.
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }
}
