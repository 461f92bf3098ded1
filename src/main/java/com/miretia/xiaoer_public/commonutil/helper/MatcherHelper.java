package com.miretia.xiaoer_public.commonutil.helper;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks by regular expression. Every check answers false for null or empty text.
 */
public class MatcherHelper {

    private static boolean matches(String regex, CharSequence text) {
        return !TextUtils.isEmpty(text) && Pattern.matches(regex, text);
    }

    /** A mainland mobile number: 11 digits starting with 1 and 3-9. */
    public static boolean isMobileNO(String mobiles) {
        return matches("1[3-9]\\d{9}", mobiles == null ? null : mobiles.trim());
    }

    public static boolean isMobile(String mobile) {
        return isMobileNO(mobile);
    }

    /** Digits only: what a verification code looks like (search text of digits only is skipped too). */
    public static boolean isUserName(String text) {
        return matches("\\d+", text);
    }

    /** A person's name in Chinese characters (2 or more, a middle dot allowed). */
    public static boolean isUserNames(String name) {
        return matches("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]*[\\u4e00-\\u9fa5]", name);
    }

    /** A resident ID number: 18 characters (last may be X) or the old 15 digits. */
    public static boolean idCardNumber(String number) {
        return matches("\\d{17}[\\dXx]|\\d{15}", number);
    }

    public static boolean isNumeric(String text) {
        return matches("-?\\d+(\\.\\d+)?", text);
    }

    /** Names and nicknames: Chinese characters, letters, digits and spaces. */
    public static boolean isPersonInfor(String text) {
        return matches("[\\u4e00-\\u9fa5A-Za-z0-9 ]+", text);
    }

    /** Free text without symbols outside the usual address and mail punctuation. */
    public static boolean isLegalText(String text) {
        return matches("[\\u4e00-\\u9fa5A-Za-z0-9 @._\\-，,。#()（）]+", text);
    }

    public static boolean isEmail(String email) {
        return matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", email);
    }

    /** A link to a video file (by its extension, ignoring any query). */
    public static boolean isVideo(String url) {
        return matches("(?i).+\\.(mp4|m3u8|mov|3gp|avi|flv|mkv|wmv)(\\?.*)?", url);
    }
}
