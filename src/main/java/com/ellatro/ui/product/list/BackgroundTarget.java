/*
 * Receives a drawable loaded by Glide and sets it as the background of the owning list fragment's
 * header background view.
 */
package com.ellatro.ui.product.list;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class BackgroundTarget  extends SimpleTarget<Drawable> {

    final ProductListFragment fragment;

    BackgroundTarget(ProductListFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // Needs headerBinding to be inflated already; the load is started only from
        // bindProductInfo, which writes into the same header binding.
        fragment.headerBinding.appBgView.setBackground(resource);
    }
}
