/*
 * Bottom dialog that lists TitledItem rows from a LiveData the caller supplies. Each update of
 * that LiveData replaces the adapter's contents, and a row click goes to an optional
 * ItemClickListener with the item and its position. setItems and setListener are chained builder
 * calls. setItems must come before the view is created, since the items are only observed in
 * onCreateView.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.dialog.SettingFragment;
import com.ellatro.R;
import com.ellatro.databinding.DialogChooseBinding;
import com.ellatro.databinding.ViewItemChooseBinding;
import com.ellatro.model.TitledItem;

import java.util.List;

public class ChooseDialog extends SettingFragment {
    private LiveData<List<TitledItem>> items;
    private ItemClickListener listener;
    private RecycleAdapter<TitledItem> adapter = new RecycleAdapter<TitledItem>() {

        private void notifyItemClick(TitledItem item, int index, View view) {
            if (ChooseDialog.this.listener != null) {
                ChooseDialog.this.listener.onItemClick(view, item, index);
            }
        }

        @Override
        protected void bindItem(ViewDataBinding binding, TitledItem data, int position) {
            super.bindItem(binding, data, position);
            ViewItemChooseBinding bind = (ViewItemChooseBinding) binding;
            // Each row receives its own position and the index of the last item. With four items,
            // rows get 0 to 3 and all of them get 3.
            bind.setSelectedCount(position);
            bind.setSelectedIndex(getItems().size() - 1);
            // The position is captured at bind time and reported to the listener as the index.
            bind.getRoot().setOnClickListener(view -> notifyItemClick(data, position, view));
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_choose;
        }
    };

    public static ChooseDialog newInstance() {
        Bundle args = new Bundle();
        ChooseDialog fragment = new ChooseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public ChooseDialog setItems(LiveData<List<TitledItem>> items) {
        this.items = items;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogChooseBinding binding = DialogChooseBinding.inflate(inflater, container, false);
        binding.cancelButton.setOnClickListener(this::onCloseClick);
        setCancelOnTouchOutside(false);
        setGravity(Gravity.BOTTOM);
        // Without setItems the list stays empty.
        if (items != null) {
            // Observed with the fragment as owner, so LiveData drops this observer when the
            // fragment is destroyed.
            items.observe(this, this::onItemsChanged);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public ChooseDialog setListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ItemClickListener {
        void onItemClick(View view, TitledItem item,int index);
    }

    /**
     * A null list is ignored and the previous rows stay. Otherwise the rows are cleared and
     * replaced in full before the refresh.
     */
    private void onItemsChanged(List<TitledItem> items) {
        if (null == items) {
            return;
        }
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.refresh();
    }
}
