/*
 * Binds a product row to four views, found by mapBindings through their binding tags: a
 * LinearLayout root and three TextViews for the name, the regular price and the special price.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. invalidateAll sets the extra bit 0x20 so every block runs once. Prices are formatted
 * through the currency held by VUHandler, and the click listener goes on the whole row.
 */
package com.zenrarix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.app.BR;
import com.zenrarix.app.R;

/**
 * Product row of a subcategory: name (coloured by vikingMode), regular price and special price, each price shown
 * only when its visibility flag is true.
 */
public class ListItemProductBindingImpl extends ListItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches slots bindings[0] to bindings[3]; with no includes and no id map,
        // each view is found only by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes the first pass run every binding block, so views are filled even for variables
        // that are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 alone matches every mask in executeBindings
                // (0x21, 0x22, 0x24, 0x28, 0x30), so all five blocks run.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a value of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zenrarix.module.pim_api.product.Product) variable);
        }
        else if (BR.vikingMode == variableId) {
            setVikingMode((java.lang.Boolean) variable);
        }
        else if (BR.priceVisibility == variableId) {
            setPriceVisibility((java.lang.Boolean) variable);
        }
        else if (BR.specialPriceVisibility == variableId) {
            setSpecialPriceVisibility((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter works in the same order: store the field, mark its bit under the lock, notify
     * observers, then schedule a rebind; the views change only in executeBindings.
     */
    public void setItem(@Nullable com.zenrarix.module.pim_api.product.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setVikingMode(@Nullable java.lang.Boolean VikingMode) {
        this.mVikingMode = VikingMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vikingMode);
        super.requestRebind();
    }
    public void setPriceVisibility(@Nullable java.lang.Boolean PriceVisibility) {
        this.mPriceVisibility = PriceVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceVisibility);
        super.requestRebind();
    }
    public void setSpecialPriceVisibility(@Nullable java.lang.Boolean SpecialPriceVisibility) {
        this.mSpecialPriceVisibility = SpecialPriceVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.specialPriceVisibility);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit and gets a pass of its own, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarix.module.pim_api.product.Product item = mItem;
        java.lang.Boolean vikingMode = mVikingMode;
        java.lang.Boolean priceVisibility = mPriceVisibility;
        java.lang.Boolean specialPriceVisibility = mSpecialPriceVisibility;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x21 is the item bit together with the refresh bit, so a new item or a full refresh
        // rewrites all three texts together.
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.String itemName = null;
            java.lang.String itemPrice = null;
            java.lang.String itemSpecialPrice = null;
            // With a null item, all three texts are set to null.
            if (item != null) {
                itemName = item.getName();
                // Prices in the link API's currency format (MainActivity.loadCurrency).
                de.zenrarix.module.shared.vu.VU.Currency currency = de.zenrarix.module.shared.vu.VUHandler.INSTANCE.get().getCurrency();
                // A null price gives null text. Otherwise the currency formats the price, and when
                // no currency is set String.valueOf turns the raw value into text.
                itemPrice = item.getPrice() == null ? null : currency == null ? java.lang.String.valueOf(item.getPrice()) : currency.format(item.getPrice());
                itemSpecialPrice = currency == null ? java.lang.String.valueOf(item.getSpecialPrice()) : currency.format(item.getSpecialPrice());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSpecialPrice);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null vikingMode into false, so an unset flag gives the zenrarix
            // tint.
            this.mboundView1.setTextColor(getColorFromResource(this.mboundView1, safeUnbox(vikingMode) ? R.color.bindable_viking_tint : R.color.bindable_zenrarix_tint));
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // A null or false flag gives GONE, so the regular price takes no space unless
            // priceVisibility is true.
            this.mboundView2.setVisibility(safeUnbox(priceVisibility) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setVisibility(safeUnbox(specialPriceVisibility) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // A null listener is passed through as it is and replaces any earlier click handler on
            // the row.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vikingMode
        flag 2 (0x4L): priceVisibility
        flag 3 (0x8L): specialPriceVisibility
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
