/*
 * Edits a ReadPermission made of a copy limit flag, a fan visibility flag and a number. Callers
 * open it through start, passing the current settings under "set" along with a request code.
 * onIntent copies those settings into PrivateModel's observables, which the layout binds. The
 * handler toggles the copy limit and opens a numeric dialog for the number. onSubmit builds a new
 * ReadPermission from the observables and returns it under "privateSet" with RESULT_OK;
 * getPrivateSet reads it back from the result intent.
 */
package com.ellatro.ui.release;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityPrivateSettingBinding;
import com.ellatro.model.ReadPermission;
import com.ellatro.ui.dialog.ConfirmationDialog;

public class PrivateSettingActivity extends BaseActivity<PrivateModel>{
    private PrivateModel viewModel;
    private ConfirmationDialog dialog;
    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initContent2(ViewGroup contentView, Bundle savedInstanceState) {
        ActivityPrivateSettingBinding binding = inflateBinding(contentView, R.layout.activity_private_setting);
        binding.setClickHandler(new PrivateSettingHandler());
        binding.setModel(viewModel);
        dialog = ConfirmationDialog.newInstance()
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setHint("请输入工分数")
                .setTitle("解锁需支付工分数")
                .setRemark(null)
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // Empty input resets num to the default text and leaves the dialog open;
                        // only non-empty input dismisses it.
                        String text = dialog.getInputText();
                        if(TextUtils.isEmpty(text)){
                            viewModel.num.set("不设置");
                        }else{
                            viewModel.num.set(text);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
    }

    @Override
    public void onIntent(Bundle intent) {
        super.onIntent(intent);
        ReadPermission set = (ReadPermission) intent.getSerializable("set");
        if(set!=null){
            viewModel.copyLimit.set(set.copyLimit);
            viewModel.fanCanSee.set(set.fanCanSee);
            // A num of 5 is shown as "5.0", which onSubmit parses back to 5.
            viewModel.num.set(String.valueOf(set.num));
        }
    }

    @Override
    public PrivateModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(PrivateModel.class);
        return viewModel;
    }

    /**
     * Both start overloads put the settings under "set", the key onIntent reads. The result
     * reaches the caller's onActivityResult with the given request code.
     */
    public static void start(Fragment fragment, ReadPermission set, int requestCode){
        Intent intent = new Intent(fragment.getContext(), PrivateSettingActivity.class);
        intent.putExtra("set",set);
        fragment.startActivityForResult(intent,requestCode);
    }

    public static void start(Activity activity, ReadPermission set, int requestCode){
        Intent intent = new Intent(activity, PrivateSettingActivity.class);
        intent.putExtra("set",set);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Reads the "privateSet" extra written by onSubmit.
     */
    public static ReadPermission getPrivateSet(Intent data){
        return (ReadPermission) data.getSerializableExtra("privateSet");
    }

    /**
     * An inner class, so its methods reach this activity's viewModel and dialog directly.
     */
    public class PrivateSettingHandler{
        public void onToggleCopyLimit(View view) {
            boolean copyLimit = viewModel.copyLimit.get();
            viewModel.copyLimit.set(!copyLimit);
        }

        public void onShowInputDialog(View view) {
            dialog.showDialog(getSupportFragmentManager());
        }

        public void onCancel(View view) {
            onBackPressed();
        }

        public void onSubmit(View view) {
            Intent intent = new Intent();
            String numStr = viewModel.num.get();
            float num;
            // Any text that fails to parse, such as the default text, becomes 0.
            try {
                num = Float.parseFloat(numStr);
            }catch (Exception e){
                e.printStackTrace();
                num = 0;
            }
            ReadPermission set = new ReadPermission();
            set.copyLimit = viewModel.copyLimit.get();
            set.fanCanSee = viewModel.fanCanSee.get();
            set.num = num;
            intent.putExtra("privateSet",set);
            // The result is set before onBackPressed so that it is in place when the activity
            // finishes.
            setResult(RESULT_OK,intent);
            onBackPressed();
        }
    }
}
