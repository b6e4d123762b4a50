/*
 * Shows a bottom-anchored menu that a touch outside cannot close. The layout calls a ClickHandler,
 * set on its binding, for both item taps and cancel. Item taps are forwarded, with their view and
 * an int type, to the ItemClickListener, and the dialog stays open; cancel dismisses it.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.ui.dialog.SettingFragment;
import com.ellatro.databinding.DialogReleaseBinding;

import java.lang.ref.SoftReference;

public class ReleaseDialog extends SettingFragment {

    /**
     * Type values 0 to 5 that callers can compare with the int passed to onItemClick.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    public static ReleaseDialog newInstance() {

        Bundle args = new Bundle();

        ReleaseDialog fragment = new ReleaseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private ItemClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogReleaseBinding binding = DialogReleaseBinding.inflate(inflater,container,false);
        binding.setHandler(new ClickHandler(this));
        this.setGravity(Gravity.BOTTOM);
        this.setCancelOnTouchOutside(false);
        return binding.getRoot();
    }

    public ReleaseDialog setListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public static class ClickHandler {

        /**
         * Held as a SoftReference, so the binding's handler does not keep a strong reference to
         * the dialog.
         */
        private SoftReference<ReleaseDialog> dialogRef;

        ClickHandler(ReleaseDialog dialog) {
            this.dialogRef = new SoftReference<>(dialog);
        }

        public void onItemClick(View view, int type) {
            ReleaseDialog dialog = this.dialogRef.get();
            // The listener is read at tap time, so setListener also works after the view is shown;
            // with no listener set, the tap is ignored.
            if(dialog.listener != null) {
                dialog.listener.onItemClick(view,type);
            }
        }

        public void onCancel(View view) {
            this.dialogRef.get().dismiss();
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int type);
    }
}
