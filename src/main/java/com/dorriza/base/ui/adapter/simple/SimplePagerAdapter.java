/*
 * ViewPager adapter that builds each page by inflating a data-binding layout straight into the
 * container and binding its item as BR.item. The page's root view is itself the key object
 * returned from instantiateItem. That is why isViewFromObject compares by identity and destroyItem
 * casts the object back to a View to remove it.
 */
package com.dorriza.base.ui.adapter.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SimplePagerAdapter<T> extends PagerAdapter {

    /**
     * The constructor and setItems both store the given list itself, not a copy.
     */
    private List<T> items = new ArrayList<>();
    private LayoutInflater inflater;

    public SimplePagerAdapter(List<T> items) {
        this.items = items;
    }

    public SimplePagerAdapter() {

    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    protected abstract int getLayoutId(int position);

    protected void bindItem(ViewDataBinding binding, T item, int position) {

        binding.setVariable(com.dorriza.base.BR.item, item);

        binding.executePendingBindings();

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @Nullable Object object) {

        View view = (View) object;
        container.removeView(view);
    }

    public void setItems(List<T> items) {
        // Sends no change notice; the caller must call notifyDataSetChanged for the pager to
        // notice.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The layout may differ per page, since each page is inflated anew rather than recycled.
        int layoutId = getLayoutId(position);

        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }

        // Passing true attaches the page to the container here, which instantiateItem is expected
        // to do.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, container, true);
        // A position past the end of the list throws from List.get.
        T item = getItem(position);
        bindItem(binding, item, position);

        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
