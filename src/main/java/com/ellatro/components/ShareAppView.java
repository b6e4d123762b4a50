package com.ellatro.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ellatro.databinding.ViewShareAppBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The invitation card shared as an image (avatar, name, invite texts, QR code). The screen fills
 * the binding, adds the view to a laid-out but invisible container, then takes getSharePair.
 */
public class ShareAppView extends FrameLayout {

    private final ViewShareAppBinding binding;

    public ShareAppView(Context context) {
        super(context);
        binding = ViewShareAppBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ViewShareAppBinding getBinding() {
        return binding;
    }

    /**
     * Draws the card into a bitmap and saves it as a JPEG in the cache directory. Returns the file
     * and a 100 x 100 thumbnail; the file is null when it could not be written.
     */
    public Pair<File, Bitmap> getSharePair() {
        if (getWidth() == 0 || getHeight() == 0) {
            int width = getResources().getDisplayMetrics().widthPixels;
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        File file = new File(getContext().getCacheDir(), "share_app_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            file = null;
        }
        return new Pair<>(file, Bitmap.createScaledBitmap(bitmap, 100, 100, true));
    }
}
