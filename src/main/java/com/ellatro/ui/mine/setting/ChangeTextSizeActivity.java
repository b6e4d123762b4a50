/*
 * Lets the user pick one of four text scales on a seek bar. The bar snaps to 0, 33, 66 or 100,
 * which map to 0.8, 1.0, 1.2 and 1.4 and are written to SettingModel. The model's live text scale
 * feeds back into the binding to redraw the preview. When the screen is built, the bar's start
 * position is worked out from the stored scale.
 */
package com.ellatro.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityChangeTextSizeBinding;

import java.util.Date;

/**
 * 设置字号大小
 */
public class ChangeTextSizeActivity extends BaseActivity<SettingModel> {

    private SettingModel viewModel;


    public static void start(Context me) {
        Intent intent = new Intent(me, ChangeTextSizeActivity.class);
        me.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return "字号大小";
    }

    @Override
    protected void initContent2(@NonNull ViewGroup parentView, @Nullable Bundle savedInstanceState) {
        ActivityChangeTextSizeBinding binding = (ActivityChangeTextSizeBinding) inflateBinding(parentView, R.layout.activity_change_text_size);
        binding.setDate(new Date());
        binding.setScale(viewModel.getTextScale());
        // Every scale change from the model, including the ones the seek bar below makes, is
        // pushed into the layout's scale variable.
        viewModel.getTextScaleLive().observe(this, textScale -> {
            applyTextScale(binding, textScale);
        });

        float fontScale = viewModel.getTextScale();
        // These are exact float comparisons against the stored values, so any scale other than
        // 0.8, 1.0 or 1.2 puts the thumb at 100.
        if (fontScale == 0.8F) {
            binding.bar.setProgress(0);
        } else if (fontScale == 1f) {
            binding.bar.setProgress(33);
        } else if (fontScale == 1.2f) {
            binding.bar.setProgress(66);
        } else {
            binding.bar.setProgress(100);
        }


        binding.bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires for in-between drag positions too, but only the four exact stops
                // change the scale.
                applyProgress(progress);
            }

            // Maps the four snap positions to scales; any other progress falls through the switch
            // and changes nothing.
            void applyProgress(int progress) {
                switch (progress) {
                    case 0:
                        viewModel.setTextScale(0.8f);
                        break;
                    case 33:
                        viewModel.setTextScale(1.0f);
                        break;
                    case 66:
                        viewModel.setTextScale(1.2f);
                        break;
                    case 100:
                        viewModel.setTextScale(1.4f);
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int currentProgress = seekBar.getProgress();
                // Snaps to a stop using thresholds 16, 49 and 82. A release at 40 becomes 33
                // (scale 1.0), and a release at 90 becomes 100 (scale 1.4).
                if (currentProgress < 16) {
                    seekBar.setProgress(0);
                } else if (currentProgress < 49) {
                    seekBar.setProgress(33);
                } else if (currentProgress < 82) {
                    seekBar.setProgress(66);
                } else {
                    seekBar.setProgress(100);
                }

                // setProgress only calls onProgressChanged when the value changes, so this call
                // also applies the scale when the release already sat exactly on a stop.
                applyProgress(seekBar.getProgress());
            }
        });
    }

    private static void applyTextScale(ActivityChangeTextSizeBinding binding, Float textScale) {
        // LiveData holds null until a value is set, and in that case nothing is bound.
        if (textScale == null) {
            return;
        }
        binding.setScale(textScale);
    }

    @Override
    public SettingModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(SettingModel.class);
        return viewModel;
    }
}
