package com.google.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps for share cards and invitations, drawn from zxing core's QRCodeWriter: black
 * modules on white, UTF-8 content, a one-module margin.
 */
public final class EncodingHandler {

    private EncodingHandler() {
    }

    /** A square code of size x size pixels. Empty content gives null; a failed encoding throws. */
    public static Bitmap createQRCode(String content, int size) throws WriterException {
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        return render(encode(content, size, size, null), size, size, null);
    }

    /**
     * A width x height code. With a logo, the error correction is raised to H and the logo is drawn
     * in the centre at a fifth of the code's width, so the code still reads. A failed encoding
     * gives null.
     */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        try {
            return render(encode(content, width, height, logo), width, height, logo);
        } catch (WriterException e) {
            return null;
        }
    }

    private static BitMatrix encode(String content, int width, int height, Bitmap logo) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
    }

    private static Bitmap render(BitMatrix matrix, int width, int height, Bitmap logo) {
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            int logoSize = width / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            Bitmap mutable = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            new Canvas(mutable).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
            bitmap = mutable;
        }
        return bitmap;
    }
}
