package com.netease.nim.uikit.common.util.sys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * A duration in seconds (route times) as text: "1小时5分钟", "12分钟"; anything under a minute
     * shows as "1分钟".
     */
    public static String getElapseTimeForShow(int seconds) {
        int minutes = Math.max(1, (seconds + 59) / 60);
        int hours = minutes / 60;
        minutes = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0 || hours == 0) {
            sb.append(minutes).append("分钟");
        }
        return sb.toString();
    }

    /**
     * Today's date, "yyyy-MM-dd".
     */
    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * A date or date-time text ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss") as "yyyy-MM-dd HH:mm:ss".
     * Text in another form is returned as it is.
     */
    public static String getYYMMDDHHMMSSFromYYMMDD(String time) {
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return full.format(full.parse(time));
        } catch (ParseException e) {
            try {
                return full.format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time));
            } catch (ParseException e2) {
                return time;
            }
        }
    }
}
