/*
 * A navigation bar that inflates the view_nav layout into itself and exposes its left icon, title
 * and a right-side slot. The slot shows either an icon or a text: the two setters switch between
 * them and make the slot visible, while setRightView replaces the slot's contents with a custom
 * view.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.dorriza.base.R;

public class NavBar extends RelativeLayout {
    private ViewGroup rightContainer;
    private ImageView leftIcon, rightIcon;
    private TextView titleView, rightTextView;

    public NavBar(Context context) {
        super(context);
        initViews(context);
    }

    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // With attachToRoot true, inflate returns this bar, so the lookups search the newly
        // inflated children; the right text and icon are looked up inside rightContainer.
        View view = LayoutInflater.from(context).inflate(R.layout.view_nav, this, true);
        leftIcon = view.findViewById(R.id.ivLeftIcon);
        rightContainer = view.findViewById(R.id.rightContainer);
        rightTextView = rightContainer.findViewById(R.id.tvRightText);
        rightIcon = rightContainer.findViewById(R.id.ivRightIcon);
        titleView = view.findViewById(R.id.tvNavTitle);
    }

    public ImageView getLeftView() {
        return leftIcon;
    }

    public ViewGroup getRightView() {
        return rightContainer;
    }

    /**
     * Leading and trailing whitespace is removed from the displayed title.
     */
    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Only the title view's background is coloured, not the whole bar.
     */
    public void setBarColor(int color) {
        titleView.setBackgroundColor(color);
    }

    public void setLeftIcon(@DrawableRes int drawableId) {
        leftIcon.setImageResource(drawableId);
    }


    /**
     * If the icon is already visible, the text keeps its visibility; otherwise the icon is shown
     * and the text hidden. Either way the slot is made visible.
     */
    public void setRightIcon(@DrawableRes int drawableId) {
        if (rightIcon != null) {
            rightIcon.setImageResource(drawableId);
            if (rightIcon.getVisibility() != View.VISIBLE) {
                rightIcon.setVisibility(View.VISIBLE);
                rightTextView.setVisibility(View.GONE);
            }
            rightContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * The text is shown and the icon hidden unless the text was already visible; the slot is made
     * visible either way.
     */
    public void setRightText(CharSequence text) {
        if (rightTextView != null) {
            rightTextView.setText(text);
            if (rightTextView.getVisibility() != View.VISIBLE) {
                rightTextView.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.GONE);
            }
            rightContainer.setVisibility(VISIBLE);
        }
    }

    public void setRightTextColor(int textColor) {
        rightTextView.setTextColor(textColor);
    }

    /**
     * This also removes the built-in icon and text views, yet rightIcon and rightTextView still
     * refer to them afterwards.
     */
    public void setRightView(View view) {
        rightContainer.removeAllViews();
        rightContainer.addView(view);
        rightContainer.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }


}
