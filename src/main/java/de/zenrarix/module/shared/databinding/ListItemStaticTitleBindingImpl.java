/*
 * Binds one StaticTitleItem to a row made of a LinearLayout around a TextView. setItem or
 * invalidateAll raises a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the object lock and reads the title and three flags from the item. It then resolves
 * the background color, text color and bottom padding they select and writes all four view
 * properties together. Bit 0x1 marks a new item and 0x2 a full invalidation, and either one
 * re-applies everything.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemStaticTitleBindingImpl extends ListItemStaticTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set; the constructor replaces this with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemStaticTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are collected: the root LinearLayout at index 0 and the TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemStaticTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1 bit, which does no harm because executeBindings masks
            // both bits together with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a known id given a value that is not a StaticTitleItem
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.StaticTitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null item is accepted and takes effect on the next pass, which clears the title.
     */
    public void setItem(@Nullable de.zenrarix.module.shared.base.items.StaticTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets a setItem that runs during the
            // rebind raise a new bit and cause another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int colorAccentMIT10 = 0;
        boolean itemTransparentBackground = false;
        int colorZenrarixDarkerMIT9 = 0;
        boolean itemBlackColor = false;
        float titleBottomPaddingLess11 = 0f;
        de.zenrarix.module.shared.base.items.StaticTitleItem item = mItem;
        boolean itemLessBottomPadding = false;

        // Example: setItem raises 0x1, and 0x1 & 0x3 is nonzero, so all four values are recomputed
        // from the new item.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the defaults: no title, colorAccent text, opaque
                // colorZenrarixDarker background and the normal title_bottom_padding.
                if (item != null) {
                    // read item.transparentBackground
                    itemTransparentBackground = item.getTransparentBackground();
                    // read item.blackColor
                    itemBlackColor = item.getBlackColor();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.lessBottomPadding
                    itemLessBottomPadding = item.getLessBottomPadding();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTransparentBackground) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBlackColor) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLessBottomPadding) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemTransparentBackground ? @android:color/transparent : @color/colorZenrarixDarker
                colorZenrarixDarkerMIT9 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, itemTransparentBackground ? android.R.color.transparent : R.color.colorZenrarixDarker);
                // read itemBlackColor ? @android:color/black : @color/colorAccent
                colorAccentMIT10 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, itemBlackColor ? android.R.color.black : R.color.colorAccent);
                // read itemLessBottomPadding ? @dimen/title_bottom_padding_less : @dimen/title_bottom_padding
                titleBottomPaddingLess11 = mboundView0.getResources().getDimension(itemLessBottomPadding ? R.dimen.title_bottom_padding_less : R.dimen.title_bottom_padding);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the bottom padding is bound here; the row's top padding is not touched.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, titleBottomPaddingLess11);
            de.brirazo.android.architecture.binding.BindingAdapters.setBackground(this.mboundView0, colorZenrarixDarkerMIT9);
            this.mboundView1.setTextColor(colorAccentMIT10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }

}
