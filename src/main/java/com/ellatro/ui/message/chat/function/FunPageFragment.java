/*
 * Shows one page of the function panel as a list of FunModule items and runs the tapped module,
 * asking for runtime permissions first when the module declares any. The tapped module is kept in
 * pendingModule so that a later permission grant or activity result goes back to it. Results are
 * converted to ResourceContent and posted on resultEvent of the activity-scoped FunPanelModel,
 * which the pages and FunPanelFragment share.
 */
package com.ellatro.ui.message.chat.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.databinding.ViewItemPageFunBinding;
import com.ellatro.model.ResourceContent;
import com.ellatro.ui.dialog.ConfirmationDialog;

import java.util.List;

public class FunPageFragment extends BaseFragment<FunPanelModel> {
    FunPanelModel viewModel;

    /**
     * 当前
     */
    private FunModule pendingModule;
    /**
     * Static, so it is shared by every page instance; it holds the permissions of whichever module
     * was tapped last, and getPermissionsFor returns it for any request code.
     */
    private static String[] permissions;

    private SimpleListAdapter<FunModule> moduleAdapter = new SimpleListAdapter<FunModule>() {
        @Override
        protected int getLayoutId(int pos, int viewType) {
            return R.layout.view_item_fun;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, FunModule data, int pos) {

            // Binds the module's MenuItem2 to the item variable and flushes it at once, so a
            // recycled view shows this module rather than the previous one.
            binding.setVariable(BR.item,data.getMenuItem());
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener((view)-> onItemClick(data,view));
        }

        private void onItemClick(FunModule item,View view){
            // Both fields are set before any check, so a later grant or activity result acts on
            // this module.
            permissions = item.getPermissions();
            pendingModule = item;
            // A null permission array runs the module at once. Otherwise request code 0 is used
            // for both the check and the request, and an explanation dialog comes first when
            // permissions are missing.
            if(permissions == null){
                item.execute(FunPageFragment.this);
            }else{
                if(hasPermissionsFor(0)){
                    item.execute(FunPageFragment.this);
                }else{
                    new ConfirmationDialog()
                            .setTitle("权限说明")
                            .setRemark("请求拍照权限和读取存储权限，以获得图片")
                            .setConfirmListener((dialog)->onPermissionConfirm(dialog))
                            .showDialog(getChildFragmentManager());
                }
            }
        }

        private void onPermissionConfirm(ConfirmationDialog dialog){
            // The permission request for code 0 goes out only after the user confirms the
            // explanation dialog.
            requestPermissionsFor(0);
            dialog.dismiss();
        }
    };

    public static FunPageFragment newInstance(int page){
        Bundle arguments = new Bundle();
        arguments.putInt("page",page);
        FunPageFragment fragment = new FunPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public FunPanelModel createViewModel() {
        // Scoped to the activity, so this page shares the same FunPanelModel instance with
        // FunPanelFragment.
        viewModel = ViewModelProviders.of(requireActivity()).get(FunPanelModel.class);
        return viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaching this fragment goes to the last tapped module whatever the request
        // code, and that module's convertResult decides what to make of it.
        if(pendingModule!=null){
            ResourceContent result = pendingModule.convertResult(requestCode,resultCode,data);
            viewModel.resultEvent.setValue(result);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewItemPageFunBinding pageFunBinding = (ViewItemPageFunBinding)inflateBinding(container, R.layout.view_item_page_fun);

        Bundle arguments = getArguments();
        int page = arguments.getInt("page");


        pageFunBinding.funPage.setAdapter(moduleAdapter);

        // The page index from newInstance picks which slice of registered modules this page
        // builds; the list is cleared first so a recreated view does not duplicate items.
        List<FunModule> pageItems = viewModel.createPageModules(page);
        moduleAdapter.getItems().clear();
        moduleAdapter.getItems().addAll(pageItems);
        moduleAdapter.refresh();
        return pageFunBinding.getRoot();
    }

    @Override
    protected void onPermissionsDenied(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onPermissionsDenied(requestCode, perms, grantResults);
        showToast("请通过权限，才能进行下一步");
    }

    @Override
    public String[] getPermissionsFor(int requestCode) {
        return permissions;
    }

    @Override
    protected void onPermissionsGranted(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onPermissionsGranted(requestCode, perms, grantResults);
        // After a grant, the module tapped earlier runs; nothing runs if no module has been
        // tapped.
        if(pendingModule!=null){
            pendingModule.execute(this);
        }
    }
}
