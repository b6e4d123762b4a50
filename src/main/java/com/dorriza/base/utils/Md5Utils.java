/*
 * Computes MD5 digests as 32 lowercase hex characters. md5 encodes the string with the platform
 * default charset and delegates to md5Hex. Any exception, including a null argument, is printed
 * and yields null.
 */
package com.dorriza.base.utils;

import java.security.MessageDigest;

public class Md5Utils {

    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 计算字符串的MD5值（小写十六进制）
     */
    public static String md5(String s) {
        String md5 = null;
        try {
            md5 = md5Hex(s.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * 计算字节数组的MD5值（小写十六进制）
     */
    public static String md5Hex(byte[] b) {
        String md5 = null;
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            //计算后获得字节数组
            md.update(b);
            byte[] bytes = md.digest();

            //把数组每一字节转换成16进制字符串
            char[] chars = new char[32];
            //迭代字节数组
            int index = 0;
            // An MD5 digest is 16 bytes, and each byte fills two slots of the 32-char array.
            for (int i = 0; i < 16; i++) {
                byte value = bytes[i];
                /*
                    >>>:无符号右移
                    0xf:1111
                 */
                chars[index++] = HEX_DIGITS[(value >>> 4) & 0xf];
                chars[index++] = HEX_DIGITS[value & 0xf];
            }
            md5 = new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }

    public static void main(String[] args) {
        String re_md5 = md5("c");
        System.out.println(re_md5);
    }

}
