/*
 * Declares a typed binding for the comment detail header layout. It holds final references to the
 * image, grid, avatar and text views, plus three bindable variables: a mention click listener, the
 * comment content and a show-reward flag. The static factories inflate view_header_comment_detail
 * or bind an existing view through ViewDataBinding, using DataBindingUtil's default component
 * unless one is given. The accessors are named editor and enabled but read mClickHandler and
 * mShowReward, which subclasses fill through the abstract setters.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorriza.base.ui.components.OpenGridView;
import com.ellatro.R;
import com.ellatro.model.ArticleContent;
import com.ellatro.utils.EditUtils;

public abstract class ViewHeaderCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final OpenGridView images;
    @NonNull
    public final LinearLayout img;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView repay;
    @NonNull
    public final ImageView reward;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView like;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView step;
    /**
     * Set through the abstract setEditor and read back by getEditor.
     */
    @Bindable
    protected EditUtils.OnMentionClickListener mClickHandler;
    @Bindable
    protected ArticleContent mComment;
    /**
     * Set through the abstract setEnabled and read back by getEnabled, so enabled and showReward
     * name the same value.
     */
    @Bindable
    protected Boolean mShowReward;

    @NonNull
    public static ViewHeaderCommentDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderCommentDetailBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root is used only
        // for layout parameters.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHeaderCommentDetailBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHeaderCommentDetailBinding) inflateInternal(inflater, R.layout.view_header_comment_detail, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewHeaderCommentDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewHeaderCommentDetailBinding) inflateInternal(inflater, R.layout.view_header_comment_detail, null,
                false, component);
    }

    public static ViewHeaderCommentDetailBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHeaderCommentDetailBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from view_header_comment_detail, because that layout id
        // selects the binding class.
        return (ViewHeaderCommentDetailBinding) bind(component, view, R.layout.view_header_comment_detail);
    }

    protected ViewHeaderCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, OpenGridView images, LinearLayout img, ShapeableImageView avatar, ImageView more,
            TextView money, TextView repay, ImageView reward, TextView content, TextView like, TextView nickname,
            TextView step) {
        // Each view arrives already located and is stored once in a final field, so later code
        // reads these fields but never replaces them.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.images = images;
        this.img = img;
        this.avatar = avatar;
        this.more = more;
        this.money = money;
        this.repay = repay;
        this.reward = reward;
        this.content = content;
        this.like = like;
        this.nickname = nickname;
        this.step = step;
    }

    /**
     * getEditor returns mClickHandler, so an implementation has to store the listener there for
     * the getter to see it.
     */
    public abstract void setEditor(@Nullable EditUtils.OnMentionClickListener editor);

    public abstract void setComment(@Nullable ArticleContent comment);

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public EditUtils.OnMentionClickListener getEditor() {
        // Returns null until a listener has been stored in mClickHandler.
        return this.mClickHandler;
    }

    @Nullable
    public ArticleContent getComment() {
        return this.mComment;
    }

    @Nullable
    public Boolean getEnabled() {
        // Returns mShowReward, which is null until the subclass stores a value. Callers that need
        // a boolean must handle null themselves.
        return this.mShowReward;
    }
}
