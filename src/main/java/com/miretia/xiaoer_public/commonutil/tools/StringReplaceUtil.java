package com.miretia.xiaoer_public.commonutil.tools;

public class StringReplaceUtil {

    /**
     * Masks the middle of a phone number or name for display: 11-digit numbers keep the first 3
     * and last 4 (138****5678); other text keeps its first and last character. Null gives "".
     */
    public static String userNameReplaceWithStar(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        int length = text.length();
        if (length >= 11) {
            return text.substring(0, 3) + "****" + text.substring(length - 4);
        }
        if (length <= 2) {
            return text.charAt(0) + "*";
        }
        StringBuilder sb = new StringBuilder().append(text.charAt(0));
        for (int i = 1; i < length - 1; i++) {
            sb.append('*');
        }
        return sb.append(text.charAt(length - 1)).toString();
    }
}
