package com.dorriza.base.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dorriza.base.R;
import com.dorriza.base.TestApp;
import com.dorriza.base.ui.activies.image.ImageViewerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ActivityImageViewerBindingTest {

    @Test
    public void bindsThePageIndicatorOfItsViewModel() {
        ActivityImageViewerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_image_viewer, null, false);
        ImageViewerViewModel viewModel = new ImageViewerViewModel(RuntimeEnvironment.getApplication());
        viewModel.initPages(5, 1);

        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        assertNotNull(binding.imageViewPager);
        assertNotNull(binding.backButton);
        TextView title = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(1);
        assertEquals("2 / 5", title.getText().toString());
    }
}
