/*
 * Shows one stock's articles with a follow toggle in the nav bar. onIntent stores the passed stock
 * in the model and requests its detail; when the detail arrives it replaces the stock, sets the
 * title and redraws the toggle. Follow and unfollow results set isAdd and post the stock on
 * EventBus. onEvent takes any posted stock whose stockId matches the current one, including this
 * activity's own posts, and redraws the toggle.
 */
package com.ellatro.ui.stock;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.model.StockInfo;

import app.wrapper.StockHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Objects;

public class StockArticleActivity extends BaseActivity<StockArticleModel> {
    public static final String EXTRA_STOCK = "EXTRA_STOCK";

    private StockArticleModel model;

    /**
     * A null detail keeps the stock that came with the intent.
     */
    private void onStockLoaded(StockInfo stock) {
        if (stock == null) {
            return;
        }
        model.setStock(stock);
        getNavBar().setTitle(stock.name);
        updateFollowButton();
    }

    /**
     * A null result leaves isAdd unchanged. On success the toggle is redrawn when onEvent receives
     * the posted holder, not here.
     */
    private void onFollowed(Object result) {
        if (result == null) {
            return;
        }
        model.getStock().isAdd = 1;
        EventBus.getDefault().post(new StockHolder(model.getStock()));
    }

    private void onUnfollowed(Object result) {
        if (result == null) {
            return;
        }
        model.getStock().isAdd = 0;
        EventBus.getDefault().post(new StockHolder(model.getStock()));
    }

    private void observeModel() {
        model.getStockLive().observe(this, this::onStockLoaded);
        model.getFollowResult().observe(this, this::onFollowed);
        model.getUnfollowResult().observe(this, this::onUnfollowed);
    }

    private void updateFollowButton() {
        // Followed stocks (isAdd == 1) get color8 and the followed label; all others get the
        // accent color and the follow label.
        int color = model.getStock().isAdd == 1 ?
                getResources().getColor(R.color.color8) :
                getResources().getColor(R.color.colorAccent);

        String text = model.getStock().isAdd == 1 ? "已关注" : "关注";

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getNavBar().setRightText(spannableString);
        getNavBar().setRightTextColor(color);

    }

    @Override
    protected String getTitleText() {
        // Reads the model's stock, so onIntent must have set a non-null stock before the title is
        // requested.
        return model.getStock().name;
    }

    @Override
    protected void onNavRightClick(View v) {
        super.onNavRightClick(v);
        // The current isAdd decides the request; the flag itself changes only when the result
        // arrives.
        if (model.getStock().isAdd == 1) {
            model.unfollow(model.getStock().stockId);
        } else {
            model.follow(model.getStock().stockId);
        }
    }

    @Override
    protected void initContent2(ViewGroup rootView, Bundle savedInstanceState) {
        // Added only on first creation, because the fragment manager restores it after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, StockArticleFragment.newInstance()).commit();
        }
        observeModel();
        registerEventBus();

    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with no data, so the caller can refresh on any back press.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockHolder event) {
        // Replaces the model's stock with the posted object when it is the same stock, which may come from another screen.
        StockInfo stock = event.stock;
        if (stock == null) {
            return;
        }
        // Objects.equals lets a null stockId on either side compare without throwing.
        if (!Objects.equals(stock.stockId, model.getStock().stockId)) {
            return;
        }
        model.setStock(stock);
        updateFollowButton();
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        // reloadDetail reads stock.stockId, so a missing extra throws here.
        StockInfo stock = (StockInfo) bundle.getSerializable(EXTRA_STOCK);
        model.setStock(stock);
        model.reloadDetail();
    }

    @Override
    public StockArticleModel obtainViewModel() {
        this.model = ViewModelProviders.of(this).get(StockArticleModel.class);
        return model;
    }
}
