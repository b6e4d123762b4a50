package com.dorriza.base.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvolix.exbar.bar.Bar;
import com.dorriza.base.BaseApp;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.ui.dialog.LoadingFragment;
import com.dorriza.base.utils.DiskLruCacheHelper;
import com.dorriza.base.utils.PermissionUtils;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.base.viewmodel.UIViewModel;

import org.greenrobot.eventbus.EventBus;

import app.network.error.ApiError;

/**
 * Base fragment that connects the view model's toast, error and loading-count streams to the UI.
 * It also carries the view state across recreation and holds the bar helper used by the setBar
 * methods.
 */
public abstract class BaseFragment<VM extends UIViewModel> extends Fragment {

    private static final String EXTRA_UI_DATA = "UI_UIDATA";
    protected boolean hasResumed;
    private UIViewModel viewModel;
    private LoadingFragment loadingFragment;
    private Bar barHelper;


    protected void onPermissionsDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handle permission denial
    }

    protected void onPermissionsGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handle permission granted
    }

    protected void onFirstResume() {
        // Called only once during first resume
    }

    /**
     * createViewModel is called here once per onCreate, and every other use of viewModel relies on
     * it. Observers are bound to the fragment's lifecycle, not the view's.
     */
    private void observeUiState() {
        viewModel = createViewModel();
        viewModel.getToastMessage().observe(this, this::showError);
        viewModel.getErrorEvent().observe(this, this::handleError);
        viewModel.getLoadingCountData().observe(this, it -> updateLoading(it));
    }

    private void showError(String message) {
        ToastUtils.showCentered(getContext(), message);
    }

    private void restoreUiState(Bundle savedInstanceState) {

        // The key is absent when saveUiState skipped a null state; getSerializable then returns
        // null and setState receives null.
        UIViewModel.ViewState state = (UIViewModel.ViewState) savedInstanceState.getSerializable(EXTRA_UI_DATA);
        viewModel.setState(state);
    }

    /**
     * Nothing is written for a null state, so a later restore reads null for this key.
     */
    private void saveUiState(Bundle outState) {
        if (viewModel.getState() == null) {
            return;
        }
        outState.putSerializable(EXTRA_UI_DATA, viewModel.getState());
    }

    /**
     * One LoadingFragment is created lazily and reused. A positive count shows it only if it is
     * not already showing, so repeated counts never stack dialogs. Zero or below dismisses it only
     * when it is showing.
     */
    private void updateLoading(int count) {

        if (loadingFragment == null) {
            loadingFragment = new LoadingFragment();
        }
        if (count > 0) {

            if (loadingFragment.isDialogShowing()) {

            } else {
                loadingFragment.show(getChildFragmentManager(), "loading");
            }
        } else {
            if (loadingFragment.isDialogShowing()) {
                loadingFragment.dismiss();
            }
        }
    }

    public void setBarColor(int color) {
        this.barHelper.setBackgroundColor(color);
    }

    public void setBarColorRes(@ColorRes int color, boolean animate) {
        setBarColor(getResources().getColor(color));
    }

    public void setBarTint(int bgRes, boolean animate) {
        this.barHelper.setBackgroundResource(bgRes);
    }

    public void setBarBackground(Drawable drawable, boolean animate) {
        this.barHelper.setBackgroundDrawable(drawable);
    }

    public void setBarLightMode(boolean lightMode) {
        this.barHelper.setContentDark(lightMode);
    }

    /**
     * Return the permissions for a specific request code
     */
    public String[] getPermissionsFor(int requestCode) {
        // Override this to provide permissions for specific request codes
        return new String[]{};
    }

    /**
     * Create view model
     */
    public abstract VM createViewModel();


    /**
     * Show loading dialog
     */
    public void startLoading() {
        // The dialog follows the view model's loading count through the observer, not this call
        // directly.
        viewModel.updateLoading(true);
    }


    /**
     * Show a toast message
     *
     * @param message Text content
     */
    public void showToast(String message) {
        // Null or empty messages are dropped without a toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.show(getContext(), message);
    }

    /**
     * Navigate to Login Page
     */
    public void navigateToLogin() {
        ApiManager.toLoginPage(getActivity());
    }

    /**
     * Start an Activity using the specified class.
     */
    public void launchActivity(Class<? extends Activity> target) {
        launchActivityWithExtras(target, new Bundle());
    }

    /**
     * Start an Activity with a Bundle as extras.
     */
    public void launchActivityWithExtras(Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(requireContext(), target);
        intent.putExtras(extras);
        startActivity(intent);
    }


    /**
     * Start an Activity using the specified class.
     */
    public void launchActivityForResult(Class<? extends Activity> target,int requestCode) {
        launchActivityForResultWithExtras(target, new Bundle(), requestCode);
    }

    /**
     * Start an Activity with a Bundle as extras.
     */
    public void launchActivityForResultWithExtras(Class<? extends Activity> target, Bundle extras,int requestCode) {
        Intent intent = new Intent(requireContext(), target);
        intent.putExtras(extras);
        startActivityForResult(intent,requestCode);
    }

    /**
     * Return the NavController of this fragment
     */
    public NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    /**
     * Get BaseApp instance
     */
    public BaseApp getBaseApp() {
        // Throws ClassCastException if the application class is not a BaseApp.
        return (BaseApp) getContext().getApplicationContext();

    }

    /**
     * Return a disk cache helper
     */
    public DiskLruCacheHelper getDiskCache2() {
        return getBaseApp().getDiskCache();
    }

    /**
     * Get top bar helper
     */
    public Bar getBarHelper() {
        return barHelper;
    }

    /**
     * Handle an API error
     */
    protected void handleError(ApiError error) {
        if (error != null) {
            ApiManager.handleApiError(getContext(), error);
        }
    }

    /**
     * Check if specific permissions are granted
     *
     * @param permissions permissions to check
     * @return true if all permissions granted
     */
    public boolean hasPermissions(String[] permissions) {
        return PermissionUtils.hasPermissions(getActivity(), permissions);
    }

    /**
     * Check if permissions for a specific request code are granted
     *
     * @param requestCode Request code defined by the fragment
     * @return true if all permissions for this request code are granted
     */
    public boolean hasPermissionsFor(int requestCode) {
        String[] permissions = getPermissionsFor(requestCode);
        // A null or empty permission list counts as granted, so request codes without an override
        // of getPermissionsFor always pass.
        return permissions == null || permissions.length <= 0 || hasPermissions(permissions);
    }

    /**
     * Request permissions
     */
    public void requestPermissionsFor(int requestCode) {
        requestPermissions(getPermissionsFor(requestCode), requestCode);
    }

    /**
     * Stop the loading dialog
     */
    public void stopLoading() {
        viewModel.updateLoading(false);
    }

    /**
     * The binding uses the view's lifecycle owner, so it stops observing when the view is destroyed.
     */
    protected <T extends ViewDataBinding> T inflateBinding(ViewGroup container, @LayoutRes int layoutId) {
        T binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // observeUiState creates the view model, so it has to run before restoreUiState writes the
        // saved state into it.
        observeUiState();

        if (savedInstanceState != null) {
            restoreUiState(savedInstanceState);
        }

        // barHelper is assigned only here, so the setBar methods need onCreate to have run.
        barHelper = com.jalvolix.exbar.ExBarManager.INSTANCE.getActivityBar(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregister EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only invoke the appropriate callback based on the actual result
        if (PermissionUtils.isAllGranted(permissions, grantResults)) {
            onPermissionsGranted(requestCode, permissions, grantResults);
        } else {
            onPermissionsDenied(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first.
        ApiManager.resetLoginRedirect();

        // hasResumed lives on the instance, so onFirstResume runs once per fragment instance and
        // again for a recreated one.
        if (!hasResumed) {
            hasResumed = true;
            // Call only once during first resume
            onFirstResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so the state lands in the bundle that onCreate later receives.
        saveUiState(outState);
        super.onSaveInstanceState(outState);

    }

    /**
     * Register event bus (optional)
     */
    protected void registerEventBus() {
        EventBus.getDefault().register(this);
    }
}
