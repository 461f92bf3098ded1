package com.miretia.xiaoer_public.commonutil.helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入校验。A null text never matches.
 */
public class MatcherHelper {

    private static boolean matches(String regex, String text) {
        return text != null && Pattern.matches(regex, text);
    }

    /** 手机号：1 开头的 11 位数字，第二位 3-9 */
    public static boolean isMobileNO(String mobile) {
        return matches("1[3-9]\\d{9}", mobile);
    }

    public static boolean isMobile(String mobile) {
        return isMobileNO(mobile);
    }

    /** 只含字母、数字、下划线（验证码、密码；搜索框里输入法未上屏的拼音） */
    public static boolean isUserName(String text) {
        return matches("[A-Za-z0-9_]+", text);
    }

    /** 真实姓名：2-20 个汉字，可含间隔号 · */
    public static boolean isUserNames(String name) {
        return matches("[\\u4e00-\\u9fa5·•]{2,20}", name);
    }

    /** 身份证号：15 位数字，或 17 位数字加数字/X */
    public static boolean idCardNumber(String number) {
        return matches("\\d{15}|\\d{17}[\\dXx]", number);
    }

    public static boolean isNumeric(String text) {
        return matches("\\d+", text);
    }

    public static boolean isEmail(String email) {
        return matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+", email);
    }

    /** 个人资料（昵称等）：汉字、字母、数字 */
    public static boolean isPersonInfor(String text) {
        return matches("[\\u4e00-\\u9fa5A-Za-z0-9]+", text);
    }

    /** 普通文字：汉字、字母、数字、空格和 @ . _ - */
    public static boolean isLegalText(String text) {
        return matches("[\\u4e00-\\u9fa5A-Za-z0-9 @._-]+", text);
    }

    /**
     * Video pages are ".../video/{id}.htm"; returns that id, or null for any other link.
     */
    public static String isVideo(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = Pattern.compile("/video/(\\w+)\\.htm").matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
