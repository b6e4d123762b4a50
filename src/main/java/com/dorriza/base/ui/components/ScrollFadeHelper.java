/*
 * Fades a view in as a scroll offset grows. onScrollChanged maps the offset onto 0..1 over a
 * distance given in dp. applyAlpha then sets either the view's alpha or its background's, and
 * hides the view entirely at 0. lastAlpha caches the last value applied, so a repeated value does
 * no work.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.view.View;

public class ScrollFadeHelper {

    private View targetView;
    private float maxDistance;
    private float lastAlpha;
    private boolean useViewAlpha = true;
    private ScrollFadeHelper(View v, int maxFadeDistance, boolean useViewAlpha) {
        this.targetView = v;
        Context ctx = v.getContext();
        // Converts dp to pixels; for example, 100 dp at density 3 gives 300 px.
        this.maxDistance = maxFadeDistance * ctx.getResources().getDisplayMetrics().density;
        this.useViewAlpha = useViewAlpha;
    }

    public static ScrollFadeHelper attachTo(View v, int distance) {
        return new ScrollFadeHelper(v, distance ,true);
    }

    public static ScrollFadeHelper attachToWithMode(View v, int distance, boolean useViewAlpha) {
        return new ScrollFadeHelper(v, distance ,useViewAlpha);
    }

    // 处理滚动变化
    public void onScrollChanged(int scrollY) {
        // An offset of 150 px against 300 px yields 0.5. The absolute value treats negative
        // offsets the same as positive ones, and anything past the distance is clamped to 1.
        float alpha = (float) Math.abs(scrollY) / this.maxDistance;
        if (alpha > 1f) {
            alpha = 1f;
        }
        // lastAlpha starts at 0, so an initial offset of 0 leaves the view untouched.
        if (alpha == lastAlpha) {
            return;
        }
        applyAlpha(alpha);
        lastAlpha = alpha;
    }

    // 隐藏
    public void hide() {
        applyAlpha(0f);
        lastAlpha = 0f;
    }

    // 最终应用 alpha 的地方
    public void applyAlpha(float alpha) {
        // This method does not update lastAlpha, so a direct call leaves the cache unchanged; hide
        // records the value itself.
        if (this.useViewAlpha || this.targetView.getBackground() == null) {
            this.targetView.setAlpha(alpha);
        } else {
            // mutate keeps the alpha change from reaching other views that share the same drawable
            // state. On the 0-255 scale, 0.5 becomes 127.
            this.targetView.getBackground().mutate().setAlpha((int) (alpha * 255));
        }
        // At 0 the view goes GONE and gives up its layout space; any higher alpha makes it VISIBLE
        // again.
        if (alpha == 0f) {
            this.targetView.setVisibility(View.GONE);
        } else {
            if (this.targetView.getVisibility() != View.VISIBLE) {
                this.targetView.setVisibility(View.VISIBLE);
            }

        }
    }

}
