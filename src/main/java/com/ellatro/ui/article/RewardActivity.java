/*
 * Lets the user choose a reward amount for an article or a comment and pays it through PayManager.
 * onIntent stores the target in RewardModel, and the grid adapter tracks the chosen amount in
 * hundredths. The pay button in RewardClickHandler either asks for confirmation first (pay type 1)
 * or calls pay() directly. pay() remembers the pay type in payingType and has the model create an
 * order; onOrderCreated passes the order id to submitPay, and onPayResult hands successful results
 * to dispatchPayResult. The payment web page opened by launchPayWeb returns through
 * onActivityResult with request code 100, and onResume asks for the saved order's status again.
 */
package com.ellatro.ui.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.tracking.ClickEventTracker;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.api.manager.PayManager;
import com.ellatro.databinding.ActivityRewardBinding;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.MwebLink;
import com.ellatro.model.NamedMoney;
import com.ellatro.model.PayOrder;
import com.ellatro.model.StockInfo;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.dialog.RewardDialog;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.ui.web.WebSimpleActivity;
import com.ellatro.utils.WebNavigator;
import com.ellatro.utils.DecimalMath;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class RewardActivity extends BaseActivity<RewardModel> {

    public static final String EXTRA_TARGET = "EXTRA_TARGET";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    private RewardModel model;
    private RewardAdapter adapter;
    private ActivityRewardBinding binding;
    private ConfirmationDialog paySuccessDialog;
    private ConfirmationDialog payFailedDialog;
    private ConfirmationDialog confirmPayDialog;
    private RewardDialog rewardDialog;
    // Pay type of the payment in progress, 0 when no payment is running
    private int payingType = 0;

    /**
     * Click handler bound into activity_reward. It reads the activity's private model, adapter and
     * dialog fields, so obtainViewModel and initView must have filled them before a tap arrives.
     */
    public static class RewardClickHandler {
        RewardActivity activity;

        public RewardClickHandler(RewardActivity context) {
            this.activity = context;
        }

        /**
         * A "user" type opens the homepage with target as the user id. Any other type treats
         * target as a comma-separated list and opens search with its first element as the stock
         * id; for example "abc,def" gives stockId "abc".
         */
        public void onJumpTarget(String type, String target) {
            if ("user".equals(type)) {
                UserProfile userProfile = new UserProfile();
                userProfile.userId = target;
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_USER", userProfile);
                activity.toPage(HomepageActivity.class, bundle);
            } else {
                String[] parts = target.split(",");
                StockInfo info = new StockInfo();
                info.stockId = parts[0];
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_STOCK", info);
                bundle.putInt("temp", 1);
                activity.toPage(SearchActivity.class, bundle);
            }
        }

        public void onPayClick(View view) {
            // A non-zero value means a payment is still running, so repeat taps are ignored until
            // onPayResult, or onOrderCreated without an order, clears it.
            if (activity.payingType == 0) {
                // Only pay type 1 asks first. The amount in hundredths is divided by 100 and shown
                // with two decimals, so 2800 appears as 28.00. getValue is unboxed here, which
                // relies on the model's default of 2.
                if (activity.model.getPayTypeLive().getValue() == 1) {
                    activity.confirmPayDialog.setRemark(
                            String.format(Locale.getDefault(), "确认支付%.2f元/工分用于打赏？", activity.adapter.getSelectedMoney() * 1f / 100)
                    ).showDialog(activity.getSupportFragmentManager());
                } else {
                    activity.pay();
                }
            }
        }

        public void onPayTypeChange(int type) {
            ClickEventTracker.logRewardChannel(type);
            activity.model.setPayType(type);
        }

        public void onRuleClick(View view) {
            BuriedPoint.send(R.id.kAppRewardRuleEventId);
            WebNavigator.openRewardRule(activity, activity.model);
        }
    }


    /**
     * Grid of five preset amounts plus a custom item at position 5, all in hundredths (800 is
     * shown as 8). selectedMoney starts at 800, so the first preset is chosen before any tap.
     * customMode records whether the amount came from the custom item.
     */
    private static class RewardAdapter extends BaseAdapter {
        private ArrayList<NamedMoney> items = new ArrayList<>();
        private int selectedMoney = 800;
        private NamedMoney customItem = new NamedMoney("其他金额/工分", 0);
        private boolean customMode;

        public RewardAdapter() {
            items.add(new NamedMoney("8元/工分", 800));
            items.add(new NamedMoney("28元/工分", 2800));
            items.add(new NamedMoney("88元/工分", 8800));
            items.add(new NamedMoney("188元/工分", 18800));
            items.add(new NamedMoney("288元/工分", 28800));
            items.add(customItem);
        }

        @Override
        public NamedMoney getItem(int position) {
            return items.get(position);
        }

        public int getSelectedMoney() {
            return selectedMoney;
        }

        public void setSelectedMoney(int selectedMoney) {
            this.selectedMoney = selectedMoney;
            this.customMode = false;
            notifyDataSetChanged();
        }

        /**
         * The DecimalMath product of money and 100 is cast to int and becomes both the custom
         * item's amount and the selection. Its label divides by 100 as a float, so 1250 shows as
         * 12.5 and 1200 as 12.0.
         */
        public void setCustomMoney(double money) {
            customItem.money = (int) DecimalMath.multiply2(money, 100.0);
            customItem.name = customItem.money * 1f / 100 + "元/工分";
            selectedMoney = customItem.money;
            customMode = true;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            Context context = parent.getContext();
            TextView textView;
            if (view == null) {
                textView = new TextView(context);
                textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 30.0F)));
                textView.setTextSize(13);
                textView.setGravity(Gravity.CENTER);
            } else {
                textView = (TextView) view;
            }
            NamedMoney item = getItem(position);
            textView.setText(item.name);
            // A preset is marked when its amount equals selectedMoney outside custom mode, and
            // position 5 is marked only in custom mode. A custom 8 therefore gives selectedMoney
            // 800 but marks only position 5, not the 8 preset. The same test picks the text color
            // below.
            textView.setBackgroundResource(
                    item.money == selectedMoney && !customMode && position != 5 || customMode && position == 5 ? R.drawable.shape_blue_radius_5 : R.drawable.shape_bg_radius_5
            );
            textView.setTextColor(
                    context.getResources().getColor(
                            item.money == selectedMoney && !customMode && position != 5 || customMode && position == 5 ? R.color.subWhite : R.color.color2
                    )
            );
            return textView;
        }
    }

    /**
     * Builds the amount grid and the three dialogs once. The PayManager listener and the observers
     * set up in initContent2 use these fields.
     */
    private void initView() {
        binding.gridMoney.setAdapter(adapter = new RewardAdapter());
        binding.gridMoney.setOnItemClickListener(this::onAmountItemClick);

        rewardDialog = RewardDialog.newInstance().setListener(this::onCustomMoneyChanged);
        payFailedDialog = ConfirmationDialog.newInstance()
                .setTitle("支付未完成")
                .setCancelText("退出流程")
                .setSubmitText("重新支付")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        payFailedDialog.dismiss();
                        launchPayWeb();
                    }

                    @Override
                    public void onDismiss() {
                        payFailedDialog.dismiss();
                        // Leaving the flow resets the pay state kept in the model, the same state
                        // onResume checks with has().
                        model.getState().reset();
                    }
                });
        paySuccessDialog = ConfirmationDialog.newInstance().setTitle("支付完成")
                .setRemark("作者已收到奖赏")
                .setSubmitText("确定")
                .setCancelText(null)
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        paySuccessDialog.dismiss();
                        // The caller receives RESULT_OK only through this confirm button.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        confirmPayDialog = ConfirmationDialog.newInstance().setTitle("确认支付")
                .setCancelText("取消")
                .setSubmitText("打赏")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // pay() runs before the dialog closes. payingType is still 0 here, because
                        // onPayClick opens this dialog only when no payment is running.
                        pay();
                        confirmPayDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
    }

    private void launchPayWeb() {
        WebSimpleActivity.startPay(this, model.getState().payData.mwebUrl, 100);
    }


    private void onAmountItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last item asks for a custom amount
        if (position == 5) {
            rewardDialog.showDialog(getSupportFragmentManager());
            // The custom item logs an amount of 0; the amount itself arrives later through
            // onCustomMoneyChanged.
            ClickEventTracker.logRewardAmount(0);
        } else {
            ClickEventTracker.logRewardAmount(adapter.getItem(position).money);
            adapter.setSelectedMoney(adapter.getItem(position).money);
        }
    }

    private void onCustomMoneyChanged(double value) {
        adapter.setCustomMoney(value);
    }

    /**
     * Receives the order created for the chosen amount. A null order stops here once loading is
     * hidden and the payment is no longer marked as running. The pay type saved in pay() is sent
     * along with the order.
     */
    private void onOrderCreated(PayOrder payOrder) {
        hideLoading();
        if (payOrder == null) {
            payingType = 0;
            return;
        }
        // Keeping the order lets onResume look up its status when the user comes back to this
        // screen.
        model.getState().payOrder = payOrder;
        model.getPayManager().submitPay(payOrder.payOrderId, payingType);
    }

    private void onPayResult(Resource<MwebLink> resource) {
        // LOADING updates are ignored, so payingType stays set and further taps stay blocked.
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }
        hideLoading();
        if (resource.getStatus() == Status.SUCCESS) {
            model.getPayManager().dispatchPayResult(payingType, resource);
        }
        // Any final status, success or not, clears payingType so the pay button works again.
        payingType = 0;
    }

    private void checkPayStatus(PayOrder payOrder) {
        model.getPayManager().onPayStatusChanged(payOrder);
    }

    private void observeData() {
        model.getPayResult().observe(this, this::onOrderCreated);
        model.getPayManager().getPayResult().observe(this, this::onPayResult);
        model.getPayManager().getPayInfoResult().observe(this, this::checkPayStatus);
    }

    @Override
    protected String getTitleText() {
        return "打赏作者";
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        binding = inflateBinding(parent, R.layout.activity_reward);
        binding.setModel(model);
        binding.setClickHandler(new RewardClickHandler(this));
        model.getPayManager().setListener(new PayManager.PayListener() {
            @Override
            public void onPaid() {
                payFailedDialog.showDialog(getSupportFragmentManager());
            }

            @Override
            public void onCancelled() {
                paySuccessDialog.showDialog(getSupportFragmentManager());
            }

            @Override
            public void onPayResult() {
                launchPayWeb();
            }
        });
        // initView runs after the listener is set but before observeData, so the adapter and
        // dialogs exist before any observed value arrives.
        initView();
        observeData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            model.getPayManager().onPayResult(resultCode);
        }
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        switch (bundle.getInt(EXTRA_TYPE)) {
            case 1: {
                model.setArticle((Article) bundle.getSerializable(EXTRA_TARGET));
                break;
            }
            case 2: {
                model.setComment((ArticleContent) bundle.getSerializable(EXTRA_TARGET));
                break;
            }
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the pay state holds an order, its status is queried again each time the screen
        // returns to the front, including after the payment page closes.
        if (model.getState().has()) {
            model.getPayManager().queryPayInfo(model.getState().payOrder.payOrderId);
        }
    }

    public void pay() {
        // payingType keeps the type chosen at this moment, so a later type change doesn't affect
        // the order submitted in onOrderCreated.
        payingType = Objects.requireNonNull(model.getPayTypeLive().getValue());
        // 1 rewards the article when one was set; otherwise 2 rewards the comment. The amount is
        // in hundredths, for example 2800 for the 28 preset.
        model.startPay(model.getArticle() != null ? 1 : 2, adapter.getSelectedMoney());
        showLoading();
    }

    @Override
    public RewardModel obtainViewModel() {
        // Kept in a field because the click handler, the dialogs and the observers all reach the
        // model through it.
        model = ViewModelProviders.of(this).get(RewardModel.class);
        return model;
    }
}
