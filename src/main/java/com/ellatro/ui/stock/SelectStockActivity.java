/*
 * Shows a stock picker that slides up from the bottom, hosts a SelectListFragment, and hands the
 * chosen stock back to the caller. onIntent copies the launch extras into the activity-scoped
 * SelectStockModel and keeps the add-button flag for the fragment. Typing and editor actions write
 * the keyword into the model and submit it. When the model emits a selected stock,
 * returnSelectedStock puts it in a result Intent with RESULT_OK and finishes.
 */
package com.ellatro.ui.stock;

import android.app.Activity;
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
import com.ellatro.databinding.ActivitySelectStockBinding;
import com.ellatro.model.StockInfo;
import com.ellatro.ui.search.SearchActivity;

import keyboard.KeyboardUtils;

public class SelectStockActivity extends BaseActivity<SelectStockModel> {
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_ASSOCIATE = "EXTRA_ASSOCIATE";
    public static final String EXTRA_AUTO_LOAD_ADD = "EXTRA_AUTO_LOAD_ADD";
    public static final String EXTRA_SHOW_ADD = "EXTRA_SHOW_ADD";
    private ActivitySelectStockBinding binding;
    private SelectStockModel model;
    private boolean showAddButton;


    /**
     * Data-binding click handler for the close control; it finishes the given activity, so the
     * slide-out animation in finish() runs.
     */
    public static class CloseClickListener {
        SelectStockActivity activity;

        public CloseClickListener(SelectStockActivity activity) {
            this.activity = activity;
        }

        public void onClick(View view) {
            activity.finish();
        }
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initContent2(ViewGroup rootView, Bundle savedInstanceState) {
        // Run right after start to replace the default enter animation with the bottom slide-in;
        // the matching exit is set in finish().
        overridePendingTransition(R.anim.popup_bottom_in, 0);
        binding = (ActivitySelectStockBinding) inflateBinding(rootView, R.layout.activity_select_stock);
        binding.setClickHandler(new CloseClickListener(this));
        getStatusBar().setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // Top padding equal to the status bar height keeps content below the now transparent
        // status bar.
        findViewById(R.id.flContainer).setPadding(0, getStatusBar().getHeight(), 0, 0);
        findViewById(R.id.rlContainer).setBackgroundColor(getResources().getColor(R.color.black_alpha_40));
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second list. showAddButton must already be read by onIntent here, or the
        // fragment gets false.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, SelectListFragment.newInstance(showAddButton)).commit();
        }

        observeSelectedStock();
        bindListeners();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.popup_bottom_out);
    }

    /**
     * The caller reads the result under the key "stock".
     */
    private void returnSelectedStock(StockInfo stock) {
        Intent data = new Intent();
        data.putExtra("stock", stock);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Only non-null ACTION_DOWN key events trigger a search. Returning false in every case leaves
     * the editor's default handling in place. An empty keyword shows a toast and submits nothing.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            String keyword = binding.edtKeyword.getTextRemoveCallback();
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入搜索内容");
                return false;
            }
            model.setKeyword(keyword);
            model.submitKeyword();
            KeyboardUtils.hideKeyboard(binding.edtKeyword, null);
        }
        return false;
    }

    private void onKeywordChangedChecked(String keyword) {
        // SearchActivity.isNoStockRequest is a one-shot static flag: the next text change is
        // skipped and the flag is cleared, so only that single change is ignored.
        if (SearchActivity.isNoStockRequest) {
            SearchActivity.isNoStockRequest = false;
            return;
        }
        // Clearing the field does not submit, so the previous results stay.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        model.setKeyword(keyword);
        model.submitKeyword();
    }

    private void onKeywordChanged(String keyword) {
        model.setKeyword(keyword);
        model.submitKeyword();
    }

    private void observeSelectedStock() {
        model.getSelectedStockEvent().observe(this, this::returnSelectedStock);
    }

    private void bindListeners() {
        binding.edtKeyword.setOnEditorActionListener(this::onSearchEditorAction);
        binding.edtKeyword.setOnTextChangedListener(this::onKeywordChangedChecked);
        binding.edtKeyword.setOnTextChangedListener(this::onKeywordChanged);
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        // Missing extras read as 0 or false.
        int type = bundle.getInt(EXTRA_TYPE);
        boolean associate = bundle.getBoolean(EXTRA_ASSOCIATE);
        boolean autoLoadAdd = bundle.getBoolean(EXTRA_AUTO_LOAD_ADD);
        showAddButton = bundle.getBoolean(EXTRA_SHOW_ADD);
        model.setSearchType(type);
        model.setAssociate(associate);
        model.setAutoLoadAdd(autoLoadAdd);
    }

    @Override
    public SelectStockModel obtainViewModel() {
        // Scoped to this activity, so any fragment that asks with this activity gets the same
        // model and its keyword and selection.
        model = ViewModelProviders.of(this).get(SelectStockModel.class);
        return model;
    }
}
