/*
 * A small dropdown for choosing the community sort order, starting at sort value 1. Picking an
 * option logs the choice, stores it, updates the binding, tells the listener, and closes the
 * popup.
 */
package com.ellatro.components;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.tracking.ClickEventTracker;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.databinding.PopupSortCommunityBinding;

public class CommunitySortPopup extends BasePopupWindow {
    private int currentSort = 1;
    private PopupSortCommunityBinding binding;
    private SortListener listener;

    public void show(View view){
        setWindowAlpha(0.4f);
        // Shown below the anchor view with BOTTOM | RIGHT gravity, after dimming the window.
        showAsDropDown(view,0,0, Gravity.BOTTOM | Gravity.RIGHT);
    }
    public CommunitySortPopup(Activity activity,SortListener sortListener) {
        super(activity);
        listener = sortListener;
        // Inflates with its own LayoutInflater from the activity rather than the inherited one;
        // the width is fixed at 136 dp converted to pixels.
        binding = PopupSortCommunityBinding.inflate(LayoutInflater.from(activity));
        binding.setSort(currentSort);
        binding.setClickHandler(new SortClickHandler(this));
        setWidth(DensityUtils.dpToPx(activity,136.0f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot());
    }

    public interface SortListener{
        void onSortChanged(int sort);
    }
    public static class SortClickHandler{
        CommunitySortPopup popup;
        public SortClickHandler(CommunitySortPopup popup) {
            this.popup = popup;
        }
        /**
         * The binding is updated before the listener is notified, and dismiss runs last.
         */
        public void select(int sort){
            ClickEventTracker.logCommunitySort(sort);
            popup.currentSort = sort;
            popup.binding.setSort(sort);
            popup.listener.onSortChanged(sort);
            popup.dismiss();
        }
    }
}
