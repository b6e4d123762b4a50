/*
 * RecyclerView adapter over a list of T that inflates each row with data binding. The layout id
 * from getLayoutId doubles as the view type, so onCreateViewHolder inflates directly from it.
 * Binding sets the item as the BR.item variable and applies it at once. Click and long-click
 * listeners are reset on every bind and receive the bound position. getHeader and getFooter return
 * null here; HFAdapter overrides them.
 */
package com.dorriza.base.ui.adapter.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @param <T> 列表的数据类型
 */
public abstract class RecycleAdapter<T> extends RecyclerView.Adapter<RecycleAdapter.ViewHolder> {


    public boolean showEmpty = false;

    @NonNull
    private final List<T> items = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener<T> clickListener;
    private RecycleAdapter.OnItemLongClickListener<T> longClickListener;


    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The view type is the layout resource id itself. onCreateViewHolder inflates it as a
        // layout, so getLayoutId must return a layout with a data-binding root.
        return getLayoutId(position);
    }

    public void addAll(List<T> items) {

        // Sends no change notice; call refresh afterwards.
        this.items.addAll(items);

    }

    public List<T> getItems() {
        return items;
    }

    public View getFooter() {
        return null;
    }

    public View getHeader() {
        return null;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * 更新所有item
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    protected abstract int getLayoutId(int position);


    protected void bindItem(ViewDataBinding binding, T item, int position) {

        // Each row layout needs a variable named item. executePendingBindings applies the change
        // now rather than on the next frame, so a recycled row does not briefly show old data.
        binding.setVariable(com.dorriza.base.BR.item, item);

        binding.executePendingBindings();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int _position) {


        T item = getItem(_position);


        // Listeners are set before the null check, so a row with a null item still has its
        // handlers replaced; otherwise a recycled view would keep handlers for its old position.
        bindClickListeners(holder.itemView, _position);


        if (item == null) {

            return;

        }

        bindItem(holder.binding, item, _position);

    }

    private void bindClickListeners(View root, final int position) {

        if (clickListener != null) {
            // The lambda captures the position at bind time, and that value is what the listener
            // receives.
            root.setOnClickListener((v) -> dispatchClick(position, v));
        } else {
            // Clearing matters for recycled views that were bound while a listener was set.
            root.setOnClickListener(null);
        }

        if (longClickListener != null) {

            root.setOnLongClickListener((v) -> dispatchLongClick(position, v));

        } else {
            root.setOnLongClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The inflater is made once from the first parent's context and reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, i, viewGroup, false);
        return new RecycleAdapter.ViewHolder(binding, null);

    }


    /**
     * With null, the list is emptied.
     */
    public void setItems(@Nullable Collection<T> items) {

        this.items.clear();

        if (items != null) {

            this.items.addAll(items);

        }

        refresh();

    }


    public void setOnItemClickListener(RecycleAdapter.OnItemClickListener<T> listener) {
        clickListener = listener;
    }


    public void setOnItemLongClickListener(RecycleAdapter.OnItemLongClickListener<T> listener) {
        longClickListener = listener;
    }


    public void updateItem(T item, int position) {

        // A remove followed by an add at the same index keeps the size unchanged, and only that
        // row is redrawn. A position outside the list throws from remove.
        items.remove(position);

        items.add(position, item);

        notifyItemChanged(position);

    }


    private void dispatchClick(int position, View view) {
        int realPosition = position;
        clickListener.onItemClick(this, view, realPosition);
    }

    private boolean dispatchLongClick(int position, View view) {
        int realPosition = position;
        return longClickListener.onItemLongClick(this, view, realPosition);
    }


    public interface OnItemClickListener<T> {
        void onItemClick(RecycleAdapter<T> adapter, View view, int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(RecycleAdapter<T> adapter, View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(View root) {
            super(root);

        }

        public ViewHolder(ViewDataBinding binding, View view) {

            // With a binding, its root becomes itemView; otherwise the plain view is used and
            // binding stays null.
            this(binding == null ? view : binding.getRoot());

            this.binding = binding;

        }
    }
}
