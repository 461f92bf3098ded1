package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

import java.text.Collator;
import java.util.Locale;

/**
 * Sort keys for contact names: Chinese names sort by their pinyin through the platform's Chinese
 * collation.
 */
public class PinYin {

    private static Collator collator;

    public static void init(Context context) {
        collator = Collator.getInstance(Locale.CHINA);
    }

    /**
     * True when the collation is ready and orders pinyin ("啊" before "吧").
     */
    public static boolean validate() {
        return collator != null && collator.compare("啊", "吧") < 0;
    }
}
