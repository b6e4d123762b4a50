/*
 * Shows a paged article list under a header for the current product, using a list model scoped to
 * the parent fragment. The header is built in createAdapterHeaderView, which registers
 * bindProductInfo to fill header data, HTML content and a Glide-loaded background once the product
 * is ready. Product states from productManager set the loading, sign-required and expiry values,
 * which can open a sign or expiry dialog and broadcast whether the product bottom bar should be
 * shown. A local receiver handles the pay action, and header taps send a broadcast. Each resume,
 * and each tab-index change while resumed, scrolls to the top and refreshes.
 */
package com.ellatro.ui.product.list;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.ktx.SpannableTextKt;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.fragments.RecyclerFragment;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.components.ProductItemDecoration;
import com.ellatro.databinding.ViewItemProductListHeaderBinding;
import com.ellatro.databinding.ViewItemRedBookArticleBinding;
import com.ellatro.model.ProductInfo;
import com.ellatro.model.ProductState;
import com.ellatro.model.SearchArticle;
import com.ellatro.ui.MainModel;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.mine.order.OrderActivity;
import com.ellatro.ui.product.ProWebActivity;
import com.ellatro.ui.product.article.ProductArticleActivity;
import com.ellatro.utils.HtmlUtils;

import java.util.List;

import kotlin.Unit;

import paging.PageData;

public class ProductListFragment extends RecyclerFragment<SearchArticle, ProductListModel> {

    // Header height scaled from a 750-wide design to the screen width
    public static int headerHeight = (int) (DensityUtils.getScreenWidth() / 750f * 300f);
    /**
     * Taken from the parent fragment's store in createViewModel, so any fragment asking the same
     * parent gets this same instance.
     */
    private ProductListModel productListModel;
    /**
     * Activity-scoped; only its tabIndexLive is used here.
     */
    private MainModel mainModel;

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives as long as the fragment
     * rather than its view.
     */
    private PayBroadcastReceiver payReceiver;

    /**
     * Package-private so BackgroundTarget can reach appBgView; stays null until the header view is
     * created.
     */
    ViewItemProductListHeaderBinding headerBinding;

    /**
     * Every row uses the same article layout. The click handler reads the model's sign flag when
     * the row is tapped, not when it is bound, so a later sign-state change affects rows that are
     * already on screen.
     */
    private HFAdapter<SearchArticle> adapter = new HFAdapter<SearchArticle>() {

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_red_book_article;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, SearchArticle item, int position) {
            super.bindItem(binding, item, position);
            // Overwritten on every bind, so it refers only to the most recently bound row.
            articleBinding = (ViewItemRedBookArticleBinding) binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read-limited articles ask for signing first
                    if (productListModel.getSignRequired() && item.user_read_limit == 1) {
                        showSignDialog();
                    } else {
                        ProductArticleActivity.start(v.getContext(), item.product_article_id);
                    }
                }
            });
        }
    };

    private ViewItemRedBookArticleBinding articleBinding;
    private ConfirmationDialog confirmationDialog;

    public static ProductListFragment newInstance() {
        Bundle args = new Bundle();
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected String getCacheKey() {
        return null;
    }

    /**
     * Each page load is delegated to the shared model; the page number comes from
     * RecyclerFragment.
     */
    @Override
    protected LiveData<ApiResponse<PageData<SearchArticle>>> requestData(int page) {
        return productListModel.getProductArticleList(page);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    @Override
    protected List<SearchArticle> getLocalData() {
        return null;
    }

    @Override
    protected View createAdapterHeaderView(ViewGroup parent) {
        headerBinding = (ViewItemProductListHeaderBinding) inflateBinding(parent, R.layout.view_item_product_list_header);
        ViewGroup.LayoutParams layoutParams = headerBinding.layoutContainer.getLayoutParams();


        // Height scales with screen width. For example, on a 1080 px wide screen it is 1080 / 750
        // * 300 = 432 px.
        layoutParams.height = headerHeight;
        headerBinding.layoutContainer.setLayoutParams(layoutParams);
        headerBinding.setListModel(productListModel);


        // Registered only after headerBinding is assigned, because bindProductInfo writes into it.
        productListModel.whenProductReady(this::bindProductInfo);


        // Both the button and the container send the same "changeHeader" broadcast with no extras.
        headerBinding.operateView.setOnClickListener(v -> onHeaderButtonClick(v));

        headerBinding.layoutContainer.setOnClickListener(view -> onHeaderImageClick(view));
        return headerBinding.getRoot();
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits the Kotlin function type taken by
     * whenProductReady.
     */
    private Unit bindProductInfo(ProductInfo productInfo) {
        // The product id is handed to productManager only while getFreeRead() is 0.
        if(productListModel. getFreeRead()==0){
            productListModel.productManager.refreshProduct(productInfo.product_id);
        }
        headerBinding.setHeaderItem(productInfo);

        String content = HtmlUtils.wrapContent(productInfo.content);
        // The wrapped HTML is loaded with an empty base URL as UTF-8 text/html.
        headerBinding.webView.loadDataWithBaseURL("", content, "text/html", "utf-8", null);
        // Glide.with(this) ties the request to this fragment's lifecycle. DiskCacheStrategy.ALL
        // caches the image on disk, and the result goes to BackgroundTarget, which sets it on the
        // header background.
        com.bumptech.glide.Glide.with(this)
                .load(productInfo.app_bg)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(new BackgroundTarget(this));
        return Unit.INSTANCE;
    }


    @Override
    public ProductListModel createViewModel() {
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another, so it must be used as a child fragment.
        productListModel = ViewModelProviders.of(requireParentFragment()).get(ProductListModel.class);
        mainModel = ViewModelProviders.of(requireActivity()).get(MainModel.class);
        return productListModel;
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(adapter);
        // A 50 dp bottom padding with clipToPadding off lets the last row scroll clear of the
        // bottom edge while rows still draw through the padding during scrolling.
        getRecyclerView().setPadding(0, 0, 0, DensityUtils.dp2px(50f));
        getRecyclerView().setClipToPadding(false);
        Fragment parent = getParentFragment();
        Fragment grandParent = null;
        if (parent != null) {
            grandParent = parent.getParentFragment();
        }
        getRecyclerView().addItemDecoration(new ProductItemDecoration());
        // Context.getColor(int) needs API 23, which matches the RequiresApi(M) on this method.
        getRecyclerView().setBackgroundColor(getContext().getColor(R.color.lineColor));

        // Observed with the view lifecycle as owner, like the product-state observer below.
        productListModel.getSignRequiredEvent().observe(getViewLifecycleOwner(), this::onSignStateChanged);

        // The observer passes each state straight on; null states stop at the first check in
        // applyProductStatus.
        productListModel.productManager.getProductResult().observe(getViewLifecycleOwner(), state ->{
            applyProductStatus(state);
        });




        // Keep the header background as tall as the measured view
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> syncHeaderHeight(view));
        // The observer is tied to the view lifecycle, so a recreated view does not pile up
        // observers. The emitted index itself is ignored by onTabReselected.
        mainModel.tabIndexLive.observe(getViewLifecycleOwner(), this::onTabReselected);

        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());
        payReceiver = new PayBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        // Only "puyProduct" is registered, so that is the one action onReceive can receive.
        intentFilter.addAction("puyProduct");
        Log.e("TAG", "onCreate: "+headerHeight );
        localBroadcastManager.registerReceiver(payReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(payReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from the top on every resume, including returns from the article,
        // order or payment screens.
        scrollToTopAndRefresh();
    }

    /**
     * A static nested class holding an explicit fragment reference, so the fragment is reachable
     * only through this field.
     */
    private static class PayBroadcastReceiver extends BroadcastReceiver {

        ProductListFragment fragment;

        public PayBroadcastReceiver(ProductListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Activity current = fragment.getActivity();
            if (current instanceof ProductFreeReadActivity) {//免费用户禁止跳转
                return;
            }
            // The filter guarantees a non-null action here, so switching on the String cannot
            // throw.
            switch (action) {
                case "puyProduct":
                    ProWebActivity.start(fragment.requireContext(),"","getPayUrl",fragment.productListModel.getCurrentAuthorId());
                    break;
            }
        }
    }

    private void onHeaderImageClick(View view) {
        sendLocalBroadcast("changeHeader", null);
    }

    private void onHeaderButtonClick(View v) {
        sendLocalBroadcast("changeHeader", null);
    }
    private void onSignStateChanged(Boolean enable) {
        // The flag is copied into the model first, so the adapter's click check and this dialog
        // decision use the same value.
        productListModel.setSignRequired(enable);
        if (productListModel.getSignRequired()) {
            showSignDialog();
        }
    }

    /**
     * Maps raw state codes onto the model. For example, enable 1 and un_sign 0 give loading true,
     * a sign event of false, and isShow false.
     */
    private void applyProductStatus(ProductState state) {
        if(state == null) {
            return;
        }

        //isLoading
        productListModel.setLoading(state.getEnable() == 1);
        //signRequired
        productListModel.getSignRequiredEvent().setValue(state.getUn_sign() == 1);

        Intent intent = new Intent();
        intent.setAction("isShowProductBottom");
        if(productListModel.getLoading()) {
            intent.putExtra("isShow", false);
        }else {
            intent.putExtra("isShow", true);
        }

        // Whether a dialog is due is decided by updateExpireDays in the model; this method only
        // shows the dialog with the same day count.
        if (productListModel.updateExpireDays(state.getExpire_day())) {
            showExpireDialog(state.getExpire_day());
        }

        // The bottom-bar broadcast goes out after any dialog has been started, carrying isShow as
        // the inverse of loading.
        localBroadcastManager.sendBroadcast(intent);
    }

    private void syncHeaderHeight(View view) {
        ViewGroup.LayoutParams appBgViewLayoutParams = headerBinding.appBgView.getLayoutParams();
        // Runs on every global layout pass, so appBgView always matches the fragment view's
        // current measured height; setting an unchanged height would ask for yet another pass.
        if (appBgViewLayoutParams.height == view.getMeasuredHeight()) return;
        appBgViewLayoutParams.height = view.getMeasuredHeight();
        headerBinding.appBgView.setLayoutParams(appBgViewLayoutParams);
    }

    private void onTabReselected(Integer integer) {
        // Refreshes only while this fragment is resumed, so tab changes made while it is hidden or
        // paused do nothing.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            scrollToTopAndRefresh();
        }
    }

    /**
     * The order screen is started first and the dialog dismissed after; 401 does the same with a
     * different argument.
     */
    private void openRenewalOrders(ConfirmationDialog dialog) {
        OrderActivity.start(requireContext(), 4);
        dialog.dismiss();
    }

    private void openSignOrders(ConfirmationDialog dialog) {
        OrderActivity.start(requireContext(), 2);
        dialog.dismiss();
    }

    /**
     * Any earlier confirmation dialog is dismissed first, so at most one is held in
     * confirmationDialog. The title is fixed text, then the day count in the primary color, then
     * more fixed text.
     */
    public void showExpireDialog(int expire_num) {
        if (confirmationDialog != null) {
            confirmationDialog.dismiss();
            confirmationDialog = null;
        }


        confirmationDialog = ConfirmationDialog.newInstance()
                .setTitle(
                        SpannableTextKt.append2(
                                SpannableTextKt.append2(
                                        "您的订单距离到期还剩",
                                        SpannableTextKt.foregroundColor(expire_num + "", requireContext().getResources().getColor(R.color.colorPrimary))
                                ),
                                "天"
                        )
                )
                .setCancelText("知道了")
                .setSubmitText("立即续签")
                .setConfirmListener(this::openRenewalOrders);

        confirmationDialog.showDialog(getChildFragmentManager());
    }

    /**
     * Shares confirmationDialog with showExpireDialog, so opening one dismisses the other.
     */
    public void showSignDialog() {
        if (confirmationDialog != null) {
            confirmationDialog.dismiss();
            confirmationDialog = null;
        }

        confirmationDialog = ConfirmationDialog.newInstance()
                .setTitle("实名测评后，即可使用产品")
                .setCancelText("取消")
                .setSubmitText("立即签约")
                .setConfirmListener(this::openSignOrders);

        confirmationDialog.showDialog(getChildFragmentManager());
    }


    /**
     * Like the activity's helper: a null bundle sends an intent with only the action, and the
     * broadcast stays inside this app process.
     */
    private void sendLocalBroadcast(String action, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        localBroadcastManager.sendBroadcast(intent);
    }
}
