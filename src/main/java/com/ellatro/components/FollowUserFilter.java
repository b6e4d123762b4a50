/*
 * Sets up a full-width drop-down popup around a data-bound layout whose click handler receives a
 * type, and configures it to close on a tap outside or on back. showAt opens it under the given
 * view.
 */
package com.ellatro.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ellatro.databinding.PopupFilterFollowUserBinding;

/**
 * Drop-down filter of the follow feed by user type (0 to 3). The chosen type is marked in the
 * layout and reported, then the popup closes.
 */
public class FollowUserFilter extends PopupWindow {
    private final PopupFilterFollowUserBinding binding;

    public interface FilterHandler {
        void onSelect(int type);
    }

    public FollowUserFilter(Context context, FilterHandler listener) {
        super(context);
        binding = PopupFilterFollowUserBinding.inflate(LayoutInflater.from(context));
        // The type is written into the binding before the handler runs, so the layout marks it
        // while the popup is still open; dismissal comes last.
        binding.setClickHandler(type -> {
            binding.setType(type);
            listener.onSelect(type);
            dismiss();
        });
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets back or a tap outside close the popup; the
        // transparent background drawable keeps only the layout visible and lets PopupWindow react
        // to outside touches on older platform versions.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showAt(View anchor) {
        showAsDropDown(anchor);
    }
}
