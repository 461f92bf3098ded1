/*
 * Turns a past moment into a short Chinese relative-time label. compareNow works on elapsed
 * seconds and switches to a plain date beyond ten days. compareDate walks Calendar fields from
 * larger to smaller units and returns the first field in which now is ahead.
 */
package com.miretia.xiaoer_public.commonutil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UpdateTimeUtil {

    private String pattern = "yyyy-MM-dd HH:mm:ss";
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);

    /**
     * The result depends on the device clock. For a time in the future, the elapsed value is
     * negative, every branch is skipped and the plain date is returned.
     */
    public static String compareNow(Date time) {
        long timeMillis = time.getTime();
        long currentTimeMillis = System.currentTimeMillis();
        long between = (currentTimeMillis - timeMillis) / 1000;// 除以1000是为了转换成秒
        // Integer division truncates, so 90000 s gives day 1 ("1天前") and 86399 s gives day 0.
        long day = between / (24 * 3600);  //一天60s*60分=3600s*24小时
        String unit = "";
        if (day <= 10) {
            //10天内按天前、小时前、分钟前或刚刚更新显示
            if (day > 0) {
                unit = "天前";//计算天
                return day + unit;
            } else {
                long hour = between / 3600; //1小时=60分=3600秒
                if (hour > 0) {
                    unit = "小时前";//计算小时
                    return hour + unit;
                } else {
                    long minute = between / 60;//1分钟60秒
                    // Example: 5400 s gives hour 1 ("1小时前") earlier on. 700 s gives minute 11
                    // ("11分钟前"), while 600 s gives minute 10 and falls to "刚刚更新".
                    if (minute > 10) {
                        unit = "分钟前";//计算分钟
                        return minute + unit;
                    } else {
                        if (minute >= 0) {
                            return "刚刚更新";
                        }
                    }
                }
            }
        }
        //超过10天则返回标准日期
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Reached when more than ten days have passed or the time lies ahead, giving only
        // year-month-day.
        return sdformat.format(time);
    }

    // compareType 取 Calendar 的字段常量，相同时递归比较更小的单位
    public String compareDate(Calendar now, Calendar compare, int compareType) {

        String unit = "";
        // Subtracts one field only. If now is ahead in that field, the difference becomes the
        // label, for example year fields 1 apart give "1年前". If not, the method recurses on the
        // next smaller field.
        int subValue = now.get(compareType) - compare.get(compareType);
        switch (compareType) {
            case Calendar.YEAR:
                unit = "年前";
                compareType = Calendar.MONTH;
                break;
            case Calendar.MONTH:
                unit = "月前";
                compareType = Calendar.DAY_OF_MONTH;
                break;
            case Calendar.DAY_OF_MONTH:
                unit = "天前";
                compareType = Calendar.HOUR_OF_DAY;
                break;
            case Calendar.HOUR:
            case Calendar.HOUR_OF_DAY:
                unit = "小时前";
                compareType = Calendar.MINUTE;
                break;
            case Calendar.MINUTE:
                // At minute level a zero or negative difference ends the walk with "刚刚更新".
                if (subValue > 0) {
                    unit = "分钟前";
                } else {
                    return "刚刚更新";
                }
                compareType = Calendar.SECOND;
            default:
                compareType = -1;
                break;
        }
        if (subValue > 0) {
            return subValue + unit;
        }
        return compareDate(now, compare, compareType);
    }
}
