/*
 * Shows either the work-points screen or the nutrient-score screen, chosen by the type extra.
 * onIntent passes the extras to PowerAndIntegralModel.loadExtras, which fills the PowerState read
 * by the title, the progress bar, the details link and the tracking event. initContent2 binds the
 * layout and sets the rule protocol on the model. It then animates the progress bar up to the
 * state's level on a worker thread. Taps lead to the permission page, the invitation page and, on
 * type 1 only, the integral details list.
 */
package com.ellatro.ui.mine.powerAndIntegral;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.databinding.ActivityPowerBinding;
import com.ellatro.ui.mine.invitation.InvitationActivity;
import com.ellatro.ui.mine.permission.PermissionActivity;

//营养分
public class PowerActivity extends BaseActivity<PowerAndIntegralModel> {
    private PowerAndIntegralModel model;

    private ActivityPowerBinding binding;

    /**
     * Wraps an HTML fragment in a full page whose body padding uses CSS order top, right, bottom,
     * left. A fragment that does not already start with "<p" is wrapped in a paragraph. Images are
     * sized to the screen width minus 28. For example, initWeb's 10, 0, 10, 10 gives padding "10px
     * 10px 0px 10px".
     */
    private static String buildHtmlContent(String html, int top, int bottom, int left, int right) {
        String wrappedContent = html.startsWith("<p") ? html : "<p>" + html + "</p>";
        int contentWidth = DensityUtils.getScreenWidth() - 28;
        return "<html><head>\n" +
                "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width\">\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "</head>\n" +
                "<style>\n" +
                "    body {\n" +
                "        font-size: 14px;\n        line-height: 26px;" +
                "        margin: 0;\n        padding: " + top + "px " + right + "px " + bottom + "px " + left + "px;\n        box-sizing: border-box;\n        text-align:justify;\n" +
                "　　     text-justify:inter-ideograph;\n"+  //两端对齐
                "    }\n" +
                "     p{ word-wrap:break-word; font-family:Arial/       }" +
                "    img {\n" +
                "        max-width: 100%;\n        width: " + contentWidth + ";\n        height: auto;\n" +
                "    }\n" +
                "</style>\n" +
                "<body >\n" +
                wrappedContent +
                "</body>\n" +
                "</html>";
    }


    /**
     * The animation thread writes this value and updateProgress reads it on the UI thread.
     */
    int progress = 0;


    private void updateProgress() {
        binding.progressView.setProgress(progress);
    }

    /**
     * Runs off the UI thread. It steps progress from 0 up to target, sleeping 10 ms per step and
     * posting an update each time. A target of 80 takes 81 steps, about 0.8 s.
     */
    private void animateProgress(int target) {

        for (int i = 0; i <= target; i++) {
            progress = i;
            SystemClock.sleep(10);
            runOnUiThread(this::updateProgress);
        }
    }

    @Override
    protected String getTitleText() {
        // Type 1 is the work-points screen; every other type gets the nutrient title.
        return model.getState().type == 1 ? "工分" : "养分";
    }

    @Override
    protected void onNavRightClick(View view) {
        super.onNavRightClick(view);
        BuriedPoint.send(R.id.kMineWorkIntegralDetailEventId);
        //明细
        toPage(IntegralDetailsActivity.class);
    }


    @Override
    protected void initContent2(@NonNull ViewGroup parentView, @Nullable Bundle savedInstanceState) {
        binding = (ActivityPowerBinding) inflateBinding(parentView, R.layout.activity_power);
        binding.setModel(model);
        // fetchPoints picks the protocol from state.type, so it depends on loadExtras having set
        // the type.
        model.fetchPoints();
        binding.progressView.setMax(100);
        int score = model.getState().level;
        // A level of 0 is set directly. Any other level is animated on a new thread so the 10 ms
        // sleeps never block the UI thread.
        if (score == 0) {
            binding.progressView.setProgress(model.getState().level);
        } else {
            new Thread(() -> animateProgress(score)).start();
        }

        // Only the work-points screen gets the right-hand details link, which onNavRightClick
        // opens.
        if (model.getState().type == 1) {
            getNavBar().setRightText(getResources().getString(R.string.integral_details));
            int primaryColor = getResources().getColor(R.color.colorPrimary);
            getNavBar().setRightTextColor(primaryColor);
        }


        binding.setClickListener(this::onPermissionClicked);
        binding.viewLimitBinding.action2.setOnClickListener(this::onInviteClicked);

        // The two screen types report separate tracking events, sent on each initContent2 call.
        int trackId = model.getState().type == 1 ? R.id.kMineWorkIntegralEventId : R.id.kMineNutritionalScoreEventId;
        BuriedPoint.send(trackId);
    }


    public void initWeb(String content) {
        // The rule text gets 10px padding on top, left and right and none at the bottom.
        String htmlData = buildHtmlContent(content, 10, 0, 10, 10);

        binding.ruleContentWebView.getSettings().setUseWideViewPort(true);
        // The empty base URL and null history URL are passed straight to the WebView along with
        // the wrapped page.
        binding.ruleContentWebView.loadDataWithBaseURL("", htmlData, "text/html", "utf8", null);
    }

    @Override
    public void onIntent(@Nullable Bundle bundle) {
        super.onIntent(bundle);
        // Copies the type and score from the extras into the model state that initContent2 reads.
        model.loadExtras(bundle);
    }

    @Override
    public PowerAndIntegralModel obtainViewModel() {
        model = ViewModelProviders.of(this).get(PowerAndIntegralModel.class);
        return model;
    }

    private void onPermissionClicked(View v) {
        BuriedPoint.send(R.id.kMineWorkIntegralPermissionEventId);
        PermissionActivity.start(PowerActivity.this);
    }

    private void onInviteClicked(View v) {
        BuriedPoint.send(R.id.kMineWorkIntegralInviteEventId);
        toPage(InvitationActivity.class);
    }
}
