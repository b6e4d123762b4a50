/*
 * Hosts the free trial-reading screen. On setup it sets the activity's bar content to dark,
 * inflates the layout and, on first creation only, adds a product fragment into the content
 * container. obtainViewModel creates an activity-scoped list model and keeps a reference to it.
 * The buy button uses that model's current author id to open the payment web page. A helper wraps
 * an action and optional extras into an intent and sends it as a local broadcast.
 */
package com.ellatro.ui.product.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvolix.exbar.ExBarManager;
import com.jalvolix.exbar.bar.Bar;
import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityProductFreeBinding;
import com.ellatro.ui.product.ProWebActivity;
import com.ellatro.ui.product.ProductFragment;

public class ProductFreeReadActivity  extends BaseActivity<ProductListModel> {


    private LocalBroadcastManager localBroadcastManager;

    private ProductListModel productListModel;

    private Bar immersionBar;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.red_book_trial_reading);
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        immersionBar = ExBarManager.INSTANCE.getActivityBar(this);
        immersionBar.setContentDark(true);


        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The binding is inflated into the parent passed in by the base activity, so it is not
        // kept beyond this method except through the click listener.
        ActivityProductFreeBinding binding = (ActivityProductFreeBinding) inflateBinding(parent,R.layout.activity_product_free);

        binding.buy.setOnClickListener(v -> openPayWeb(v));


        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again would stack a duplicate in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.productContent,ProductFragment.newInstanceForTargetFree("",1)).commit();
        }

    }

    @Override
    public ProductListModel obtainViewModel() {
        productListModel = ViewModelProviders.of(this).get(ProductListModel.class);
        return productListModel;
    }

    private void openPayWeb(View view) {
        // Relies on obtainViewModel having assigned productListModel before the buy button can be
        // clicked; the author id is read at click time, not at setup.
        ProWebActivity.start(this,"","getPayUrl",productListModel.getCurrentAuthorId());
    }
    private void sendLocalBroadcast(String action, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(action);
        // With a null bundle the intent carries only the action.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        localBroadcastManager.sendBroadcast(intent);
    }

}
