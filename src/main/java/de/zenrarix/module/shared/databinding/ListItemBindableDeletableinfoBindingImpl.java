/*
 * Shows a DeletableInfoItem's text, and shows the right-hand button only when the item is
 * deletable. The text's right padding is tuned to whether the button takes space. All three view
 * updates depend on the single item variable, so one dirty bit (or the full-pass bit 0x2) drives
 * them together. The item's properties are read only during a pass, so a change inside the item
 * shows only after setItem or invalidateAll.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemBindableDeletableinfoBindingImpl extends ListItemBindableDeletableinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBindableDeletableinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 gives index 0 the root, 1 the text and 2 the button; the constructor's casts
        // rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableDeletableinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageViewRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the single 0x3 mask includes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false.
        if (de.zenrarix.module.shared.BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.DeletableInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.zenrarix.module.shared.base.items.DeletableInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the only variable bit this binding has.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name this holds the item's deletable Boolean, not the item.
        java.lang.Boolean item = null;
        de.zenrarix.module.shared.base.items.DeletableInfoItem item_ = mItem;
        int imageViewRightViewVISIBLEViewGONE = 0;
        java.lang.String iteminnerTextJavaLangString = null;
        float mboundView00_pixelsParam1ImageViewRightViewGONE2Factor0_pixelsParam1ImageViewRightViewVISIBLE6Factor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, deletable and text stay null, so the button is hidden and the text
            // cleared.
            if (item_ != null) {
                // read item.deletable
                item = item_.getDeletable();
                // read item.text
                iteminnerTextJavaLangString = item_.getText();
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item)
                boolean javaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(item);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item) ? 0 : 8
                imageViewRightViewVISIBLEViewGONE = ((javaLangObjectNull) ? (0) : (8));
            // read getRoot().getContext()
            android.content.Context getRootGetContextAndroidContextContext = getRoot().getContext();

                // read de.zenrarix.module.shared.classes.SharedHelper.dipToPixels(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(item) ? 6.0f : 20.0f)
                mboundView00_pixelsParam1ImageViewRightViewGONE2Factor0_pixelsParam1ImageViewRightViewVISIBLE6Factor = de.zenrarix.module.shared.classes.SharedHelper.dipToPixels(getRootGetContextAndroidContextContext, (((javaLangObjectNull) ? (6.0f) : (20.0f))));
        }
        // Visibility, padding and text are written together since all come from the same item
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewRight.setVisibility(imageViewRightViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textTop, mboundView00_pixelsParam1ImageViewRightViewGONE2Factor0_pixelsParam1ImageViewRightViewVISIBLE6Factor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTop, iteminnerTextJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.deletable
        flag 3 (0x8L): item.deletable
        flag 4 (0x10L): !item.deletable
        flag 5 (0x20L): item.deletable
    flag mapping end*/
}
