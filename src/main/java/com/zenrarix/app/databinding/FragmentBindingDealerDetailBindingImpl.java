/*
 * Implements the dealer detail binding. Each setter stores its value, sets one dirty bit,
 * announces the property id and requests a rebind. executeBindings then takes a snapshot of the
 * bits and updates only the views whose inputs changed. The header text and an optional start
 * drawable go on one text view, the listener goes on the close-button layout, and the loading flag
 * switches visibility between the list and the progress bar. No observable fields are watched, so
 * all updates come through the setters or invalidateAll.
 */
package com.zenrarix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBindingDealerDetailBindingImpl extends FragmentBindingDealerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only slot 5 is found by view id; the other slots come
        // from tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231061, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentBindingDealerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBindingDealerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            );
        this.closeButtonLayout.setTag(null);
        this.epoxyRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is the catch-all bit. Every mask in executeBindings (0x11, 0x12, 0x14,
                // 0x18) contains it, so a full invalidate runs every branch.
                mDirtyFlags = 0x10L;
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
        // Ids 63, 94, 136 and 91 map to header text, my-dealer, close click and loading; any other
        // id returns false.
        if (63 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setIsMyDealer((java.lang.Boolean) variable);
        }
        else if (136 == variableId) {
            setOnCloseButtonClick((android.view.View.OnClickListener) variable);
        }
        else if (91 == variableId) {
            // The cast unboxes a Boolean, so a null passed for this id throws a
            // NullPointerException.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        // Each setter follows the same order: store the field, set its bit (0x1, 0x2, 0x4 or 0x8),
        // notify the property id, then request a rebind.
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsMyDealer(@Nullable java.lang.Boolean IsMyDealer) {
        this.mIsMyDealer = IsMyDealer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setOnCloseButtonClick(@Nullable android.view.View.OnClickListener OnCloseButtonClick) {
        this.mOnCloseButtonClick = OnCloseButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. The fields are then read outside it, so
        // a setter that runs during the pass sets new bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = mHeaderText;
        java.lang.Boolean isMyDealer = mIsMyDealer;
        android.view.View.OnClickListener onCloseButtonClick = mOnCloseButtonClick;
        boolean isLoading = mIsLoading;
        android.graphics.drawable.Drawable myDealerDrawable = null;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;

        // 0x12 is the my-dealer bit 0x2 plus the catch-all bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(isMyDealer)
                boolean isMyDealerSafeUnbox = safeUnbox(isMyDealer);
            if ((dirtyFlags & 0x12L) != 0) {
                if(isMyDealerSafeUnbox) {
                        // Bits 0x40 and 0x20 record the branch taken, but only on the local copy,
                        // so they have no effect outside this pass.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the drawable is only shown for the user's own dealer
            if(isMyDealerSafeUnbox) {
                // When the flag is false or null, myDealerDrawable stays null and the setters
                // below remove any drawable that was shown before.
                myDealerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), 2131165464);
            }
        }
        // 0x18 is the loading bit 0x8 plus 0x10. For example, if isLoading is true, the list
        // becomes INVISIBLE and keeps its space while the progress bar becomes VISIBLE; if it is
        // false, the list becomes VISIBLE and the bar becomes GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));
                // read isLoading ? View.INVISIBLE : View.VISIBLE
                isLoadingViewINVISIBLEViewVISIBLE = ((isLoading) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Setting both the left and the start drawable keeps the icon the same whichever side
            // property the view honours.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView2, myDealerDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView2, myDealerDrawable);
        }
        // 0x14 covers the listener bit 0x4. A null listener is passed through to the close-button
        // layout unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            this.closeButtonLayout.setOnClickListener(onCloseButtonClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.epoxyRecyclerView.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // 0x11 covers the header text bit 0x1; the text is written only when it changes or on a
        // full invalidate.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headerText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change callback reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerText
        flag 1 (0x2L): isMyDealer
        flag 2 (0x4L): onCloseButtonClick
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
