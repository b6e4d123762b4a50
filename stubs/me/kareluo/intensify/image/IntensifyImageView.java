// Stand-in for kareluo's IntensifyImage (me.kareluo.intensify:image, not served by any registry
// here): an image view for large pictures, set from a stream, with scale limits and a long-press
// listener, as the image viewer calls it.
package me.kareluo.intensify.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

public class IntensifyImageView extends AppCompatImageView {

    public interface OnLongPressListener {
        void onLongPress(IntensifyImageView view);
    }

    private float minimumScale = 1f;
    private float maximumScale = 1f;
    private OnLongPressListener longPressListener;
    private final GestureDetector detector;

    public IntensifyImageView(Context context) {
        this(context, null);
    }

    public IntensifyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longPressListener != null) {
                    longPressListener.onLongPress(IntensifyImageView.this);
                }
            }
        });
    }

    /** Decodes the stream (a null stream leaves the view empty). */
    public void setImage(InputStream stream) {
        setImageBitmap(stream == null ? null : BitmapFactory.decodeStream(stream));
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public void setOnLongPressListener(OnLongPressListener listener) {
        this.longPressListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
