/*
 * Night-mode settings screen. Each styleType from the model is saved to shared preferences. The
 * value -2 means a timed mode handled by NightModeScheduler; any other value is applied straight
 * through AppCompatDelegate. A wheel dialog, fed by the model's start and end time lists, picks
 * the range. saveTimeRange stores both the indices and their time strings, so the range comes back
 * the next time the timed mode is chosen.
 */
package com.ellatro.ui.mine.setting;

import android.animation.Animator;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.databinding.ActivitySetStyleBinding;
import com.ellatro.ui.dialog.WheelViewDialog;
import com.ellatro.utils.ApiConfig;
import com.ellatro.work.NightModeScheduler;

/**
 * 夜间模式
 */
public class SetStyleActivity extends BaseActivity<SettingModel> {


    private SharedPreferences prefs;
    private WheelViewDialog timeDialog;
    private SettingModel viewModel;
    /**
     * Broadcast intents that turn dark mode on and off; initContent2 builds them with request
     * codes 100 and 101.
     */
    PendingIntent startIntent;
    PendingIntent endIntent;

    public static void start(Context fromActivity) {
        Intent intent = new Intent(fromActivity, SetStyleActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return "设置";
    }


    @Override
    protected void initContent2(@NonNull ViewGroup parentView, @Nullable Bundle savedInstanceState) {
        ActivitySetStyleBinding binding = (ActivitySetStyleBinding) inflateBinding(parentView, R.layout.activity_set_style);
        prefs = getSharedPreferences("jiucai", MODE_PRIVATE);

        Intent startAlarmIntent = new Intent(ApiConfig.getDarkModeKey(this));
        Intent endAlarmIntent = new Intent(ApiConfig.getDarkModeKey(this));
        startAlarmIntent.putExtra("type", true);
        endAlarmIntent.putExtra("type", false);
        // Both intents share one action, so request codes 100 and 101 keep them as two separate
        // PendingIntents, with type true for start and false for end. FLAG_UPDATE_CURRENT replaces
        // the extras of an existing one.
        startIntent = PendingIntent.getBroadcast(this, 100, startAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        endIntent = PendingIntent.getBroadcast(this, 101, endAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        binding.setModel(viewModel);
        // Fills the start and end lists that the wheel dialog reads.
        viewModel.requestStartTimes();
        viewModel.requestEndTimes();

        NightModeScheduler mScheduler = new NightModeScheduler(this);
        viewModel.styleType.observe(this, mType -> {
            // Each change first clears the saved start and end times and stores the new style; the
            // -2 branch then writes the times back from the saved indices.
            prefs.edit().putString("startTime", null).putString("endTime", null).putInt("StyleType", mType).apply();

            // In mode -2 the time row slides into view and the last saved indices are restored
            // before night work is scheduled. Both indices default to 0 when nothing is saved.
            if (mType == -2) {
                //属于该模式
                binding.timeSelect.animate().translationY(0).setDuration(300);
                saveTimeRange(prefs.getInt("startIndex", 0), prefs.getInt("endIndex", 0));
                mScheduler.scheduleNightWork();
            } else {
                mScheduler.cancelNightWork();
                // Any other value must be a valid AppCompatDelegate night mode. Scheduled work is
                // cancelled and the time row slides 55dp up out of view.
                binding.timeSelect.animate().translationY(DensityUtils.dp2px(-55)).setDuration(300);
                AppCompatDelegate.setDefaultNightMode(mType);
            }

        });

        // The selection holds two indices into the model's time slots, start first and end second.
        // Each pick saves the range and schedules night work again.
        timeDialog = WheelViewDialog.newInstance().setFirstSource(viewModel.getStartTimesLive()).setSecondSource(viewModel.getEndTimesLive()).setTitle("选择时间范围").setFirstLabel("至").setSelectionListener(select -> {
            saveTimeRange(select.get(0), select.get(1));

            mScheduler.scheduleNightWork();
            timeDialog.dismiss();
        });
    }

    /**
     * Both indices must lie within viewModel.timeSlots. The subtitle joins the two times with 至.
     */
    private void saveTimeRange(int first, int second) {
        viewModel.selectedStart = viewModel.timeSlots.get(first);
        viewModel.selectedEnd = viewModel.timeSlots.get(second);
        viewModel.subtitle.set(viewModel.selectedStart + "至" + viewModel.selectedEnd);
        Log.e("TAG", "setTime: " + first + "---" + second);
        prefs.edit().putInt("startIndex", first).putInt("endIndex", second).putString("startTime", viewModel.selectedStart).putString("endTime", viewModel.selectedEnd).apply();
    }

    public void onChangeTime(View view) {
        // Both time lists are requested again before the dialog opens.
        viewModel.requestEndTimes();
        viewModel.requestStartTimes();
        timeDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Circular reveal from the view's centre. The radius is the half-diagonal, so the circle just
     * reaches every corner; a 200x100 view gives hypot(100, 50) ≈ 111.8.
     */
    private void revealLayout() {
        View v = findViewById(R.id.layout);
        int cx = v.getWidth() / 2;
        int cy = v.getHeight() / 2;
        float radius = (float) Math.hypot(cx, cy);
        Animator animator =
                ViewAnimationUtils.createCircularReveal(v, cx, cy, 0f,
                        radius);
        v.setVisibility(View.VISIBLE);
        animator.start();
    }

    @Override
    public SettingModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(SettingModel.class);
        return viewModel;
    }
}
