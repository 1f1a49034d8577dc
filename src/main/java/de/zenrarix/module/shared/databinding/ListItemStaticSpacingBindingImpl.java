/*
 * Binds a single spacing View to a StaticSpacingItem, coloring its background by the item's
 * inverted flag. setItem stores the item, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the bits. When either bit is set, it reads
 * the flag and applies transparent for true or colorPrimary for false. A null item leaves the flag
 * false, so the view gets colorPrimary.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemStaticSpacingBindingImpl extends ListItemStaticSpacingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.view.View mboundView0;

    public ListItemStaticSpacingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one bound view, the root itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemStaticSpacingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the item bit 0x1 it forms the 0x3
                // mask used in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.item; a value of another type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.StaticSpacingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(de.zenrarix.module.shared.base.items.StaticSpacingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setItem during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zenrarix.module.shared.base.items.StaticSpacingItem Item = mItem;
        boolean itemInverted = false;
        int viewColorColorPrimaryViewColorTransparent = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setItem(null) sets 0x1 and this check skips the read. itemInverted
                // stays false, so the background becomes colorPrimary.
                if (Item != null) {
                    // read item.inverted
                    itemInverted = Item.getInverted();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemInverted) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.inverted ? @android:color/transparent : @color/colorPrimary
                viewColorColorPrimaryViewColorTransparent = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, itemInverted ? android.R.color.transparent : R.color.colorPrimary);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives the resolved color int.
            de.brirazo.android.architecture.binding.BindingAdapters.setBackground(this.mboundView0, viewColorColorPrimaryViewColorTransparent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here triggers a partial rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
