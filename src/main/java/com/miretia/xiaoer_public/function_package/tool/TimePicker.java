/*
 * Offers a three-column year, month and day picker built on the pickerview wheel views. initData
 * fills a map with the three option lists, today's indices and optional preset indices, then
 * passes it to ReleasePickerCustomListener, which showTimePicker displays. While the user scrolls,
 * a change listener resizes the day column to the length of the chosen month. getDate turns the
 * stored selection indices back into numbers. setStartYear and setEndYear must be called before
 * initData, and initData before showTimePicker.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.release.ReleasePickerCustomListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimePicker {
    private String title;
    private Context mContext;
    /**
     * Months with 31 days, while months_little lists those with 30; February falls to the
     * leap-year rule. They are strings because month numbers are checked with String.valueOf.
     */
    private String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
    private String[] months_little = {"4", "6", "9", "11"};
    private List<String> list_big = Arrays.asList(months_big);
    private List<String> list_little = Arrays.asList(months_little);
    private ReleasePickerCustomListener pickerCustomListener;
    private OnDismissListener dismissListener;
    /**
     * Both ends are inclusive, so the defaults give 111 year entries, 1990 through 2100.
     */
    private int startYear = 1990;
    private int endYear = 2100;
    /**
     * Keys: "title", "selectNum" (column count), "1" to "3" (option lists), "def1" to "def3"
     * (today's indices), and "select1" to "select3" (preset indices).
     */
    private Map<String, Object> timeMap = new HashMap<>();
    /**
     * select1 and select2 hold the last year and month index the listener compared against;
     * select3 is only written in initData.
     */
    private int select1 = 0;
    private int select2 = 0;
    private int select3 = 0;
    /**
     * Looked up lazily on the first change event, because the wheels exist only inside the
     * picker's view.
     */
    private WheelView wv_option1, wv_option2, wv_option3;

    public TimePicker(Context mContext, OnDismissListener dismissListener, String title) {
        this.mContext = mContext;
        this.title = title;
        this.dismissListener = dismissListener;
    }

    public void setStartYear(int year) {
        this.startYear = year;
    }

    public void setEndYear(int year) {
        this.endYear = year;
    }

    /**
     * Calendar.MONTH is 0-based, so month is used directly as the month index and month + 1 is
     * matched against the month lists.
     */
    public void initData(int[] defDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        List<ProjectDataMap<String, Object>> list_1 = new ArrayList<>();
        for (int i = startYear; i <= endYear; i++) {
            // Each entry carries the displayed label under "name" and the numeric value under
            // "num", which getDate reads back.
            ProjectDataMap<String, Object> map = new ProjectDataMap<>("name");
            map.put("name", i + "年");
            map.put("num", i);
            list_1.add(map);
        }
        List<ProjectDataMap<String, Object>> list_2 = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            ProjectDataMap<String, Object> map = new ProjectDataMap<>("name");
            map.put("name", i + "月");
            map.put("num", i);
            list_2.add(map);
        }
        // The first day list is sized for the current month. For February the rule gives 29 for a
        // year divisible by 400 and 28 for one divisible by 100 but not 400.
        int maxDay;
        if (list_big.contains(String.valueOf(month + 1))) {
            maxDay = 31;
        } else if (list_little.contains(String.valueOf(month + 1))) {
            maxDay = 30;
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                maxDay = 29;
            } else {
                maxDay = 28;
            }
        }
        List<ProjectDataMap<String, Object>> list_3 = new ArrayList<>();
        for (int i = 1; i <= maxDay; i++) {
            ProjectDataMap<String, Object> map = new ProjectDataMap<>("name");
            map.put("name", i + "日");
            map.put("num", i);
            list_3.add(map);
        }

        // Year index = year minus startYear; for example, startYear 1990 and year 2010 give index
        // 20.
        select1 = year - startYear;
        select2 = month;
        select3 = day - 1;
        timeMap.put("title", title);
        timeMap.put("selectNum", 3);
        timeMap.put("1", list_1);
        timeMap.put("def1", select1);
        timeMap.put("2", list_2);
        timeMap.put("def2", select2);
        timeMap.put("3", list_3);
        timeMap.put("def3", select3);
        // A preset is used only when exactly three values are given: year, month 1-12 and day
        // 1-31. Month and day subtract 1 because their lists start at 1, so month 3 becomes index
        // 2.
        if (defDate != null && 3 == defDate.length) {
            timeMap.put("select1", defDate[0] - startYear);
            timeMap.put("select2", defDate[1] - 1);
            timeMap.put("select3", defDate[2] - 1);
        }
        List<Map<String, Object>> listMap = new ArrayList<>();
        listMap.add(timeMap);
        // A new picker listener is built on every call, from the single-map list.
        pickerCustomListener = new ReleasePickerCustomListener(mContext, listMap, dismissListener);
        pickerCustomListener.setTitleType(1);
        pickerCustomListener.setOnOptionsSelectChangeListener(selectChangeListener);
    }

    /**
     * Does nothing until initData has created the picker.
     */
    public void showTimePicker() {
        if (pickerCustomListener != null) {
            pickerCustomListener.showPicker(0, "");
        }
    }

    OnOptionsSelectChangeListener selectChangeListener = new OnOptionsSelectChangeListener() {

        @Override
        public void onOptionsSelectChanged(int options1, int option2, int options3) {
            // If the picker view is not available yet, the event is ignored and the lookup is
            // tried again on the next change.
            if (wv_option1 == null) {
                View view = pickerCustomListener.getWheelView();
                if (view == null) {
                    return;
                }
                wv_option1 = view.findViewById(R.id.options1);
                wv_option2 = view.findViewById(R.id.options2);
                wv_option3 = view.findViewById(R.id.options3);
            }
            //判断年或月是否变化了
            if (options1 != select1 || option2 != select2) {
                select1 = options1;
                select2 = option2;
                int year = startYear + options1;
                int maxDay;
                if (list_big.contains(String.valueOf(option2 + 1))) {
                    maxDay = 31;
                } else if (list_little.contains(String.valueOf(option2 + 1))) {
                    maxDay = 30;
                } else {
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        maxDay = 29;
                    } else {
                        maxDay = 28;
                    }
                }
                // The day wheel's current item count is compared with the new month length, so the
                // day list is only changed when the lengths differ.
                int thisDay = wv_option3.getItemsCount();
                // Growing appends the missing days to the end of the stored day list; going from
                // 28 to 31 days adds 29, 30 and 31.
                if (maxDay > thisDay) {
                    List<ProjectDataMap<String, Object>> list_3 = (List<ProjectDataMap<String, Object>>) timeMap.get("3");
                    for (int i = thisDay + 1; i <= maxDay; i++) {
                        ProjectDataMap<String, Object> map = new ProjectDataMap<>("name");
                        map.put("name", i + "日");
                        map.put("num", i);
                        list_3.add(map);
                    }
                    wv_option3.setAdapter(new ArrayWheelAdapter(list_3));
                } else if (maxDay < thisDay) {
                    int current = wv_option3.getCurrentItem();
                    List<Map<String, Object>> list_3 = (List<Map<String, Object>>) timeMap.get("3");
                    int needIndex = list_3.size();
                    while (maxDay < needIndex) {
                        list_3.remove(needIndex - 1);
                        needIndex = list_3.size();
                    }
                    wv_option3.setAdapter(new ArrayWheelAdapter(list_3));
                    if (current >= list_3.size()) {
                        wv_option3.setCurrentItem(list_3.size() - 1);
                    }
                }
            }

        }
    };

    /**
     * Returns {year, month, day} by looking up "num" at each stored index; any column whose
     * "selectN" key is absent gives -1. With startYear 1990 and indices 10, 1, 14, it returns
     * {2000, 2, 15}.
     */
    public int[] getDate() {
        List<ProjectDataMap<String, Object>> list_1 = (List<ProjectDataMap<String, Object>>) timeMap.get("1");
        List<ProjectDataMap<String, Object>> list_2 = (List<ProjectDataMap<String, Object>>) timeMap.get("2");
        List<ProjectDataMap<String, Object>> list_3 = (List<ProjectDataMap<String, Object>>) timeMap.get("3");
        Integer select1Int = (Integer) timeMap.get("select1");
        Integer select2Int = (Integer) timeMap.get("select2");
        Integer select3Int = (Integer) timeMap.get("select3");
        int date_year = -1;
        int date_month = -1;
        int date_day = -1;
        if (select1Int != null) {
            date_year = (Integer) list_1.get(select1Int).get("num");
        }
        if (select2Int != null) {
            date_month = (Integer) list_2.get(select2Int).get("num");
        }
        if (select3Int != null) {
            date_day = (Integer) list_3.get(select3Int).get("num");
        }
        return new int[]{date_year, date_month, date_day};
    }


}
