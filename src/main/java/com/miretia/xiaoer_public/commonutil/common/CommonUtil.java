/*
 * Static helpers for Android screens: building tab specs, checking strings and lists, highlighting
 * text, finding which of the given packages are installed, parsing numbers and dates with
 * fallbacks, and formatting times and decimals as strings. Each method is independent, with no
 * shared state, so calls may come in any order.
 */
package com.miretia.xiaoer_public.commonutil.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.widget.TabHost;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Allows the deprecated Resources.getDrawable(int) call in buildTagSpec.
 */
@SuppressWarnings("deprecation")
public class CommonUtil {

	/**
	 * Builds a tab whose indicator shows the label and icon resources and whose content is the
	 * activity started by the given Intent.
	 */
	public static TabHost.TabSpec buildTagSpec(TabHost tab, Activity context,
			String tag, int resLabel, int resIcon, final Intent content) {
		Drawable icon = context.getResources().getDrawable(resIcon);
		return tab.newTabSpec(tag)
				.setIndicator(context.getResources().getString(resLabel), icon)
				.setContent(content);
	}

	/**
	 * Returns true only for a non-null, non-empty value, the reverse of what the name might
	 * suggest.
	 */
	public static boolean checkNull(String str) {
		return str != null && str.length() > 0;
	}

	public static boolean checkNull(List<Object> list) {
		return list != null && list.size() > 0;
	}

	/**
	 * Joins the three parts and colors only the middle one, so "Total ", "5", " items" colors
	 * index 6 up to 7; if any part is empty, the text stays uncolored.
	 */
	public static SpannableStringBuilder changeTextColor(String str1,
			String str2, String str3) {
		SpannableStringBuilder builder = new SpannableStringBuilder(str1 + str2
				+ str3);
		if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)
				&& !TextUtils.isEmpty(str3)) {
			ForegroundColorSpan redSpan = new ForegroundColorSpan(
					Color.parseColor("#FF5200"));
			builder.setSpan(redSpan, str1.length(), str1.length()
					+ str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return builder;
	}

	/**
	 * Instance-method wrapper that wraps one name in a list; returns null for an empty name.
	 */
	public List<String> isInstallApk(Context context, String packageName) {
		if (TextUtils.isEmpty(packageName)) {
			return null;
		}

		List<String> packageNames = new ArrayList<String>();
		packageNames.add(packageName);

		return isInstallApk(context, packageNames);
	}

	/**
	 * Returns null for an empty input, otherwise the lowercased names that match an installed
	 * package ignoring case; repeated input names are repeated in the result.
	 */
	public static List<String> isInstallApk(Context context,
			List<String> packageNames) {

		if (packageNames == null || packageNames.size() == 0) {
			return null;
		}

		List<String> resultApks = new ArrayList<String>();

		List<PackageInfo> packageInfos = context.getPackageManager()
				.getInstalledPackages(0);

		for (int i = 0; i < packageNames.size(); i++) {
			for (int j = 0; j < packageInfos.size(); j++) {
				if (packageInfos.get(j).packageName
						.equalsIgnoreCase(packageNames.get(i))) {
					resultApks.add(packageNames.get(i).toLowerCase());
					// Stops scanning installed packages once this name has matched.
					break;
				}
			}
		}
		return resultApks;

	}

	// 字符串转换成数值（解析失败时返回默认值）
	public static int stringToInt(String str, int def) {

		// An empty string or one that fails to parse, such as "12a", yields def.
		if (TextUtils.isEmpty(str)) {
			return def;
		}
		int result = def;
		try {
			result = Integer.parseInt(str);
		} catch (Exception e) {
		}
		return result;
	}

	// 字符串转换成数值
	public static Double stringToDouble(String str) {
		// Falls back to 0.0, so a failed parse cannot be told apart from a real zero.
		Double def = 0.0;
		if (TextUtils.isEmpty(str)) {
			return def;
		}
		try {
			def = Double.parseDouble(str);
		} catch (Exception e) {
		}
		return def;
	}

	// 日期转换成时间
	public static long changeDateToTime(String date, String style) {
		Calendar cData = Calendar.getInstance();
		if (TextUtils.isEmpty(date)) {
			return 0;
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat(style);
			try {
				cData.setTime(sdf.parse(date));
			} catch (ParseException e) {
				e.printStackTrace();
				return 0;
			}
		}
		return cData.getTimeInMillis();
	}

	/**
	 * 获取系统时间
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getSystemDate() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * Formats 125 as "2:05"; minutes are not capped at an hour, so 3725 gives "62:05".
	 */
	public static String secondToMinutes(int second) {

        StringBuilder builder=new StringBuilder();
        builder.append(second / 60+":");
        int s=second % 60;
        if(s<10){
            builder.append(0);
        }
        builder.append(s);
		return builder.toString();
	}

	/**
	 * 保留2位小数位
	 * */
	public static String DFTwoPont(String f) {
		String r;
		// The optional integer digits drop a leading zero, so 0.5 becomes ".50".
		DecimalFormat decimalFormat = new DecimalFormat("#####.00"); // 构造方法的字符格式这里如果小数不足2位,会以0补足.
		try {
			r = decimalFormat.format(Double.parseDouble(f)); // format
																// 返回的是字符串
		} catch (Exception e) {
			// A null or non-numeric f returns "0" rather than "0.00".
			return "0";
		}
		return r.toString();
	}

	/**
	 * FLOOR rounds toward negative infinity: 2.349 gives "2.34", -2.341 gives "-2.35", and 2.5
	 * stays "2.5".
	 */
	public static String DFTwoPont2(double f) {
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);

		df.setGroupingSize(0);

		df.setRoundingMode(RoundingMode.FLOOR);

		return df.format(f);
	}
	/**
	 * 保留2位小数位
	 * */
	public static String DFOnePont(double f) {
		String r;
		// Same two-decimal pattern as DFTwoPont despite the name, so 0.5 also gives ".50".
		DecimalFormat decimalFormat = new DecimalFormat("#.00"); // 构造方法的字符格式这里如果小数不足2位,会以0补足.
		r = decimalFormat.format(f); // format 返回的是字符串
		return r;
	}

	/**
	 * 保留0位小数位
	 * */
	public static String DFNoPont(double f) {
		DecimalFormat decimalFormat = new DecimalFormat("0");
		// DOWN truncates toward zero: 2.9 gives "2", -2.9 gives "-2".
		decimalFormat.setRoundingMode(RoundingMode.DOWN);
		return decimalFormat.format(f);
	}

	/**
	 * base64转bitmap
	 */
	public static Bitmap decodeBase64ToBitmap( String base64Data) {
		// Strips only a PNG data-URI prefix; other prefixes stay in the string passed to the
		// decoder.
		base64Data = base64Data.replace("data:image/png;base64,", "");
		byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
}
