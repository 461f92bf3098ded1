/*
 * Stateless static helpers covering asset reading, installed-package lookup, regex checks for
 * phone numbers, emails and tags, dp/px conversion, and number formatting and parsing with default
 * values. They also cover date parsing and formatting, storage space checks, text spans and
 * price-range text. The only shared state is the private SharedPreferences file "TEL_NUM":
 * accountXrb and isAgent read and write login flags there, userNum reads the stored mobile number,
 * and logout wipes it. systemDate asks GetNetData for a time value and falls back to the device
 * clock when the answer is empty or not a number.
 */
package com.miretia.agent.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.miretia.agent.management_module.connect.GetNetData;
import com.miretia.xiaoer_public.commonutil.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具类
 *
 */
public class CommonUtil {
    public static final String KEY_APP_KEY = "JPUSH_APPKEY";

    /**
     * Reads the whole asset into memory in 256-byte chunks. It returns null if opening or reading
     * fails, and the stream is closed in finally on both paths.
     */
    public static byte[] getAssetsData(Context context, String fileName){
        byte result[] = null;
        AssetManager assetManager = context.getAssets();
        InputStream is = null;
        try {
            is = assetManager.open(fileName);
            byte buf[] = new byte[256];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int len;
            while ((len = is.read(buf)) > 0){
                out.write(buf, 0, len);
            }
            result = out.toByteArray();
        } catch (IOException e){
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Returns the entries of array that match an installed package name, compared
     * case-insensitively and added in lower case. For example, ["Com.A.B","x.y"] with only com.a.b
     * installed gives ["com.a.b"]. A null or empty list gives null, and a duplicate in the input
     * gives a duplicate in the output.
     */
    public static List<String> isInstallApk(Context context, List<String> array){
        if(array == null || array.size() == 0) return null;

        List<String> out = new ArrayList<>();
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> installed = manager.getInstalledPackages(0);
        for(int i=0;i<array.size();i++){
            for(int j=0;j<installed.size();j++){
                if(installed.get(j).packageName.equalsIgnoreCase(array.get(i))){
                    out.add(array.get(i).toLowerCase());
                    break;
                }
            }
        }
        return out;
    }

    /**
     * 判断手机号是否输入正确
     *
     * @param mobiles
     *            手机号
     * @return 正确返回true，错误返回false
     */
    public static boolean isMobileNO(String mobiles) {
        // matches() needs the whole string to fit: exactly 11 digits, starting with 1, then one of
        // 3, 4, 5, 7 or 8. So "13800000000" passes, while "16800000000" and any 12-digit string
        // fail.
        Pattern p = Pattern.compile("^[1][34578][0-9]{9}");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * @Description
     *              根据手机的分辨来设定dip（像素）的转成px（像素）
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, at density 2.75, 3dp gives 8.25+0.5 = 8.75, which becomes 8px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * @Description
     *              根据手机的分辨来设定px的dip（像素）
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Reverse of dip2px with the same rounding: 100px at density 2.75 gives 36.36+0.5 = 36.86,
        // which becomes 36dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 保留两位小数
     *
     * @param data
     * @return
     */
    public static String DFTwoPont(String data) {
        // The pattern always prints two decimals and no leading zero, so 3.456 gives "3.46" and
        // 0.5 gives ".50". Null or non-numeric input is caught and gives "0".
        DecimalFormat decimalFormat = new DecimalFormat("#####.00");
        String number = "0";
        try {
            number = decimalFormat.format(Double.parseDouble(data));
        } catch (Exception e) {
            number = "0";
        }
        return number;
    }
    /**
     * 保留两位小数
     *
     * @param data
     * @return
     */
    public static String DFTwoPont2(double data) {
        // Prints at most two decimals, drops trailing zeros and rounds toward negative infinity.
        // So 3.789 gives "3.78", 4.0 gives "4" and -1.234 gives "-1.24".
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2); // 保留两位小数
        df.setGroupingSize(0); // 不需要用逗号隔开
        df.setRoundingMode(RoundingMode.FLOOR); // 向下舍入，不四舍五入
        return df.format(data);
    }


    /**
     * 保留两位小数
     *
     * @param data
     * @return
     */
    public static String DFOnePont(double data) {
        // The "#.00" pattern always gives exactly two decimals with no leading zero below 1: 7.1
        // gives "7.10" and 0.5 gives ".50".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(data);
    }

    /**
     * 保留0位小数
     *
     * @param data
     * @return
     */
    public static String DFNoPont(double data) {
        // Truncates toward zero without rounding: 3.99 gives "3" and -2.5
        // gives "-2".
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(data);
    }

    /**
     * Blank input or the literal "null" gives 0. Commas are stripped first, so "1,234.5" gives
     * 1234.5. Other malformed text throws NumberFormatException, and null throws
     * NullPointerException at trim.
     */
    public static double StringToDouble(String s) {
        double temp = 0;
        if (!"null".equals(s.trim()) && !"".equals(s.trim())) {
            if (s.contains(",")) {
                s = s.replaceAll(",", "");
            }
            temp = Double.parseDouble(s);
        }
        return temp;
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s) {
        // Only runs when a dot appears after the first character. It strips all trailing zeros and
        // then a trailing dot, so "12.500" becomes "12.5", "3.000" becomes "3", and "100" and
        // ".50" stay unchanged.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * @Description
     *              字符串转int
     */
    public static int stringToInt(String text, int valueDefault) {
        int integer ;
        // Empty or null text, and anything parseInt rejects (such as "12.5" or a value beyond int
        // range), gives valueDefault.
        if (TextUtils.isEmpty(text)) {
            return valueDefault;
        }
        try {
            integer = Integer.parseInt(text);
        } catch (Exception e) {
            integer = valueDefault;
        }

        return integer;
    }

    /**
     * @Description
     *              MediaPlayer 秒转为 xx:xx时间格式
     */
    public static String secondToMinutes(int second) {
        // Minutes are not folded into hours: 125 gives "2:05" and 3725 gives "62:05". Seconds
        // under 10 get a leading zero.
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(second/60 + ":");
        int xx = second % 60;
        if (xx < 10) {
            sBuilder.append(0);
        }
        sBuilder.append(xx);
        return sBuilder.toString();
    }

    /**
     * @Description
     *              判断是否能转成int
     */
    public static boolean isInteger(String s) {
        // parseInt decides: "007" is true, while " 7", null and "2147483648" (past int range) are
        // false.
        try {
            Integer.parseInt(s);
            return true;
        } catch (Exception ex) {

        }
        return false;
    }
    /**
     * @Description
     *              检查存储空间是否充足
     */
    public static boolean isAvaiableSpace(int size) {
        boolean ishasSpace = false;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String sdcard = Environment.getExternalStorageDirectory().getPath();
            StatFs statFs = new StatFs(sdcard);
            long blockSize = statFs.getBlockSize();
            long blocks = statFs.getAvailableBlocks();
            long availableSpare = (blocks * blockSize) / (1024 * 1024);
            Log.d("surplus_space", "availableSpare = " + availableSpare);
            if (availableSpare > size)
                ishasSpace = true;
        }
        return ishasSpace;
    }

    /**
     * Null, empty and whitespace-only strings all count as empty.
     */
    public static boolean isEmpty(String str) {
        if (str == null) {
            return true;
        } else if (str.length() == 0) {
            return true;
        } else {
            if (str.trim().length() == 0) {
                return true;
            }

            return false;
        }
    }

    public static boolean isValidTagAndAlias(String s) {
        // Accepts only characters from the Unicode range 4E00–9FA5, digits, ASCII letters,
        // underscore and hyphen. Because of {0,}, the empty string also matches.
        Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$");
        Matcher m = p.matcher(s);
        return m.matches();
    }


    /**
     * @Description
     *              判断邮箱是否输入正确
     */
    public static boolean isEmail(String email) {
        Pattern p = Pattern.compile("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /*** 获取屏幕宽度 */
    public static int getScreenWidth(Context mContext) {
        return ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
    }

    /**
     * * 获取屏幕高度
     */
    public static int getScreenHeight(Context mContext) {
        return ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
    }

    /* 将特殊字段使用不同颜色来显示 */
    public static SpannableStringBuilder changeTextColor(String s1, String s2, String s3, int color) {
        // Only s2 gets the colour: for "Total " + "12" + " items" the span covers indices 6 to 8.
        // Being exclusive on both ends, text inserted later at those edges stays uncoloured.
        SpannableStringBuilder stylednameStringBuilder = new SpannableStringBuilder(s1 + s2 + s3);
        int s1len = s1.length();
        int s2len = s2.length();
        int s3len = s3.length();

        stylednameStringBuilder.setSpan(
                new ForegroundColorSpan(color), s1len, s1len + s2len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stylednameStringBuilder;
    }

    /**
     * @Description
     *              显示 文字添加图片
     */
    public static SpannableString textAddImg(Context context, Bitmap bitmap){
        // The four-character placeholder "icon" is fully covered by the ImageSpan over 0..4, so
        // the bitmap shows in place of the text. A null bitmap returns the plain text unchanged.
        SpannableString spannableString = new SpannableString("icon");

        if(bitmap == null){
            return spannableString;
        }
        ImageSpan imageSpan = new ImageSpan(context, bitmap);
        spannableString.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * @Description
     *              把日期字符串按给定格式转成时间戳，空字符串或解析失败返回0
     */
    public static long changeDateToTime(String dateString, String dateFormatPattern){
        long timeLong = 0L;
        Calendar calendar = Calendar.getInstance();
        if(TextUtils.isEmpty(dateString)){
            return timeLong;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormatPattern);

        try {
            // The parse uses the default locale and time zone, so the same string can give
            // different millis on devices with different zones.
            calendar.setTime(simpleDateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
            return timeLong;
        }
        timeLong = calendar.getTimeInMillis();
        return timeLong;
    }


    /**
     * ability为-1时读取是否可登录，否则记录为可登录
     * @return
     */
    public static boolean accountXrb(Context context,int ability){
        // Passing -1 reads the flag, which defaults to false. Any other value stores true with a
        // synchronous commit and returns true. This method never writes false; logout clears the
        // flag.
        SharedPreferences info = context.getSharedPreferences("TEL_NUM", context.MODE_PRIVATE);
        if(ability == -1){
            return info.getBoolean("canLoginXerbao", false);
        }else {
            info.edit().putBoolean("canLoginXerbao",true).commit();
            return true;
        }

    }

    public static String userNum(Context context){
        SharedPreferences info = context.getSharedPreferences("TEL_NUM", context.MODE_PRIVATE);
        // Returns the stored mobile number, or an empty string when none is saved.
        return info.getString("mobile","");
    }

    /**
     * 判断用户是否为中介
     * @return
     */
    public static boolean isAgent(Context context){
        SharedPreferences info = context.getSharedPreferences("TEL_NUM", context.MODE_PRIVATE);
        return info.getBoolean("magpieAgent", false);
    }

    /*** 字符串转换为Double，无效时为0 */
    public static Double stringToDouble(String number) {
        Double num = 0.0;
        if (TextUtils.isEmpty(number)||"null".equals(number)) {
            return 0.00;
        }
        try {
            num = Double.parseDouble(number);
        } catch (Exception e) {
            num = 0.0d;
        }
        return num;
    }
    /*** 字符串转换为Float，无效时为0 */
    public static Float stringToFloat(String number) {
        Float num = 0.0f;
        if (TextUtils.isEmpty(number)||"null".equals(number)) {
            return 0.00f;
        }
        try {
            num = Float.parseFloat(number);
        } catch (Exception e) {
            num = 0.00f;
        }
        return num;
    }

    /*** 清除账号数据*/
    public static void logout(Context context) {
        // Clears "TEL_NUM" through SPUtils and then again directly with a commit. Afterwards
        // accountXrb(ctx, -1) and isAgent return false and userNum returns "".
        SPUtils.clear(context, "TEL_NUM");
        SharedPreferences info = context.getSharedPreferences("TEL_NUM", context.MODE_PRIVATE);
        info.edit().clear().commit();
    }

    /*** 获取系统时间 */
    public static long systemDate(Context mContext) {
        long date = 0l;
        // Uses the value from GetNetData as epoch millis when it parses as a long; an empty or
        // unparseable reply falls back to System.currentTimeMillis().
        String res = new GetNetData(mContext).actDate(0);
        if (TextUtils.isEmpty(res)) {
            date = System.currentTimeMillis();
        } else {
            try {
                date = Long.parseLong(res);
            } catch (Exception e) {
                date = System.currentTimeMillis();
            }
        }

        return date;
    }

    /*** 时间戳转换成字符窜 */
    public static String backDateByLongTime(Long time, String formart) {
        // A Long is formatted as epoch millis. A null time makes format throw, which is caught
        // here and returns "".
        SimpleDateFormat sdf = new SimpleDateFormat(formart);
        String date = "";
        try {
            date = sdf.format(time);
        } catch (Exception e) {

        }
        return date;
    }

    /*** 判断字符串是否为空 是否空*/
    public static boolean textIsNull(String text) {
        // Null, "", "null" and "<null>" count as empty, but unlike isEmpty a whitespace-only
        // string does not.
        if (TextUtils.isEmpty(text) || "null".equals(text)||"<null>".equals(text)||"".equals(text)) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否为null,默认显示“暂无资料”
     */
    public static String isNull(String... string){
        // When the first argument is empty or "null", the second argument is returned if one was
        // given, otherwise the placeholder text. The placeholder is written into string[0], so a
        // caller passing its own array sees that slot changed. Calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        if (TextUtils.isEmpty(string[0]) || "null".equals(string[0])){
            string[0] = "暂无资料";

            if (string.length > 1){
                return string[1];
            }else {
                return string[0];
            }
        }else {
            return string[0];
        }

    }


    /**
     * 修改数字显示方式，相等数字不显示多余的点和0
     *
     * @param data
     * @return
     */
    public static String modifyNum(String data) {
        // Empty-like input gives "0". Any dot, even a leading one, triggers trimming: "12.50"
        // becomes "12.5", "8.00" becomes "8" and ".50" becomes ".5".
        if (textIsNull(data))
            return "0";
        if (data.indexOf(".") != -1) {
            data = data.replaceAll("0+?$", "");// 去掉后面无用的零
            data = data.replaceAll("[.]$", "");// 如小数点后面全是零则去掉小数点
        }
        return data;
    }

    /**
     *
     * @param priceStart    最小值
     * @param priceEnd      最大值
     * @param unit          单位
     * @return              返回拼接后字符
     */
    public static String setPrice(String priceStart, String priceEnd, String unit) {
        // Traces: ("1.50","3.00",unit) gives "1.5", then "1.5-3", then "1.5-3"+unit.
        // ("0","2",unit) gives "2"+unit, because a zero start is replaced by the end. When both
        // are empty-like or the result is "0", the fixed fallback text is returned without the
        // unit.
        String price = "";
        if (!textIsNull(priceStart)) {
            price = priceDianZero(priceStart, unit);
        }
        if (!textIsNull(priceEnd)) {

            if (!TextUtils.isEmpty(price) && !"0".equals(price) && !"0.00".equals(price) && !"0.0".equals(price)) {
                price = price + "-" + priceDianZero(priceEnd, unit);
            } else {
                price = priceDianZero(priceEnd, unit);
            }
        }

        if (TextUtils.isEmpty(price) || "0".equals(price)) {
            return "一房一价";
        } else {
            return price + unit;
        }
    }

    /**
     * 去掉数字后面多余的0
     *
     * @param data
     * @param unit
     * @return
     */
    public static String priceDianZero(String data, String unit) {
        // The result depends only on data, trimmed by modifyNum; setPrice appends the unit.
        return modifyNum(data);
    }

    /**
     * 收起软键盘
     */
    public static void backSoft(Activity context){
        // 隐藏软键盘
        if (context.getCurrentFocus() != null) {
            ((InputMethodManager) context
                    .getSystemService(Activity.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(
                            context.getCurrentFocus()
                                    .getWindowToken(),
                            0);
        }
    }

    /**
     * 给文本局部设置字体大小
     * @param s
     * @param start
     * @param end
     * @param spValue
     * @return
     */
    public static SpannableString getSizeSpanSpToPx(Context context,String s, int start, int end, int spValue) {
        // AbsoluteSizeSpan's one-argument constructor takes pixels, so the sp value is converted
        // with DisplayUtil.sp2px first. start and end must lie within s, or setSpan throws.
        SpannableString span = new SpannableString(s);
        span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(context,spValue)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }


    /**
     * 取整，去掉小数点及其后面的部分
     * * @param data
     * @return
     */
    public static String removeD(String data) {
        // Keeps the text before the first dot: "12.9" gives "12", "-3.5" gives "-3", "5." gives
        // "5" and ".5" gives "". Empty-like input gives "0".
        if (textIsNull(data))
            return "0";
        modifyNum(data);
        if (data.contains(".")) {
            data = data.split("\\.")[0];// 去掉小数点, 取整
        }
        return data;
    }



}
