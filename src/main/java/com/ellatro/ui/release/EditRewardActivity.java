/*
 * Collects a reward amount for an article and passes it on to EditArticleActivity with type 3. The
 * launching intent supplies a type, a user id and an optional serialized draft, which are kept in
 * EditRewardModel's state. The amount shown is first restored from a stored "price" preference and
 * then overridden by the draft's money in cents. On submit, EditRewardHandler validates the typed
 * amount, converts it to cents, adds it to the bundle and to the draft, and opens
 * EditArticleActivity for request 1000. A successful return from that screen closes this one with
 * result code -2.
 */
package com.ellatro.ui.release;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.databinding.ActivityEditRewardBinding;
import com.ellatro.model.DraftArticle;
import com.ellatro.ui.mine.drafxBox.DraftUtilsKt;
import com.ellatro.ui.release.article.EditArticleActivity;
import com.ellatro.utils.WebNavigator;

import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.Locale;
import java.util.Objects;

public class EditRewardActivity extends BaseActivity<EditRewardModel> {

    private EditRewardModel viewModel;
    private ActivityEditRewardBinding binding;
    private SharedPreferences preferences;

    /**
     * Money arrives as an integer string in cents: "1250" gives 1250 / 100 = 12.5, shown as
     * "12.50" with the default locale's decimal separator. A null amount leaves the field
     * unchanged.
     */
    private void showRewardAmount(@Nullable String money) {
        if (money == null) return;
        binding.price.setText(String.format(Locale.getDefault(), "%.2f", Integer.parseInt(money) * 1f / 100));
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initContent2(ViewGroup contentView, Bundle savedInstanceState) {
        binding = inflateBinding(contentView, R.layout.activity_edit_reward);
        binding.setClickHandler(new EditRewardHandler(this));
        // The stored price is applied before the draft is read, so a draft carrying money
        // overrides it.
        preferences = getSharedPreferences("jiucai", MODE_PRIVATE);
        String price = preferences.getString("price", "");
        if (!TextUtils.isEmpty(price)) {
            binding.price.setText(price);
        }
        viewModel.getState().draft = (DraftArticle) getIntent().getExtras().getSerializable("draft");
        if (viewModel.getState().draft != null) {
            showRewardAmount(viewModel.getState().draft.getContentObj().getMoney());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the one onSubmit uses for EditArticleActivity; only a RESULT_OK return
        // passes result code -2 on and closes this screen too.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            setResult(-2);
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the stored price means the next initContent2 finds it empty and skips restoring
        // it.
        preferences.edit().putString("price", "").apply();
    }

    @Override
    public void onIntent(Bundle intent) {
        super.onIntent(intent);
        // onSubmit forwards userId, but it sends type 3 regardless of the type kept here.
        viewModel.getState().type = intent.getInt("type");
        viewModel.getState().userId = intent.getString("userId");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public EditRewardModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(EditRewardModel.class);
        return viewModel;
    }

    /**
     * Reaches the activity's binding and viewModel through a SoftReference on each click.
     */
    public static class EditRewardHandler {
        private SoftReference<EditRewardActivity> activityRef;
        public EditRewardHandler(EditRewardActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        public void onRuleClick(View view) {
            BuriedPoint.send(R.id.kAppOfferRewardRuleEventId);
            WebNavigator.openRewardRule(activityRef.get(), activityRef.get().viewModel);
        }

        public void onCancel(View view) {
            activityRef.get().onBackPressed();
        }

        public void onSubmit(View view) {
            EditRewardActivity activity = activityRef.get();
            Bundle data = new Bundle();
            data.putInt("type", 3);
            data.putString("userId", activityRef.get().viewModel.getState().userId);
            String text = Objects.requireNonNull(activity.binding.price.getText()).toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show(view.getContext(), "请输入悬赏金额");
                return;
            }
            float price;
            BigDecimal amount;
            // The text is parsed twice. The float only checks the 1 to 3000 range, while the
            // BigDecimal gives the exact cents; it is built from trimmed text because its
            // constructor rejects surrounding spaces. Either parse failing shows the same error
            // toast.
            try {
                price = Float.parseFloat(text);
                amount = new BigDecimal(text.trim());
            } catch (NumberFormatException e) {
                ToastUtils.show(view.getContext(), "请输入正确的悬赏金额");
                return;
            }
            if (price < 1 || price > 3000) {
                ToastUtils.show(view.getContext(), "请输入正确的悬赏金额");
                return;
            }
            // Moving the point two places gives cents, and intValue drops any further fraction:
            // "12.5" gives 1250, "12.345" gives 1234, and "3000" gives 300000.
            int value = amount.movePointRight(2).intValue();
            data.putInt("price", value);
            DraftArticle draft = activityRef.get().viewModel.getState().draft;
            if (draft != null) {
                // The draft gets the same cent value as the "price" extra.
                data.putSerializable("draft", DraftUtilsKt.withMoney(draft, value));
            }
            activity.toPageForResult(EditArticleActivity.class, data, 1000);
        }
    }
}
