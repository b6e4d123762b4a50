/*
 * Bottom dialog for entering a web link. It shares the activity-scoped ResourcesModel, binds that
 * model's previewUrl to the layout and routes button clicks through LinkActions. Submitting a
 * non-empty URL asks the model to load a preview, closes the dialog and hides the keyboard.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.ClipboardUtils;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.databinding.DialogAddLinkBinding;
import com.ellatro.ui.release.resources.ResourcesModel;

import keyboard.KeyboardUtils;

import java.lang.ref.SoftReference;

public class AddLinkDialog extends SettingFragment {
    private ResourcesModel resourcesModel;
    private DialogAddLinkBinding binding;

    public static AddLinkDialog newInstance() {

        Bundle args = new Bundle();
        AddLinkDialog fragment = new AddLinkDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so the preview the model loads is still there for the opening
        // screen after this dialog is dismissed.
        resourcesModel = ViewModelProviders.of(requireActivity()).get(ResourcesModel.class);
        binding = DialogAddLinkBinding.inflate(inflater,container,false);
        binding.setResourcesModel(resourcesModel);
        binding.setHandler(new LinkActions(this));
        // Touching outside does not close the dialog, so only the buttons end it.
        setCancelOnTouchOutside(false);
        setGravity(Gravity.BOTTOM);
        return binding.getRoot();
    }

    /**
     * Click handler used by data binding. It reaches the dialog through a SoftReference and
     * dereferences it without a null check, so it expects the dialog to still be reachable when a
     * click arrives.
     */
    public static class LinkActions{
        private SoftReference<AddLinkDialog>dialogRef;

        public LinkActions(AddLinkDialog dialog) {
            dialogRef = new SoftReference<>(dialog);
        }

        public void onSubmit(View view){
            String text = dialogRef.get().resourcesModel.previewUrl.get();
            // An empty or null URL shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(text)){
                ToastUtils.show(view.getContext(),"请输入网页链接");
            }else{
                dialogRef.get().resourcesModel.loadPreview(text);
                dialogRef.get().dismiss();
                // Runs after dismiss() and still uses the link input held in the fragment's
                // binding.
                KeyboardUtils.hideSoftInput(dialogRef.get().binding.link);
            }
        }

        public void onClear(View view){
            dialogRef.get().resourcesModel.previewUrl.set("");
        }

        /**
         * Replaces the whole field with the clipboard text instead of inserting it at the cursor.
         */
        public void onPaste(View view){
            String text = ClipboardUtils.getClipboardText(view.getContext());
            dialogRef.get().resourcesModel.previewUrl.set(text);
        }

        public void onCancel(View view){
            KeyboardUtils.hideSoftInput(dialogRef.get().binding.link);
            dialogRef.get().dismiss();
        }
    }
}
