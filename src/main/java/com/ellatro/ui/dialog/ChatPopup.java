/*
 * A popup whose content is the view_popup_chat layout, inflated through data binding and sized to
 * wrap its content.
 */
package com.ellatro.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ellatro.R;
import com.ellatro.databinding.ViewPopupChatBinding;

import org.jetbrains.annotations.Nullable;

public final class ChatPopup extends PopupWindow {
    public ChatPopup(@Nullable Context context) {
        super(context);
        // The layout is inflated with no parent, so the window size comes from the wrap-content
        // calls below.
        ViewPopupChatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_popup_chat, null,false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
