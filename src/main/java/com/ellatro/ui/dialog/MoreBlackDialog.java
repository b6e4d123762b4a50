/*
 * Shows a dialog bound to an observable int type and reports that value to a TypeListener when the
 * block view is tapped; cancel just closes it. setType can be called before or after the view
 * exists, because the binding watches the same ObservableInt.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.dorriza.base.ui.dialog.SettingFragment;
import com.ellatro.databinding.DialogMoreBlackBinding;

public class MoreBlackDialog extends SettingFragment {


    public static MoreBlackDialog newInstance() {

        Bundle args = new Bundle();

        MoreBlackDialog fragment = new MoreBlackDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private ObservableInt type = new ObservableInt(0);

    private void onConfirm(View view) {
        // Passes the current type and leaves the dialog open, so closing after a choice is up to
        // the listener.
        this.listener.onTypeSelected(type.get());
    }

    private void onCancel(View view) {
        this.dismiss();
    }

    public MoreBlackDialog setType(int type) {
        this.type.set(type);
        return this;
    }

    private TypeListener listener;

    public MoreBlackDialog setListener(TypeListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogMoreBlackBinding binding = DialogMoreBlackBinding.inflate(inflater,container,false);
        binding.setBlock(this.type);

        // The block view gets its click handler only if a listener was set before the view was
        // created.
        if(listener != null) {
            binding.blockView.setOnClickListener(this::onConfirm);
        }
        binding.cancelView.setOnClickListener(this::onCancel);

        return binding.getRoot();
    }

    public interface TypeListener {
        void onTypeSelected(int type);
    }
}
