/*
 * Specialises the list dialog for CategoryItem entries, laying them out in a three-column grid
 * with one item layout for every view type. On confirm an item counts as chosen only while its
 * isSelect flag is true, and nothing in this class sets that flag.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;
import com.ellatro.model.CategoryItem;

public class InvestStyleDialog extends ListDialog<CategoryItem> {

    public static InvestStyleDialog newInstance() {

        Bundle args = new Bundle();

        InvestStyleDialog fragment = new InvestStyleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(requireContext(),3);
    }

    @Override
    protected boolean isItemSelected(CategoryItem data) {
        return data.isSelect;
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.view_item_clazz;
    }
}
