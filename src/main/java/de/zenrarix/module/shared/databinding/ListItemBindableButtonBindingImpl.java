/*
 * Binds one BindableButtonItem to a list row, a LinearLayout holding a Button, setting the row
 * background, button text, click listener, enabled state and button background. Setters and the
 * observer on the item's enabled flag only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs changed. The item's enabled ObservableBoolean is registered as local field 0, so
 * toggling it redraws the button without setting the item again.
 */
package de.zenrarix.module.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;
import de.zenrarix.module.shared.base.items.BindableButtonItem;

public class ListItemBindableButtonBindingImpl extends ListItemBindableButtonBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;

    /**
     * Pending-work bits, read against the flag mapping at the end of the class. It starts with
     * every bit set, and the constructor narrows it to the invalidate-all bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindableButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two views: the root layout at index 0 and the button at index
        // 1. There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemBindableButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for
        // item.enabled.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass fills every view even before an item is set. With a null item, enabled
        // reads false, so the button is disabled, gets the grey drawable and no text, and the row
        // has no background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0x4 alone already matches both masks used in
            // executeBindings (0x7 and 0x6).
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or observer change until executeBindings swaps the flags back
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((BindableButtonItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BindableButtonItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 falls in both the 0x7 and 0x6 masks. A new item therefore re-reads enabled,
            // side line, listener, title and, when enabled, viking mode.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the item's enabled ObservableBoolean registered in executeBindings.
                // Returning true makes the base class request a rebind.
                return onChangeItemEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemEnabled(ObservableBoolean ItemEnabled, int fieldId) {
        // ObservableBoolean reports its changes with BR._all. This sets only bit 0x1 and leaves
        // the item-level values under 0x6 untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass lands in mDirtyFlags and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowSideLine = false;
        de.zenrarix.module.shared.base.items.BindableButtonItem item = mItem;
        boolean itemVikingMode = false;
        boolean buttonColorDisabled = false;
        java.lang.String buttonTitle = null;
        boolean itemEnabledGet = false;
        androidx.databinding.ObservableBoolean itemEnabled = null;
        android.graphics.drawable.Drawable mboundView0Mboundview0androidBackgroundRows1ValueOf = null;
        android.graphics.drawable.Drawable mboundView1VikingTrueItemVikingModeMboundView1AndroidBackgroundRows2ValueOfMboundView1DrawableStihlRoundedButtonVikingMboundView1DrawableStihlRounded = null;
        android.view.View.OnClickListener itemOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read item.enabled
            itemEnabled = item != null ? item.getEnabled() : null;
            // Moves the slot-0 observer to the current item's enabled flag. Passing null when
            // there is no item drops the previous observer, so an old item no longer triggers
            // rebinds.
            updateRegistration(0, itemEnabled);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.enabled.get()
            itemEnabledGet = itemEnabled != null ? itemEnabled.get() : false;
            // Example: enabled true gives buttonColorDisabled false and sets branch bit 0x20,
            // which is the only way the viking drawable below gets loaded.
            buttonColorDisabled = !itemEnabledGet;

            if ((dirtyFlags & 0x7L) != 0) {
                if (buttonColorDisabled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Skipped when only enabled changed (0x1), because title, listener and side line belong to
        // the item itself, not to its enabled flag.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item.showSideLine
            itemShowSideLine = (item != null ? item.getShowSideLine() : false);
            // read item.onClickListener
            itemOnClickListener = (item != null ? item.getOnClickListener() : null);
            // read item.buttonTitle
            buttonTitle = (item != null ? item.getButtonTitle() : null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemShowSideLine) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read itemShowSideLine ? @drawable/zenrarix_background_list_item : null
            mboundView0Mboundview0androidBackgroundRows1ValueOf = itemShowSideLine ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_list_item) : null;
        }
        // The viking drawable is resolved only for an enabled button. A disabled one shows the
        // grey drawable whatever vikingMode says.
        if ((dirtyFlags & 0x20L) != 0) {
            // read item.vikingMode
            itemVikingMode = (item != null ? item.getVikingMode() : false);

            if ((dirtyFlags & 0x20L) != 0) {
                if (itemVikingMode) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read itemVikingMode ? @drawable/zenrarix_rounded_button_viking : @drawable/zenrarix_rounded_button
            mboundView1VikingTrueItemVikingModeMboundView1AndroidBackgroundRows2ValueOfMboundView1DrawableStihlRoundedButtonVikingMboundView1DrawableStihlRounded = itemVikingMode ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.zenrarix_rounded_button_viking)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.zenrarix_rounded_button));
        }

        android.graphics.drawable.Drawable mboundView1VikingFalseItemEnabledMboundView1AndroidBackgroundRows3ValueOfMboundView1DrawableStihlRoundedButtonGreyMboundView1VikingTrueItemVikingModeMboundView1AndroidBackgroundRows2ValueOfMboundView1DrawableStihlRoundedButtonVikingMboundView1DrawableStihlRounded = null;

        // Example: enabled with vikingMode true gives zenrarix_rounded_button_viking. Disabled
        // gives zenrarix_rounded_button_grey regardless of vikingMode.
        if ((dirtyFlags & 0x7L) != 0) {
            // read !item.enabled.get() ? @drawable/zenrarix_rounded_button_grey : the viking mode dependent button background
            mboundView1VikingFalseItemEnabledMboundView1AndroidBackgroundRows3ValueOfMboundView1DrawableStihlRoundedButtonGreyMboundView1VikingTrueItemVikingModeMboundView1AndroidBackgroundRows2ValueOfMboundView1DrawableStihlRoundedButtonVikingMboundView1DrawableStihlRounded = buttonColorDisabled ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.zenrarix_rounded_button_grey)) : mboundView1VikingTrueItemVikingModeMboundView1AndroidBackgroundRows2ValueOfMboundView1DrawableStihlRoundedButtonVikingMboundView1DrawableStihlRounded;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Mboundview0androidBackgroundRows1ValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buttonTitle);
            this.mboundView1.setOnClickListener(itemOnClickListener);
        }
        // Reapplied for any of the three input bits. An enabled toggle alone therefore refreshes
        // background and enabled state while the title and listener stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1VikingFalseItemEnabledMboundView1AndroidBackgroundRows3ValueOfMboundView1DrawableStihlRoundedButtonGreyMboundView1VikingTrueItemVikingModeMboundView1AndroidBackgroundRows2ValueOfMboundView1DrawableStihlRoundedButtonVikingMboundView1DrawableStihlRounded);
            this.mboundView1.setEnabled(itemEnabledGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item.enabled
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.vikingMode false
        flag 4 (0x10L): item.vikingMode true
        flag 5 (0x20L): !item.enabled false
        flag 6 (0x40L): !item.enabled true
        flag 7 (0x80L): item.showSideLine false
        flag 8 (0x100L): item.showSideLine true
    flag mapping end*/
}
