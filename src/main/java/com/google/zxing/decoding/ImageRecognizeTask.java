/*
 * Decodes a QR code from a bitmap on a background thread and reports the outcome to a listener.
 * decodeFromPath loads a bitmap and hands it to decodeFromBitmap, which starts the task.
 * doInBackground runs decodeBitmap, and onPostExecute sends a null result to onRecognizeFailure
 * and any other result to onFinish. Because it relies on execute, each instance can decode only
 * one image.
 */
package com.google.zxing.decoding;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.Utils.BitmapUtils;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.lang.ref.WeakReference;
import java.util.Hashtable;

/**
 * 识别图片二维码的异步任务类
 */
public class ImageRecognizeTask extends AsyncTask<Bitmap, Void, Result> {

    public interface DecodeListener {
        void onFinish(Result result);
        void onRecognizeFailure(String msg);
    }
    /**
     * The listener is held weakly so a pending task does not keep it alive; if it has been
     * collected, the result is dropped.
     */
    private WeakReference<DecodeListener> weak;

    public ImageRecognizeTask(DecodeListener listener) {
        this.weak = new WeakReference<>(listener);
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with a stride equal to the width, into a
     * luminance source, binarizes it and runs a QR reader with a UTF8 character-set hint.
     */
    private Result decodeBitmap(Bitmap bitmap) {
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;

        try {
            result = reader.decode(binaryBitmap, hints);
        } catch (NotFoundException | ChecksumException | FormatException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 从bitmap解码
     */
    public void decodeFromBitmap(Bitmap bitmap) {
        execute(bitmap);
    }

    public void decodeFromPath(String pathName) {
        // Passes 640 and 480 to BitmapUtils as the target size.
        Bitmap bitmap = BitmapUtils.decodeFromPath(pathName, 640, 480);
        decodeFromBitmap(bitmap);
    }

    @Override
    protected Result doInBackground(Bitmap... params) {
        // Only the first bitmap passed to execute is decoded.
        return decodeBitmap(params[0]);
    }

    @Override
    protected void onPostExecute(Result result) {
        DecodeListener listener = weak.get();
        if (listener == null) {
            return;
        }

        if (result == null) {
            listener.onRecognizeFailure("无法识别图片二维码，请重新识别");
            return;
        }

        listener.onFinish(result);
    }
}
