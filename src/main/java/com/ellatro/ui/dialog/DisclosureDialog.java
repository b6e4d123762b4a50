/*
 * Bottom dialog with a wheel of the four fixed values 1 to 4. Tapping a row stores its value in
 * selectedValue and rebinds every row, so each row can compare itself with the selection. Confirm
 * passes selectedValue to the SelectionListener and closes; cancel closes without notifying.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.dialog.SettingFragment;
import com.ellatro.R;
import com.ellatro.databinding.DialogDisclosureBinding;
import com.ellatro.databinding.ViewItemDisclosureBinding;

import java.util.ArrayList;
import java.util.List;

public class DisclosureDialog extends SettingFragment {
    private SelectionListener listener;
    /**
     * Defaults to 1. It is public, so callers can also read it directly.
     */
    public int selectedValue = 1;

    public static DisclosureDialog newInstance() {
        Bundle args = new Bundle();
        DisclosureDialog fragment = new DisclosureDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private SimpleListAdapter<Integer> adapter = new SimpleListAdapter<Integer>() {

        private void selectItem(Integer data, View view) {
            selectedValue=data;
            // The refresh rebinds every row, so the previously selected row also updates.
            refresh();
        }

        @Override
        protected int getLayoutId(int position, int viewType) {
            return R.layout.view_item_disclosure;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, Integer data, int position) {
            super.bindItem(binding, data, position);
            ViewItemDisclosureBinding bind = (ViewItemDisclosureBinding) binding;
            // Each row receives the current selected value rather than its position, to compare
            // with its own value from 1 to 4.
            bind.setSelectPosition(selectedValue);
            bind.getRoot().setOnClickListener(view -> selectItem(data,view));
        }
    };

    private void onConfirmClick(View view) {
        // setListener must have been called first, because the listener is used without a null
        // check.
        listener.onSelected(selectedValue);
        dismiss();
    }

    /**
     * Values of 0 or less are ignored, so setSelected(0) keeps the default of 1 while
     * setSelected(3) selects 3. There is no upper bound, so 7 is stored even though no row holds
     * it.
     */
    public DisclosureDialog setSelected(int data) {
        if (data>0) {
            this.selectedValue = data;
        }
        return this;
    }

    public interface SelectionListener {
        void onSelected(int index);
    }

    public DisclosureDialog setListener(SelectionListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogDisclosureBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_disclosure, container, false);
        setGravity(Gravity.BOTTOM);
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.confirm.setOnClickListener(this::onConfirmClick);
        List<Integer> values=new ArrayList();
        values.add(1);
        values.add(2);
        values.add(3);
        values.add(4);
        // The items are cleared before being added, so recreating the view does not duplicate the
        // four values.
        adapter.getItems().clear();
        adapter.getItems().addAll(values);
        binding.wheel.setAdapter(adapter);
        return binding.getRoot();
    }


}
