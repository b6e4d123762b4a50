// Stand-in for Zhihu's Matisse picker (not served by any registry here): what loads the picker's
// thumbnails. This stand-in picks through the system's picker, which draws its own, so it calls
// nothing on it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
