/*
 * Shows a single non-cyclic wheel of strings and, on confirm, reports the index under the wheel
 * and then closes; cancel closes without reporting. Items, their unit type and the start position
 * must be set before the view is created, because onCreateView copies them into a new adapter only
 * once. With TYPE_HOUR every entry is shown with an hour suffix.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dorriza.base.ui.dialog.SettingFragment;
import com.ellatro.databinding.DialogSelectTimeBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectItemDialog extends SettingFragment {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_HOUR = 1;

    public static SelectItemDialog newInstance() {
        return new SelectItemDialog();
    }


    /**
     * Start index for the wheel; it defaults to the first entry.
     */
    private int position = 0;
    private int type;
    private List<String> items = new ArrayList<>();

    private void onConfirm(DialogSelectTimeBinding binding, View view) {
        int index = binding.timeWheel.getCurrentItem();
        if(listener != null) {
            // The reported value is the wheel index, not the string, so the caller maps it back
            // into its own list.
            this.listener.onItemSelected(index);
        }
        this.dismiss();
    }

    private void bindWheel(WheelView wheelView, int position, int type) {
        WheelItemAdapter adapter = new WheelItemAdapter(type);
        adapter.addItems(this.items);
        wheelView.setAdapter(adapter);
        wheelView.setCyclic(false);

        wheelView.setCurrentItem(position);
        wheelView.performClick();
    }

    private void onCancel(View view) {
        this.dismiss();
    }

    public SelectItemDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    public SelectItemDialog setItems(List<String> items,int type) {
        this.type = type;
        // Items are appended, not replaced, so calling setItems twice shows both lists back to
        // back; only the last type is kept.
        this.items.addAll(items);
        return this;
    }


    private OnItemSelectedListener listener;

    public SelectItemDialog setListener(OnItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSelectTimeBinding binding = DialogSelectTimeBinding.inflate(inflater,container,false);
        this.bindWheel(binding.timeWheel,position,type);

        binding.cancelButton.setOnClickListener(this::onCancel);
        binding.confirmButton.setOnClickListener(v -> onConfirm(binding, v));

        return binding.getRoot();
    }


    private static class WheelItemAdapter implements WheelAdapter<String> {

        int unitType;
        WheelItemAdapter(int type) {
            unitType = type;
        }

        public List<String> items = new ArrayList<>();

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            // An index at or past the end yields an empty label. For example, items 2 and 4 with
            // TYPE_HOUR are shown as 2h and 4h.
            if(index < items.size()) {
                // hour wheels show an "h" suffix
                return  items.get(index) + (unitType == TYPE_HOUR ? "h" :"");
            }
            return "";
        }

        @Override
        public int indexOf(String o) {
            // Searches the raw strings, so a suffixed label such as 2h is not found and gives -1.
            return items.indexOf(o);
        }

        public void addItems(List<String> items) {
            this.items.addAll(items);
        }
    }
}
