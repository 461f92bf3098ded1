/*
 * Screens each edit to an amount field so the text keeps to digits and at most one point, with no
 * leading point, no digit after a lone 0, at most two decimals when typing after the point, and a
 * value no greater than Integer.MAX_VALUE. Returning "" drops the input, returning the replaced
 * span keeps the old text, and returning sourceText accepts the input.
 */
package com.miretia.xiaoer_public.house.indepadent.popup;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额输入过滤：只允许数字和小数点，小数点后最多两位
 */

public class CashierInputFilter implements InputFilter {
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    private final static String POINTER = ".";
    private final static String ZERO = "0";
    private final static int POINTER_LENGTH = 2; // 小数点后长度
    private final static int MAX_VALUE = Integer.MAX_VALUE; // 最大值

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }


        Matcher matcher = mPattern.matcher(source);
        // 已经存在小数点的情况下,只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //只能输入一个小数点
                    return "";
                }
                // 验证小数点精度，保证小数点后只能输入两位
                int index = destText.indexOf(POINTER);
                // Measures the distance from the point to the edit end. In "12.34" (point at index
                // 2), typing at the end gives 5 - 2 = 3 > 2, so the input is refused, while typing
                // at index 4 in "12.3" gives 2 and is accepted.
                int length = dend - index;
                if (length > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }

        } else {
            //没有输入小数点的情况下，也可以只能输入数字和小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) { //首位不能输入小数点
                    if (TextUtils.isEmpty(destText)) {
                        return "";
                    }
                } else {
                    if (ZERO.equals(destText)) {  //除了小数点后面可以接数字，其他的只能输入一个0
                        return "";
                    }
                }
            }
        }

        //验证输入金额的大小
        double sumText;
        try {
            // Pasting "1.2" after "3." gives "3.1.2", which fails to parse, so the paste is
            // refused.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        return sourceText;

    }
}
