/*
 * Centered loading dialog that inflates dialog_loading and reports each dismissal, however it is
 * triggered, to an optional listener. All other window settings keep the SettingFragment defaults.
 */
package com.dorriza.base.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorriza.base.R;

public class LoadingFragment extends SettingFragment  {

    private  DismissListener dismissListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        setGravity(Gravity.CENTER);
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // The base dismissal runs first, then the listener.
        super.onDismiss(dialog);
        if (dismissListener != null){
            dismissListener.onDismiss();
        }

    }

    public boolean isDialogShowing() {
        // Returns false while no dialog exists or once it has been hidden.
        return getDialog() != null && getDialog().isShowing();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {

        void onDismiss();

    }
}
