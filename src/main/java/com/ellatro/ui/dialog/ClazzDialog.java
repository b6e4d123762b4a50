/*
 * ListDialog of CategoryItem laid out as a three-column grid. Each cell uses view_item_clazz, and
 * each item's isSelect flag decides whether it shows as selected.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;
import com.ellatro.model.CategoryItem;

public class ClazzDialog extends ListDialog<CategoryItem> {
    public static ClazzDialog newInstance() {
        Bundle args = new Bundle();
        ClazzDialog fragment = new ClazzDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(requireContext(), 3);
    }

    @Override
    protected boolean isItemSelected(CategoryItem data) {
        return data.isSelect;
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.view_item_clazz;
    }
}
