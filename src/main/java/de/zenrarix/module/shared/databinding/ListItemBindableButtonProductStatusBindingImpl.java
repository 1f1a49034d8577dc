/*
 * Binds a layout of a container and one button to six nullable variables, which set the side
 * margins, title, click listener, red or yellow-or-dark background and an optional drop-down icon.
 * Setters record their value and one dirty bit under the instance lock and request a rebind.
 * executeBindings takes and clears the bits at once and updates only what they cover. Bit 0x40
 * stands for a full refresh and appears in every mask, so the constructor's invalidateAll sets
 * everything once. Red overrides the background, and the yellow choice is read only when red is
 * off.
 */
package de.zenrarix.module.shared.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemBindableButtonProductStatusBindingImpl extends ListItemBindableButtonProductStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    /**
     * Bits are 0x1 yellow, 0x2 disableMargin, 0x4 title, 0x8 red, 0x10 canModifyMachines, 0x20
     * listener and 0x40 full refresh; higher bits are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindableButtonProductStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: index 0 is the container and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemBindableButtonProductStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 alone makes every block in executeBindings run, so overwriting earlier bits
            // loses nothing.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isYellowBackground == variableId) {
            setIsYellowBackground((java.lang.Boolean) variable);
        } else if (BR.disableMargin == variableId) {
            setDisableMargin((java.lang.Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.isRedBackground == variableId) {
            setIsRedBackground((java.lang.Boolean) variable);
        } else if (BR.canModifyMachines == variableId) {
            setCanModifyMachines((java.lang.Boolean) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 lies in the background mask 0x49, so a yellow change re-evaluates red first.
     */
    public void setIsYellowBackground(@Nullable java.lang.Boolean IsYellowBackground) {
        this.mIsYellowBackground = IsYellowBackground;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isYellowBackground);
        super.requestRebind();
    }

    /**
     * Bit 0x2 triggers the margin block, mask 0x42, which resolves a dimension and rewrites both
     * side margins of the container.
     */
    public void setDisableMargin(@Nullable java.lang.Boolean DisableMargin) {
        this.mDisableMargin = DisableMargin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disableMargin);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setIsRedBackground(@Nullable java.lang.Boolean IsRedBackground) {
        this.mIsRedBackground = IsRedBackground;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isRedBackground);
        super.requestRebind();
    }

    /**
     * Bit 0x10 only drives the drop-down icon, through mask 0x50.
     */
    public void setCanModifyMachines(@Nullable java.lang.Boolean CanModifyMachines) {
        this.mCanModifyMachines = CanModifyMachines;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.canModifyMachines);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setter running mid-pass sets its bit
        // again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float margin = 0f;
        java.lang.Boolean mIsYellowBackground = this.mIsYellowBackground;
        boolean isRedBackground = false;
        java.lang.Boolean mDisableMargin = this.mDisableMargin;
        java.lang.String mTitle = this.mTitle;
        java.lang.Boolean mIsRedBackground = this.mIsRedBackground;
        java.lang.Boolean mCanModifyMachines = this.mCanModifyMachines;
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        Drawable background = null;
        Drawable dropDownIcon = null;
        Drawable defaultBackground = null;

        // Example: disableMargin null unboxes to false, sets local bit 0x80 and picks
        // R.dimen.margin_side, while true picks margin_zero; getDimension returns the size in
        // pixels as a float.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean disableMargin = safeUnbox(mDisableMargin);
            if ((dirtyFlags & 0x42L) != 0) {
                if (disableMargin) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            Resources resources = mboundView0.getResources();
            margin = resources.getDimension(disableMargin ? R.dimen.margin_zero : R.dimen.margin_side);
        }
        // Red is unboxed here but applied later; local bit 0x2000 marks not red and is the only
        // way the yellow or dark drawable gets loaded.
        if ((dirtyFlags & 0x49L) != 0) {
            isRedBackground = safeUnbox(mIsRedBackground);
            if ((dirtyFlags & 0x49L) != 0) {
                if (isRedBackground) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null canModifyMachines unboxes to false, so the icon stays null.
            boolean canModifyMachines = safeUnbox(mCanModifyMachines);
            if ((dirtyFlags & 0x50L) != 0) {
                if (canModifyMachines) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // the drop-down arrow is only shown when the machines can be modified
            if (canModifyMachines) {
                dropDownIcon = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_down_white);
            } else {
                dropDownIcon = null;
            }
        }
        // the yellow/dark background is only needed when the button is not red
        if ((dirtyFlags & 0x2000L) != 0) {
            // Example: red false and yellow true set 0x2000, then 0x400, and load the yellow
            // drawable; yellow false or null loads the dark one.
            boolean isYellowBackground = safeUnbox(mIsYellowBackground);
            if ((dirtyFlags & 0x2000L) != 0) {
                if (isYellowBackground) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            Context context = mboundView1.getContext();
            defaultBackground = AppCompatResources.getDrawable(context,
                    isYellowBackground ? R.drawable.zenrarix_rounded_button_yellow : R.drawable.zenrarix_rounded_button_dark);
        }

        // If not red, this uses defaultBackground from the block above, which ran because the red
        // check set 0x2000 in this same pass.
        if ((dirtyFlags & 0x49L) != 0) {
            if (isRedBackground) {
                background = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.zenrarix_rounded_button_red);
            } else {
                background = defaultBackground;
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The same pixel value is passed to both the left and the right margin of the
            // container.
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setMarginLeft(this.mboundView0, margin);
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setMarginRight(this.mboundView0, margin);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, background);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The icon fills both the right and the end compound drawable slots; with null both
            // slots become empty, so the arrow disappears when canModifyMachines turns false.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView1, dropDownIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, dropDownIcon);
        }
    }
}
