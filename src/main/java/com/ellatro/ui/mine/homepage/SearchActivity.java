/*
 * Hosts a keyword search inside one user's homepage: the profile from the launch intent goes into
 * SearchModel, and a SearchArticleFragment in fl_layout shows the results. The keyboard's editor
 * action commits the keyword, and the clear button resets the pending keyword through the same
 * model.
 */
package com.ellatro.ui.mine.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityHomepageSearchBinding;
import com.ellatro.model.UserProfile;

import keyboard.KeyboardUtils;

public class SearchActivity extends BaseActivity<SearchModel> {

    private ActivityHomepageSearchBinding binding;
    private SearchModel viewModel;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initContent2(final ViewGroup contentView, Bundle savedInstanceState) {
        binding = (ActivityHomepageSearchBinding) inflateBinding(contentView, R.layout.activity_homepage_search);
        binding.setClickHandler(new SearchClickHandler(this));
        binding.setModel(viewModel);
        showKeyBorad(binding.edtKeyword, 300);
        // After recreation the fragment manager restores the fragment added before, so adding only
        // on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            addResultFragment();
        }
        bindListeners();
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        // Reads the same EXTRA_USER key that HomepageActivity.onSearch fills.
        viewModel.setUser( (UserProfile) bundle.getSerializable(HomepageActivity.EXTRA_USER));
    }

    @Override
    public SearchModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(SearchModel.class);
        return viewModel;
    }

    public static class SearchClickHandler {

        SearchActivity activity;

        public SearchClickHandler(SearchActivity activity) {
            this.activity = activity;
        }

        public void onBackClick(View view) {
            activity.finish();
        }

        public void onClearClick(View view) {
            // Clearing works through the model's pending keyword, not by editing the text field
            // directly.
            activity.viewModel.setPendingKeyword("");
        }
    }

    private void addResultFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_layout, SearchArticleFragment.newInstance()).commit();
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only a key-down event goes on to commit, so one key press submits once. A null event
        // from the soft keyboard's action button also commits.
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // TextUtils.isEmpty treats a null value and an empty string alike, so nothing is committed
        // before a keyword is typed.
        if (TextUtils.isEmpty(viewModel.getPendingKeyword().getValue())) {
            showToast("请输入关键词");
            return false;
        }
        viewModel.commitKeyword();
        // The keyboard is hidden only after a successful commit; an empty keyword leaves it open.
        KeyboardUtils.hideKeyboard(binding.edtKeyword, null);
        return false;
    }

    private void bindListeners() {
        binding.edtKeyword.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

}
