package com.ellatro.components;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine the app hands to Matisse's picker. The picker draws its own
 * thumbnails and calls nothing on it.
 */
public class GlideEngine implements ImageEngine {
}
