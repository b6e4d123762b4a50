/*
 * Base DialogFragment for window settings: gravity, width, alpha, animation style and cancel on
 * outside touch. Chainable setters store them, and onStart pushes them onto the dialog window.
 * Gravity, animation and the outside-touch flag survive recreation through the saved-state bundle,
 * while width and alpha return to their field defaults. It also offers permission hooks, where
 * subclasses map request codes to permissions and get a granted or denied callback, plus helpers
 * that start activities from the fragment's context.
 */
package com.dorriza.base.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorriza.base.R;
import com.dorriza.base.utils.PermissionUtils;

public abstract class SettingFragment extends DialogFragment {

    /**
     * Bundle keys; onCreate reads back exactly what onSaveInstanceState writes.
     */
    private static String KEY_GRAVITY="GRAVITY";
    private static String KEY_OUT_CANCEL="OUT_CANCEL";
    private static String KEY_ANIM_STYLE="ANIMSTYLE";

    public static int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    public static int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Defaults: bottom-aligned, full width, opaque and cancelable by touching outside.
     */
    private int gravity = Gravity.BOTTOM;
    private boolean cancelOnTouchOutside = true;
    private int width = MATCH_PARENT;
    @StyleRes
    private int windowAnimStyle;
    private float windowAlpha = 1.0f;
    private int themeResId = 0;


    private void applyWindowParams() {

        // Assumes the dialog already exists, which holds when called from onStart after
        // super.onStart.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = this.gravity;
            params.width = this.width;
            params.alpha = this.windowAlpha;
            // A value of 0 means no animation was set, so the window keeps the animations from its
            // style.
            if (this.windowAnimStyle != 0) {
                window.setWindowAnimations(this.windowAnimStyle);
            }
            window.setAttributes(params);
        }
        // Runs on every start, so it reverts any earlier setCancelable(false).
        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(this.cancelOnTouchOutside);
    }


    @Deprecated
    public SettingFragment withContext(Context context) {
        return this;
    }

    public SettingFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public boolean hasPermissions(String[] permissions) {
        return PermissionUtils.hasPermissions(getActivity(), permissions);
    }

    public boolean checkPermissions(int requestCode) {
        // Returns true when the code maps to null or no permissions; with the base
        // getPermissionsFor that covers every code.
        String[] permissions = getPermissionsFor(requestCode);
        if (permissions != null && permissions.length > 0) {
            return hasPermissions(permissions);
        }
        return true;
    }


    /**
     * Empty hook for subclasses, called when the permission results are not all granted.
     */
    protected void onPermissionsDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }


    /**
     * Empty hook for subclasses, called when PermissionUtils.isAllGranted accepts the results.
     */
    protected void onPermissionsGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    public void requestPermissionsFor(int requestCode) {
        requestPermissions(getPermissionsFor(requestCode), requestCode);
    }

    /**
     * Subclasses override this to list the permissions each request code needs; the base returns
     * an empty array.
     */
    public String[] getPermissionsFor(int requestCode) {
        return new String[]{};
    }

    public SettingFragment setWindowAlpha(float windowAlpha) {
        this.windowAlpha = windowAlpha;
        return this;
    }

    public SettingFragment setWindowAnimStyle(@StyleRes int windowAnimStyle) {
        this.windowAnimStyle = windowAnimStyle;
        return this;
    }

    public SettingFragment setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only these three values are restored. getInt and getBoolean fall back to 0 and false if
        // a key is absent.
        if (savedInstanceState != null) {
            //重建
            this.gravity=savedInstanceState.getInt(KEY_GRAVITY);
            this.cancelOnTouchOutside=savedInstanceState.getBoolean(KEY_OUT_CANCEL);
            this.windowAnimStyle=savedInstanceState.getInt(KEY_ANIM_STYLE);
        }
        // setStyle must run before the dialog is created, and onCreate comes before that.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogFragment);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtils.isAllGranted(permissions, grantResults)) {
            // All Permissions Granted

            onPermissionsGranted(requestCode, permissions, grantResults);
        } else {
            // Permission Denied
            onPermissionsDenied(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putInt(KEY_GRAVITY, gravity);
        outState.putInt(KEY_ANIM_STYLE, windowAnimStyle);
        outState.putBoolean(KEY_OUT_CANCEL, cancelOnTouchOutside);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window parameters are reapplied each time the fragment starts, so setters called after
        // show take effect on the next start.
        applyWindowParams();
    }


    public SettingFragment setThemeResId(int themeResId) {
        this.themeResId = themeResId;
        return this;
    }

    public SettingFragment setWidth(int width) {
        this.width = width;
        return this;
    }

    public SettingFragment showDialog(FragmentManager manager) {

        // Every call uses the fixed tag "Dialog", so several of these dialogs in one manager share
        // that tag.
        super.show(manager, "Dialog");
        return this;
    }

    public void openActivity(Class<? extends Activity> activityClass) {
        openActivityWithExtras(activityClass, new Bundle());
    }

    public void openActivityWithExtras(Class<? extends Activity> activityClass, Bundle bundle) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Intent intent = new Intent(requireContext(), activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openActivityForResult(Class<? extends Activity> activityClass, int requestCode) {
        openActivityForResultWithExtras(activityClass, new Bundle(), requestCode);
    }

    public void openActivityForResultWithExtras(Class<? extends Activity> activityClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(requireContext(), activityClass);
        intent.putExtras(bundle);
        // The result is delivered to this fragment's onActivityResult under requestCode.
        startActivityForResult(intent, requestCode);
    }
}
