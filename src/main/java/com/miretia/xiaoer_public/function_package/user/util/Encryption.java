package com.miretia.xiaoer_public.function_package.user.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Phone numbers of agents and owners (keeperTel2, ownerPhone, ownerPhone1) come from the server
 * encoded, not as plain digits; deEncrypto gives the number back. The encoding is Base64 (standard
 * alphabet) of the number's characters, e.g. "MTM3MDAwMDAwMDE=" is 13700000001.
 */
public class Encryption {

    private Encryption() {
    }

    /** The phone number, or null when value is empty or not in that form. */
    public static String deEncrypto(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            String number = new String(Base64.decode(value.trim(), Base64.DEFAULT), StandardCharsets.UTF_8).trim();
            return number.isEmpty() ? null : number;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
