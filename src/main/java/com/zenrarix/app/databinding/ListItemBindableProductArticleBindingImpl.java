/*
 * Binds one article row. The item name and three price texts come from an Article, the main price
 * tag is shown or hidden by priceVisible, and a constraint group is shown or hidden by
 * specialPriceVisible. Setters mark bits 0x1, 0x2 and 0x4 and request a rebind. executeBindings
 * takes and clears the bits and writes only the views tied to changed bits, with 0x8 as the
 * full-refresh bit that every mask includes.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarix.app.R;

public class ListItemBindableProductArticleBindingImpl extends ListItemBindableProductArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the price barrier is mapped by its id, to slot 6, because no expression binds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceTagBarrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemBindableProductArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the root, 1 the name text, 2 to 4 the price texts, 5 the
        // special-price group and 6 the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemBindableProductArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.priceTag.setTag(null);
        this.priceTagOld.setTag(null);
        this.priceTagSpecial.setTag(null);
        this.specialPriceGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so the next pass rewrites
                // every bound view.
                mDirtyFlags = 0x8L;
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
        // The Boolean and Article casts accept null, so a variable can be cleared. A value of
        // another type throws ClassCastException, and an unknown id returns false.
        if (153 == variableId) {
            setPriceVisible((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setItem((com.zenrarix.module.pim_api.product.article.Article) variable);
        }
        else if (176 == variableId) {
            setSpecialPriceVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its dirty bit under the lock, notifies with the id
     * setVariable uses and requests a rebind, without comparing against the old value.
     */
    public void setPriceVisible(@Nullable Boolean PriceVisible) {
        this.mPriceVisible = PriceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setItem(@Nullable com.zenrarix.module.pim_api.product.article.Article Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setSpecialPriceVisible(@Nullable Boolean SpecialPriceVisible) {
        this.mSpecialPriceVisible = SpecialPriceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during this pass schedule a
        // new pass rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean priceVisible = mPriceVisible;
        com.zenrarix.module.pim_api.product.article.Article item = mItem;
        java.lang.Boolean specialPriceVisible = mSpecialPriceVisible;
        java.lang.Double itemPrice = null;
        java.lang.String priceTagSpecialAndroidStringArticlePriceTagSpecialItemEventPrice = null;
        java.lang.Double itemEventPrice = null;
        java.lang.String priceTagOldAndroidStringArticlePriceTagOldItemPrice = null;
        java.lang.String priceTagAndroidStringArticlePriceTagItemPrice = null;
        int PriceVisibleView8Gone0 = 0;
        boolean priceVisibleBoolean = false;
        java.lang.String itemName = null;
        boolean specialPriceVisibleBoolean = false;
        int specialPriceVisibleVisibleGone0 = 0;

        // Mask 0x9 matches when price visibility or full refresh is dirty.
        if ((dirtyFlags & 0x9L) != 0) {

                // a null priceVisible counts as false
                priceVisibleBoolean = safeUnbox(priceVisible);
            if ((dirtyFlags & 0x9L) != 0) {
                if (priceVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read priceVisible ? View.VISIBLE : View.GONE
                PriceVisibleView8Gone0 = ((priceVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa matches when the item or full refresh is dirty. With a null item, the name and
        // both prices stay null, yet all three price strings are still formatted with a null
        // argument.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.price
                itemPrice = item.getPrice();
                // read item.eventPrice
                itemEventPrice = item.getEventPrice();
                // read item.name
                itemName = item.getName();
            }

                // Each string comes from a format resource filled with one price and read through
                // the resources of the view that shows it. The old and main tags use the item
                // price, and the special tag uses the event price.
                priceTagOldAndroidStringArticlePriceTagOldItemPrice = priceTagOld.getResources().getString(2131823981, itemPrice);
                priceTagAndroidStringArticlePriceTagItemPrice = priceTag.getResources().getString(2131823979, itemPrice);
                priceTagSpecialAndroidStringArticlePriceTagSpecialItemEventPrice = priceTagSpecial.getResources().getString(2131823980, itemEventPrice);
        }
        // Mask 0xc matches when special-price visibility or full refresh is dirty.
        if ((dirtyFlags & 0xcL) != 0) {

                // a null specialPriceVisible counts as false
                specialPriceVisibleBoolean = safeUnbox(specialPriceVisible);

                // read specialPriceVisible ? View.VISIBLE : View.GONE
                specialPriceVisibleVisibleGone0 = ((specialPriceVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0xcL) != 0) {
                if (specialPriceVisibleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Worked case: setItem and then setPriceVisible(true) before a pass leave bits 0x3. Masks
        // 0xa and 0x9 match, so the texts and the price tag visibility are written. Mask 0xc does
        // not match, so the group keeps its current visibility.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.priceTag, priceTagAndroidStringArticlePriceTagItemPrice);
            TextViewBindingAdapter.setText(this.priceTagOld, priceTagOldAndroidStringArticlePriceTagOldItemPrice);
            TextViewBindingAdapter.setText(this.priceTagSpecial, priceTagSpecialAndroidStringArticlePriceTagSpecialItemEventPrice);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.priceTag.setVisibility(PriceVisibleView8Gone0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.specialPriceGroup.setVisibility(specialPriceVisibleVisibleGone0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
