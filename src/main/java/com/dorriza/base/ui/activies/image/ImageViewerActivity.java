/*
 * Provides a full-screen viewer that pages through image URLs passed in the launching intent and
 * can save the shown image to the gallery. preview builds the intent. initContent2 binds the
 * layout to ImageViewerViewModel, fills the page adapter and moves the pager to the start
 * position. ImageViewerActions, given to the page adapter, either closes the viewer or opens a
 * one-item save dialog. If storage permission is already held, saving loads the bitmap and writes
 * it at once. Otherwise the URL is parked in the view model, a rationale dialog requests
 * permission, and onPermissionGranted later saves the parked URL.
 */
package com.dorriza.base.ui.activies.image;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.base.R;
import com.dorriza.base.databinding.ActivityImageViewerBinding;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.components.PageChangeAdapter;
import com.dorriza.base.ui.dialog.ConfirmationDialog;
import com.dorriza.base.utils.MediaFileUtils;
import com.dorriza.base.viewmodel.UIViewModel;

import java.util.ArrayList;

public class ImageViewerActivity extends BaseActivity<UIViewModel> {

    /**
     * Intent key for the start index; written by preview and read by initData, defaulting to 0.
     */
    private static final String EXTRA_POSITION = "EXTRA_POSITION";

    /**
     * Intent key for the URL list, which preview always sets.
     */
    private static final String EXTRA_IMAGES = "EXTRA_IMAGES";

    private ImageViewerViewModel viewerModel;

    private final IPageImageAdapter pageAdapter = new IPageImageAdapter();

    /**
     * Expects the EXTRA_IMAGES list to be present, since its size and contents are used directly.
     */
    private void initData() {
        ArrayList<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        pageAdapter.getItems().addAll(images);
        pageAdapter.setViewerListener(new ImageViewerActions());

        // Sets the view model's count and position before setupPager reads viewerModel.position.
        viewerModel.initPages(images.size(), position);
    }

    private void setupPager(ViewPager viewPager) {
        showHeader(false);


        viewPager.addOnPageChangeListener(new PageChangeAdapter() {
            @Override
            public void onPageSelected(int position) {
                viewerModel.onPageChanged(position);
            }
        });
        viewPager.setAdapter(pageAdapter);
        // Index 0 is already the pager's first page, so only a later start page needs an explicit
        // jump; false skips the scroll animation.
        if (viewerModel.position > 0) {
            viewPager.setCurrentItem(viewerModel.position, false);
        }
    }


    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Hides the loading indicator whatever the reported state is; the state value itself is not
     * examined.
     */
    private void onLoadStateChanged(int state) {
        hideLoading();
    }

    public static void preview(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_IMAGES, images);
        context.startActivity(intent);
    }

    /**
     * Single-image shortcut that opens the viewer at index 0.
     */
    public static void preview(Context context, String imageUrl) {
        ArrayList<String> images = new ArrayList<>();
        images.add(imageUrl);
        preview(context, images, 0);
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        ActivityImageViewerBinding binding = (ActivityImageViewerBinding) inflateBinding(parent, R.layout.activity_image_viewer);
        binding.setViewModel(viewerModel);
        initData();
        setupPager(binding.imageViewPager);
        binding.backButton.setOnClickListener(this::onCloseClicked);
        pageAdapter.setPageListener(this::onLoadStateChanged);
    }

    public class ImageViewerActions {
        public void onCloseClick(View view) {
            finish();
        }

        public void onSaveRequested(String url) {
            showSaveDialog(url);
        }
    }

    private void saveBitmap(Bitmap resource) {
        MediaFileUtils.saveToGallery(this, resource);
        showToast("保存成功");
    }

    /**
     * Requests the permissions with request code 0, then closes the rationale dialog.
     */
    private void onPermissionConfirmed(ConfirmationDialog dialog) {
        requestPagePermission(0);
        dialog.dismiss();
    }

    /**
     * The dialog has one item, so the index is ignored and any pick means save.
     */
    private void onSaveConfirmed(String url, DialogInterface dialog, int which) {
        if (hasPremissions()) {
            saveImage(url);
        } else {
            // The URL is kept in the view model so that onPermissionGranted can find it once the
            // permission result arrives.
            viewerModel.pendingUrl = url;
            new ConfirmationDialog()
                    .setTitle("权限说明")
                    .setMessage("请求存储权限，保存图片")
                    .setConfirmCallback(this::onPermissionConfirmed)
                    .showDialog(getSupportFragmentManager());
        }
    }

    @Override
    protected void onPermissionGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionGranted(requestCode, permissions, grantResults);
        // Saves whatever URL was parked last, regardless of the request code.
        saveImage(viewerModel.pendingUrl);
    }

    @Override
    protected void onPermissionDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionDenied(requestCode, permissions, grantResults);
        showToast("请同意存储权限才能保存图片");
    }

    /**
     * Each call creates a new LiveData, so every save gets its own one-shot observer that writes
     * the bitmap once Glide delivers it.
     */
    private void saveImage(String url) {
        viewerModel.loadBitmap(url)
                .observe(this, this::saveBitmap);
    }

    private void showSaveDialog(String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"保存"}, (dialog, which) -> onSaveConfirmed(url, dialog, which));
        builder.show();
    }

    /**
     * viewerModel is assigned only here, and must be set before initContent2 uses it.
     */
    @Override
    public UIViewModel obtainViewModel() {
        return viewerModel = ViewModelProviders.of(this).get(ImageViewerViewModel.class);
    }

    @Override
    public String[] requirePermissions() {
        // Only write access to external storage is requested, which is enough for saving to the
        // gallery.
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

}
