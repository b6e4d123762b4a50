/*
 * Binds one FileAttachment to a row made of a type icon, a title, a preview image and a
 * LinearLayout handed to the parent class. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the item and writes
 * values to the views. For a file that is not an image, it picks a preview resource name by
 * testing isPdf, then isWord, then isExcel, and falls back to ic_def_avatar; an image file uses
 * its url instead. No observable fields are tracked, so changes made inside an item appear only
 * after setItem or invalidateAll.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.FileAttachment;

public class ViewItemAttachBindingImpl extends ViewItemAttachBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the only view found by id. Slots 0 to 3 come from binding tags in the layout,
        // so the casts in the constructor depend on this numbering.
        sViewsWithIds.put(R.id.attach, 4);
    }

    @NonNull
    private final FrameLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView title;
    @NonNull
    private final ImageView preview;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2. Bit
     * 1 means setItem was called and bit 2 means a full refresh. Bits 4 to 512 are only ever set
     * on the local copy inside executeBindings, where they record which branch was taken.
     */
    private long mDirtyFlags = -1L;

    public ViewItemAttachBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 views, indexed as
        // described for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewItemAttachBindingImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] objs) {
        super(bindingComponent, root, 0, (LinearLayout) objs[4]);
        this.container = (FrameLayout) objs[0];
        // Clearing the tags drops the binding markers once mapBindings has read them, so these
        // views carry no leftover tag.
        this.container.setTag(null);
        this.icon = (ImageView) objs[1];
        this.icon.setTag(null);
        this.title = (TextView) objs[2];
        this.title.setTag(null);
        this.preview = (ImageView) objs[3];
        this.preview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and zeroed in one locked step. A setItem that lands after this point
        // marks the flags dirty again and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemTitle = null;
        FileAttachment item = this.mItem;
        boolean itemIcon = false;
        String itemImg = null;
        boolean itemImageShow = false;
        boolean itemIsImg = false;
        boolean itemIsWord = false;
        boolean itemIsPdf = false;
        String iconName = null;

        // A mask of 3 covers bit 1 (a new item) and bit 2 (a full refresh). A null item leaves the
        // title null, the type 0 and isImg false.
        if ((dirtyFlags & 3) != 0) {
            int itemType = 0;
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.type
                itemType = item.type;
                // read item.isImg
                itemIsImg = item.isImg();
            }
            // Bit 512 marks the image path, which reads the url. Bit 256 marks the non-image path,
            // which goes on to the isPdf test.
            if ((dirtyFlags & 3) != 0) {
                if (itemIsImg) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            // Type 3 turns the icon on and type 4 turns the preview on. Any other type, including
            // 0 for a null item, turns both off.
            itemIcon = itemType == 3;
            itemImageShow = itemType == 4;
        }

        // 768 is 256 | 512, so this block runs for either path chosen above.
        if ((dirtyFlags & 768L) != 0) {

            if ((dirtyFlags & 256L) != 0) {
                if (item != null) {
                    // read item.isPdf
                    itemIsPdf = item.isPdf();
                }
                if ((dirtyFlags & 256) != 0) {
                    if (itemIsPdf) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
            }
            if ((dirtyFlags & 512) != 0) {

                if (item != null) {
                    // read item.url
                    itemImg = item.url;
                }
            }
        }

        // Bit 16 was set only for a non-image that is not a PDF, so isWord is checked only in that
        // case.
        if ((dirtyFlags & 16) != 0) {

            if (item != null) {
                // read item.isWord
                itemIsWord = item.isWord();
            }
            if ((dirtyFlags & 16) != 0) {
                if (itemIsWord) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }

        // Bit 4 means the file is neither image, PDF nor Word. Here an Excel file gets ic_excel
        // and anything else gets ic_def_avatar.
        if ((dirtyFlags & 4) != 0) {
            boolean itemIsExcel = false;
            if (item != null) {
                // read item.isExcel
                itemIsExcel = item.isExcel();
            }
            if ((dirtyFlags & 4) != 0) {
                if (itemIsExcel) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            iconName = itemIsExcel ? "ic_excel" : "ic_def_avatar";
        }

        // These two passes keep iconName only when its branch ran. For example, a PDF sets bits
        // 256 and 32 but not 16, so iconName is cleared to null here and then set to ic_pdf below.
        // For an image neither bit is set, so iconName ends null and the url is used.
        if ((dirtyFlags & 16) != 0) {
            if (itemIsWord) {
                iconName = "ic_word";
            }
        } else {
            iconName = null;
        }
        if ((dirtyFlags & 256) != 0) {
            if (itemIsPdf) {
                iconName = "ic_pdf";
            }
        } else {
            iconName = null;
        }

        // images show their own url, other files a type icon
        String previewImg = null;
        if ((dirtyFlags & 3) != 0) {
            previewImg = itemIsImg ? itemImg : iconName;
        }
        if ((dirtyFlags & 3) != 0) {

            // All four view writes happen together, and only when bit 1 or bit 2 was set.
            ViewBindings.bindShow(this.icon, itemIcon);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            ViewBindings.bindShow(this.preview, itemImageShow);
            ImageBindings.loadImage(this.preview, previewImg, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because each branch tests a mask of 3 and so reads every
            // field.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.FileAttachment Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ellatro.model.FileAttachment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
