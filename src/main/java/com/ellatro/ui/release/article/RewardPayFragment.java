/*
 * Runs the reward-post payment screen on an ArticleModel shared with the host activity, with three
 * ConfirmationDialogs driven by PayManager callbacks. Submit either sends the content directly
 * (type 2) or asks for confirmation first, and the draft result observed in handlePayResult then
 * stores the pay order id and calls payOrder(). The order result in handlePayState goes to
 * PayManager, whose onPayResult callback opens the web pay page under request code 100.
 * onActivityResult and onResume hand the outcome back to PayManager, which answers through the
 * same listener. articleModel is assigned in createViewModel and read throughout onCreateView, so
 * it must run first.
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
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.api.manager.PayManager;
import com.ellatro.databinding.FragmentPayRewardBinding;
import com.ellatro.model.ArticleVerifyInfo;
import com.ellatro.model.PayOrder;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.web.WebSimpleActivity;

import java.lang.ref.SoftReference;
import java.util.Locale;

/**
 * 发布悬赏帖
 */
public class RewardPayFragment extends BaseFragment<ArticleModel> {

    private ArticleModel articleModel;
    private ConfirmationDialog acknowledgeDialog;
    private ConfirmationDialog retryDialog;
    private ConfirmationDialog confirmDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPayRewardBinding binding = FragmentPayRewardBinding.inflate(inflater,container,false);
        binding.setModel(articleModel);
        binding.setClickHandler(new PayActions(this));
        // The listener is registered before the dialogs below are built; its callbacks read the
        // dialog fields only when they fire.
        articleModel.getPayManager().setListener(new PayManager.PayListener() {
            @Override
            public void onPaid() {
                retryDialog.showDialog(getChildFragmentManager());
            }

            @Override
            public void onCancelled() {
                stopLoading();
                acknowledgeDialog.showDialog(getChildFragmentManager());
            }

            @Override
            public void onPayResult() {
                openPayPage();
            }
        });
        //发布提示弹窗
        acknowledgeDialog = ConfirmationDialog.newInstance()
                .setCancelText(null)
                .setTitle(getString(R.string.releaseTitle))
                .setSubmitText("我知道了")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming ends the flow: pending is cleared, the cache and local draft
                        // are wiped, and the activity finishes with RESULT_OK.
                        acknowledgeDialog.dismiss();
                        articleModel.getState().pending = false;
                        articleModel.clearCache(requireContext());
                        articleModel.clearDraftLocal();
                        requireActivity().setResult(Activity.RESULT_OK);
                        requireActivity().finish();
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissing clears pending and the cache but keeps the local draft and
                        // stays on this screen.
                        articleModel.getState().pending = false;
                        articleModel.clearCache(requireContext());
                    }
                });

        articleModel.getDraftSaveResult().observe(getViewLifecycleOwner(),resource -> onPayInfoChanged(resource));
        articleModel.getDraftDeleteResult().observe(getViewLifecycleOwner(),o -> onPayStateChanged(o));
        //支付异常重试弹窗
        retryDialog = ConfirmationDialog.newInstance()
                .setTitle("支付未完成")
                .setCancelText("退出流程")
                .setSubmitText("重新支付")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        retryDialog.dismiss();
                        openPayPage();
                    }

                    @Override
                    public void onDismiss() {
                        // Leaving the retry prompt resets the shared state before clearing
                        // pending, dropping the current payment attempt.
                        retryDialog.dismiss();
                        articleModel.getState().reset();
                        articleModel.getState().pending = false;
                    }
                });
        //请求二次确认弹窗
        confirmDialog = ConfirmationDialog.newInstance()
                .setTitle("确认支付")
                .setCancelText("取消")
                .setSubmitText("支付")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // The loading indicator started here is stopped in handlePayResult once a
                        // non-null draft result arrives.
                        startLoading();
                        articleModel.submitContent(Html.toHtml(articleModel.content.get()));
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        // A clear event leaves the screen through cancelPay, which also drops the stored pay
        // order.
        articleModel.getClearEvent().observe(getViewLifecycleOwner(),value -> onPaySucceeded(value));
        articleModel.getDraftResult().observe(getViewLifecycleOwner(),article -> handlePayResult(article));
        articleModel.getPayOrderResult().observe(getViewLifecycleOwner(),resource -> handlePayState(resource));
        articleModel.getPayManager().getPayInfoResult().observe(getViewLifecycleOwner(),payOrder -> handlePayOrder(payOrder));
        return binding.getRoot();
    }

    private void openPayPage(){
        // Request code 100 must match the check in onActivityResult, or the pay outcome never
        // reaches PayManager.
        WebSimpleActivity.startPay(this,articleModel.getState().payData.mwebUrl,100);
    }

    private static void onPayInfoChanged(Resource resource){

    }

    private static void onPayStateChanged(Object o){

    }

    private void onPaySucceeded(Object value){
        cancelPay();
    }

    /**
     * Any non-null result stops loading, even a LOADING one, because stopLoading runs before the
     * status is checked.
     */
    private void handlePayResult(Resource resource){
        if(resource == null){
            return;
        }
        stopLoading();
        if(resource.getStatus() == Status.SUCCESS){
            // Only an edited state continues to payment; a success without edits ends here, with
            // no order placed.
            if(!articleModel.getState().edited){
                return;
            }
            acknowledgeDialog.setRemark(resource.getMessage());
            // The new PayOrder carries only the id taken from the ArticleVerifyInfo payload; the
            // data is cast without a type check.
            PayOrder payOrder = new PayOrder();
            payOrder.payOrderId = ((ArticleVerifyInfo) resource.getData()).payOrderId;
            articleModel.getState().payOrder = payOrder;
            articleModel.payOrder();
        }
        if(resource.getStatus() == Status.ERROR){
            ToastUtils.showCentered(requireContext(),resource.getMessage());
        }
    }

    private void handlePayState(Resource resource){
        // LOADING emissions are skipped, so only a final SUCCESS or ERROR consumes the edited
        // flag.
        if(resource == null || resource.getStatus() == Status.LOADING){
            return;
        }
        stopLoading();
        if(!articleModel.getState().edited){
            return;
        }
        // Clearing edited makes each order result dispatch at most once, even if the LiveData
        // re-emits, for example after the view is recreated.
        articleModel.getState().edited = false;
        if(resource.getStatus() == Status.SUCCESS){
            articleModel.getPayManager().dispatchPayResult(articleModel.articleType.get(),resource);
        }
    }

    private void handlePayOrder(PayOrder payOrder){
        // Pay info is forwarded only while the shared state reports has().
        if(articleModel.getState().has()){
            articleModel.getPayManager().onPayStatusChanged(payOrder);
        }
    }

    private void cancelPay(){
        // The stored order is dropped before navigating back.
        articleModel.getState().payOrder = null;
        getNavController().popBackStack();
    }


    @Override
    public ArticleModel createViewModel() {
        // Scoped to the activity, so other fragments of the release flow see the same state and
        // PayManager.
        articleModel = ViewModelProviders.of(requireActivity()).get(ArticleModel.class);
        return articleModel;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode != 100){
            return;
        }
        // The raw result code from the web pay page is handed to PayManager, which reports back
        // through the listener set in onCreateView.
        articleModel.getPayManager().onPayResult(resultCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen, for example from the pay page, re-queries the order status; the
        // reply arrives in handlePayOrder.
        if(articleModel.getState().has()){
            articleModel.getPayManager().queryPayInfo(articleModel.getState().payOrder.payOrderId);
        }
    }

    /**
     * Click handlers bound through data binding, reaching the fragment through a SoftReference.
     */
    public static class PayActions {

        private SoftReference<RewardPayFragment> activityRef;

        public PayActions(RewardPayFragment ref){
            this.activityRef = new SoftReference<>(ref);
        }

        private static void enableView(View view){
            view.setEnabled(true);
        }

        public void setPayType(View view,int  type){
            activityRef.get().articleModel.articleType.set(type);
        }

        public void onCancel(View view){
            activityRef.get().cancelPay();
        }

        public void onSubmit(View view){
            // The button stays disabled for 10 seconds and is then re-enabled whatever the
            // outcome, which blocks rapid repeat submits.
            view.setEnabled(false);
            view.postDelayed(() -> enableView(view),10000L);
            int type = activityRef.get().articleModel.articleType.get();
            // Type 2 submits at once with no confirmation dialog; any other type first asks the
            // user to confirm the amount.
            if(type == 2){
                activityRef.get().articleModel.submitContent(Html.toHtml(activityRef.get().articleModel.content.get()));
            }else{
                // Type 3 labels the price with the points unit and every other type with yuan;
                // priceText "50" and type 1 give a remark of 确认支付50元用于悬赏.
                String typeName = type == 3 ? "工分":"元";
                activityRef.get().confirmDialog.setRemark(String.format(Locale.getDefault(),"确认支付%s%s用于悬赏",activityRef.get().articleModel.priceText.get(),typeName))
                        .showDialog(activityRef.get().getChildFragmentManager());
            }
        }
    }

}
