/*
 * Shows one preferred dealer in a list row: the row's text is the dealer's name, with the city on
 * a second line when it is known, and a click listener goes on the row's root. mapBindings fills
 * four slots, and slots 1 and 2 become buttonDelete and viewImage in the superclass. Setting item
 * or onClick marks that variable's own dirty bit and requests a rebind. executeBindings then
 * updates only the views whose bits, or the full-refresh bit 0x4, are set.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.BR;

/**
 * Binds list_item_bindable_dealer; every variable change rebinds the whole layout.
 */
public class ListItemBindableDealerBindingImpl extends ListItemBindableDealerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public ListItemBindableDealerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBindableDealerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is a LinearLayout passed as buttonDelete and slot 2 an ImageView passed as
        // viewImage; slots 0 and 3 are kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.buttonDelete.setTag(null);
        this.viewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks in executeBindings include it, so
                // the first bind sets both the listener and the text.
                mDirtyFlags = 0x4L;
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
        // Only item and onClick are accepted; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setOnClick(@androidx.annotation.Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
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
            // Copying and clearing under the lock means a setter that runs during this bind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x6 is onClick (0x2) or full refresh (0x4); a change to item alone skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        // 0x5 is item (0x1) or full refresh (0x4). Example: a dealer named Nord in the city Kiel
        // gives the two lines Nord and Kiel, joined by a newline. A null city gives just Nord, and
        // a null item or dealer gives null text.
        if ((dirtyFlags & 0x5L) != 0) {
            // the dealer's name, then its city
            com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryListItem dealer = item != null ? item.getDealer() : null;
            String city = dealer != null && dealer.getAddress() != null ? dealer.getAddress().getCity() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
                dealer == null ? null : city == null ? dealer.getName() : dealer.getName() + "\n" + city);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
