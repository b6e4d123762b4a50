/*
 * Flips between a front and a back view like a card, holding both through soft references. The
 * constructor parks the back view edge-on at -90 degrees and sets shared pivots and camera
 * distance. A flip then chains scaleUp, rotateOut, rotateIn and finishScale through postDelayed
 * timers derived from duration. Click bindings and the public flip methods all enter at scaleUp,
 * passing the current view first and the target second.
 */
package com.dorriza.base.utils;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.IdRes;

import java.lang.ref.SoftReference;

public class FlipAnimator {

    private float scale = 1.0f;

    private int duration = 300;


    //翻转动画
    private SoftReference<View> frontView;
    private SoftReference<View> backView;


    public FlipAnimator(View frontView, View backView) {
        this.frontView = new SoftReference<>(frontView);
        this.backView = new SoftReference<>(backView);
        frontView.getViewTreeObserver().addOnGlobalLayoutListener(() -> centerPivots(frontView, backView));
        backView.setRotationY(-90);
        backView.setScaleY(scale);
        backView.setScaleX(scale);
        applyCameraDistance();
    }

    private void scaleUp(SoftReference<View> currentView, SoftReference<View> afterView) {
        View view = currentView.get();
        View targetView = afterView.get();
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(duration / 5)
                .setInterpolator(new LinearInterpolator());
        // With the default duration of 300: scale from 0 to 60 ms, rotate out from 60 ms for 240
        // ms, rotate in from 360 ms for 300 ms, and scale back from 410 ms for 250 ms.
        view.postDelayed(() -> rotateOut(view, targetView), duration / 5);
    }

    private void finishScale(View view) {
        view.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration((duration / 6) * 5)
                .setInterpolator(new LinearInterpolator());
    }

    private void rotateIn(View currentView, View view) {
        // The outgoing view, left at 90 by rotateOut, is snapped to -90 so it can rotate in from
        // that side on the next flip.
        currentView.setRotationY(-90);
        view.animate()
                .rotationY(0)
                .setDuration(duration)
                .setInterpolator(new LinearInterpolator());
        view.postDelayed(() -> finishScale(view), duration / 6);
    }

    private void rotateOut(View currentView, View view) {
        currentView.animate()
                .rotationY(90)
                .setDuration(duration / 5 * 4)
                .setInterpolator(new LinearInterpolator());
        currentView.postDelayed(() -> rotateIn(currentView, view), duration);
    }


    /**
     * Both pivots use the front view's measured size, halved with integer division; the listener
     * stays registered and reruns on every layout pass.
     */
    private static void centerPivots(View view1, View view2) {
        int h = view1.getMeasuredHeight();
        float w = view1.getMeasuredWidth() / 2;

        view1.setPivotX(w);
        view1.setPivotY(h / 2);
        view2.setPivotX(w);
        view2.setPivotY(h / 2);
    }


    private void onFlipClicked(SoftReference currentView, SoftReference targetView, View v) {
        scaleUp(currentView, targetView);
    }

    private void applyCameraDistance() {
        int distance = 16000;
        // Camera distance is density times 16000, for example 32000 at density 2, applied to both
        // views; this local scale hides the field.
        float scale = backView.get().getResources().getDisplayMetrics().density * distance;
        frontView.get().setCameraDistance(scale);
        backView.get().setCameraDistance(scale);
    }

    private void bindClick(View view, SoftReference<View> currentView, SoftReference<View> targetView) {
        view.setOnClickListener(v -> onFlipClicked(currentView, targetView, v));
    }

    public FlipAnimator ensureFront() {
        // Flips to the front unless the back sits at exactly -90, where the front is the one shown.
        if (backView.get().getRotationY() != -90) {
            flipToFront();
        }
        return this;
    }

    public FlipAnimator attachBackClick(@IdRes int id) {
        View view = backView.get().findViewById(id);
        bindClick(view, backView, frontView);
        return this;
    }

    public void flipToBack() {
        scaleUp(frontView, backView);
    }

    public FlipAnimator attachFrontClick(@IdRes int id) {
        View view = frontView.get().findViewById(id);
        bindClick(view, frontView, backView);
        return this;
    }

    public void flipToFront() {
        scaleUp(backView, frontView);
    }

    /**
     * Affects later flips only; each step uses an integer fraction of this value.
     */
    public FlipAnimator setDuration2(int duration2) {
        this.duration = duration2;
        return this;
    }

    /**
     * Applied to the back view at once, and it is also the size the shown view grows to in
     * scaleUp.
     */
    public FlipAnimator setScale(float scale) {
        this.scale = scale;
        backView.get().setScaleY(scale);
        backView.get().setScaleX(scale);
        return this;
    }
}
