/*
 * Screen for picking one user that slides in and out from the bottom. It reads the associate and
 * auto-load flags from the launch bundle into an activity-scoped SelectUserModel, hosts
 * SelectListFragment, and feeds the keyword box into the model. When the model's selected value
 * changes, the chosen user goes back to the caller in the "user" extra with RESULT_OK and the
 * screen closes.
 */
package com.ellatro.ui.fans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivitySelectUserBinding;
import com.ellatro.model.UserProfile;

import keyboard.KeyboardUtils;

public class SelectUserActivity extends BaseActivity<SelectUserModel> {

    public final static String EXTRA_ASSOCIATE = "EXTRA_ASSOCIATE";
    public final static String EXTRA_AUTO_LOAD_FOLLOW = "EXTRA_AUTO_LOAD_FOLLOW";

    private SelectUserModel model;

    private ActivitySelectUserBinding binding;

    /**
     * Bound into the layout as clickHandler. Its onBack calls finish, which also plays the exit
     * animation.
     */
    public static class CloseHandler {

        SelectUserActivity activity;

        public CloseHandler(SelectUserActivity activity) {
            this.activity = activity;
        }

        public void onBack(View view) {
            activity.finish();
        }
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initContent2(ViewGroup container, Bundle savedInstanceState) {
        // The enter animation is applied at creation, and the finish override supplies the
        // matching exit animation.
        overridePendingTransition(R.anim.popup_bottom_in, 0);
        this.binding = (ActivitySelectUserBinding) inflateBinding(container, R.layout.activity_select_user);
        binding.setClickHandler(new CloseHandler(this));
        getStatusBar().setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // Pads the content by the status bar height so the transparent status bar does not overlap
        // it.
        findViewById(R.id.flContainer).setPadding(0,getStatusBar().getHeight(),0,0);
        findViewById(R.id.rlContainer).setBackgroundColor(getResources().getColor(R.color.black_alpha_40));

        // Only on a fresh start, because restored state already holds the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, SelectListFragment.newInstance()).commit();
        }
        observeSelection();

        bindListeners();
    }

    @Override
    public void finish() {
        // The animation is overridden right after super.finish so it applies to every close path:
        // CloseHandler, returnUser and the base class.
        super.finish();
        overridePendingTransition(0, R.anim.popup_bottom_out);
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        // Missing extras read as false, so a plain launch has both modes off.
        boolean extraAssociate = bundle.getBoolean(EXTRA_ASSOCIATE);
        model.setAssociate(extraAssociate);
        boolean autoLoadFollow = bundle.getBoolean(EXTRA_AUTO_LOAD_FOLLOW);
        model.setAutoLoadFollow(autoLoadFollow);
    }

    @Override
    public SelectUserModel obtainViewModel() {
        this.model = ViewModelProviders.of(this).get(SelectUserModel.class);
        return model;
    }

    private void observeSelection() {
        model.getSelectedLiveData().observe(this ,this ::returnUser);
    }

    /**
     * Runs only after a row is tapped. The caller reads the picked user from the "user" extra.
     */
    private void returnUser(UserProfile user) {
        Intent result = new Intent();
        result.putExtra("user", user);
        setResult(RESULT_OK, result);
        finish();
    }

    private void bindListeners() {
        binding.edtKeyword.setOnEditorActionListener(this ::onEditorAction);
        binding.edtKeyword.setOnTextChangedListener(this ::onSearchTextChanged);
    }

    private boolean onEditorAction(TextView v, int id, KeyEvent event) {
        // Only ACTION_DOWN key events are handled, so actions that arrive with a null event do
        // nothing here. An empty keyword shows a toast instead of searching. The method returns
        // false in every case, leaving the default editor handling in place.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            String keyword = binding.edtKeyword.getTextRemoveCallback();
            if(TextUtils.isEmpty(keyword)){
                showToast("请输入搜索内容");
                return false;
            }
            model.setKeyword(keyword);
            model.search();
            KeyboardUtils.hideSoftInput(binding.edtKeyword, null);
        }
        return false;
    }

    /**
     * Called on each text change. The fragment's keyword observer decides whether this alone
     * starts a search.
     */
    private void onSearchTextChanged(String s) {
        model.setKeyword(s);
    }

}
