package com.miretia.xiaoer_public.commonutil.helper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as hex text: GetMD5Code in lower case, GetBigMD5Code in upper case. A null input
 * is digested as "".
 */
public class MD5 {

    public static String GetMD5Code(String strObj) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((strObj == null ? "" : strObj).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String GetBigMD5Code(String strObj) {
        return GetMD5Code(strObj).toUpperCase();
    }
}
