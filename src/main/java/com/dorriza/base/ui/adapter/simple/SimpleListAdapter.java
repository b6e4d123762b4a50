/*
 * BaseAdapter for list widgets over a list of T. Each row is inflated with data binding, and the
 * binding is cached in the view's tag for reuse. The row layout comes from getLayoutId, given the
 * position and its view type, and the item goes into BR.item. The single-item insert helpers
 * refresh after changing the list; addAll does not.
 */
package com.dorriza.base.ui.adapter.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleListAdapter<T> extends BaseAdapter {

    /**
     * The list constructor stores the caller's list itself, so changes made through this adapter
     * show up in that list and the other way round.
     */
    private List<T> items = new ArrayList<>();

    private LayoutInflater inflater;

    public SimpleListAdapter(List<T> items) {
        this.items = items;
    }

    public SimpleListAdapter() {

    }

    protected abstract int getLayoutId(int position, int type);

    private ViewDataBinding inflate(ViewGroup parent, int resId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return DataBindingUtil.inflate(inflater, resId, parent, false);
    }

    public void addFirst(T item) {
        // Inserting at the front shifts every item's index up by one.
        this.items.add(0, item);
        refresh();
    }

    public void addLast(T item) {
        this.items.add(item);
        refresh();
    }

    public void addAll(List<T> items) {
        // Sends no change notice; call refresh afterwards.
        this.items.addAll(items);
    }

    public List<T> getItems() {
        return items;
    }

    public void insert(T item, int position) {

        this.items.add(position, item);
        refresh();

    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {

        T item = getItem(i);
        // Unless overridden, BaseAdapter's getItemViewType returns 0 for every row, so type is 0
        // here.
        int layoutId = getLayoutId(i, getItemViewType(i));

        ViewDataBinding binding;
        // A row is inflated only when no view is recycled; a reused view gives back the binding
        // stored in its tag.
        if (view == null) {
            binding = inflate(parent, layoutId);

            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ViewDataBinding) view.getTag();
        }

        bindItem(binding, item, i);

        return view;
    }

    public void refresh() {

        notifyDataSetChanged();

    }

    protected void bindItem(ViewDataBinding binding, T item, int position) {

        binding.setVariable(com.dorriza.base.BR.item, item);

        binding.executePendingBindings();
    }

    public void setItems(List<T> items) {
        // Copies into the current list. If the adapter was built with a caller's list, that list
        // is cleared and refilled too.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
