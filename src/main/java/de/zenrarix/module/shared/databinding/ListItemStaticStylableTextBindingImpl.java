/*
 * Shows a StaticStylableTextItem's Spannable text in a single TextView. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings clears the bits
 * and reads the text when either is set. It switches on auto-opening links only when the
 * invalidate-all bit is present, and then sets the text.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;

public class ListItemStaticStylableTextBindingImpl extends ListItemStaticStylableTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView mboundView0;

    public ListItemStaticStylableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemStaticStylableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This first pass sets 0x2, so the link handling is bound when the binding is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for other ids; an item of another type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.StaticStylableTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(de.zenrarix.module.shared.base.items.StaticStylableTextItem Item) {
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
        synchronized(this) {
            // Copy and clear under the lock so a setItem during this pass is picked up next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zenrarix.module.shared.base.items.StaticStylableTextItem Item = mItem;
        android.text.Spannable itemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemText null, and that null is what gets passed to setText.
                if (Item != null) {
                    // read item.text
                    itemText = Item.getText();
                }
        }
        // links open automatically, bound only on the initial pass
        if ((dirtyFlags & 0x2L) != 0) {

            // This also runs again after any later invalidateAll, since that sets 0x2; a plain
            // setItem sets only 0x1 and skips it.
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.bindAutoOpenLink(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the item are not observed here; a new setItem or invalidateAll is needed
        // to refresh the text.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
