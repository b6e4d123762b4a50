// Stand-in for Chris Banes's PhotoView 2.x (not served by any registry here): an ImageView that
// shows its image fitted and lets the user zoom and pan it. The served PictureSelector library
// carries a copy of PhotoView, which this class is.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
