/*
 * Inflates the shared empty-state layout into a container, attaching it there, and sets its hint
 * text. The no-data variant supplies the standard no-data string.
 */
package com.dorriza.base.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dorriza.base.R;
import com.dorriza.base.databinding.ViewEmptyNormalBinding;

public class EmptyViews {
    public static View inflateEmpty(@NonNull ViewGroup container, String hint) {
        // attachToRoot is true, so the view is added to the container here; the cast below
        // requires the layout's root to be a TextView.
        ViewEmptyNormalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.view_empty_normal, container, true);
        ((TextView) binding.getRoot()).setText(hint);

        return binding.getRoot();
    }

    public static View inflateNoData(@NonNull ViewGroup container) {
        return inflateEmpty(container, container.getContext().getString(R.string.no_data));
    }
}
