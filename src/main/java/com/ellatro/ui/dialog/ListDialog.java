/*
 * Provides a bottom-anchored dialog that shows a list fed by LiveData and returns the entries the
 * user marked. Callers chain setters for the title, data source, optional filter, item click
 * listener and result listener. Subclasses decide the item layout, the layout manager and what
 * counts as selected. When the source emits, the list is filtered and copied into the adapter; on
 * confirm the adapter's current items are scanned with isItemSelected and the matches are passed
 * on.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.databinding.DialogListBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDialog<T> extends SettingFragment {

    /**
     * Observable, so a title set after the view is bound still reaches the layout through data
     * binding.
     */
    private ObservableField<String> title = new ObservableField<>("");
    private LiveData<? extends List<T>> dataSource;
    private ResultListener<T> resultListener;
    private FilterListener<T> filter;

    private RecycleAdapter<T> adapter;

    {
        // Built in an instance initializer so the adapter exists before any setter runs. This lets
        // setAdapterListener work on a dialog whose view has not been created yet. The layout id
        // is delegated to the subclass.
        this.adapter = new RecycleAdapter<T>() {
            @Override
            protected int getLayoutId(int viewType) {
                return getItemLayout(viewType);
            }
        };
    }

    private void onDataChanged(List<T> list) {
        if(list == null) return;
        // An empty list asks the dialog to close, but the method still goes on and clears the
        // adapter.
        if(list.size() == 0) dismiss();

        // The adapter's own list is cleared and refilled, so the emitted list object itself is not
        // kept.
        List<T> ts = new ArrayList<>();
        if(filter != null) {
            ts.addAll(filter.filter(list));
        } else {
            ts.addAll(list);
        }
        adapter.getItems().clear();
        adapter.getItems().addAll(ts);
        adapter.refresh();
    }

    private void onConfirm(View view) {
        if(resultListener != null) {
            List<T> items = new ArrayList<>();

            for (T item: adapter.getItems()) {
                if(isItemSelected(item)) {
                    items.add(item);
                }
            }

            // With nothing marked, a toast is shown and the dialog stays open. With items marked,
            // they are handed over and closing is left to the listener.
            if(items.size() == 0) {
                ToastUtils.show(requireContext(), "您没有选中任何选项");
                return;
            }
            resultListener.onResult(items);
        }
    }

    private void onCancel(View view) {
        this.dismiss();
    }

    protected abstract boolean isItemSelected(T data);

    protected abstract int getItemLayout(int viewType);

    protected RecyclerView.LayoutManager createLayoutManager() {
       return new LinearLayoutManager(requireContext());
    }

    public ListDialog<T> setDataSource(LiveData<? extends List<T>> dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public ListDialog<T> setResultListener(ResultListener<T> resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public ListDialog<T> setFilter(FilterListener<T> filter) {
        this.filter = filter;
        return this;
    }

    public ListDialog<T> setAdapterListener(RecycleAdapter.OnItemClickListener<T> adapterListener) {
        this.adapter.setOnItemClickListener(adapterListener);
        return this;
    }

    public ListDialog<T> setTitle(String title) {
        this.title.set(title);
        return this;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogListBinding binding = DialogListBinding.inflate(inflater,container,false);
        binding.setTitle(title);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(createLayoutManager());
        this.setGravity(Gravity.BOTTOM);
        // The source is observed only if setDataSource was called before the view was created;
        // setting it later has no effect.
        if(this.dataSource != null) {
            this.dataSource.observe(this,this::onDataChanged);
        }
        binding.confirmView.setOnClickListener(this::onConfirm);
        binding.cancelView.setOnClickListener(this::onCancel);
        return binding.getRoot();
    }

    public interface FilterListener<T> {
        List<T> filter(List<T> all);
    }

    public interface ResultListener<T> {
        void onResult(List<T> items);
    }
}
