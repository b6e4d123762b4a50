/*
 * Shows toasts through the application context, reusing one Toast held weakly so a new message
 * replaces the text of the current one instead of queueing another. cancel and getLastToast act on
 * that shared toast, while showCentered builds a separate one outside it.
 */
package com.dorriza.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastUtils {
    /**
     * Held weakly, so once the toast is collected, the next show creates a fresh one.
     */
    private static WeakReference<Toast> lastToast = new WeakReference<>(null);

    public static void cancel() {
        Toast toast = lastToast.get();
        if (toast != null) {
            toast.cancel();
        }
    }

    public static Toast getLastToast(){
        return lastToast.get();
    }

    public static void show(Context context, String text) {
        showInternal(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String text, int duration) {
        showInternal(context, text, duration);
    }

    public static void showCentered(Context context, String text) {
        // This toast is not stored in lastToast, so cancel() cannot dismiss it.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static void showInternal(Context context, String text, int duration) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        Toast toast = lastToast.get();
        if (toast == null) {
            toast = Toast.makeText(appContext, text, duration);
            lastToast = new WeakReference<>(toast);
        } else {
            // On reuse only the text changes; the duration passed in is ignored and the first
            // toast's duration stays.
            toast.setText(text);
        }
        toast.show();
    }

}
