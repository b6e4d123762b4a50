/*
 * Shows a drop-down filter panel with two grids, a fixed list of post types and a caller-supplied
 * list of categories, and reports the chosen pair to a listener. Both grids use one item layout
 * and highlight the item whose categoryId matches the stored selection, so every selection change
 * is followed by notifyDataSetChanged. The caller fills the second grid with setCategoryList and
 * opens the panel with show, which may replace the stored selection and resets the height counter.
 * Any item click dismisses the panel, and the listener fires only when the clicked id differs from
 * the selected one.
 */
package com.ellatro.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import app.tracking.ClickEventTracker;

import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.databinding.PopupFilterCommunityTypeBinding;
import com.ellatro.databinding.ViewItemCategoryBinding;
import com.ellatro.model.CategoryItem;

import java.util.ArrayList;

public class CategoryFilterPopup extends PopupWindow {

    private PopupFilterCommunityTypeBinding binding;
    /**
     * Running height in pixels: 200dp plus the type-grid rows, with setCategoryList adding the
     * category rows on top.
     */
    private int popupHeight;
    private ArrayList<CategoryItem> types;
    /**
     * 选中的类型
     */
    private CategoryItem selectedType;
    /**
     * 选中的专栏
     */
    private CategoryItem selectedCategory;
    /**
     * 基础高度
     */
    private int baseHeight;
    /**
     * Set by show and sent only with the category click tracking event.
     */
    private int tabPosition;// 点击tab类型

    public CategoryFilterPopup(Context context, OnCategorySelectedListener listener) {
        super();
        binding = PopupFilterCommunityTypeBinding.inflate(LayoutInflater.from(context));
        // Tapping the content layout around the grids closes the panel.
        binding.contentLayout.setOnClickListener(this::onDismissClick);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupHeight = DensityUtils.dpToPx(context, 200);
        setHeight(popupHeight);
        setContentView(binding.getRoot());
        setAnimationStyle(R.style.anim_popup_top_300);

        //设置类型默认数据
        types = new ArrayList<>();
        // The first entry, id "0", doubles as the initial type selection, so selectedType starts
        // non-null.
        types.add(selectedType = new CategoryItem("0", "全部"));
        types.add(new CategoryItem("1", "长文"));
        types.add(new CategoryItem("4", "文档"));
        types.add(new CategoryItem("3", "链接"));
        types.add(new CategoryItem("2", "问答"));
        types.add(new CategoryItem("6", "私密"));




        // Rows are the item count divided by three, rounded up; these six types give 2 rows,
        // adding 90dp for a 290dp total.
        int typeRow = types.size() % 3 == 0 ? types.size() / 3 : (types.size() / 3 + 1);
        popupHeight += DensityUtils.dpToPx(binding.getRoot().getContext(), typeRow * 45);
        setHeight(popupHeight);
        // Keeps the height without category rows so show can restore the counter.
        baseHeight = popupHeight;

        // Both adapters are field initialisers, which Java runs before this constructor body, so
        // they already exist here.
        binding.typeGrid.setAdapter(typeAdapter);
        typeAdapter.setItems(types);
        binding.typeGrid.setOnItemClickListener((parent, view, position, id) -> onTypeItemClick(listener, parent, view, position, id));
        binding.categoryGrid.setAdapter(categoryAdapter);
        binding.categoryGrid.setOnItemClickListener((parent, view, position, id) -> onCategoryItemClick(listener, parent, view, position, id));
    }

    private SimpleListAdapter<CategoryItem> typeAdapter= new SimpleListAdapter<CategoryItem>(){

        @Override
        protected int getLayoutId(int index, int option) {
            return R.layout.view_item_category;
        }

        @Override
        protected void bindItem(ViewDataBinding t, CategoryItem item, int position) {
            super.bindItem(t, item, position);
            ViewItemCategoryBinding binding = (ViewItemCategoryBinding) t;
            if (position == 6) {
                int color = Color.parseColor("#937373");
                if (selectedType != null) {
                    if (selectedType.categoryId.equals(item.categoryId)) {
                        color = t.getRoot().getContext().getResources().getColor(R.color.color_red);
                    }
                }
                binding.category.setTextColor(color);
            }else {
                // Selection is matched by id, so an equal item from another list instance is still
                // highlighted.
                binding.setSelect(selectedType != null && selectedType.categoryId.equals(item.categoryId));

            }
        }
    };

    private SimpleListAdapter<CategoryItem> categoryAdapter = new SimpleListAdapter<CategoryItem>() {

        @Override
        protected int getLayoutId(int index, int option) {
            return R.layout.view_item_category;
        }

        @Override
        protected void bindItem(ViewDataBinding t, CategoryItem item, int position) {
            super.bindItem(t, item, position);
            ViewItemCategoryBinding binding = (ViewItemCategoryBinding) t;
            // Same id match as the type grid, against the selected category.
            binding.setSelect(selectedCategory != null && selectedCategory.categoryId.equals(item.categoryId));
        }
    };

    private void onDismissClick(View view) {
        dismiss();
    }

    private void onTypeItemClick(OnCategorySelectedListener listener, AdapterView<?> parent, View view, int position, long id) {
        CategoryItem type = typeAdapter.getItem(position);

        // Clicking the current type only closes the panel; for a new id the listener gets the new
        // type with the unchanged category.
        if (!type.categoryId.equals(selectedType.categoryId)) {
            selectedType = type;
            typeAdapter.notifyDataSetChanged();
            listener.onSelected(selectedType, selectedCategory);
        }
        dismiss();
    }

    private void onCategoryItemClick(OnCategorySelectedListener listener, AdapterView<?> parent, View view, int position, long id) {
        CategoryItem category = categoryAdapter.getItem(position);
        String categoryId = category.categoryId;
        // Tracking runs on every click, even on the selected item; the "all" entry has an empty id
        // and is logged as 0.
        ClickEventTracker.logCommunityCategory(Integer.parseInt(TextUtils.isEmpty(categoryId) ? "0" : categoryId), tabPosition);

        if (!category.categoryId.equals(selectedCategory.categoryId)) {
            selectedCategory = category;
            categoryAdapter.notifyDataSetChanged();
            listener.onSelected(selectedType, selectedCategory);
        }
        dismiss();
    }

    public CategoryItem getSelectedCategory() {
        return selectedCategory;
    }

    public CategoryItem getSelectedType() {
        return selectedType;
    }

    /**
     * Keeps the current category only if its id appears in the new list; otherwise, or when none
     * is selected, a new "all" item with an empty id becomes the selection. That item is then
     * added as the first grid entry, so the grid shows the list plus one.
     */
    public void setCategoryList(ArrayList<CategoryItem> categoryList) {
        categoryAdapter.setItems(categoryList);
        String keptId = "";
        CategoryItem categoryItem = new CategoryItem("", "全部");
        if (selectedCategory == null) {
            selectedCategory = categoryItem;
        } else {
            for (CategoryItem item : categoryList) {
                if (item.categoryId.equals(selectedCategory.categoryId)) {
                    keptId = item.categoryId;
                }
            }

            if (TextUtils.isEmpty(keptId)) {
                selectedCategory = categoryItem;
            }
        }
        categoryAdapter.addFirst(categoryItem);
        // 计算高度，
        int categoryRow = categoryList.size() % 3 == 0 ? categoryList.size() / 3 : (categoryList.size() / 3 + 1);
        // Rows come from categoryList size: 7 categories give 7/3 + 1 = 3 rows, adding 135dp.
        popupHeight += DensityUtils.dpToPx(binding.getRoot().getContext(), categoryRow * 45);
        Log.e("TAG", categoryRow + " setCategoryList: " + popupHeight);
        setHeight(popupHeight);
    }

    /**
     * Stores the selection without refreshing the grids; show refreshes them.
     */
    public void setSelection(CategoryItem selectedType, CategoryItem selectedCategory) {
        this.selectedType = selectedType;
        this.selectedCategory = selectedCategory;
    }

    public void show(View anchor, CategoryItem selectedType, CategoryItem selectedCategory, int tabPosition) {
        // Null arguments keep the stored selection. The grids are refreshed after showing so the
        // highlight follows the passed selection, and the counter returns to baseHeight so the
        // next setCategoryList adds its rows to the type-only height instead of the previous
        // total.
        showAsDropDown(anchor, 0, 0, Gravity.BOTTOM | Gravity.START);
        this.selectedType = selectedType == null ? this.selectedType : selectedType;
        this.selectedCategory = selectedCategory == null ? this.selectedCategory : selectedCategory;
        this.tabPosition = tabPosition;
        typeAdapter.notifyDataSetChanged();
        categoryAdapter.notifyDataSetChanged();
        popupHeight = baseHeight;
    }

    /**
     * Receives the full current pair whenever a click changes either the type or the category.
     */
    public interface OnCategorySelectedListener {
        void onSelected(CategoryItem type, CategoryItem category);
    }
}
