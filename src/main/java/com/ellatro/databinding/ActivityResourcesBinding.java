/*
 * Exposes the views of the activity_resources layout as final public fields and holds five
 * bindable variables (click handler, emoji model, resources model, limit flag and limit count),
 * which a concrete subclass fills through abstract setters. Callers either inflate a new layout or
 * attach to an existing view with bind. Each overload that lacks a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. Those overloads
 * end in the ViewDataBinding helpers keyed by R.layout.activity_resources. The getters only read
 * the protected fields, so each returns null until its setter has run.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.LabelLayout;
import com.dorriza.base.ui.components.OpenGridView;
import com.ellatro.R;
import com.ellatro.components.ContentEditText;
import com.ellatro.ui.mine.emoji.EmojiModel;
import com.ellatro.ui.release.resources.ResourcesActivity;
import com.ellatro.ui.release.resources.ResourcesModel;

public abstract class ActivityResourcesBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor from the parameter in the
     * matching position; nothing reassigns it afterwards, so callers can keep references for the
     * life of the binding.
     */
    @NonNull
    public final View articleBg;
    @NonNull
    public final TextView articleClazz;
    @NonNull
    public final ImageView bold;
    @NonNull
    public final ConstraintLayout bottom;
    @NonNull
    public final ImageView call;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final LabelLayout clazz;
    @NonNull
    public final ContentEditText content;
    @NonNull
    public final ScrollView contentLayout;
    @NonNull
    public final View copyLimitBg;
    @NonNull
    public final TextView copyLimitTitle;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ConstraintLayout disclosureBg;
    @NonNull
    public final TextView disclosureContent;
    @NonNull
    public final TextView disclosureTitle;
    @NonNull
    public final EditText editTitle;
    @NonNull
    public final View editTitleLine;
    @NonNull
    public final FrameLayout emojiPanel;
    @NonNull
    public final ImageView face;
    @NonNull
    public final Switch moveToSquareSwitch;
    @NonNull
    public final View setReadLimitView;
    @NonNull
    public final LabelLayout labelLayout;
    @NonNull
    public final TextView limitTime;
    @NonNull
    public final TextView limitTitle;
    @NonNull
    public final DynamicLinearLayout linkLayout;
    @NonNull
    public final ImageView linkButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView normal;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView preview;
    @NonNull
    public final OpenGridView resGrid;
    @NonNull
    public final View stockBg;
    @NonNull
    public final TextView stockTitle;
    @NonNull
    public final ImageView stork;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView textNum;
    @NonNull
    public final TextView title;
    @NonNull
    public final View titleLine;
    @NonNull
    public final LinearLayout uploadDocument;
    /**
     * The bindable variables are protected so that the subclass setters can write them, while the
     * public getters below only read them.
     */
    @Bindable
    protected ResourcesActivity.ResourcesClickHandler mClickHandler;
    @Bindable
    protected EmojiModel mEmojiModel;
    @Bindable
    protected ResourcesModel mResourcesModel;
    /**
     * The boxed Boolean and Integer types let these two variables hold null, and the getters pass
     * that null through unchanged instead of a default value.
     */
    @Bindable
    protected Boolean mLimitEnabled;
    @Bindable
    protected Integer mLimitCount;

    /**
     * Most parameters fill the field of the same name. The exceptions are
     * kPublishMoveToSquareEventId to moveToSquareSwitch, kPublishSetReadLimitEventId to
     * setReadLimitView, label to labelLayout, link to linkLayout, linkBut to linkButton, name to
     * nameText and res to resGrid.
     */
    protected ActivityResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View articleBg, TextView articleClazz, ImageView bold, ConstraintLayout bottom,
        ImageView call, TextView cancel, LabelLayout clazz, ContentEditText content,
        ScrollView contentLayout, View copyLimitBg, TextView copyLimitTitle, ImageView delete,
        ConstraintLayout disclosureBg, TextView disclosureContent, TextView disclosureTitle,
        EditText editTitle, View editTitleLine, FrameLayout emojiPanel, ImageView face,
        Switch kPublishMoveToSquareEventId, View kPublishSetReadLimitEventId, LabelLayout label,
        TextView limitTime, TextView limitTitle, DynamicLinearLayout link,
        ImageView linkBut, TextView name, ImageView normal, ImageView photo,
        TextView preview, OpenGridView res, View stockBg, TextView stockTitle, ImageView stork,
        TextView submit, TextView textNum, TextView title, View titleLine,
        LinearLayout uploadDocument) {
        // _localFieldCount tells the base class how many observable local fields the subclass will
        // register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.articleBg = articleBg;
        this.articleClazz = articleClazz;
        this.bold = bold;
        this.bottom = bottom;
        this.call = call;
        this.cancel = cancel;
        this.clazz = clazz;
        this.content = content;
        this.contentLayout = contentLayout;
        this.copyLimitBg = copyLimitBg;
        this.copyLimitTitle = copyLimitTitle;
        this.delete = delete;
        this.disclosureBg = disclosureBg;
        this.disclosureContent = disclosureContent;
        this.disclosureTitle = disclosureTitle;
        this.editTitle = editTitle;
        this.editTitleLine = editTitleLine;
        this.emojiPanel = emojiPanel;
        this.face = face;
        this.moveToSquareSwitch = kPublishMoveToSquareEventId;
        this.setReadLimitView = kPublishSetReadLimitEventId;
        this.labelLayout = label;
        this.limitTime = limitTime;
        this.limitTitle = limitTitle;
        this.linkLayout = link;
        this.linkButton = linkBut;
        this.nameText = name;
        this.normal = normal;
        this.photo = photo;
        this.preview = preview;
        this.resGrid = res;
        this.stockBg = stockBg;
        this.stockTitle = stockTitle;
        this.stork = stork;
        this.submit = submit;
        this.textNum = textNum;
        this.title = title;
        this.titleLine = titleLine;
        this.uploadDocument = uploadDocument;
    }

    /**
     * The setter is abstract, so the write path for mClickHandler lives in the concrete subclass;
     * the getter below only reads the field.
     */
    public abstract void setClickHandler(@Nullable ResourcesActivity.ResourcesClickHandler clickHandler);

    @Nullable
    public ResourcesActivity.ResourcesClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setEmojiModel(@Nullable EmojiModel emojiModel);

    @Nullable
    public EmojiModel getEmojiModel() {
        return mEmojiModel;
    }

    public abstract void setResourcesModel(@Nullable ResourcesModel resourcesModel);

    @Nullable
    public ResourcesModel getResourcesModel() {
        return mResourcesModel;
    }

    public abstract void setLimitEnabled(@Nullable Boolean limitEnabled);

    @Nullable
    public Boolean getLimitEnabled() {
        return mLimitEnabled;
    }

    public abstract void setLimitCount(@Nullable Integer limitCount);

    @Nullable
    public Integer getLimitCount() {
        return mLimitCount;
    }

    /**
     * This is the shortest entry point. It uses the default component and, through the
     * two-argument overload, inflates with no parent and without attaching, so the caller must add
     * the root view itself.
     */
    @NonNull
    public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, so a non-null root with attachToRoot
        // true adds the inflated layout to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding both use R.layout.activity_resources; the type argument fixes the
        // return type.
        return ViewDataBinding.<ActivityResourcesBinding>inflateInternal(inflater, R.layout.activity_resources, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityResourcesBinding>inflateInternal(inflater, R.layout.activity_resources, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_resources instead of inflating a new
     * one, using the default component.
     */
    public static ActivityResourcesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResourcesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the base bind resolving this layout id to an
        // ActivityResourcesBinding instance.
        return (ActivityResourcesBinding)bind(component, view, R.layout.activity_resources);
    }
}
