/*
 * Drop-down popup listing followed stocks in a three-column grid, with an extra add cell at the
 * end outside edit mode. Toggling edit mode through the bound EditToggleHandler flips editMode,
 * which changes the adapter's item count, cell layouts and click wiring on the next refresh. Taps
 * are passed to StockPopupListener: selecting a stock also closes the popup, while removing and
 * adding are left to the listener.
 */
package com.ellatro.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.databinding.PopupFilterFollowStockBinding;
import com.ellatro.databinding.ViewItemFollowStockAddBinding;
import com.ellatro.databinding.ViewItemFollowStockBinding;
import com.ellatro.model.StockInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FilterFollowStockPopup extends PopupWindow {
    private RecycleAdapter<StockInfo> adapter;
    private PopupFilterFollowStockBinding binding;
    private boolean editMode = false;
    private StockPopupListener listener;

    public FilterFollowStockPopup(Context context, StockPopupListener stockPopupListener) {
        listener = stockPopupListener;
        binding = PopupFilterFollowStockBinding.inflate(LayoutInflater.from(context));
        // Binds the handler whose onEditClick toggles edit mode on this popup.
        binding.setFollowStockFilter(new EditToggleHandler(this));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtils.dip2px(context,300));
        setContentView(binding.getRoot());
        int decorationMargin = 9;
        int decorationStartMargin = 14;
        int decorationEndMargin = 4;
        setAnimationStyle(R.style.anim_popup_top_300);
        int realEndMargin = DensityUtils.dip2px(context, decorationEndMargin);
        int realMargin = DensityUtils.dip2px(context, decorationMargin);
        int realStartMargin = DensityUtils.dip2px(context, decorationStartMargin);
        binding.stockList.setLayoutManager(new GridLayoutManager(context, 3));
        binding.stockList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The column comes from adapter position modulo the grid's 3 spans: column 0 gets
                // 14dp left and 4dp right, column 1 gets 9dp on each side, and column 2 mirrors
                // column 0. A position of -1 gives -1 here and falls to the column 2 branch.
                int index = parent.getChildAdapterPosition(view) % 3;
                if (index == 0) {
                    outRect.left = realStartMargin;
                    outRect.right = realEndMargin;
                } else {
                    if (index == 1) {
                        outRect.right = outRect.left = realMargin;
                    } else {
                        outRect.left = realEndMargin;
                        outRect.right = realStartMargin;
                    }
                }
            }
        });
        adapter = new RecycleAdapter<StockInfo>() {

            @Override
            public StockInfo getItem(int position) {
                // Positions past the real stocks, that is the trailing add cell, yield null
                // instead of an item.
                if (position >= super.getItemCount())
                    return null;
                return super.getItem(position);
            }

            @Override
            protected void bindItem(ViewDataBinding binding, StockInfo data, int i) {
                super.bindItem(binding, data, i);
                // Stock cells get the edit flag, and only outside edit mode does tapping the cell
                // select the stock; any binding that is not a stock cell is cast to the add-cell
                // binding.
                if (binding instanceof ViewItemFollowStockBinding) {
                    ViewItemFollowStockBinding stockBinding = (ViewItemFollowStockBinding) binding;
                    stockBinding.setShowEdit(editMode);
                    if (!editMode) {
                        stockBinding.stockLayout.setOnClickListener(view -> onItemDelete(data, view));
                    } else {
                        stockBinding.stockLayout.setOnClickListener(null);
                    }
                    stockBinding.deleteButton.setOnClickListener(view -> onItemRemoveStock(data, view));
                } else {
                    ViewItemFollowStockAddBinding addBinding = (ViewItemFollowStockAddBinding) binding;
                    addBinding.getRoot().setOnClickListener(view -> onAddItemClick(view));
                }
            }

            // Hands the stock to onStockSelected and dismisses the popup; nothing is removed here.
            private void onItemDelete(StockInfo data, View view) {
                listener.onStockSelected(data);
                dismiss();
            }

            private void onItemRemoveStock(StockInfo data, @NonNull @NotNull View view) {
                listener.onStockRemoved(data.stockId);
            }

            private void onAddItemClick(View view) {
                BuriedPoint.send(R.id.kFollowAddStockEventId);
                listener.onAddStock();
            }

            // Outside edit mode one extra slot is counted for the add cell: 5 stocks give 6 items
            // with the add cell last, and in edit mode they give 5.
            @Override
            public int getItemCount() {
                if (editMode) {
                    return super.getItemCount();
                }
                return super.getItemCount() + 1;
            }

            @Override
            protected int getLayoutId(int i) {
                if (!editMode && i == getItemCount() - 1) {
                    return R.layout.view_item_follow_stock_add;
                }
                return R.layout.view_item_follow_stock;
            }

            // Binds through the overridden getItem, so the add cell receives null data.
            @Override
            public void onBindViewHolder(@NonNull @NotNull ViewHolder viewHolder, int i) {
                StockInfo info = getItem(i);
                bindItem(viewHolder.binding, info, i);
            }

        };
        binding.stockList.setAdapter(adapter);
    }

    public void setStocks(List<StockInfo> infoList) {
        adapter.setItems(infoList);
        adapter.notifyDataSetChanged();
    }

    public void showAt(View anchorView) {
        // Refreshes first so cells reflect the current edit mode and stock list before showing
        // below the anchor.
        adapter.notifyDataSetChanged();
        showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM);
    }

    public static class EditToggleHandler {
        FilterFollowStockPopup popup;

        public EditToggleHandler(FilterFollowStockPopup popup) {
            this.popup = popup;
        }

        public void onEditClick(View view) {
            // The event is sent only when leaving edit mode, because editMode is read before it is
            // flipped.
            if (popup.editMode) {
                BuriedPoint.send(R.id.kFollowEditFollowStockEventId);
            }
            popup.editMode = !popup.editMode;
            popup.binding.setFollowStock(popup.editMode);
            // A full refresh is needed because both the item count and the cell layouts depend on
            // editMode.
            popup.adapter.notifyDataSetChanged();

        }
    }

    public interface StockPopupListener {
        void onAddStock();

        void onStockSelected(StockInfo info);

        void onStockRemoved(String stockId);
    }

}
