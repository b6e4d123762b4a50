/*
 * Static helpers that get the InputMethodManager from the view's context and ask it to show or
 * hide the soft keyboard. Every other overload only forwards to hideKeyboard or showKeyboard,
 * passing null when it takes no receiver.
 */
package keyboard;

import android.content.Context;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view. The receiver, when given, hears the result.
 */
public class KeyboardUtils {

    public static void hideKeyboard(View view, ResultReceiver receiver) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes by the view's window token, so any attached view of the window can close the
        // keyboard; flags 0 sets no hide conditions.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0, receiver);
    }

    public static void showKeyboard(View view, ResultReceiver receiver) {
        // Focus comes first because showSoftInput targets the view that will receive the input.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT, receiver);
    }

    // 调用处的其它写法
    public static void hideKeyboard(View view) {
        hideKeyboard(view, null);
    }

    public static void hide(View view, ResultReceiver receiver) {
        hideKeyboard(view, receiver);
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view, null);
    }

    public static void hideSoftInput(View view, ResultReceiver receiver) {
        hideKeyboard(view, receiver);
    }

    public static void showKeyboard(View view) {
        showKeyboard(view, null);
    }

    public static void show(View view, ResultReceiver receiver) {
        showKeyboard(view, receiver);
    }

    public static void showSoftInput(View view, ResultReceiver receiver) {
        showKeyboard(view, receiver);
    }
}
