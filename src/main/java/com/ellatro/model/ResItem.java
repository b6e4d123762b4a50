package com.ellatro.model;

import android.graphics.Bitmap;

/**
 * One tile of the file article's attachment grid: type 0 is the "upload" tile, other types are the
 * file kinds (their icon in bitmap); url is the local or uploaded address and name the file name.
 */
public class ResItem {
    public int type;
    public Bitmap bitmap;
    public String url;
    public String name;
}
