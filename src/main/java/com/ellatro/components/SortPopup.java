package com.ellatro.components;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellatro.databinding.PopupSortArticleCommentBinding;

/**
 * Drop-down for the order of an article's comments. The current order is pushed into the binding
 * so the layout can mark it; a choice is reported, then the popup closes.
 */
public class SortPopup extends BasePopupWindow {
    private final PopupSortArticleCommentBinding binding;

    public interface CommentSortListener {
        void onSortChanged(int sortType);
    }

    public SortPopup(Activity activity, int sortType, CommentSortListener listener) {
        super(activity);
        binding = PopupSortArticleCommentBinding.inflate(LayoutInflater.from(activity));
        binding.setSortType(sortType);
        binding.setSortHandler(type -> {
            binding.setSortType(type);
            listener.onSortChanged(type);
            dismiss();
        });
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot());
    }

    public void show(View view) {
        showAsDropDown(view, 0, 0, Gravity.BOTTOM | Gravity.RIGHT);
    }
}
