/*
 * Detects whether the soft keyboard is open by comparing the window's visible frame with the root
 * view height after each layout pass. It publishes the open state and the height gap as LiveData.
 * The constructor attaches a global layout listener to the activity's content view;
 * updateKeyboardState does the measuring and is also called directly by isKeyboardVisible. Static
 * helpers show or hide the keyboard for an EditText, and isKeyboardShown makes a one-off check and
 * then detaches its listener.
 */
package com.ellatro.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class KeyboardHelper {
    private MutableLiveData<Boolean> keyboardVisibleLive = new MutableLiveData<>();
    private MutableLiveData<Integer> keyboardHeightLive = new MutableLiveData<>();
    private View contentView;
    /**
     * Starts at 0, so the first layout pass always evaluates.
     */
    private int previousFrameHeight;
    private boolean keyboardVisible;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::updateKeyboardState;


    private static KeyboardHelper instance;

    public KeyboardHelper(Activity activity) {
        FrameLayout windowView = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content. If the content frame has no child yet, for
        // example before setContentView, the next line throws NullPointerException.
        contentView = windowView.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private int getVisibleFrameHeight(){
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static boolean isKeyboardShown(Activity activity) {
        KeyboardHelper helper = new KeyboardHelper(activity);
        boolean shown = helper.isKeyboardVisible();
        // Removing the listener keeps the temporary helper from staying attached to the view tree.
        helper.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(helper.layoutListener);
        return shown;
    }

    private void updateKeyboardState(){
        int visibleFrameHeight = getVisibleFrameHeight();
        // Skips the work when the visible height has not changed since the last pass.
        if (visibleFrameHeight != previousFrameHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDiff = rootViewHeight - visibleFrameHeight;

            keyboardHeightLive.setValue(heightDiff);
            // Quarter-height rule: with a 2000px root, a 1200px visible frame gives 800, which is
            // more than 500, so the keyboard counts as shown; a 1920px frame gives 80, so hidden.
            // LiveData.setValue must run on the main thread.
            if (heightDiff > rootViewHeight / 4) {
                // 键盘弹出
                keyboardVisibleLive.setValue(true);
                keyboardVisible = true;
            } else {
                // 键盘收回
                keyboardVisibleLive.setValue(false);
                keyboardVisible = false;
            }

            contentView.requestLayout();
            previousFrameHeight = visibleFrameHeight;
        }
    }


    public static void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    public LiveData<Boolean> getKeyboardVisibleLiveData(){
        return keyboardVisibleLive;
    }

    public LiveData<Integer> getKeyboardHeightLiveData(){
        return keyboardHeightLive;
    }

    /**
     * Returns the same LiveData as getKeyboardVisibleLiveData.
     */
    public LiveData<Boolean> getKeyboardVisibilityLiveData() {
        return keyboardVisibleLive;
    }

    /**
     * Measures now instead of waiting for the next layout pass.
     */
    public boolean isKeyboardVisible() {
        updateKeyboardState();
        return keyboardVisible;
    }

}
