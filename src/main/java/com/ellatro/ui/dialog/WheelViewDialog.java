/*
 * Shows up to three wheels, each fed by a LiveData that emits a pair of start index and item list,
 * and returns the chosen indexes on confirm. A wheel is switched to visible when its source was
 * set before the view was created. Until its source emits, a wheel holds a one-entry default list.
 * Each emission rebuilds that wheel's adapter, and from then on the first two wheels report scroll
 * selections to their IndexListener. Confirm collects the current index of every wheel that has a
 * source and passes them to the SelectionListener without closing the dialog.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.dorriza.base.ui.dialog.SettingFragment;
import com.ellatro.databinding.DialogWheelBinding;
import com.ellatro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class WheelViewDialog extends SettingFragment {

    public static WheelViewDialog newInstance() {
        return new WheelViewDialog();
    }

    private LiveData<Pair<Integer, List<String>>> firstSource;
    private LiveData<Pair<Integer, List<String>>> secondSource;
    private LiveData<Pair<Integer, List<String>>> thirdSource;
    private SelectionListener selectionListener;
    private IndexListener firstListener, secondListener;
    private String title = "";
    private CharSequence firstLabel = "", secondLabel = "";

    /**
     * A plain string adapter: any index outside the list, including a negative one, yields an
     * empty label instead of failing.
     */
    private class WheelItemAdapter implements WheelAdapter<String> {

        public List<String> items = new ArrayList<>();

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            if(index >= 0 && index < items.size()) {
                return items.get(index);
            }
            return "";
        }

        @Override
        public int indexOf(String o) {
            return items.indexOf(o);
        }

        public void addItems(List<String> items) {
            this.items.addAll(items);
        }
    }

    private void onFirstData(DialogWheelBinding binding, Pair<Integer, List<String>> pair) {
        if(pair == null) return;
        // pair.first is the index to show and pair.second holds the entries. Each emission
        // replaces the whole wheel, so a source can repopulate it at any time.
        this.setupWheel(binding.wheel1,pair.first,pair.second,this.firstListener);
    }

    private void onSecondData(DialogWheelBinding binding, Pair<Integer, List<String>> pair) {
        if(pair == null) return;
        this.setupWheel(binding.wheel2,pair.first,pair.second,this.secondListener);
    }

    private void onThirdData(DialogWheelBinding binding, Pair<Integer, List<String>> pair) {
        if(pair == null) return;
        // The third wheel never gets an IndexListener, so its position is seen only through
        // confirm.
        this.setupWheel(binding.wheel3,pair.first,pair.second,null);
    }

    private void onCancel(View view) {
        this.dismiss();
    }

    private void onConfirm(DialogWheelBinding binding, View view) {
        // Indexes are packed in wheel order and skipped wheels leave no gap. With only the first
        // and third sources set, a result of [2, 0] means wheel1 is at 2 and wheel3 is at 0.
        List<Integer> indexList = new ArrayList<>();
        if(this.firstSource != null) {
            indexList.add(binding.wheel1.getCurrentItem());
        }
        if(this.secondSource != null) {
            indexList.add(binding.wheel2.getCurrentItem());
        }
        if(this.thirdSource != null) {
            indexList.add(binding.wheel3.getCurrentItem());
        }
        if(this.selectionListener != null) {
            this.selectionListener.onSelected(indexList);
        }
    }

    private void setupWheel(WheelView wheelView, int position, List<String> items, IndexListener listener) {
        // A fresh adapter and listener are installed each time, replacing whatever the wheel had;
        // with a null listener, notifyIndex does nothing.
        WheelItemAdapter adapter = new WheelItemAdapter();
        adapter.addItems(items);
        wheelView.setAdapter(adapter);
        wheelView.setCyclic(false);
        wheelView.setOnItemSelectedListener(index -> notifyIndex(listener, index));

        wheelView.setCurrentItem(position);
        wheelView.performClick();
    }

    private static void notifyIndex(IndexListener listener, int index) {
        if(listener != null) {
            listener.onIndexSelected(index);
        }
    }

    /**
     * Read each time the first source emits, so a listener set later takes effect on the next
     * emission.
     */
    public WheelViewDialog setFirstListener(IndexListener firstListener) {
        this.firstListener = firstListener;
        return this;
    }

    public WheelViewDialog setSecondListener(IndexListener secondListener) {
        this.secondListener = secondListener;
        return this;
    }

    public WheelViewDialog setFirstSource(LiveData<Pair<Integer, List<String>>> firstSource) {
        this.firstSource = firstSource;
        return this;
    }

    public WheelViewDialog setSecondSource(LiveData<Pair<Integer, List<String>>> secondSource) {
        this.secondSource = secondSource;
        return this;
    }

    public WheelViewDialog setThirdSource(LiveData<Pair<Integer, List<String>>> thirdSource) {
        this.thirdSource = thirdSource;
        return this;
    }

    public WheelViewDialog setFirstLabel(CharSequence firstLabel) {
        this.firstLabel = firstLabel;
        return this;
    }

    public WheelViewDialog setSecondLabel(CharSequence secondLabel) {
        this.secondLabel = secondLabel;
        return this;
    }

    public WheelViewDialog setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    public WheelViewDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogWheelBinding binding = DialogWheelBinding.inflateAttached(inflater,container,false);
        // The title is copied only once; calling setTitle after this has no effect on the view.
        binding.setTitle(this.title);

        // Labels are read only here; an empty label hides its text view entirely.
        if (TextUtils.isEmpty(this.firstLabel)) {
            binding.interval1Text.setVisibility(View.GONE);
        } else {
            binding.interval1Text.setVisibility(View.VISIBLE);
            binding.interval1Text.setText(this.firstLabel);
        }

        if (TextUtils.isEmpty(this.secondLabel)) {
            binding.interval2Text.setVisibility(View.GONE);
        } else {
            binding.interval2Text.setVisibility(View.VISIBLE);
            binding.interval2Text.setText(this.secondLabel);
        }

        // The observers use the fragment as lifecycle owner, and LiveData delivers values only
        // once that owner is started, which happens after this method returns. So values arrive
        // after the defaults below are installed and overwrite them.
        if(this.firstSource != null) {
            binding.wheel1.setVisibility(View.VISIBLE);
            this.firstSource.observe(this,pair -> onFirstData(binding,pair));
        }
        if(this.secondSource != null) {
            binding.wheel2.setVisibility(View.VISIBLE);
            this.secondSource.observe(this,pair -> onSecondData(binding,pair));
        }
        if(this.thirdSource != null) {
            binding.wheel3.setVisibility(View.VISIBLE);
            this.thirdSource.observe(this,pair -> onThirdData(binding,pair));
        }

        binding.cancelButton.setOnClickListener(this::onCancel);
        binding.confirmButton.setOnClickListener(v -> onConfirm(binding,v));

        // default single-entry lists for all wheels
        this.setupWheel(binding.wheel1,0, ListUtils.makeIndexStrings(1),null);
        this.setupWheel(binding.wheel2,0,ListUtils.makeIndexStrings(1),null);
        this.setupWheel(binding.wheel3,0,ListUtils.makeIndexStrings(1),null);

        return binding.getRoot();
    }

    /**
     * Receives one index per wheel whose source is set, in first, second, third order.
     */
    public interface SelectionListener {
        void onSelected(List<Integer> indexList);
    }

    public interface IndexListener {
        void onIndexSelected(int index);
    }
}
