/*
 * Final step of article editing, where stock tags, categories, an interest disclosure, a time
 * limit and private settings are chosen. It uses the ArticleModel scoped to the host activity.
 * onCreateView wires the adapters, dialogs and LiveData observers. Choices from the dialogs, and
 * results returned by SelectStockActivity or PrivateSettingActivity, are written into the model's
 * state and observables. AddOtherHandler's onSubmit validates that state, then either navigates to
 * the reward payment for type 3 or submits the content. handleSaveResult turns the submit result
 * into a confirmation dialog or a toast.
 */
package com.ellatro.ui.release.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.repo.Status;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.databinding.FragmentAddOtherBinding;
import com.ellatro.model.LabelItem;
import com.ellatro.model.StockInfo;
import com.ellatro.model.ReadPermission;
import com.ellatro.model.CategoryItem;
import com.ellatro.ui.dialog.ClazzDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.dialog.DisclosureDialog;
import com.ellatro.ui.dialog.ListDialog;
import com.ellatro.ui.dialog.SelectItemDialog;
import com.ellatro.ui.release.PreviewArticleActivity;
import com.ellatro.ui.release.PrivateSettingActivity;
import com.ellatro.ui.stock.SelectStockActivity;
import com.ellatro.utils.ListUtils;

import entity.StockTab;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddOtherFragment extends BaseFragment<ArticleModel> {

    private ArticleModel viewModel;
    private DisclosureDialog disclosureDialog;
    private ConfirmationDialog confirmDialog;
    private SelectItemDialog selectItemDialog;

    /**
     * Runs for each clear event from the model and pops this fragment off the navigation stack.
     */
    private void popBackOnUpdate(Object data) {
        getNavController().popBackStack();
    }

    private static void onStateChanged(Resource<?> resource) {
    }

    /**
     * Success is acted on only for type 0; it shows the server message and re-enables the submit
     * button disabled in onSubmit. Errors show a toast for any type and re-enable it too.
     */
    private void handleSaveResult(FragmentAddOtherBinding binding, Resource<?> resource) {
        if (resource == null) return;
        if (resource.getStatus() == Status.SUCCESS && viewModel.getState().articleType == 0) {
            confirmDialog.setRemark(resource.getMessage()).showDialog(getChildFragmentManager());
            binding.submit.setEnabled(true);
            stopLoading();
        }
        if (resource.getStatus() == Status.ERROR) {
            ToastUtils.showCentered(requireContext(), resource.getMessage());
            binding.submit.setEnabled(true);
            stopLoading();
        }
    }

    /**
     * Bound to the delete view; 0 is the value onSubmit treats as no disclosure chosen.
     */
    private void clearProfitLimit(View view) {
        viewModel.interestDisclosure.set(0);
    }

    private static void onDataUpdated(Object data) {

    }

    /**
     * The disclosure dialog's position is stored as is in interestDisclosure.
     */
    private void setProfitLimit(int position) {
        viewModel.interestDisclosure.set(position);
    }

    /**
     * The last position is the add entry, seeded as a blank item in onCreateView; earlier
     * positions are tags. With five tags the add entry sits at position 5, so a tap there is
     * refused. Any other tap removes that tag from both the adapter and the model by id.
     */
    private void onStockItemClick(View v, int pos) {
        if (pos == stockAdapter.getCount() - 1) {
            //添加按钮
            if (pos == 5) { //股票标签最多添加五个
                showToast("股票标签最多只能选择五个");
                return;
            }
            Bundle data = new Bundle();
            data.putInt("EXTRA_TYPE", 3);
            data.putBoolean("EXTRA_ASSOCIATE", true);
            data.putBoolean("EXTRA_AUTO_LOAD_ADD", true);
            // Request 100 is handled in onActivityResult, which adds the returned stock as a tag.
            launchActivityForResultWithExtras(SelectStockActivity.class, data, 100);
        } else {
            LabelItem stock = stockAdapter.getItems().remove(pos);
            viewModel.removeStock(stock.id);
            stockAdapter.refresh();
        }

    }

    private SimpleListAdapter<LabelItem> stockAdapter = new SimpleListAdapter<LabelItem>() {
        @Override
        protected int getLayoutId(int position, int itemType) {
            // Same last-position rule as onStockItemClick: the final item uses the add layout.
            if (position == stockAdapter.getCount() - 1) {
                return R.layout.view_item_add;
            }
            return R.layout.view_item_label;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, LabelItem item, int position) {
            super.bindItem(binding, item, position);
            // Position 5 is the add entry only once five tags are present, so it is hidden there.
            // Position 4 holds the add entry when there are four tags, and is set visible.
            if (position == 5) {
                binding.getRoot().setVisibility(View.GONE);
            }else if(position == 4) {
                binding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Removing a category drops the count below the limit, so categoryFull is cleared.
     */
    private void onCategoryItemClick(View v, int pos) {
        LabelItem item = categoryAdapter.getItems().remove(pos);
        viewModel.removeCategory(item.id);
        if(viewModel.getState().categoryFull.get()) {
            viewModel.getState().categoryFull.set(false);
        }
        categoryAdapter.refresh();
    }

    /**
     * The hours also set the label text: 24 shows as "24h".
     */
    private void applyDuration(FragmentAddOtherBinding binding, int hours) {
        viewModel.getState().limitTime = hours;
        binding.limitTime.setText(String.format(Locale.getDefault(), "%dh", viewModel.getState().limitTime));
        selectItemDialog.dismiss();
    }

    private ListDialog clazzDialog;
    /**
     * Unlike stockAdapter it has no add entry; categories are added through clazzDialog.
     */
    private SimpleListAdapter<LabelItem> categoryAdapter = new SimpleListAdapter<LabelItem>() {
        @Override
        protected int getLayoutId(int position, int itemType) {
            return R.layout.view_item_label;
        }
    };

    /**
     * Replaces rather than appends: both the model's categories and the adapter's items become the
     * dialog's result. Exactly three items sets categoryFull.
     */
    private void applyCategories(List<CategoryItem> clazz) {
        viewModel.getState().categories.clear();
        viewModel.getState().categories.addAll(clazz);
        List<LabelItem> items = ListUtils.map(clazz, item -> toCategory(item));
        if(items.size() == 3) {
            viewModel.getState().categoryFull.set(true);
        }
        categoryAdapter.getItems().clear();
        categoryAdapter.setItems(items);
        categoryAdapter.refresh();
        clazzDialog.dismiss();
    }

    /**
     * Single selection: every item is cleared before the tapped one is marked, then the list is
     * redrawn.
     */
    private static void onClazzItemSelected(RecycleAdapter<CategoryItem> adapter, View v, int pos) {
        CategoryItem item = adapter.getItem(pos);
        for (CategoryItem clazz : adapter.getItems()) {
            clazz.isSelect = false;
        }
        item.isSelect = true;
        adapter.refresh();
    }

    /**
     * The category id becomes the label id, which onCategoryItemClick later passes to
     * removeCategory.
     */
    private static LabelItem toCategory(CategoryItem item) {
        LabelItem category = new LabelItem();
        category.name = item.name;
        category.id = item.categoryId;
        return category;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes need RESULT_OK and a non-null intent; a cancelled screen leaves the
        // state unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                //获取个股标签
                StockInfo stock = (StockInfo) data.getSerializableExtra("stock");
                if (stock == null) {
                    showToast("请选择股票标签");
                    return;
                }
                viewModel.addStockTag(stock, stockAdapter);
                stockAdapter.getCount();
            }
            // Request 1010 comes from onPrivateSettingClick. The returned settings are mirrored
            // into the bound observables and handed to applyPrivateSet; a num of 5 shows as "5.0"
            // in readPrice.
            if (requestCode == 1010) {
                ReadPermission permission = PrivateSettingActivity.getPrivateSet(data);
                viewModel.copyLimited.set(permission.copyLimit);
                viewModel.readPrice.set(String.valueOf(permission.num));
                viewModel.fansLimit.set(permission.fanCanSee);
                viewModel.applyPrivateSet(permission);
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAddOtherBinding binding = FragmentAddOtherBinding.inflate(inflater, container, false);
        binding.setModel(viewModel);
        binding.setClickHandler(new AddOtherHandler(this));
        // Type 3 is also the type that onSubmit routes to the reward payment.
        if (viewModel.getState().articleType == 3) {
            getBarHelper().setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        viewModel.getClearEvent().observe(getViewLifecycleOwner(), this::popBackOnUpdate);
        confirmDialog = ConfirmationDialog.newInstance()
                .setCancelText(null)
                .setTitle(getString(R.string.releaseTitle))
                .setSubmitText("我知道了")
                .setListener(new ConfirmationDialog.ActionListener() {
                    // onConfirm ends the whole flow: it clears the cache and the local draft, then
                    // finishes the host activity with result code -2. onDismiss clears only
                    // pending and the cache, so the draft is kept.
                    @Override
                    public void onConfirm() {
                        viewModel.getState().pending = false;
                        viewModel.clearCache(requireContext());
                        viewModel.clearDraftLocal();
                        confirmDialog.dismiss();
                        requireActivity().setResult(-2);
                        requireActivity().finish();
                    }

                    @Override
                    public void onDismiss() {
                        viewModel.getState().pending = false;
                        viewModel.clearCache(requireContext());
                    }
                });
        viewModel.getDraftSaveResult().observe(getViewLifecycleOwner(), AddOtherFragment::onStateChanged);
        viewModel.getDraftDeleteResult().observe(getViewLifecycleOwner(), AddOtherFragment::onDataUpdated);
        disclosureDialog = DisclosureDialog.newInstance().setListener(this::setProfitLimit);
        // The list starts with one blank item, which the last-position rule renders as the add
        // entry.
        List<LabelItem> items = new ArrayList<>();
        items.add(new LabelItem());
        stockAdapter.setItems(items);
        viewModel.fillStockAdapter(stockAdapter);
        binding.label.setAdapter(stockAdapter);
        binding.label.setOnItemClickListener(this::onStockItemClick);
        viewModel.fillCategoryAdapter(categoryAdapter);
        binding.clazz.setAdapter(categoryAdapter);
        binding.clazz.setOnItemClickListener(this::onCategoryItemClick);
        clazzDialog = ClazzDialog.newInstance()
                .setDataSource(viewModel.getCategoryList())
                .setTitle(getResources().getString(R.string.select_clazz_title))
                .setAdapterListener(AddOtherFragment::onClazzItemSelected)
                .setResultListener(this::applyCategories);

        selectItemDialog = SelectItemDialog.newInstance()
                .setItems(ListUtils.generate(49, String::valueOf), 1)
                .setListener(hours -> applyDuration(binding, hours));
        viewModel.getDraftResult().observe(getViewLifecycleOwner(), res -> handleSaveResult(binding, res));
        binding.delete.setOnClickListener(this::clearProfitLimit);
        return binding.getRoot();
    }


    @Override
    public ArticleModel createViewModel() {
        // Obtained from the activity's provider, so the model is shared at the host activity's
        // scope and survives this fragment's view.
        viewModel = ViewModelProviders.of(requireActivity()).get(ArticleModel.class);
        return viewModel;
    }

    public static class AddOtherHandler {
        /**
         * Named activityRef but holds the fragment, read through a SoftReference on every call.
         */
        private SoftReference<AddOtherFragment> activityRef;

        public AddOtherHandler(AddOtherFragment activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        public void toggleCopyLimit(View view) {
            boolean copyLimited = activityRef.get().viewModel.copyLimited.get();
            activityRef.get().viewModel.copyLimited.set(!copyLimited);

        }

        /**
         * Preselects the stored disclosure so the dialog opens on the current choice.
         */
        public void onDisclosureClick(View view) {
            activityRef.get().disclosureDialog
                    .setSelected(activityRef.get().viewModel.interestDisclosure.get())
                    .show(activityRef.get().getChildFragmentManager(), "disclosureDialog");
        }

        public void onPrivateSettingClick(View view) {
            PrivateSettingActivity.start(activityRef.get(), activityRef.get().viewModel.privateSettings, 1010);
        }

        /**
         * Preselects position limitTime - 1: 24 hours opens at position 23, and an unset 0 opens
         * at position 0.
         */
        public void onDurationClick(View view) {
            activityRef.get().selectItemDialog
                    .setPosition(activityRef.get().viewModel.getState().limitTime == 0 ? 0 : activityRef.get().viewModel.getState().limitTime - 1)
                    .showDialog(activityRef.get().getChildFragmentManager());
        }

        /**
         * Three is also the count at which applyCategories sets categoryFull. The category list is
         * refreshed before the dialog is shown.
         */
        public void onAddCategoryClick(View view) {
            if (activityRef.get().categoryAdapter.getCount() == 3) {
                activityRef.get().showToast("最多只能选1个");
                return;
            }
            activityRef.get().viewModel.refreshCategories();
            activityRef.get().clazzDialog.showDialog(activityRef.get().getChildFragmentManager());
        }

        /**
         * The stock names are passed in the same order as state.stocks, alongside the request
         * built from the content converted to HTML.
         */
        public void onPreviewClick(View view) {
            Intent intent = new Intent(activityRef.get().getContext(), PreviewArticleActivity.class);
            intent.putExtra("param", activityRef.get().viewModel.buildArticleRequest(Html.toHtml(activityRef.get().viewModel.content.get())));
            List<StockTab> stockTabs = activityRef.get().viewModel.getState().stocks;
            String[] names = new String[stockTabs.size()];
            for (int i = 0; i < stockTabs.size(); i++) {
                names[i] = stockTabs.get(i).stockName;
            }
            intent.putExtra("stockNames", names);
            activityRef.get().startActivity(intent);
        }

        public void onCancel(View view) {
            activityRef.get().getNavController().popBackStack();
        }

        /**
         * Checks run in order and stop at the first failure: stock tags (skipped for type 3), then
         * categories, then a disclosure other than 0. Type 3 moves on to the reward payment screen
         * instead of submitting here.
         */
        public void onSubmit(View view) {
            ArticleModel viewModel = activityRef.get().viewModel;
            int type = activityRef.get().viewModel.getState().articleType;
            if (type != 3 && (viewModel.getState().stocks == null || viewModel.getState().stocks.size() == 0)) {
                viewModel.showMessage("请选择股票标签");
                return;
            }
            if(viewModel.getState().categories == null || viewModel.getState().categories.size() == 0) {
                viewModel.showMessage("请选择文章分类");
                return;
            }
            if (viewModel.interestDisclosure.get() == 0) {
                viewModel.showMessage("请选择利益披露");
                return;
            }
            if (type == 3) {
                activityRef.get().getNavController().navigate(R.id.action_addOther_to_rewardPay);
            } else {
                // Disabled to stop repeat taps; handleSaveResult turns it back on after a type-0
                // success or an error.
                view.setEnabled(false);
                viewModel.submitContent(Html.toHtml(viewModel.content.get()));
            }
        }
    }
}
