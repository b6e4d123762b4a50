/*
 * Layout that inflates a bound view and sets its loaded flag through setCollect. The binding is
 * given a RightClickHandler whose more, search and share methods forward each click to this view's
 * RightActionListener and drop it while no listener is set. Only the two-argument listener
 * constructor or setOnClickListener supplies a listener; the attribute constructors leave it null.
 */
package com.ellatro.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ellatro.databinding.ViewHomepageRightBinding;

public class HomepageRightView extends LinearLayout {
    private Context context;
    private RightActionListener listener;
    private ViewHomepageRightBinding binding;

    public HomepageRightView(Context context, RightActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        bindViews();
    }

    public HomepageRightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bindViews();
    }

    public HomepageRightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        bindViews();
    }

    private void bindViews() {
        // Inflated with this view as its parent and attached to it.
        binding = ViewHomepageRightBinding.inflate(LayoutInflater.from(this.context), this, true);
        binding.setClickHandler(new RightClickHandler(this));
    }

    /**
     * Writes the binding's loaded flag; what that flag changes is decided by the bound layout.
     */
    public void setCollect(boolean collect) {
        binding.setLoaded(collect);
    }

    /**
     * This overload takes a RightActionListener, so it does not replace View's setOnClickListener;
     * it only swaps the listener the handler forwards to.
     */
    public void setOnClickListener(HomepageRightView.RightActionListener listener) {
        this.listener = listener;
    }

    public static class RightClickHandler {
        HomepageRightView rightView;

        public RightClickHandler(HomepageRightView rightView) {
            this.rightView = rightView;
        }

        public void onMoreClick(View view) {
            if (rightView.listener != null) {
                rightView.listener.onMore();
            }
        }

        public void onSearchClick(View view) {
            if (rightView.listener != null) {
                rightView.listener.onSearch();
            }
        }

        public void onShareClick(View view) {
            if (rightView.listener != null) {
                rightView.listener.onShare();
            }
        }
    }

    public interface RightActionListener {
        void onMore();

        void onSearch();

        void onShare();
    }
}
