package com.ellatro.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.utils.MediaFileUtils;
import com.ellatro.ktx.ImageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The image card shared from the search page's word cloud: a dated title over the word cloud
 * picture. setContent downloads the picture off the main thread; the listener runs on the main
 * thread once it is in place, and getShareContent then draws the card to a file.
 */
public class ShareWordCloudView extends FrameLayout {

    public interface OnReadyListener {
        void onReady();
    }

    private final TextView titleView;
    private final ImageView imageView;
    private OnReadyListener listener;

    public ShareWordCloudView(Context context) {
        this(context, null);
    }

    public ShareWordCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = DensityUtils.dpToPx(context, 16f);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        card.addView(titleView);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageParams.topMargin = pad;
        card.addView(imageView, imageParams);
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnReadyListener listener) {
        this.listener = listener;
    }

    /** Shows the word cloud at url under today's title; an empty url still fires the listener. */
    public void setContent(String url) {
        titleView.setText(new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(new Date()) + "词云图");
        new Thread(() -> {
            Bitmap bitmap = TextUtils.isEmpty(url) ? null : MediaFileUtils.downloadBitmap(url);
            post(() -> {
                imageView.setImageBitmap(bitmap);
                requestLayout();
                if (listener != null) listener.onReady();
            });
        }).start();
    }

    /** The card as a JPEG in the cache folder, with a 100x100 thumbnail. */
    public Pair<File, Bitmap> getShareContent() {
        if (getWidth() == 0 || getHeight() == 0 || isLayoutRequested()) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            layout(getLeft(), getTop(), getLeft() + getMeasuredWidth(), getTop() + getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        String path = ImageUtils.INSTANCE.saveTempBitmap(getContext(), bitmap, System.currentTimeMillis() + ".jpg");
        return new Pair<>(new File(path), Bitmap.createScaledBitmap(bitmap, 100, 100, true));
    }
}
