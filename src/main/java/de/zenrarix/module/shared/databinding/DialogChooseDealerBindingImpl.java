/*
 * Implements the dealer-choice dialog binding. Each of the four setters stores a value, sets its
 * own dirty bit, notifies observers and requests a rebind, and setVariable routes generic ids to
 * them. executeBindings takes and clears the flags under the lock. It then updates only the views
 * whose own bit, or the full-rebind bit 0x10, is set: the add button, the close layout, the header
 * small text and the ForegroundLinearLayout in slot 3.
 */
package de.zenrarix.module.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

@SuppressWarnings("unchecked")
public class DialogChooseDealerBindingImpl extends DialogChooseDealerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are found by id. Slots 0 to 4 hold views found by their layout tags: the
        // root, the close layout, the header small text, the ForegroundLinearLayout and the add
        // button.
        sViewsWithIds.put(R.id.upperLayout, 5);
        sViewsWithIds.put(R.id.headerText, 6);
        sViewsWithIds.put(R.id.headline, 7);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
        sViewsWithIds.put(R.id.epoxyRecyclerViewDealer, 9);
    }
    // views
    @NonNull
    private final de.zenrarix.module.shared.ui.ForegroundLinearLayout mboundView3;

    public DialogChooseDealerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogChooseDealerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (de.zenrarix.module.shared.ui.NonSwipeableSwipeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            );
        // The tags used to find the tagged views are reset to null once each view is held.
        this.addBtn.setTag(null);
        this.bottomSheetDialog.setTag(null);
        this.closeButtonLayout.setTag(null);
        this.headerSmallText.setTag(null);
        // The base class has no public field for this ForegroundLinearLayout, so it is held here
        // to receive its click listener.
        this.mboundView3 = (de.zenrarix.module.shared.ui.ForegroundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; every view's mask in executeBindings includes it,
                // so an invalidate rewires all four.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked one after another; an id that matches none of the four returns false,
        // and a value of the wrong type fails at its cast with ClassCastException.
        if (BR.onAddDealerButtonClick == variableId) {
            setOnAddDealerButtonClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onAddDealerFromMapClick == variableId) {
            setOnAddDealerFromMapClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.dealerText == variableId) {
            setDealerText((java.lang.String) variable);
        }
        else if (BR.onCloseButtonClick == variableId) {
            setOnCloseButtonClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnAddDealerButtonClick(@Nullable android.view.View.OnClickListener onAddDealerButtonClick) {
        this.mOnAddDealerButtonClick = onAddDealerButtonClick;
        synchronized(this) {
            // Each setter owns one bit: 0x1 add button, 0x2 the slot-3 layout's listener, 0x4
            // dealer text, 0x8 close layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onAddDealerButtonClick);
        super.requestRebind();
    }
    public void setOnAddDealerFromMapClick(@Nullable android.view.View.OnClickListener onAddDealerFromMapClick) {
        this.mOnAddDealerFromMapClick = onAddDealerFromMapClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onAddDealerFromMapClick);
        super.requestRebind();
    }
    public void setDealerText(@Nullable java.lang.String dealerText) {
        this.mDealerText = dealerText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dealerText);
        super.requestRebind();
    }
    public void setOnCloseButtonClick(@Nullable android.view.View.OnClickListener onCloseButtonClick) {
        this.mOnCloseButtonClick = onCloseButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onCloseButtonClick);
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
            // Taking and zeroing the flags together means a setter that races this pass sets a new
            // bit and schedules another rebind, so its change is not cleared before it is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set in the meantime may show
        // up in this pass and be applied again on the next one.
        android.view.View.OnClickListener onAddDealerButtonClick = mOnAddDealerButtonClick;
        android.view.View.OnClickListener onAddDealerFromMapClick = mOnAddDealerFromMapClick;
        java.lang.String dealerText = mDealerText;
        android.view.View.OnClickListener onCloseButtonClick = mOnCloseButtonClick;

        // For example, after setDealerText("A") alone the flags are 0x4; only 0x4 & 0x14 is
        // nonzero, so just the header text changes and the listeners stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {

            this.addBtn.setOnClickListener(onAddDealerButtonClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The close listener goes on the whole close layout, not on a single child inside it.
            this.closeButtonLayout.setOnClickListener(onCloseButtonClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSmallText, dealerText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setOnClickListener(onAddDealerFromMapClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onAddDealerButtonClick
        flag 1 (0x2L): onAddDealerFromMapClick
        flag 2 (0x4L): dealerText
        flag 3 (0x8L): onCloseButtonClick
        flag 4 (0x10L): null
    flag mapping end*/
}
