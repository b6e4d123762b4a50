// Stand-in for Umeng's share SDK (not served by any registry here): an image to share, from a file,
// a bitmap, a drawable resource or a URL. A bitmap or resource is written to a PNG file in the
// app's cache when the image is shared as a file; a URL is shared as it is.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UMImage extends BaseMediaObject {
    private final Context context;
    private final File file;
    private final Bitmap bitmap;
    private final int resId;
    private final String url;

    private UMImage(Context context, File file, Bitmap bitmap, int resId, String url) {
        this.context = context;
        this.file = file;
        this.bitmap = bitmap;
        this.resId = resId;
        this.url = url;
    }

    public UMImage(Context context, File file) {
        this(context, file, null, 0, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(context, null, bitmap, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(context, null, null, resId, null);
    }

    public UMImage(Context context, String url) {
        this(context, null, null, 0, url);
    }

    /** The image as a file (a bitmap or resource is written to the cache), or null for a URL. */
    public File asFileImage() {
        if (file != null || url != null) {
            return file;
        }
        Bitmap image = bitmap != null ? bitmap : BitmapFactory.decodeResource(context.getResources(), resId);
        if (image == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "umeng_share");
        File out = new File(dir, "image_" + System.identityHashCode(this) + ".png");
        if (!out.exists()) {
            dir.mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (IOException e) {
                return null;
            }
        }
        return out;
    }

    /** The image URL, or null when the image came from elsewhere. */
    public String asUrlImage() {
        return url;
    }
}
