/*
 * Text helpers for display. Spannable builders create titles, category labels and prices by
 * putting size and color spans on computed index ranges of the text they assemble. Other helpers
 * look up file size, estimate text width, collect regex matches, format numbers with units, and
 * cut a marked segment out of a string.
 */
package com.ellatro.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ellatro.R;
import com.ellatro.model.ActionFieldInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatUtils {




    public static CharSequence buildTitleSpan(Context context, CharSequence title, String price, String status, String duration, String event, boolean hasVipOrCompany) {
        if (!hasVipOrCompany) return title;
        // Each non-empty part adds itself plus a space; price "9.9" and duration "30d" give the
        // tag "9.9 30d ", of length 8.
        String tag = (TextUtils.isEmpty(price) ? "" : (price + " "));
        if (!TextUtils.isEmpty(status)) tag += status + " ";
        if (!TextUtils.isEmpty(duration)) tag += duration + " ";
        if (!TextUtils.isEmpty(event)) tag += event + " ";
        // Two spaces separate the tag and the title only when a tag exists; an empty title becomes
        // a single space.
        SpannableStringBuilder titleStr = new SpannableStringBuilder(tag)
                .append((!TextUtils.isEmpty(tag) ? "  " : ""))
                .append((TextUtils.isEmpty(title) ? " " : title));
        // Both spans cover only the tag, making it 13 dp and white.
        titleStr.setSpan(new AbsoluteSizeSpan(13, true), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titleStr;
    }

    /**
     * 格式化分类名称→num
     */
    public static SpannableStringBuilder buildCategorySpan(ActionFieldInfo fieldInfo) {
        String count = String.valueOf(fieldInfo.count);
        SpannableStringBuilder labelStr = new SpannableStringBuilder();
        // The one name compared here is shown alone at 22 dp, without a count.
        if(fieldInfo.name.equals("简图")){
            labelStr.append(fieldInfo.name);
            labelStr.setSpan(new AbsoluteSizeSpan(22, true), 0, fieldInfo.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            // For example, name "News" with count 5 gives "News·5": 22 dp on indices 0..4, and red
            // on 4..6, covering the dot and the count.
            labelStr.append(fieldInfo.name).append("·").append(count);
            labelStr.setSpan(new AbsoluteSizeSpan(22, true), 0, fieldInfo.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            labelStr.setSpan(new ForegroundColorSpan(Color.parseColor("#F92F2F")),
                    fieldInfo.name.length(),
                    labelStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return labelStr;
    }

    public static SpannableStringBuilder formatPriceSpan(int price, int size) {
        // The price is in cents: 1990 becomes 19.9 and shows as "¥19.9", while 2000 becomes 20.0
        // and prints as "¥20".
        double sprice = DecimalMath.divide2(price, 100.0);
        String strprice = sprice == (int) sprice ? String.valueOf((int) sprice) : String.valueOf(sprice);
        SpannableStringBuilder priceStr = new SpannableStringBuilder();
        priceStr.append("¥");
        priceStr.append(strprice);
        // The span starts at index 1, so the currency sign keeps the default size.
        priceStr.setSpan(new AbsoluteSizeSpan(size, true), 1, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return priceStr;
    }

    /**
     * 获取文件大小
     *
     * @param files 文件 File类型
     * @return long
     */
    public static long getFileSize(File files) {
        // Returns 0 when the file is missing or cannot be opened.
        if (files.exists()) {
            try {
                FileInputStream fis = new FileInputStream(files);
                return getStreamSize(fis);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("获取文件大小", "文件不存在!");
        }
        return 0;
    }

    public static long getStreamSize(InputStream inputStream) {
        try {
            // available() on the freshly opened stream serves as the size; the finally block
            // closes the stream in every case, so the caller cannot reuse it.
            return inputStream.available();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }


    /**
     * 获取字符的长度，汉字算1，其他字符算0.5
     */
    public static double getTextWidth(String str) {
        double textWidth = 0;
        for (int i = 0; i < str.length(); i++) {
            String strTemp = str.substring(i, i + 1);
            // Only characters in the range U+4E00..U+9FA5 count as 1.
            if (strTemp.matches("[\u4e00-\u9fa5]")) {
                //汉字算1
                textWidth += 1;
            } else {
                textWidth += 0.5;
            }
        }
        // The total is rounded up, so "a中" sums to 1.5 and returns 2.0.
        return Math.ceil(textWidth);
    }

    /***
     * 找出所有匹配的数据
     */
    public static List<String> findAllMatches(String regex, String str) {
        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        // 获取一个 Matcher 对象
        Matcher matcher = pattern.matcher(str);
        List<String> matches = new ArrayList<>();
        // Each find resumes after the previous match, so matches are non-overlapping and in order;
        // no match yields an empty list.
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    // 达到单位时按单位换算并保留 1 位小数
    public static String formatNumberWithUnit(double num, double unit, String unitName) {
        // Below the unit the number is returned as is, with whole values printed without ".0": 999
        // with a unit of 1000 gives "999".
        if (num < unit) {
            return (num == (int) num ? String.valueOf((int) num) : String.valueOf(num));
        } else {
            // Otherwise the unit name is appended to the scale-1 quotient from
            // DecimalMath.divideWithScale.
            return DecimalMath.divideWithScale(num, unit, 1) + unitName;
        }
    }
    /**
     * When a marker is missing the text is returned unchanged. Every occurrence of the segment is
     * removed.
     */
    public static String removeSegment(String str, String start, String end) {
        if (!str.contains(start) || !str.contains(end)) {
            return str;
        }
        // The segment runs from the first start marker through the end of the first end marker.
        String segment=extractSegment(str, start, end);
        // For example, "a[x]b[x]" with "[" and "]" finds "[x]" and returns "ab".
        return str.replace(segment, "");
    }
    public static String extractSegment(String str, String start, String end) {
        int startIndex = str.indexOf(start);
        int endIndex = str.indexOf(end);
        // If either marker is missing, the whole input comes back unchanged.
        if (startIndex == -1 || endIndex == -1) {
            return str;
        }
        // For "a[x]b" with "[" and "]", indices 1 and 3 give substring(1, 4), which is "[x]".
        return str.substring(startIndex, endIndex + end.length());
    }

}
