// Stand-in for Zhihu's Matisse picker (not served by any registry here): where a photo taken from
// the picker is stored: a public or app-private folder, handed out through the FileProvider with
// this authority.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
