/*
 * Shows a single padded white TextView holding the message, then swaps in each string the LiveData
 * emits while the view exists. setMessage and setProgressSource must be called before showing.
 * Only the message is saved, so a recreated dialog has no source and closes itself.
 */
package com.ellatro.components;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorriza.base.ui.dialog.SettingFragment;

/**
 * A loading dialog for uploads: shows its message, then each progress text the source posts, and
 * closes itself when the source posts "success".
 */
public class UploadLoadingDialog extends SettingFragment {
    private static final String KEY_MESSAGE = "message";

    private String message;
    private LiveData<String> progressSource;

    public static UploadLoadingDialog newInstance() {
        return new UploadLoadingDialog();
    }

    public UploadLoadingDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public UploadLoadingDialog setProgressSource(LiveData<String> progressSource) {
        this.progressSource = progressSource;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fields start empty; the message comes back from saved state unless
        // setMessage ran again before onCreate.
        if (savedInstanceState != null && message == null) {
            message = savedInstanceState.getString(KEY_MESSAGE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MESSAGE, message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        setGravity(Gravity.CENTER);
        TextView text = new TextView(inflater.getContext());
        int padding = (int) (24 * inflater.getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(Color.WHITE);
        text.setText(message);
        return text;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (progressSource != null) {
            // Tying the observer to the view's lifecycle owner stops delivery once the view is
            // destroyed, so no update reaches a dead TextView.
            progressSource.observe(getViewLifecycleOwner(), progress -> {
                // "success" closes the dialog, allowing state loss since it may arrive after state
                // is saved; null and "start" keep the current text, and any other string replaces
                // it as is.
                if ("success".equals(progress)) {
                    dismissAllowingStateLoss();
                } else if (progress != null && !"start".equals(progress)) {
                    ((TextView) view).setText(progress);
                }
            });
        } else if (savedInstanceState != null) {
            // A restored dialog has lost its LiveData, which is never saved, so no progress can
            // reach it and it dismisses itself.
            dismissAllowingStateLoss();
        }
    }
}
