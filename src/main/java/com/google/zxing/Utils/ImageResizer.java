/*
 * Computes a power-of-two BitmapFactory sample size from the source size in options and a
 * requested width and height, so a caller can decode a smaller bitmap. It first doubles while both
 * halved sides stay above the request, then keeps doubling until the pixel estimate is at most
 * twice the requested pixels.
 */
package com.google.zxing.Utils;

import android.graphics.BitmapFactory;

/**
 * 图片大小缩放工具类
 */
public class ImageResizer {
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原图的大小
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfWidth = width / 2;
            final int halfheight = height / 2;

            // 在保证解析出的bitmap宽高分别大于目标尺寸宽高的前提下，取可能的inSampleSize的最大值
            while ((halfheight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
            // Example: 4000x3000 with request 640x480 leaves the first loop at 4, giving 3,000,000
            // pixels against a cap of 614,400, so the second loop doubles to 32.
            long totalPixels = width * height / inSampleSize;

            // 最后结果最好<=需要的像素*2
            final long totalReqPixelsCap = reqWidth * reqHeight * 2;

            while (totalPixels > totalReqPixelsCap) {
                inSampleSize *=2;
                totalPixels /= 2;
            }
        }

        return inSampleSize;
    }
}
