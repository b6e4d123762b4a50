/*
 * Shared base for the app's popups. It keeps the host activity and a LayoutInflater for
 * subclasses, makes the popup touchable and focusable with a transparent background, and turns off
 * outside touch. Subclasses dim the activity window through setWindowAlpha when showing, and the
 * default dismiss listener sets the alpha back to 1.0.
 */
package com.ellatro.components;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    protected LayoutInflater inflater;
    protected Activity activity;

    public BasePopupWindow(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A subclass that calls setOnDismissListener replaces this listener and must restore the
        // alpha itself.
        setOnDismissListener(this::onDismissed);
    }

    private void onDismissed() {
        setWindowAlpha(1.0f);
    }

    // Dims the host activity's window behind the popup
    protected void setWindowAlpha(float bgAlpha){
        // Changes the alpha of the whole activity window. The subclasses pass 0.4 on show and 1.0
        // on dismiss.
        WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
        lp.alpha=bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
