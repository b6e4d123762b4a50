/*
 * Computes MD5, SHA-1 and SHA-256 digests of a string and renders them as lowercase hex. Each
 * public method passes an algorithm name to digest and hands the resulting bytes to toHex.
 */
package com.dorriza.base.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    final private static char[] hexDigits = "0123456789abcdef".toCharArray();

    private static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; ++i) {
            // Masking with 0xFF stops sign extension, so byte 0xAB gives index 10 then 11, which
            // is "ab".
            chars[2 * i] = hexDigits[(bytes[i] & 0xFF) >>> 4];
            chars[2 * i + 1] = hexDigits[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    public static String md5(String s) {
        return toHex(digest(s, "MD5"));
    }

    private static byte[] digest(String s, String md5) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(md5);
            // getBytes uses the platform default charset.
            messageDigest.update(s.getBytes());
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // A missing algorithm yields an empty array, so the hex result is empty too.
        return new byte[0];
    }

    public static String sha1(String s) {
        return toHex(digest(s, "SHA-1"));
    }

    public static String sha256(String s) {
        return toHex(digest(s, "SHA-256"));
    }
}
